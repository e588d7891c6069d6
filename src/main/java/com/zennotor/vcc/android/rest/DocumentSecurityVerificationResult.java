/*
 * Records the verification outcome for one document security item. It holds the item's id, whether
 * the item was checked and whether a hint was shown. Each value is a plain public field with a
 * matching getter and setter.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DocumentSecurityVerificationResult {

    public String Id;

    /**
     * Defaults to false, so an item counts as unchecked until setIsChecked(true) is called.
     */
    public boolean IsChecked;

    /**
     * Kept independent of IsChecked; an item can show a hint whether or not it was checked.
     */
    public boolean HintShown;

    /**
     * @return the hintShown
     */
    public boolean getHintShown() {
        return HintShown;
    }

    /**
     * @param hintShown the hintShown to set
     */
    public void setHintShown(boolean hintShown) {
        HintShown = hintShown;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean is_checked) {
        IsChecked = is_checked;
    }

	@Override
	public String toString() {
		// Appends Id, then IsChecked, between decoded pieces, and passes HintShown last to
		// finishWithBoolean.
		return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(20845)).append(Id)
				.append(StringDecoder.decode(20846)).append(IsChecked).append(StringDecoder.decode(20847)), HintShown,
				StringDecoder.decode(20848));
	}
}
