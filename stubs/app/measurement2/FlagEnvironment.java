// Stand-in for the measurement SDK's flag environment: the context that phenotype flags read through, null
// until the SDK starts.
package app.measurement2;

import android.content.Context;

public final class FlagEnvironment {
    public static volatile Context current;

    private FlagEnvironment() {
    }
}
