/*
 * Declares a set of named String constants for result fields, all null in their declarations, and
 * a final initialized flag whose initializer calls initFields. Static initializers run in textual
 * order, so initFields runs after every constant has been set to null. Because null is not a
 * constant expression, reading any of these fields initializes the interface first and so runs
 * initFields. Implementing the interface without reading a field does not initialize it, since it
 * declares no default methods.
 */
package com.qualevik.dmds.utils;

import decoder.StringDecoder;

public interface IDMDSResultCreatorFields {
    /**
     * Each of these is declared null rather than as a literal, so the compiler cannot inline them
     * into other classes, and every read goes to the field itself at run time.
     */
    public static final String AdditionalAddressInformation = null;
    public static final String AdditionalNameInformation = null;
    public static final String Address = null;
    public static final String AddressChangeDate = null;
    public static final String AddressCity = null;
    public static final String AddressCountry = null;
    public static final String AddressHouseNumber = null;
    public static final String AddressJurisdictionCode = null;
    public static final String AddressPostalCode = null;
    public static final String AddressState = null;
    public static final String AddressStreet = null;
    public static final String AddressZipcode = null;
    public static final String Age = null;
    public static final String ArmyNumber = null;
    public static final String AuditInformation = null;
    public static final String Authority = null;
    public static final String BarcodeData = null;
    public static final String BarcodeFormat = null;
    public static final String BarcodeType = null;
    public static final String BloodGroup = null;
    public static final String CAN = null;
    public static final String CardVersion = null;
    public static final String Citizenship = null;
    public static final String CivilStatus = null;
    public static final String CivilStatusNumber = null;
    public static final String ClassCountryName = null;
    public static final String ClassRegionName = null;
    public static final String ClassTypeName = null;
    public static final String CommercialCode = null;
    public static final String CommercialVehicleCodes = null;
    public static final String ComplianceType = null;
    public static final String Conditions = null;
    public static final String CountryCode = null;
    public static final String Curp = null;
    /**
     * Names are kept in case-sensitive character order, with uppercase before lowercase, which is
     * why DLClass and DLIssType come before DateOfBirth, and DlEndorsed after District.
     */
    public static final String DLClass = null;
    public static final String DLIssType = null;
    public static final String DateOfBirth = null;
    public static final String DateOfExpiry = null;
    public static final String DateOfExpiryPermanent = null;
    public static final String DateOfIssue = null;
    public static final String District = null;
    public static final String DlEndorsed = null;
    public static final String DocumentAdditionalNumber = null;
    public static final String DocumentClassCode = null;
    public static final String DocumentClassifier = null;
    public static final String DocumentDataMatch = null;
    public static final String DocumentNumber = null;
    public static final String DocumentNumberOCR = null;
    public static final String DocumentOptionalAdditionalNumber = null;
    public static final String Donor = null;
    public static final String DriverNumber = null;
    public static final String DriverRestrictions = null;
    public static final String Employer = null;
    public static final String Endorsements = null;
    public static final String ExtendedNric = null;
    public static final String EyeColor = null;
    public static final String FacultyAddress = null;
    public static final String FamilyName = null;
    public static final String FamilyNameTruncation = null;
    public static final String Fingerprint = null;
    public static final String FirstNameTruncation = null;
    public static final String GivenNames = null;
    public static final String HairColor = null;
    public static final String Height = null;
    public static final String IdentityCardNumber = null;
    public static final String IssueTimestamp = null;
    public static final String IssuedBy = null;
    public static final String IssuerAuthority = null;
    public static final String IssuingAgency = null;
    public static final String IssuingStateCode = null;
    public static final String JurisdictionEndorsementCode = null;
    public static final String JurisdictionRestrictionCode = null;
    public static final String JurisdictionVehicleClass = null;
    public static final String KelDesa = null;
    public static final String LicenceCategories = null;
    public static final String LicenceNumber = null;
    public static final String LicensingAuthority = null;
    public static final String LimitedDurationDocumentIndicator = null;
    public static final String LocalizedName = null;
    public static final String MRZStrings = null;
    public static final String MaritalStatus = null;
    public static final String MedicalIndicatorCodes = null;
    public static final String MiddleName = null;
    public static final String MiddleNameTruncation = null;
    public static final String NamePrefix = null;
    public static final String NameSuffix = null;
    public static final String NationalNumber = null;
    public static final String Nationality = null;
    public static final String NonResidentIndicator = null;
    public static final String Nric = null;
    public static final String NricNumber = null;
    public static final String NumberOfDuplicates = null;
    public static final String Occupation = null;
    public static final String Opt1 = null;
    public static final String Opt2 = null;
    public static final String OptionalData = null;
    public static final String ParentsGivenNames = null;
    public static final String PassportNumber = null;
    public static final String PermitDateOfExpiry = null;
    public static final String PermitDateOfIssue = null;
    public static final String PermitIdentifier = null;
    public static final String PersonalAdditionalNumber = null;
    public static final String PersonalIdNumber = null;
    public static final String PersonalNumber = null;
    public static final String PlaceOfBirth = null;
    public static final String PlaceOfIssue = null;
    public static final String PlaceOfOrigin = null;
    public static final String PrincipalResidence = null;
    public static final String Profession = null;
    public static final String Province = null;
    public static final String Race = null;
    public static final String RaceEthnicity = null;
    public static final String Rank = null;
    public static final String RawBarcodeData = null;
    public static final String RegCertRegNumber = null;
    public static final String Religion = null;
    public static final String ResidentialStatus = null;
    /**
     * Restriction and Restrictions, like ValidUntil and ValidUntilPermanent, are distinct
     * constants and must not be merged.
     */
    public static final String Restriction = null;
    public static final String Restrictions = null;
    public static final String RevisionDate = null;
    public static final String Rt = null;
    public static final String Rw = null;
    public static final String Sector = null;
    public static final String SerialNumber = null;
    public static final String Sex = null;
    public static final String SocialSecurityNumber = null;
    public static final String SpecialRemarks = null;
    public static final String Surname = null;
    public static final String SurnameAndGivenNames = null;
    public static final String UncertainData = null;
    public static final String UniqueCustomerIdentifier = null;
    public static final String ValidFrom = null;
    public static final String ValidUntil = null;
    public static final String ValidUntilPermanent = null;
    public static final String VehicleCategories = null;
    public static final String VehicleClass = null;
    public static final String Veteran = null;
    public static final String Weight = null;
    public static final String WeightPound = null;
    /**
     * This must stay the last field, because an initializer placed after it would run after
     * initFields and could reset a field it had filled.
     */
    public static final boolean initialized = initFields();

    // Fills in the field values above when the interface is initialized.
    static boolean initFields() {
        // The number 121 is passed through as it stands and is not used anywhere else in the shown
        // code.
        StringDecoder.decodeFields(IDMDSResultCreatorFields.class, 121);
        // The result only feeds initialized, which reads true once initFields has returned; code
        // running inside decodeFields during this same initialization would still see false.
        return true;
    }
}
