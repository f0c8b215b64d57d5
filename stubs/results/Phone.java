// Stand-in for ML Kit Barcode.Phone: a value of a detected barcode.
package results;

public final class Phone {
    public final int type;
    public final String number;

    public Phone(int type, String number) {
        this.type = type;
        this.number = number;
    }
}
