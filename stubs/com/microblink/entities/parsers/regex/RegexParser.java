// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.parsers.regex;

import com.microblink.entities.parsers.Parser;

public class RegexParser extends Parser<RegexParser.Result> {
    public RegexParser(String regex, com.microblink.entities.ocrengine.legacy.BlinkOCREngineOptions options) {
        super(new Result());
    }

    public RegexParser() {
        super(new Result());
    }

    public void setUseSieve(boolean useSieve) {
    }

    public static final class Result extends Parser.Result {
        /** The text the regex matched; empty until the engine has read it. */
        @Override
        public String toString() {
            return text("parsedString");
        }
    }
}
