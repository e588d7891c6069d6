// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. Authentication against a loaded enrollment; without the engine no user is ever recognised.
package com.veldenia.smma;

public class MultiAuthenticator extends MultiRecognizer {
    public MultiAuthenticator() {
    }

    public void setSecurityLevel(int securityLevel) {
    }

    public void setCombinationMethod(int combinationMethod) {
    }
}
