/*
 * Extends the upload-finished request with descriptive file metadata: name, extension, full name,
 * two size fields and an external id. Every field is public and also has a getter and setter, so
 * callers may fill the object either way. The inherited file id, result and file type stay part of
 * the same object and of its text form.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DetailedFileUploadingFinishedRequestDto extends FileUploadingFinishedRequest {

    public String Name;
    
    public String Extension;
    
    public String FullName;
    
    /**
     * Size and SizeInKb are separate fields. No setter derives one from the other, so the caller
     * must set both to keep them consistent.
     */
    public int Size;
    
    public int SizeInKb;
    
    public String ExternalId;
    
    /**
     * Has an empty body, so each field starts at null or zero until it is set.
     */
    public DetailedFileUploadingFinishedRequestDto(){
        
    }

    
    /**
     * @return the name
     */
    public String getName() {
        return Name;
    }
    
    public String getExtension() {
        return Extension;
    }

    public String getFullName() {
        return FullName;
    }

    
    public int getSize() {
        return Size;
    }

    
    public int getSizeInKb() {
        return SizeInKb;
    }
    
    public String getExternalId() {
        return ExternalId;
    }
    
    /**
     * @param name the name to set
     */
    public void setName(String name) {
        Name = name;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    
    /**
     * @param size the size to set
     */
    public void setSize(int size) {
        Size = size;
    }

    
    /**
     * @param sizeInKb the sizeInKb to set
     */
    public void setSizeInKb(int sizeInKb) {
        SizeInKb = sizeInKb;
    }

    
    /**
     * @param externalId the externalId to set
     */
    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    @Override
    public String toString() {
        // Appends the six own fields in declaration order, separated by decoded pieces. It then
        // passes the parent's toString(), which lists FileId, Result and FileType, as the final
        // value, so the inherited fields appear last.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(31600)).append(Name)
        	.append(StringDecoder.decode(31601)).append(Extension)
        	.append(StringDecoder.decode(31602)).append(FullName)
        	.append(StringDecoder.decode(31603)).append(Size)
        	.append(StringDecoder.decode(31604)).append(SizeInKb)
        	.append(StringDecoder.decode(31605)).append(ExternalId)
        	.append(StringDecoder.decode(31606)), super.toString(), StringDecoder.decode(31607));
    }
    
}
