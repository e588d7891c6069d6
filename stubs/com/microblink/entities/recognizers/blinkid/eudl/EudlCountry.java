// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkid.eudl;
public enum EudlCountry {
    EUDL_COUNTRY_AUTO, EUDL_COUNTRY_UK;
}
