// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.entities.recognizers.blinkcard;

/** The card network that issued a card. */
public enum Issuer {
    Other,
    AmericanExpress,
    ChinaUnionPay,
    Diners,
    DiscoverCard,
    Elo,
    Jcb,
    Maestro,
    Mastercard,
    RuPay,
    Interpay,
    Visa
}
