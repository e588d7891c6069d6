/*
 * Extends the identity record with 16 extra text fields, each named after a parent field plus the
 * suffix Pinyin. The names cover personal names and address parts. Each extra field is stored on
 * its own and is never derived from or copied to the parent field of the same stem. Parent fields
 * such as Country, Gender or DocumentNumber have no matching extra field. Every added field has a
 * plain getter and setter. toString lists the added fields first and then embeds the parent's
 * description, so the output shows both forms of each name and address part side by side in
 * separate places.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationSimpleClientDataDto extends OnlineLegitimationClientDataBaseDto {

    /**
     * Setting ApartamentNumberPinyin leaves ApartamentNumber unchanged, and the reverse is also
     * true. The same holds for every pair of a Pinyin field and its parent field, so callers that
     * need both must set both.
     */
    public String ApartamentNumberPinyin;
    public String BuildingNumberPinyin;
    public String BuildingPinyin;
    public String CityPinyin;
    public String DistrictPinyin;
    /**
     * The three name fields match FirstName, SecondName and LastName in the parent. There is no
     * counterpart for Name, so that field exists in one form only.
     */
    public String FirstNamePinyin;
    public String FloorNumberPinyin;
    public String LastNamePinyin;
    public String PostalCodePinyin;
    public String ProvincePinyin;
    public String SecondNamePinyin;
    public String StreetNumberPinyin;
    public String StreetPinyin;
    public String TownPinyin;
    public String TownshipPinyin;
    public String VillagePinyin;

    /**
     * Getters return the stored value with no fallback to the parent field when it is null.
     */
    public String getApartamentNumberPinyin() {
        return ApartamentNumberPinyin;
    }

    public String getBuildingNumberPinyin() {
        return BuildingNumberPinyin;
    }

    public String getBuildingPinyin() {
        return BuildingPinyin;
    }

    public String getCityPinyin() {
        return CityPinyin;
    }

    public String getDistrictPinyin() {
        return DistrictPinyin;
    }

    public String getFirstNamePinyin() {
        return FirstNamePinyin;
    }

    public String getFloorNumberPinyin() {
        return FloorNumberPinyin;
    }

    public String getLastNamePinyin() {
        return LastNamePinyin;
    }

    public String getPostalCodePinyin() {
        return PostalCodePinyin;
    }

    public String getProvincePinyin() {
        return ProvincePinyin;
    }

    public String getSecondNamePinyin() {
        return SecondNamePinyin;
    }

    public String getStreetNumberPinyin() {
        return StreetNumberPinyin;
    }

    public String getStreetPinyin() {
        return StreetPinyin;
    }

    public String getTownPinyin() {
        return TownPinyin;
    }

    public String getTownshipPinyin() {
        return TownshipPinyin;
    }

    public String getVillagePinyin() {
        return VillagePinyin;
    }

    /**
     * Setters store the argument as is. Null is accepted and clears only this field, not its
     * parent counterpart.
     */
    public void setApartamentNumberPinyin(String apartamentNumberPinyin) {
        ApartamentNumberPinyin = apartamentNumberPinyin;
    }

    public void setBuildingNumberPinyin(String buildingNumberPinyin) {
        BuildingNumberPinyin = buildingNumberPinyin;
    }

    public void setBuildingPinyin(String buildingPinyin) {
        BuildingPinyin = buildingPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        CityPinyin = cityPinyin;
    }

    public void setDistrictPinyin(String districtPinyin) {
        DistrictPinyin = districtPinyin;
    }

    public void setFirstNamePinyin(String firstNamePinyin) {
        FirstNamePinyin = firstNamePinyin;
    }

    public void setFloorNumberPinyin(String floorNumberPinyin) {
        FloorNumberPinyin = floorNumberPinyin;
    }

    public void setLastNamePinyin(String lastNamePinyin) {
        LastNamePinyin = lastNamePinyin;
    }

    public void setPostalCodePinyin(String postalCodePinyin) {
        PostalCodePinyin = postalCodePinyin;
    }

    public void setProvincePinyin(String provincePinyin) {
        ProvincePinyin = provincePinyin;
    }

    public void setSecondNamePinyin(String secondNamePinyin) {
        SecondNamePinyin = secondNamePinyin;
    }

    public void setStreetNumberPinyin(String streetNumberPinyin) {
        StreetNumberPinyin = streetNumberPinyin;
    }

    public void setStreetPinyin(String streetPinyin) {
        StreetPinyin = streetPinyin;
    }

    public void setTownPinyin(String townPinyin) {
        TownPinyin = townPinyin;
    }

    public void setTownshipPinyin(String townshipPinyin) {
        TownshipPinyin = townshipPinyin;
    }

    public void setVillagePinyin(String villagePinyin) {
        VillagePinyin = villagePinyin;
    }

    @Override
    public String toString() {
        // The order here differs from the field order. Names come first (first, last, second),
        // then address parts from the widest to the narrowest: province, city, district, township,
        // town, village, street, street number, building, building number, floor, apartment, and
        // postal code last. Separator pieces come from StringDecoder.decode keys 40431 to 40447.
        // super.toString() is the value given to finishWithString with closing piece 40448, so all
        // 32 parent fields follow the 16 added here.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(40431))
                .append(FirstNamePinyin).append(StringDecoder.decode(40432)).append(LastNamePinyin)
                .append(StringDecoder.decode(40433)).append(SecondNamePinyin).append(StringDecoder.decode(40434))
                .append(ProvincePinyin)
                .append(StringDecoder.decode(40435)).append(CityPinyin).append(StringDecoder.decode(40436))
                .append(DistrictPinyin).append(StringDecoder.decode(40437))
                .append(TownshipPinyin).append(StringDecoder.decode(40438)).append(TownPinyin)
                .append(StringDecoder.decode(40439)).append(VillagePinyin)
                .append(StringDecoder.decode(40440)).append(StreetPinyin).append(StringDecoder.decode(40441))
                .append(StreetNumberPinyin)
                .append(StringDecoder.decode(40442)).append(BuildingPinyin).append(StringDecoder.decode(40443))
                .append(BuildingNumberPinyin)
                .append(StringDecoder.decode(40444)).append(FloorNumberPinyin).append(StringDecoder.decode(40445))
                .append(ApartamentNumberPinyin)
                .append(StringDecoder.decode(40446)).append(PostalCodePinyin).append(StringDecoder.decode(40447)),
                super.toString(), StringDecoder.decode(40448));
    }
}
