/*
 * Stores the position of one processor within a templating class as a set flag plus a group and a
 * processor index, so that it can be sent through a Parcel and found again. The constructor
 * searches the classification groups before the non-classification groups by identity, and
 * getProcessor follows the stored indices back into the matching set. writeToParcel and the Parcel
 * constructor keep the same field order: flag as a byte, then groupIndex, then processorIndex.
 * ParserParcelization writes its own field after these, which is why writeToParcel is marked
 * @CallSuper.
 */
package com.microblink.entities.recognizers.templating.parcelization;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.processors.Processor;
import com.microblink.entities.recognizers.templating.ProcessorGroup;
import com.microblink.entities.recognizers.templating.TemplatingClass;

import strings.StringDecoder;

public class ProcessorParcelization implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<ProcessorParcelization> CREATOR = new Parcelable.Creator<ProcessorParcelization>() {
        @Override
        public ProcessorParcelization createFromParcel(Parcel source) {
            return new ProcessorParcelization(source);
        }

        @Override
        public ProcessorParcelization[] newArray(int size) {
            return new ProcessorParcelization[size];
        }
    };

    /**
     * True when the indices refer to the classification groups, false for the non-classification
     * groups.
     */
    public boolean classification;
    /**
     * Stays -1 until a processor is located; resolving with -1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int groupIndex = -1;
    public int processorIndex = -1;

    /**
     * Throws IllegalArgumentException when the chosen set is null; the cast to T is unchecked.
     */
    @NonNull
    private <T extends Processor> T resolveProcessor(@Nullable ProcessorGroup[] processorGroups) {
        if (processorGroups == null) {
            throw new IllegalArgumentException(StringDecoder.decode(7780));
        }
        return (T) processorGroups[groupIndex].getProcessors()[processorIndex];
    }

    @NonNull
    public final <T extends Processor> T getProcessor(@NonNull TemplatingClass templatingClass) {
        if (classification) {
            return resolveProcessor(templatingClass.getClassificationProcessorGroups());
        } else {
            return resolveProcessor(templatingClass.getNonClassificationProcessorGroups());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @CallSuper
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Written as a single byte, 1 or 0; the Parcel constructor treats only 1 as true.
        dest.writeByte(classification ? (byte) 1 : (byte) 0);
        dest.writeInt(groupIndex);
        dest.writeInt(processorIndex);
    }

    /**
     * Compares by reference and stops at the first hit, so the earliest group and processor win;
     * on failure the indices keep their previous values.
     */
    private boolean locateProcessor(@NonNull Processor processor, @Nullable ProcessorGroup[] processorGroups) {
        if (processorGroups == null) {
            return false;
        } else {
            for (int i = 0; i < processorGroups.length; ++i) {
                final Processor[] processors = processorGroups[i].getProcessors();
                for (int j = 0; j < processors.length; ++j) {
                    if (processor == processors[j]) {
                        groupIndex = i;
                        processorIndex = j;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A processor present in both sets is recorded as classification, since that set is searched
     * first.
     */
    public ProcessorParcelization(@NonNull Processor processor, @NonNull TemplatingClass templatingClass) {
        if (locateProcessor(processor, templatingClass.getClassificationProcessorGroups())) {
            classification = true;
        } else if (locateProcessor(processor, templatingClass.getNonClassificationProcessorGroups())) {
            classification = false;
        } else {
            throw new IllegalStateException(StringDecoder.decode(7779));
        }
    }

    /**
     * Leaves classification false and both indices at -1, so getProcessor fails until the public
     * fields are set.
     */
    public ProcessorParcelization() {

    }

    /**
     * Reads in the order writeToParcel writes; ParserParcelization calls this before reading
     * parserIndex.
     */
    public ProcessorParcelization(Parcel in) {
        classification = in.readByte() == 1;
        groupIndex = in.readInt();
        processorIndex = in.readInt();
    }
}
