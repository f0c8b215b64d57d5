package u6;

import java.util.List;

/** Lista das entradas de um enum. */
public interface a_2 extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
