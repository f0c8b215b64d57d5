// Stand-in for play-services-vision Barcode.Address: its raw fields.
package metadata;

public class RawAddress {
    public int type;
    public String[] lines;
}
