package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Common file fields for the send-file started and finished messages. Both subclasses append this
 * class's toString after their own fields.
 */
public class SendFileDTOBase {

    public String FileId;

    public String getFileId() {
        return FileId;
    }

    public String Name;

    public String getName() {
        return Name;
    }

    public String Extension;

    public String getExtension() {
        return Extension;
    }

    public String Description;

    public String getDescription() {
        return Description;
    }

    public String FullName;

    public String getFullName() {
        return FullName;
    }

    /**
     * Sets the FileId
     *
     * @param value Value to set
     */
    public void setFileId(String value) {
        FileId = value;
    }

    /**
     * Sets the Name
     *
     * @param value Value to set
     */
    public void setName(String value) {
        Name = value;
    }

    /**
     * Sets the Extension
     *
     * @param value Value to set
     */
    public void setExtension(String value) {
        Extension = value;
    }

    /**
     * Sets the Description
     *
     * @param value Value to set
     */
    public void setDescription(String value) {
        Description = value;
    }

    /**
     * Sets the FullName
     *
     * @param value Value to set
     */
    public void setFullName(String value) {
        FullName = value;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, with FullName last. Name, Extension and
        // FullName are stored separately, so nothing here keeps FullName in step with the other
        // two.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(23644));
        sb.append(this.FileId);
        sb.append(StringDecoder.decode(23645));
        sb.append(this.Name);
        sb.append(StringDecoder.decode(23646));
        sb.append(this.Extension);
        sb.append(StringDecoder.decode(23647));
        sb.append(this.Description);
        sb.append(StringDecoder.decode(23648));
        return StringBuilderFactory.finishWithString(sb, this.FullName, StringDecoder.decode(23649));
    }
}
