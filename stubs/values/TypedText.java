// Stand-in for ML Kit Barcode.Sms (type 3: message, phone number) and Barcode.UrlBookmark (type 4: title, url), merged.
package values;

public final class TypedText {
    public final String first;
    public final int type;
    public final String second;

    public TypedText(String first, int type, String second) {
        this.first = first;
        this.type = type;
        this.second = second;
    }
}
