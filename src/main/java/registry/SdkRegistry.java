package registry;

import sdk.SdkContext;

/** The plugin's context, set by the first engine attach and kept for the process. */
public final class SdkRegistry {
    public static SdkContext current;

    private SdkRegistry() {
    }
}
