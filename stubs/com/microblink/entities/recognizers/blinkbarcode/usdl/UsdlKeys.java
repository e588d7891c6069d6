// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkbarcode.usdl;
public enum UsdlKeys {
    HeightCm, WeightKilograms, EyeColor, HairColor, OrganDonor, AddressStreet, AddressCity, AddressJurisdictionCode, AddressPostalCode, IssueTimestamp, NonResident;
}
