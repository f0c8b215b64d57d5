/*
 * Builds a lookup from each OverScrollMode constant's ordinal to a case number from 1 to 4, used
 * to switch over that enum by stable numbers.
 */
package webview.bridge;

public abstract class ScrollPolicyMapping {
    /**
     * Slots not assigned below stay 0.
     */
    public static final int[] $SwitchMap$webview$bridge$OverScrollMode = new int[OverScrollMode.values().length];

    static {
        try {
            $SwitchMap$webview$bridge$OverScrollMode[OverScrollMode.ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$OverScrollMode[OverScrollMode.IF_CONTENT_SCROLLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$OverScrollMode[OverScrollMode.NEVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$webview$bridge$OverScrollMode[OverScrollMode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
