/*
 * Records where one parser sits inside a templating class's processor groups, as a set flag plus
 * three indices, so that the position can be written to a Parcel and resolved again later. The
 * public constructor searches the classification groups first, then the non-classification groups,
 * for that exact parser instance inside a ParserGroupProcessor. writeToParcel appends parserIndex
 * after the superclass fields, and the Parcel constructor reads them back in the same order.
 * getParser then follows the indices in a templating class, which must have the same group layout
 * to yield the same parser.
 */
package com.microblink.entities.recognizers.templating.parcelization;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.parsers.Parser;
import com.microblink.entities.processors.Processor;
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.templating.ProcessorGroup;
import com.microblink.entities.recognizers.templating.TemplatingClass;

import strings.StringDecoder;

public final class ParserParcelization extends ProcessorParcelization {

    @NonNull
    public static final Parcelable.Creator<ParserParcelization> CREATOR = new Parcelable.Creator<ParserParcelization>() {
        @Override
        public ParserParcelization createFromParcel(Parcel source) {
            return new ParserParcelization(source);
        }

        @Override
        public ParserParcelization[] newArray(int size) {
            return new ParserParcelization[size];
        }
    };

    /**
     * Position within the ParserGroupProcessor's parser array; stays -1 until locateParser finds
     * the parser.
     */
    public int parserIndex = -1;

    /**
     * Follows groupIndex, processorIndex and parserIndex into the given groups, throwing
     * IllegalArgumentException when the groups are null or the slot holds no ParserGroupProcessor;
     * indices outside the arrays throw ArrayIndexOutOfBoundsException instead. The cast to T is
     * unchecked, so a wrong T only fails where the caller uses the result.
     */
    @NonNull
    private <T extends Parser> T resolveParser(@Nullable ProcessorGroup[] processorGroups) {
        String exception = StringDecoder.decode(15256);
        if (processorGroups == null) {
            throw new IllegalArgumentException(exception);
        }
        final Processor processor = processorGroups[groupIndex].getProcessors()[processorIndex];
        if (processor instanceof ParserGroupProcessor == false) {
            throw new IllegalArgumentException(exception);
        }
        return (T) ((ParserGroupProcessor) processor).getParsers()[parserIndex];
    }

    /**
     * Matches by reference, not equals, and keeps the first hit in group, processor, parser order:
     * a parser in slot 2 of processor 1 of group 0 sets the indices to 0, 1, 2. The fields change
     * only on a match.
     */
    private boolean locateParser(@NonNull Parser parser, @Nullable ProcessorGroup[] processorGroups) {
        if (processorGroups == null) {
            return false;
        } else {
            for (int i = 0; i < processorGroups.length; ++i) {
                final Processor[] processors = processorGroups[i].getProcessors();
                for (int j = 0; j < processors.length; ++j) {
                    if (processors[j] instanceof ParserGroupProcessor) {
                        final Parser[] parsers = ((ParserGroupProcessor) processors[j]).getParsers();
                        for (int k = 0; k < parsers.length; ++k) {
                            if (parser == parsers[k]) {
                                groupIndex = i;
                                processorIndex = j;
                                parserIndex = k;
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @NonNull
    public final <T extends Parser> T getParser(@NonNull TemplatingClass templatingClass) {
        // The flag chooses which of the two group sets the stored indices point into.
        if (classification) {
            return resolveParser(templatingClass.getClassificationProcessorGroups());
        } else {
            return resolveParser(templatingClass.getNonClassificationProcessorGroups());
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after the superclass fields, because the Parcel constructor reads it only
        // after super(parcel) has read them.
        dest.writeInt(parserIndex);
    }

    /**
     * A parser found in both sets is recorded as a classification parser, since those groups are
     * searched first.
     */
    public ParserParcelization(@NonNull Parser parser, @NonNull TemplatingClass templatingClass) {
        if (locateParser(parser, templatingClass.getClassificationProcessorGroups())) {
            classification = true;
        } else if (locateParser(parser, templatingClass.getNonClassificationProcessorGroups())) {
            classification = false;
        } else {
            // Reached when the parser is in neither set, so no usable indices exist.
            throw new IllegalStateException(StringDecoder.decode(15255));
        }
    }

    private ParserParcelization(Parcel parcel) {
        super(parcel);
        parserIndex = parcel.readInt();
    }
}
