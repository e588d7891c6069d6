// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. Authentication against a loaded enrollment; without the engine no user is ever recognised.
package com.veldenia.smma;

public class MultiAuthenticator extends MultiRecognizer {
    protected int securityLevel;
    protected int combinationMethod;

    public MultiAuthenticator() {
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    public void setCombinationMethod(int combinationMethod) {
        this.combinationMethod = combinationMethod;
    }
}
