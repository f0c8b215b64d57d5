/*
 * Immutable pair of a GATT connection phase and the integer status code that came with it,
 * compared and hashed on both fields.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class GattConnectInfo {
    public final GattConnectionState state;
    public final int status;

    public GattConnectInfo(GattConnectionState state, int status) {
        // A null state is rejected up front, which also keeps hashCode from failing on
        // state.hashCode().
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GattConnectInfo)) {
            return false;
        }
        GattConnectInfo other = (GattConnectInfo)obj;
        if (this.state != other.state) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // state's hash times 31 plus status; for example, a state hash of 2 and status 8 gives 70.
        return Integer.hashCode(this.status) + this.state.hashCode() * 31;
    }

    public final String toString() {
        return "GattConnectInfo(state=" + this.state + ", status=" + this.status + ")";
    }
}
