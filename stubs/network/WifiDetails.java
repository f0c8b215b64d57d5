// Stand-in for ML Kit Barcode.WiFi: a value of a detected barcode.
package network;

public final class WifiDetails {
    public final String ssid;
    public final int encryptionType;
    public final String password;

    public WifiDetails(String ssid, int encryptionType, String password) {
        this.ssid = ssid;
        this.encryptionType = encryptionType;
        this.password = password;
    }
}
