package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Sent when a file transfer begins. Adds an external id, a send date and two size fields to
 * SendFileDTOBase.
 */
public class SendFileStartedDTO extends SendFileDTOBase {

    public String ExternalId;

    public String getExternalId() {
        return ExternalId;
    }

    public Date SendDate;

    public Date getSendDate() {
        return SendDate;
    }

    /**
     * Size and SizeInKb are set separately. Nothing in this class derives one from the other, so
     * callers must keep them consistent.
     */
    public int Size;

    public int getSize() {
        return Size;
    }

    public int SizeInKb;

    public int getSizeInKb() {
        return SizeInKb;
    }

    /**
     * Sets the ExternalId
     *
     * @param value Value to set
     */
    public void setExternalId(String value) {
        ExternalId = value;
    }

    /**
     * Sets the SendDate
     *
     * @param value Value to set
     */
    public void setSendDate(Date value) {
        SendDate = value;
    }

    /**
     * Sets the Size
     *
     * @param value Value to set
     */
    public void setSize(int value) {
        Size = value;
    }

    /**
     * Sets the SizeInKb
     *
     * @param value Value to set
     */
    public void setSizeInKb(int value) {
        SizeInKb = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(37728));
        sb.append(this.Size);
        sb.append(StringDecoder.decode(37729));
        sb.append(this.SizeInKb);
        sb.append(StringDecoder.decode(37730));
        // Date.toString renders SendDate in the device's default time zone.
        sb.append(this.SendDate);
        sb.append(StringDecoder.decode(37731));
        sb.append(this.ExternalId);
        sb.append(StringDecoder.decode(37732));
        return StringBuilderFactory.finishWithString(sb, super.toString(), StringDecoder.decode(37733));
    }
}
