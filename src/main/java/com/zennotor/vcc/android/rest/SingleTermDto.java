package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * One term with its text, whether it must be accepted, whether it was accepted, and its Index.
 */
public class SingleTermDto {

    public String Term;

    public String getTerm() {
        return Term;
    }

    /**
     * Both flags default to false, so an unset term is neither obligatory nor accepted.
     */
    public boolean IsObligatory;

    public boolean getIsObligatory() {
        return IsObligatory;
    }

    public boolean IsAccepted;

    public boolean getIsAccepted() {
        return IsAccepted;
    }

    public int Index;

    public int getIndex() {
        return Index;
    }

    /**
     * Sets the Term
     *
     * @param value Value to set
     */
    public void setTerm(String value) {
        Term = value;
    }

    /**
     * Sets the IsObligatory
     *
     * @param value Value to set
     */
    public void setIsObligatory(boolean value) {
        IsObligatory = value;
    }

    /**
     * Sets the IsAccepted
     *
     * @param value Value to set
     */
    public void setIsAccepted(boolean value) {
        IsAccepted = value;
    }

    /**
     * Sets the Index
     *
     * @param value Value to set
     */
    public void setIndex(int value) {
        Index = value;
    }

    @Override
    public String toString() {
        // Prints Term, IsObligatory and IsAccepted, then Index last.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(48067));
        sb.append(this.Term);
        sb.append(StringDecoder.decode(48068));
        sb.append(this.IsObligatory);
        sb.append(StringDecoder.decode(48069));
        sb.append(this.IsAccepted);
        sb.append(StringDecoder.decode(48070));
        return StringBuilderFactory.finishWithInt(sb, this.Index, StringDecoder.decode(48071));
    }
}
