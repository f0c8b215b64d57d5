package util;

import java.util.Map;

/** Puts two int entries into a map (an outlined pair of puts). */
public final class MapUtils {
    private MapUtils() {
    }

    public static void putPair(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
