// Stand-in for play-services-vision Barcode.PersonName: its raw fields.
package metadata;

public class RawPersonName {
    public String last, suffix, formattedName, pronunciation, prefix, first, middle;
}
