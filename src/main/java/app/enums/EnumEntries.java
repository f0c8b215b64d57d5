package app.enums;

import java.util.List;

/** Lista das entradas de um enum. */
public interface EnumEntries extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
