// Stand-in for play-services-vision Barcode.DriverLicense: its raw fields.
package metadata;

public class RawDriverLicense {
    public String documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry;
}
