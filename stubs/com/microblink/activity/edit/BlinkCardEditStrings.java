// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.activity.edit;

/** Error texts of the card edit screen. */
public class BlinkCardEditStrings {
    public String errorInvalidCardNumber;
    public String errorInvalidSecurityCode;
    public String errorInvalidIban;
    public String errorInvalidDate;
    public String errorCardExpired;
    public String errorRequiredFieldMissing;
}
