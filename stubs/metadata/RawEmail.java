// Stand-in for play-services-vision Barcode.Email: its raw fields.
package metadata;

public class RawEmail {
    public String subject, body, address;
    public int type;
}
