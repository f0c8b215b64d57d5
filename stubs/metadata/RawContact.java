// Stand-in for play-services-vision Barcode.ContactInfo: its raw fields.
package metadata;

public class RawContact {
    public RawPersonName name;
    public RawPhone[] phones;
    public RawEmail[] emails;
    public String[] urls;
    public RawAddress[] addresses;
    public String organization, title;
}
