/*
 * A plain data holder for the identity and address details read from one identity document. Every
 * piece of data sits in a public field that also has a matching getter and setter, so a caller can
 * use either path with the same effect. Three dates are kept twice, once as a Date and once as a
 * String. Nothing in the class ties the two forms together, checks input or fills defaults.
 * toString is the only method with logic: it lists all 32 fields in a fixed order.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationClientDataBaseDto {

    /**
     * The fields stay public alongside their accessors, so code that writes a field directly skips
     * the setter. A new field needs a getter, a setter and a place in toString to match the
     * others.
     */
    public String ApartamentNumber;
    /**
     * BirthDate and BirthDateString are set on their own. Calling setBirthDate leaves
     * BirthDateString unchanged, so the two can disagree unless the caller sets both.
     */
    public Date BirthDate;
    public String BirthDateString;
    public String Building;
    public String BuildingNumber;
    public String City;
    public String Country;
    /**
     * DateOfIssue and DateOfIssueString follow the same rule as the birth date pair. Neither
     * setter updates the other form.
     */
    public Date DateOfIssue;
    public String DateOfIssueString;
    public String District;
    public String DocumentNumber;
    public String DocumentSeries;
    /**
     * EntryDocumentId is handled apart from the other strings in toString: it is passed to
     * finishWithString as the last value instead of being appended in the chain.
     */
    public String EntryDocumentId;
    /**
     * ExpirationDate and its string form are independent too. In toString the string form comes
     * out among the other string dates, and the Date comes out last of the three Date values.
     */
    public Date ExpirationDate;
    public String ExpirationDateString;
    public String FirstName;
    public String FloorNumber;
    public String Gender;
    public String LastName;
    /**
     * Name is held as its own field beside FirstName, SecondName and LastName. No method here
     * builds one from the others.
     */
    public String Name;
    public String Nationality;
    public String PersonalNumber;
    public String PostalCode;
    public String Province;
    public String SecondName;
    public String Street;
    public String StreetNumber;
    public String Title;
    public String Town;
    public String Township;
    public String TypeOfDocument;
    public String Village;

    /**
     * The getters return the stored reference. For the Date fields this is the same mutable object
     * the caller passed in, so changing it from outside also changes what this object reports.
     */
    public String getApartamentNumber() {
        return ApartamentNumber;
    }

    public Date getBirthDate() {
        return BirthDate;
    }

    public String getBirthDateString() {
        return BirthDateString;
    }

    public String getBuilding() {
        return Building;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public Date getDateOfIssue() {
        return DateOfIssue;
    }

    public String getDateOfIssueString() {
        return DateOfIssueString;
    }

    public String getDistrict() {
        return District;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getDocumentSeries() {
        return DocumentSeries;
    }

    public String getEntryDocumentId() {
        return EntryDocumentId;
    }

    public Date getExpirationDate() {
        return ExpirationDate;
    }

    public String getExpirationDateString() {
        return ExpirationDateString;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFloorNumber() {
        return FloorNumber;
    }

    public String getGender() {
        return Gender;
    }

    public String getLastName() {
        return LastName;
    }

    public String getName() {
        return Name;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getPersonalNumber() {
        return PersonalNumber;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getProvince() {
        return Province;
    }

    public String getSecondName() {
        return SecondName;
    }

    public String getStreet() {
        return Street;
    }

    public String getStreetNumber() {
        return StreetNumber;
    }

    public String getTitle() {
        return Title;
    }

    public String getTown() {
        return Town;
    }

    public String getTownship() {
        return Township;
    }

    public String getTypeOfDocument() {
        return TypeOfDocument;
    }

    public String getVillage() {
        return Village;
    }

    /**
     * The setters store the given value as is, with no copy, validation or null check. Passing
     * null clears the field.
     */
    public void setApartamentNumber(String apartamentNumber) {
        ApartamentNumber = apartamentNumber;
    }

    public void setBirthDate(Date birthDate) {
        BirthDate = birthDate;
    }

    public void setBirthDateString(String birthDateString) {
        BirthDateString = birthDateString;
    }

    public void setBuilding(String building) {
        Building = building;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDateOfIssue(Date dateOfIssue) {
        DateOfIssue = dateOfIssue;
    }

    public void setDateOfIssueString(String dateOfIssueString) {
        DateOfIssueString = dateOfIssueString;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDocumentSeries(String documentSeries) {
        DocumentSeries = documentSeries;
    }

    public void setEntryDocumentId(String entryDocumentId) {
        EntryDocumentId = entryDocumentId;
    }

    public void setExpirationDate(Date expirationDate) {
        ExpirationDate = expirationDate;
    }

    public void setExpirationDateString(String expirationDateString) {
        ExpirationDateString = expirationDateString;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFloorNumber(String floorNumber) {
        FloorNumber = floorNumber;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public void setPersonalNumber(String personalNumber) {
        PersonalNumber = personalNumber;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setSecondName(String secondName) {
        SecondName = secondName;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public void setStreetNumber(String streetNumber) {
        StreetNumber = streetNumber;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTown(String town) {
        Town = town;
    }

    public void setTownship(String township) {
        Township = township;
    }

    public void setTypeOfDocument(String typeOfDocument) {
        TypeOfDocument = typeOfDocument;
    }

    public void setVillage(String village) {
        Village = village;
    }

    @Override
    public String toString() {
        // Builds the text from a starting piece from StringDecoder.decode(5081), then appends each
        // field in turn, each after its own separator piece from consecutive keys 5082 to 5112.
        // The order runs from names and numbers, through address parts, to the string dates, and
        // then the three Date objects. The last field, EntryDocumentId, goes to finishWithString
        // with closing piece 5113, and that call gives the result. Subclasses call this method and
        // nest its output inside their own.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(5081))
                .append(Name).append(StringDecoder.decode(5082)).append(FirstName).append(StringDecoder.decode(5083))
                .append(SecondName).append(StringDecoder.decode(5084)).append(LastName)
                .append(StringDecoder.decode(5085)).append(PersonalNumber)
                .append(StringDecoder.decode(5086)).append(DocumentNumber).append(StringDecoder.decode(5087))
                .append(DocumentSeries).append(StringDecoder.decode(5088))
                .append(Street).append(StringDecoder.decode(5089)).append(BuildingNumber)
                .append(StringDecoder.decode(5090)).append(ApartamentNumber)
                .append(StringDecoder.decode(5091)).append(PostalCode).append(StringDecoder.decode(5092)).append(City)
                .append(StringDecoder.decode(5093)).append(Country)
                .append(StringDecoder.decode(5094)).append(Gender).append(StringDecoder.decode(5095)).append(Title)
                .append(StringDecoder.decode(5096)).append(Nationality)
                .append(StringDecoder.decode(5097)).append(TypeOfDocument).append(StringDecoder.decode(5098))
                .append(Province).append(StringDecoder.decode(5099))
                .append(District).append(StringDecoder.decode(5100)).append(Township)
                .append(StringDecoder.decode(5101)).append(Town).append(StringDecoder.decode(5102))
                .append(Village).append(StringDecoder.decode(5103)).append(FloorNumber)
                .append(StringDecoder.decode(5104)).append(Building)
                .append(StringDecoder.decode(5105)).append(StreetNumber).append(StringDecoder.decode(5106))
                .append(BirthDateString).append(StringDecoder.decode(5107))
                .append(ExpirationDateString).append(StringDecoder.decode(5108)).append(DateOfIssueString)
                .append(StringDecoder.decode(5109))
                .append(BirthDate).append(StringDecoder.decode(5110)).append(DateOfIssue)
                .append(StringDecoder.decode(5111)).append(ExpirationDate)
                .append(StringDecoder.decode(5112)), EntryDocumentId, StringDecoder.decode(5113));
    }
}
