/*
 * Mutable description of one transferred file: identifiers, name, path, size in bytes, origin and
 * a creation timestamp. The setters store values as given, except setExtension, which makes the
 * extension start with a decoded prefix. getExtensionWithoutDot removes that leading prefix again.
 * getSizeInKb converts the byte size each time it is called.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource;

import java.util.Date;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class FileTransmissionInfo {
    public String extension;
    public String fileId;
    public String name;
    public String path;
    public int size;
    public int sizeInKb;
    public boolean sendingBack;
    public ChatMessageSource source;
    /**
     * Captured once when the object is created, as milliseconds since the epoch. It is final, so
     * it never changes afterwards.
     */
    public final Long timestamp = new Date().getTime();

    /**
     * Integer division by 1000 truncates toward zero: 2500 gives 2, 999 gives 0 and -1500 gives
     * -1.
     */
    public static int conevrtBytesToKbytes(int sizeInBytes) {
        return sizeInBytes / 1000;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * Throws NullPointerException if the extension is null. Otherwise, when the value starts with
     * the decoded prefix, the first match is replaced with a second decoded string; any other
     * value is returned unchanged.
     */
    public String getExtensionWithoutDot() {
        String extensionWithoutDot = this.extension;
        String dot = StringDecoder.decode(48080);
        if (extensionWithoutDot.startsWith(dot)) {
            extensionWithoutDot = extensionWithoutDot.replaceFirst(dot, StringDecoder.decode(48081));
        }

        return extensionWithoutDot;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    /**
     * Derived from size on every call, so it reflects later setSize calls; for example, a size of
     * 1536 yields 1.
     */
    public int getSizeInKb() {
        return conevrtBytesToKbytes(this.size);
    }

    public ChatMessageSource getSource() {
        return source;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public boolean isSendingBack() {
        return sendingBack;
    }

    public void setExtension(String extension) {
        // A null value is stored as is. A value that already starts with the prefix is kept
        // unchanged, so repeated calls never add the prefix twice.
        if(extension != null) {
            String dot = StringDecoder.decode(48082);
            if (!extension.startsWith(dot)){
                extension = StringBuilderFactory.concat(dot, extension);
            }
        }
        this.extension = extension;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSendingBack(boolean sendingBack) {
        this.sendingBack = sendingBack;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSource(ChatMessageSource source) {
        this.source = source;
    }

}
