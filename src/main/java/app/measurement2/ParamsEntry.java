/*
 * Record pairing an event name with its parameter map, the client type it came from and a metadata
 * object; the constructor stores the references it is given.
 */
package app.measurement2;

import java.util.Map;

public final class ParamsEntry {
    public final String name;
    public final Map params;
    public final ClientType origin;
    public final com.google.android.gms.internal.measurement.n1_2 metadata;

    public ParamsEntry(String name, Map params, ClientType origin, com.google.android.gms.internal.measurement.n1_2 metadata) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.metadata = metadata;
    }
}
