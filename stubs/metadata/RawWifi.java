// Stand-in for play-services-vision Barcode.WiFi: its raw fields.
package metadata;

public class RawWifi {
    public String password, ssid;
    public int encryptionType;
}
