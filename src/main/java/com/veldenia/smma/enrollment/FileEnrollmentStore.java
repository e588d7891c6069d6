/*
 * Keeps enrollment data in a file on disk, reading it whole in getBytes and overwriting it in
 * setBytes through Apache Commons IO. The path is the only state. Parceling writes the path
 * string, the Parcel constructor rebuilds a File from it, and toJSON and fromJSON carry it under a
 * single key. Two stores are equal when their File objects are equal.
 */
package com.veldenia.smma.enrollment;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

import ObfuscatedStrings.StringDecoder;

/**
 * EnrollmentStore that stores the data in a file
 */
public class FileEnrollmentStore implements EnrollmentStore {
    public File file;

    public FileEnrollmentStore(File file) {
        this.file = file;
    }

    @Override
    public void delete() {
        // deleteQuietly does not throw when the file is missing or cannot be removed, so delete
        // never fails.
        FileUtils.deleteQuietly(file);
    }

    @Override
    public byte[] getBytes() {
        try {
            // A missing file reads as an empty array, the same result a deleted
            // ByteEnrollmentStore gives.
            if(file.exists()) {
                return FileUtils.readFileToByteArray(file);
            } else {
                return new byte[]{};
            }
        } catch (IOException e) {
            // IO errors are rethrown unchecked because the EnrollmentStore methods declare no
            // IOException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setBytes(byte[] data) {
        try {
            // An empty path string skips the write without an error, so setBytes on such a store
            // does nothing.
            if(file.toString().length() > 0) FileUtils.writeByteArrayToFile(file, data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.toString();
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof FileEnrollmentStore) {
            FileEnrollmentStore other = (FileEnrollmentStore)o;
            return file.equals(other.getFile());
        }

        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file.toString());
    }

    static final public Parcelable.Creator<FileEnrollmentStore> CREATOR = new Parcelable.Creator() {
        public FileEnrollmentStore createFromParcel(Parcel in) {
            return new FileEnrollmentStore(in);
        }

        @Override
        public FileEnrollmentStore[] newArray(int size) {
            return new FileEnrollmentStore[size];
        }
    };

    public FileEnrollmentStore(Parcel in) {
        this.file = new File(in.readString());
    }

    public void fromJSON(JSONObject json) throws JSONException {
        final String FILENAME = StringDecoder.decode(15225);
        // Leaves the current file unchanged when the key is absent, so a partial JSON object keeps
        // the existing path.
        if (json.has(FILENAME))
            file = new File(json.getString(FILENAME));
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        final String FILENAME = StringDecoder.decode(15226);
        json.put(FILENAME, file.toString());
        return json;
    }
}
