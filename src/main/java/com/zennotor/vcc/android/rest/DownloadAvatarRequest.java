/*
 * Requests an avatar identified by a directory name together with an identifier. Both strings are
 * public fields with a getter and setter each.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DownloadAvatarRequest {
    /**
     * Set separately from Identifier. The request holds the two values side by side and does not
     * combine them.
     */
    public String DirectoryName;
    /**
     * Passed last to finishWithString in toString(), after DirectoryName has already been
     * appended.
     */
    public String Identifier;

    
    /**
     * @return the directoryName
     */
    public String getDirectoryName() {
        return DirectoryName;
    }

    
    /**
     * @param directoryName the directoryName to set
     */
    public void setDirectoryName(String directoryName) {
        DirectoryName = directoryName;
    }

    
    /**
     * @return the identifier
     */
    public String getIdentifier() {
        return Identifier;
    }

    
    /**
     * @param identifier the identifier to set
     */
    public void setIdentifier(String identifier) {
        Identifier = identifier;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Appends DirectoryName and a decoded separator, then hands Identifier and a decoded
        // closing piece to finishWithString.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(49160))
                .append(DirectoryName).append(StringDecoder.decode(49161)), Identifier, StringDecoder.decode(49162));
    }
    
}
