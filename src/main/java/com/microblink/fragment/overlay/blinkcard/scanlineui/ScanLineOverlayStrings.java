/*
 * Holds the three texts shown by the scan-line overlay: front-side instructions, flip-card
 * instructions and the glare message. These texts can be carried across a Parcel. The Builder
 * seeds each Key with a localized default string from resources, and setters replace single
 * values. build then reads one value per key into an immutable instance. writeToParcel and the
 * Parcel constructor must handle the strings in the same order.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.fragment.overlay.OverlayStringsBuilder;
import com.microblink.library.R;

public class ScanLineOverlayStrings implements Parcelable {

    /**
     * Parcelable requires this CREATOR so Android can rebuild instances. It delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<ScanLineOverlayStrings> CREATOR = new Parcelable.Creator<ScanLineOverlayStrings>() {
        @Override
        public ScanLineOverlayStrings createFromParcel(Parcel parcel) {
            return new ScanLineOverlayStrings(parcel);
        }

        @Override
        public ScanLineOverlayStrings[] newArray(int size) {
            return new ScanLineOverlayStrings[size];
        }
    };

    @NonNull
    public final String frontSideInstructions;

    @NonNull
    public final String flipCardInstructions;

    @NonNull
    public final String glareMessage;

    private ScanLineOverlayStrings(@NonNull String frontSideInstructions,
                                   @NonNull String flipCardInstructions,
                                   @NonNull String glareMessage) {
        this.frontSideInstructions = frontSideInstructions;
        this.flipCardInstructions = flipCardInstructions;
        this.glareMessage = glareMessage;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: front side, flip card,
     * glare. Reordering either side would swap texts after unparceling.
     */
    private ScanLineOverlayStrings(@NonNull Parcel parcel) {
        frontSideInstructions = parcel.readString();
        flipCardInstructions = parcel.readString();
        glareMessage = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(frontSideInstructions);
        parcel.writeString(flipCardInstructions);
        parcel.writeString(glareMessage);
    }

    public static class Builder extends OverlayStringsBuilder {

        /**
         * Each key names one stored string, and build looks up exactly one value per key.
         */
        public enum Key {
            FRONT_SIDE_INSTRUCTIONS, FLIP_CARD_INSTRUCTIONS, GLARE_MESSAGE,
        }

        /**
         * Defaults are put before any setter can run, so every key already holds a resource string
         * when build is called, unless a setter later replaces it.
         */
        public Builder(@NonNull Context context) {
            super(context);

            String defaultFrontSideInstructions = getString(R.string.mb_instructions_scan_front_side);
            putString(Key.FRONT_SIDE_INSTRUCTIONS, defaultFrontSideInstructions);

            String defaultFlipCardInstructions = getString(R.string.mb_instructions_flip_card);
            putString(Key.FLIP_CARD_INSTRUCTIONS, defaultFlipCardInstructions);

            String defaultGlareMessage = getString(R.string.mb_blink_card_glare);
            putString(Key.GLARE_MESSAGE, defaultGlareMessage);
        }

        @Override
        @NonNull
        public Object getSelf() {
            return this;
        }

        @NonNull
        public ScanLineOverlayStrings build() {
            return new ScanLineOverlayStrings(
                    getValue(Key.FRONT_SIDE_INSTRUCTIONS),
                    getValue(Key.FLIP_CARD_INSTRUCTIONS),
                    getValue(Key.GLARE_MESSAGE)
            );
        }

        /**
         * The cast assumes putString returns this Builder, which lets calls chain. A null argument
         * is handed straight to putString.
         */
        @NonNull
        public Builder setFrontSideInstructions(@Nullable String frontSideInstructions) {
            return (Builder) putString(Key.FRONT_SIDE_INSTRUCTIONS, frontSideInstructions);
        }

        @NonNull
        public Builder setFlipCardInstructions(@Nullable String flipCardInstructions) {
            return (Builder) putString(Key.FLIP_CARD_INSTRUCTIONS, flipCardInstructions);
        }

        @NonNull
        public Builder setGlareMessage(@Nullable String glareMessage) {
            return (Builder) putString(Key.GLARE_MESSAGE, glareMessage);
        }
    }
}
