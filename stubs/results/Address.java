// Stand-in for ML Kit Barcode.Address: a value of a detected barcode.
package results;

public final class Address {
    public final int type;
    public final String[] lines;

    public Address(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
