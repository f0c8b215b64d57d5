// Stand-in for play-services-vision Barcode.Sms: its raw fields.
package metadata;

public class RawSms {
    public String message, phoneNumber;
}
