/*
 * Returns metadata for a hyperlink: a description, extension, name, the link itself and image
 * bytes, all stored as given by their setters.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetHyperLinkMetadataResponse {

    public String Description;
    public String Extension;
    public String HyperLink;
    /**
     * A byte array, unlike the string fields, so the getter hands out the stored array itself and
     * a caller that modifies it changes this response.
     */
    public byte[] ImageBytes;
    public String Name;

    public String getDescription() {
        return Description;
    }

    public String getExtension() {
        return Extension;
    }

    public String getHyperLink() {
        return HyperLink;
    }

    public byte[] getImageBytes() {
        return ImageBytes;
    }

    public String getName() {
        return Name;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setHyperLink(String hyperLink) {
        HyperLink = hyperLink;
    }

    public void setImageBytes(byte[] imageBytes) {
        ImageBytes = imageBytes;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        // Prints image bytes, name, extension and link by appends, then passes Description,
        // printed last, to finishWithString.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(41938))
                .append(ImageBytes).append(StringDecoder.decode(41939))
                .append(Name).append(StringDecoder.decode(41940))
                .append(Extension).append(StringDecoder.decode(41941))
                .append(HyperLink).append(StringDecoder.decode(41942)),
                Description, StringDecoder.decode(41943));
    }
}
