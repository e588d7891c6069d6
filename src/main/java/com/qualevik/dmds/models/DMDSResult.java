/*
 * Pairs a document result with a face result and parcels both. Either part may be null. The nested
 * objects are written with writeParcelable and read back with the matching class loaders, in
 * document-then-face order.
 */
package com.qualevik.dmds.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DMDSResult implements Parcelable {

    public static final Parcelable.Creator<DMDSResult> CREATOR = new Parcelable.Creator<DMDSResult>() {

        public DMDSResult createFromParcel(Parcel in) {
            return new DMDSResult(in);
        }

        public DMDSResult[] newArray(int size) {
            return new DMDSResult[size];
        }
    };
    /**
     * Copies only the two references, so the new result shares its DMDSDocument and DMDSFace
     * objects with the source; passing null throws a NullPointerException.
     */
    public DMDSResult(DMDSResult result) {
        super();
        setDocument(result.getDocument());
        setFace(result.getFace());
    }

    public DMDSDocument document;
    public DMDSFace face;

    public DMDSResult() {
        super();
    }

    public DMDSResult(Parcel in) {
        // Each readParcelable needs the nested type's class loader to rebuild that object; a part
        // written as null comes back as null.
        this.document = in.readParcelable(DMDSDocument.class.getClassLoader());
        this.face = in.readParcelable(DMDSFace.class.getClassLoader());
    }

    public DMDSDocument getDocument() {
        return this.document;
    }

    public void setDocument(DMDSDocument document) {
        this.document = document;
    }

    public DMDSFace getFace() {
        return this.face;
    }

    public void setFace(DMDSFace face) {
        this.face = face;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DMDSResult.class != o.getClass()) return false;
        DMDSResult that = (DMDSResult) o;
        // Objects.equals treats two null parts as equal, so two results with neither part set
        // compare equal.
        return Objects.equals(document, that.document) &&
                Objects.equals(face, that.face);
    }

    @Override
    public String toString() {
        // Builds text from decoded fragments with the document and then the face, each followed by
        // a quote, and closes it with a brace.
        return StringBuilderFactory.create(StringDecoder.decode(0x2cee)).append(getDocument()).append('\'')
                .append(StringDecoder.decode(0x2cef)).append(getFace()).append('\'')
                .append('}').toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.document, flags);
        dest.writeParcelable(this.face, flags);
    }
}
