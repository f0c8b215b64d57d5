/*
 * Immutable set of request descriptors: app id and version, package name, SDK version, platform,
 * locale, region, device id, and the timeoutMs value. All fields are assigned once in the
 * constructor and are never changed afterwards.
 */
package cachepolicy;

import platform.Platform;

public final class RequestInfo {
    public final String appId;
    public final String appVersion;
    public final String packageName;
    public final String sdkVersion;
    public final Platform platform;
    public final String locale;
    public final String region;
    public final String deviceId;
    /**
     * Stored as an int exactly as passed; the constructor applies no range check, so zero or
     * negative values are kept as given.
     */
    public final int timeoutMs;

    public RequestInfo(String appId, String appVersion, String packageName, String sdkVersion, Platform platform, String locale, String region, String deviceId, int timeoutMs) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
        this.platform = platform;
        this.locale = locale;
        this.region = region;
        this.deviceId = deviceId;
        this.timeoutMs = timeoutMs;
    }
}
