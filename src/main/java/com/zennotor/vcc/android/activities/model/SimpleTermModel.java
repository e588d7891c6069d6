/*
 * Holds one term entry: its text, a position index and three flags for obligatory, accepted and
 * selected. It can be parcelled field by field, with writeToParcel and the Parcel constructor
 * using one fixed order. Term string, obligatory byte, accepted byte, Index int, then selected
 * byte. The accepted getter and setter also write a debug log line on every call. TermsMapper
 * creates these from TermsItem objects, copying index and text, and turns them back into
 * SimpleTermItem objects, copying index and accepted.
 */
package com.zennotor.vcc.android.activities.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class SimpleTermModel implements Parcelable {
    public int Index;
    public boolean IsAccepted;
    public boolean IsObligatory;
    public String Term;
    /**
     * Kept apart from IsAccepted; TermsMapper copies neither this flag nor IsObligatory into the
     * outgoing SimpleTermItem.
     */
    public boolean selected;

    public static final Creator<SimpleTermModel> CREATOR = new Creator<SimpleTermModel>() {
        @Override
        public SimpleTermModel createFromParcel(Parcel parcel) {
            return new SimpleTermModel(parcel);
        }

        @Override
        public SimpleTermModel[] newArray(int size) {
            return new SimpleTermModel[size];
        }
    };

    public SimpleTermModel() {
    }

    public int getIndex() {
        return this.Index;
    }

    /**
     * Every read logs the current value at debug level, so TermsMapper.mapToTermsItem produces one
     * log line per term it maps.
     */
    public boolean getIsAccepted() {
        String message = StringBuilderFactory.newBuilder(StringDecoder.decode(40614)).append(this.IsAccepted).toString();
        Log.d(StringDecoder.decode(40615), message);
        return this.IsAccepted;
    }

    public boolean getIsObligatory() {
        return this.IsObligatory;
    }

    public String getTerm() {
        return this.Term;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setIndex(int index) {
        this.Index = index;
    }

    public void setIsAccepted(boolean isAccepted) {
        // The new value is logged before it is stored.
        Log.d(StringDecoder.decode(40617), StringDecoder.decode(40616) + isAccepted);
        this.IsAccepted = isAccepted;
    }

    public void setIsObligatory(boolean isObligatory) {
        this.IsObligatory = isObligatory;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTerm(String term) {
        this.Term = term;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(40618));
        StringBuilderFactory.appendAll(builder, this.Term, '\'', StringDecoder.decode(40619));
        // Ends with the Index, the selected flag and a closing brace after the term text and the
        // two other flags.
        return builder.append(this.IsObligatory).append(StringDecoder.decode(40620)).append(this.IsAccepted).append(StringDecoder.decode(40621)).append(this.Index).append(StringDecoder.decode(40622)).append(this.selected).append('}').toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor. Swapping two of the byte
     * writes would not fail; it would silently exchange the flags on the receiving side.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.Term);
        parcel.writeByte((byte)(this.IsObligatory ? 1 : 0));
        parcel.writeByte((byte)(this.IsAccepted ? 1 : 0));
        parcel.writeInt(this.Index);
        parcel.writeByte((byte)(this.selected ? 1 : 0));
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and any nonzero flag byte
     * counts as true.
     */
    public SimpleTermModel(Parcel parcel) {
        this.Term = parcel.readString();
        this.IsObligatory = parcel.readByte() != 0;
        this.IsAccepted = parcel.readByte() != 0;
        this.Index = parcel.readInt();
        this.selected = parcel.readByte() != 0;
    }
}
