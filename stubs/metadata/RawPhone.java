// Stand-in for play-services-vision Barcode.Phone: its raw fields.
package metadata;

public class RawPhone {
    public String number;
    public int type;
}
