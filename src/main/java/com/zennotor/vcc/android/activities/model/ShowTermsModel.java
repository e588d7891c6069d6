/*
 * Holds a list of SimpleTermModel entries, a rejection reason and a disabled flag, and lets them
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay in step. Both use the same layout: a presence byte, then the list if present, then the
 * reason string, then the flag byte. CREATOR routes unparcelling to that constructor. TermsMapper
 * fills instances from a ShowTermsDto and reads them back when building outgoing DTOs.
 */
package com.zennotor.vcc.android.activities.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ShowTermsModel implements Parcelable {
    public boolean IsTermsDisabled;
    public String ReasonOfRejection;
    /**
     * Starts empty for the no-arg constructor, but setTerms and the Parcel constructor can leave
     * it null, so readers must allow for null.
     */
    public List<SimpleTermModel> terms = new ArrayList();

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of the given
     * size with every slot null.
     */
    public static final Creator<ShowTermsModel> CREATOR = new Creator<ShowTermsModel>() {
        @Override
        public ShowTermsModel createFromParcel(Parcel parcel) {
            return new ShowTermsModel(parcel);
        }

        @Override
        public ShowTermsModel[] newArray(int size) {
            return new ShowTermsModel[size];
        }
    };

    public ShowTermsModel() {
    }

    public boolean getIsTermsDisabled() {
        return this.IsTermsDisabled;
    }

    public String getReasonOfRejection() {
        return this.ReasonOfRejection;
    }

    public List<SimpleTermModel> getTerms() {
        return this.terms;
    }

    public void setIsTermsDisabled(boolean isTermsDisabled) {
        this.IsTermsDisabled = isTermsDisabled;
    }

    public void setReasonOfRejection(String reasonOfRejection) {
        this.ReasonOfRejection = reasonOfRejection;
    }

    public void setTerms(List<SimpleTermModel> terms) {
        // Keeps the caller's list reference, so later changes made through that list show up here.
        this.terms = terms;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(50914));
        builder.append(this.terms).append(StringDecoder.decode(50915)).append(this.ReasonOfRejection).append(StringDecoder.decode(50916));
        return StringBuilderFactory.appendAndBuild(builder, this.IsTermsDisabled, StringDecoder.decode(50917));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A null list is written as byte 0 with nothing after it, while byte 1 is followed by the
        // list, so null and empty stay distinct after a round trip.
        if (this.terms == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeList(this.terms);
        }

        parcel.writeString(this.ReasonOfRejection);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte)(this.IsTermsDisabled ? 1 : 0));
    }

    public ShowTermsModel(Parcel parcel) {
        // Only a byte of exactly 1 means a list follows; any other value leaves terms null and
        // moves straight on to the reason string.
        if (parcel.readByte() == 1) {
            this.terms = new ArrayList();
            parcel.readList(this.terms, ShowTermsModel.class.getClassLoader());
        } else {
            this.terms = null;
        }

        this.ReasonOfRejection = parcel.readString();
        // Any nonzero byte reads back as true.
        this.IsTermsDisabled = parcel.readByte() != 0;
    }
}
