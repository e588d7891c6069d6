// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.parsers.regex;
public class RegexParser {
    public RegexParser(String a0, com.microblink.entities.ocrengine.legacy.BlinkOCREngineOptions a1) {
    }
    public RegexParser() {
    }
}
