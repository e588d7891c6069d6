package com.microblink.entities.parsers.config.fieldbyfield;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.microblink.entities.parsers.Parser;

import strings.StringDecoder;

/**
 * Field-by-field element which holds a parser together with the title and instruction text
 * shown to the user while scanning.
 */
public class FieldByFieldElement implements Parcelable {

    // Android framework Parcelable special field
    @NonNull
    public static final Creator<FieldByFieldElement> CREATOR = new Creator<FieldByFieldElement>() {
        @Override
        public FieldByFieldElement createFromParcel(Parcel in) {
            return new FieldByFieldElement(in);
        }

        @Override
        public FieldByFieldElement[] newArray(int size) {
            return new FieldByFieldElement[size];
        }
    };

    @StringRes
    public int titleResource;

    @StringRes
    public int textResource;

    @Nullable
    public String title;

    @Nullable
    public String text;

    @NonNull
    public Parser<?> parser;

    public boolean optional;

    /**
     * Defaults apply to both constructors. Writing these public fields directly skips the (0, 1]
     * check done by the setters.
     */
    public float scanRegionRelativeWidth = 0.9f;

    public float scanRegionRelativeHeight = 0.8f;

    /**
     * Null means the shown region follows scanRegionRelativeWidth. A value is set only through the
     * setter, which accepts (0, 1].
     */
    @Nullable
    public Float shownScanRegionRelativeWidth = null;

    @Nullable
    public Float shownScanRegionRelativeHeight = null;

    /**
     * Create new field-by-field element that will display the string with provided resource ID as
     * title to the user.
     * @param titleResId string resource ID for scanning title.
     * @param textResId string resource ID for scanning instructions below title.
     * @param parser parser that will be used for scanning
     */
    public FieldByFieldElement(@StringRes int titleResId, @StringRes int textResId, @NonNull Parser<?> parser) {
        // Title and text stay null here and are resolved from these IDs on first getTitle or
        // getText call.
        this.titleResource = titleResId;
        this.textResource = textResId;
        this.parser = parser;
    }

    /**
     * Create new field-by-field element that will display the string provided as title to user.
     * @param title scanning title.
     * @param text scanning instructions below title.
     * @param parser parser that will be used for scanning
     */
    public FieldByFieldElement(@NonNull String title, @NonNull String text, @NonNull Parser<?> parser) {
        // Raw strings take precedence over resource IDs, which stay 0 with this constructor.
        this.title = title;
        this.text = text;
        this.parser = parser;
    }

    /**
     * Set the optionality of this field-by-field element.
     *
     * @param optional is this element optional.
     */
    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    /** Is this field-by-field element optional.
     *
     * @return is this element optional.
     */
    public boolean isOptional() {
        return optional;
    }

    /**
     * Get string resource ID for scanning title.
     *
     * @return title string resource ID
     */
    @StringRes
    public int getTitleResource() {
        return titleResource;
    }

    /**
     * Set the string resource ID for scanning title. It is used only when no raw title string
     * is set.
     *
     * @param title title string resource ID
     */
    public void setTitleResource(@StringRes int title) {
        this.titleResource = title;
    }

    /**
     * Get string resource ID for scanning instructions, provided below title.
     *
     * @return scanning instruction string resource ID
     */
    @StringRes
    public int getTextResource() {
        return textResource;
    }

    /**
     * Set the string resource ID for scanning instruction. It is used only when no raw text
     * string is set.
     *
     * @param text text string resource ID
     */
    public void setTextResource(@StringRes int text) {
        this.textResource = text;
    }

    /**
     * Get scanning title for provided context.
     *
     * @param context valid Context.
     * @return raw title string if set, otherwise the string resource value loaded from the
     * provided context.
     */
    @NonNull
    public String getTitle(@NonNull Context context) {
        // The resolved string is stored in title. After that, setTitleResource no longer changes
        // what this element shows, and the string is parcelled as a raw title.
        if (this.title == null) {
            this.title = context.getString(this.titleResource);
        }
        return this.title;
    }

    /**
     * Set the scanning title.
     *
     * @param title text title
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    /**
     * Get scanning instruction for provided context.
     *
     * @param context valid Context.
     * @return raw instruction string if set, otherwise the string resource value loaded from the
     * provided context.
     */
    @NonNull
    public String getText(@NonNull Context context) {
        // Same lazy caching as getTitle: once resolved, text is fixed, and later setTextResource
        // calls have no effect here.
        if (this.text == null) {
            this.text = context.getString(this.textResource);
        }
        return this.text;
    }

    /**
     * Set the scanning instruction text.
     *
     * @param text text instruction.
     */
    public void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * Set parser for field-by-field element.
     *
     * @param parser parser that will be used for scanning
     */
    public void setParser(@NonNull Parser<?> parser) {
        this.parser = parser;
    }

    /**
     * Gets parser set for the scanning.
     * @return parser that will be used for scanning
     */
    @NonNull
    public Parser<?> getParser() {
        return parser;
    }

    /**
     * Sets the relative width of the scan region.
     *
     * @param relativeWidth relative width. Must be in range (0, 1].
     */
    public void setScanRegionRelativeWidth(@FloatRange(from = 0.0, to = 1.0) float relativeWidth) {
        // Rejects zero and negatives as well as anything above 1, so 1.0 is the largest accepted
        // value.
        if (relativeWidth <= 0 || relativeWidth > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(31699) + relativeWidth + StringDecoder.decode(31700));
        }
        this.scanRegionRelativeWidth  = relativeWidth;
    }

    /**
     * Sets the relative height of the scan region.
     *
     * @param relativeHeight relative height. Must be in range (0, 1].
     */
    public void setScanRegionRelativeHeight(@FloatRange(from = 0.0, to = 1.0) float relativeHeight) {
        if (relativeHeight <= 0 || relativeHeight > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(31697) + relativeHeight + StringDecoder.decode(31698));
        }
        this.scanRegionRelativeHeight = relativeHeight;
    }

    /**
     * Gets the relative height of the scan region.
     *
     * @return relative height.
     */
    public float getScanRegionRelativeHeight() {
        return scanRegionRelativeHeight;
    }

    /**
     * Gets the relative width of the scan region.
     *
     * @return relative width.
     */
    public float getScanRegionRelativeWidth() {
        return scanRegionRelativeWidth;
    }

    /**
     * Sets the relative height of the displayed scan region.
     *
     * @param relativeHeight relative height. Must be in range (0, 1].
     */
    public void setShownScanRegionRelativeHeight(@FloatRange(from = 0.0, to = 1.0) float relativeHeight) {
        if (relativeHeight <= 0 || relativeHeight > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(31701) + relativeHeight + StringDecoder.decode(31702));
        }
        this.shownScanRegionRelativeHeight  = relativeHeight;
    }

    /**
     * Sets the relative width of the displayed scan region.
     *
     * @param relativeWidth relative width. Must be in range (0, 1].
     */
    public void setShownScanRegionRelativeWidth(@FloatRange(from = 0.0, to = 1.0) float relativeWidth) {
        if (relativeWidth <= 0 || relativeWidth > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(31703) + relativeWidth + StringDecoder.decode(31704));
        }
        this.shownScanRegionRelativeWidth = relativeWidth;
    }

    /**
     * Gets the relative height of the displayed scan region. If it was never set with
     * {@link #setShownScanRegionRelativeHeight(float)}, value returned by
     * {@link #getScanRegionRelativeHeight()} is used.
     *
     * @return relative height.
     */
    public float getShownScanRegionRelativeHeight() {
        // Falls back to the scan region while no shown value is set. For example, with the default
        // scan height 0.8 and no shown height, this returns 0.8.
        return shownScanRegionRelativeHeight == null ? scanRegionRelativeHeight : shownScanRegionRelativeHeight;
    }

    /**
     * Gets the relative width of the displayed scan region. If it was never set with
     * {@link #setShownScanRegionRelativeWidth(float)}, value returned by
     * {@link #getScanRegionRelativeWidth()} is used.
     *
     * @return relative width.
     */
    public float getShownScanRegionRelativeWidth() {
        return shownScanRegionRelativeWidth == null ? scanRegionRelativeWidth : shownScanRegionRelativeWidth;
    }

    @Nullable
    private String readNullableString(Parcel in) {
        String value = null;
        // Only a flag of exactly 1 is followed by a string, matching the bytes written in
        // writeToParcel.
        if (in.readByte() == 1) {
            value = in.readString();
        }
        return value;
    }

    @Nullable
    private Float readNullableFloat(Parcel in) {
        Float value = null;
        // Any non-zero flag means a float follows. writeToParcel only ever writes 0 or 1 here.
        if (in.readByte() != 0) {
            value = in.readFloat();
        }
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(titleResource);
        dest.writeInt(textResource);
        // writeParcelable records the concrete class, so the reader can rebuild the exact Parser
        // subclass using Parser's class loader.
        dest.writeParcelable(parser, flags);

        // A nullable string is written as a presence byte (0 or 1) followed by the value only when
        // the byte is 1. readNullableString reads the same layout.
        if (title == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(title);
        }

        if (text == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(text);
        }

        dest.writeByte(optional ? (byte)1 : (byte)0);

        dest.writeFloat(scanRegionRelativeWidth);
        dest.writeFloat(scanRegionRelativeHeight);

        // Height is written before width, and the constructor reads them in that same order.
        if (shownScanRegionRelativeHeight == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeFloat(shownScanRegionRelativeHeight);
        }

        if (shownScanRegionRelativeWidth == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeFloat(shownScanRegionRelativeWidth);
        }
    }

    @Override
    @NonNull
    public String toString() {
        return this.title != null ? this.title : String.valueOf(this.titleResource);
    }

    /**
     * Consumes the parser result of the provided field-by-field element into the parser of this
     * element.
     *
     * @param fieldByFieldElement field-by-field element from which parse result will be consumed.
     */
    public void consumeParserResultFrom(@NonNull FieldByFieldElement fieldByFieldElement) {
        // Delegates to this element's parser, and the other element's parser is the source.
        parser.consumeResultFrom(fieldByFieldElement.parser);
    }

    /**
     * Parcel data is positional, so each read here must match the order and type of the writes in
     * writeToParcel. Reordering either side misreads every later field.
     */
    private FieldByFieldElement(Parcel in) {
        titleResource = in.readInt();
        textResource = in.readInt();
        parser = in.readParcelable(Parser.class.getClassLoader());
        title = readNullableString(in);
        text = readNullableString(in);
        // Only the byte 1 means true, matching the 1/0 encoding written for optional.
        optional = in.readByte() == 1;
        scanRegionRelativeWidth = in.readFloat();
        scanRegionRelativeHeight = in.readFloat();
        shownScanRegionRelativeHeight = readNullableFloat(in);
        shownScanRegionRelativeWidth = readNullableFloat(in);
    }
}
