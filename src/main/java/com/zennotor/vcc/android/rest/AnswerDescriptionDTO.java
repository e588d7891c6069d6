/*
 * Holds one answer's id, content and description. toString prints the id, then the content, then
 * the description, each separated by fixed text, and closes through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AnswerDescriptionDTO {
    public String Content;
    public String Description;
    /**
     * Primitive long, so an id absent from the data stays 0 rather than null. A value of 42 prints
     * as 42.
     */
    public long Id;

    public String getContent() { return Content; }
    public String getDescription() { return Description; }
    public long getId() { return Id; }
    public void setContent(String value) { this.Content = value; }
    public void setDescription(String value) { this.Description = value; }
    public void setId(long value) { this.Id = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(64188));
        sb.append(Id);
        sb.append(StringDecoder.decode(64189));
        sb.append(Content);
        sb.append(StringDecoder.decode(64190));
        return StringBuilderFactory.finishWithString(sb, Description, StringDecoder.decode(64191));
    }

}
