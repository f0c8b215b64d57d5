// Stand-in for Firebase Crashlytics persistence.FileStore: where Crashlytics keeps its cached files.
package settings;

import java.io.File;

public final class SettingsRequest {
    /** The cache directory (a File). */
    public final Object cacheDir;

    public SettingsRequest(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
