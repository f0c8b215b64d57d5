// Stand-in for ML Kit Barcode.ContactInfo: a value of a detected barcode.
package contacts;

import java.util.List;
import shared.ContentDetails;

/**
 * Public fields here stand in for ML Kit's getters, such as getPhones and getTitle.
 */
public final class ContactInfo {
    public final ContentDetails name;
    public final String organization;
    public final String title;
    public final List phones;
    public final List emails;
    public final List urls;
    public final List addresses;

    public ContactInfo(ContentDetails name, String organization, String title, List phones, List emails, List urls, List addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
