// Stand-in for play-services-vision Barcode.UrlBookmark: its raw fields.
package metadata;

public class RawUrl {
    public String title, url;
}
