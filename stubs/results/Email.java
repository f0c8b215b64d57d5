// Stand-in for ML Kit Barcode.Email: a value of a detected barcode.
package results;

public final class Email {
    public final String address;
    public final int type;
    public final String subject;
    public final String body;

    public Email(String address, int type, String subject, String body) {
        this.address = address;
        this.type = type;
        this.subject = subject;
        this.body = body;
    }
}
