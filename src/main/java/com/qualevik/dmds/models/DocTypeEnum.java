/*
 * Lists the kinds of document or scan target the models can label, mostly by country, card type
 * and side, plus generic modes such as edge detection, barcode and MRZ. The constants carry no
 * fields, so any code keyed on ordinal() or name() depends on this exact order and spelling.
 */
package com.qualevik.dmds.models;

public enum DocTypeEnum {
    /**
     * None is ordinal 0, Passport is 1 and Eudl is 2; inserting a constant anywhere shifts every
     * later ordinal.
     */
    None,
    Passport,
    Eudl,

    USDriversLicenseFront,
    USDriversLicenseBack,

    AustraliandlFront,
    AustraliandlBack,

    NewZealanddlFront,
    MalaysiandlFront,

    SerbianFrontID,
    SerbianBackID,

    GermanFrontID,
    GermanBackID,
    GermanOldID,
    GermanPassport,
    GermanFrontDL,
    GermanBackDL,

    AustrianFrontID,
    AustrianBackID,
    AustrianFrontDL,
    AustrianPassport,

    SlovakFrontID,
    SlovakBackID,

    SlovenianFrontID,
    SlovenianBackID,

    CzechFrontID,
    CzechBackID,

    CroatianFrontID,
    CroatianBackID,

    SingaporeFrontID,
    SingaporeBackID,
    SingaporeFrontDL,

    MalaysianIKad,
    MalaysianMyKadFrontID,
    MalaysianMyKadBackID,
    MalaysianMyTenteraID,
    MalaysianMyKasFront,
    MalaysianMyPrFront,

    SwitzerlandFrontID,
    SwitzerlandBackID,
    SwitzerlandFrontDL,
    SwitzerlandPassport,

    PolandFrontID,
    PolandBackID,

    IndonesianFrontID,

    HongKongFrontID,

    ColombiaFrontID,
    ColombiaBackID,
    ColombiaFrontDL,

    UnitedArabEmiratesFrontID,
    UnitedArabEmiratesBackID,
    UnitedArabEmiratesFrontDL,

    JordanFrontID,
    JordanBackID,

    EgyptFrontID,

    /**
     * The edge-detection variants form one block; adding one here moves MRZ and every other later
     * constant up by one ordinal.
     */
    EdgeDetection,
    EdgeDetection_ID1,
    EdgeDetection_ID2,
    EdgeDetection_ID3,
    EdgeDetection_Custom,
    EdgeDetection_A4,
    EdgeDetection_A4_Landscape,
    EdgeDetection_A4_Portrait,

    SouthAfricanGreenBookID,
    Barcode,
    SouthAfricanSmartBackID,
    IrelandDLFront,
    NigeriaBackDL,
    NigeriaFrontDL,
    MexicoFrontVoterID,

    KuwaitFrontID,
    KuwaitBackID,

    ItalyFrontDL,
    SpainFrontDL,
    SwedenFrontDL,
    RomaniaFrontID,
    MoroccoFrontID,
    MoroccoBackID,
    UnitedKingdomFrontDL,
    CyprusFrontID,
    CyprusBackID,
    CyprusFrontOldID,
    CyprusBackOldID,
    BruneiFrontID,
    BruneiBackID,
    BruneiFrontMilitaryID,
    BruneiBackMilitaryID,
    BruneiResidencePermitFront,
    BruneiResidencePermitBack,

    MRZ,

    IdDocument,
    IdDocumentCombined
}
