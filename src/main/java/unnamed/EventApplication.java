/*
 * Immutable value holding an event's execution details, custom attributes, background flag and UI
 * orientation, created only through its nested Builder's build. equals compares against any
 * Application through its getters, treating two nulls as equal for the nullable fields. hashCode
 * mixes the same four fields, so objects that are equal hash alike. toBuilder copies every field
 * into a new Builder, so a changed copy can be built while this instance stays as it is.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import strings.StringDecoder;

public final class EventApplication extends CrashlyticsReport.Session.Event.Application {
    public final CrashlyticsReport.Session.Event.Application.Execution execution;
    public final ImmutableList<CrashlyticsReport.CustomAttribute> customAttributes;
    public final Boolean background;
    public final int uiOrientation;

    private EventApplication(CrashlyticsReport.Session.Event.Application.Execution execution, ImmutableList<CrashlyticsReport.CustomAttribute> customAttributes, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    @Override
    @NonNull
    public CrashlyticsReport.Session.Event.Application.Execution getExecution() {
        return this.execution;
    }

    @Override
    @Nullable
    public ImmutableList<CrashlyticsReport.CustomAttribute> getCustomAttributes() {
        return this.customAttributes;
    }

    @Override
    @Nullable
    public Boolean getBackground() {
        return this.background;
    }

    @Override
    public int getUiOrientation() {
        return this.uiOrientation;
    }

    @Override
    public CrashlyticsReport.Session.Event.Application.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // Joins decoded labels with each field value in a fixed order; a null field is appended as
        // "null".
        StringBuilder append = StringUtils2.newBuilder(StringDecoder.decode(4671)).append(this.execution).append(StringDecoder.decode(4672)).append(this.customAttributes).append(StringDecoder.decode(4673)).append(this.background).append(StringDecoder.decode(4674));
        return StringUtils2.appendField(append, this.uiOrientation, StringDecoder.decode(4675));
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any Application implementation is accepted, not only this class, so a value built
        // elsewhere compares equal when all four getters match.
        if (!(other instanceof CrashlyticsReport.Session.Event.Application)) {
            return false;
        }
        CrashlyticsReport.Session.Event.Application application = (CrashlyticsReport.Session.Event.Application) other;
        ImmutableList<CrashlyticsReport.CustomAttribute> immutableList;
        // execution is compared with equals directly; customAttributes and background match when
        // both are null or when equals returns true.
        if (this.execution.equals(application.getExecution()) && ((immutableList = this.customAttributes) == null ? application.getCustomAttributes() == null : immutableList.equals(application.getCustomAttributes()))) {
            Boolean bool = this.background;
            return (bool == null ? application.getBackground() == null : bool.equals(application.getBackground())) && this.uiOrientation == application.getUiOrientation();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in one field's hash and multiplies by 1000003, with a null field adding
        // 0; int arithmetic wraps on overflow.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        ImmutableList<CrashlyticsReport.CustomAttribute> immutableList = this.customAttributes;
        int hashCode2 = 0;
        int hashCode3 = (hashCode ^ (immutableList == null ? 0 : immutableList.hashCode())) * 1000003;
        Boolean bool = this.background;
        if (bool != null) {
            hashCode2 = bool.hashCode();
        }
        return ((hashCode3 ^ hashCode2) * 1000003) ^ this.uiOrientation;
    }

    public static final class Builder extends CrashlyticsReport.Session.Event.Application.Builder {
        public CrashlyticsReport.Session.Event.Application.Execution execution;
        public ImmutableList<CrashlyticsReport.CustomAttribute> customAttributes;
        public Boolean background;
        /**
         * Boxed so that build can tell an orientation that was never set from an explicit 0.
         */
        public Integer uiOrientation;

        public Builder() {
        }

        /**
         * Used by toBuilder; boxing the orientation marks it as set.
         */
        private Builder(CrashlyticsReport.Session.Event.Application application) {
            this.execution = application.getExecution();
            this.customAttributes = application.getCustomAttributes();
            this.background = application.getBackground();
            this.uiOrientation = Integer.valueOf(application.getUiOrientation());
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Builder setExecution(CrashlyticsReport.Session.Event.Application.Execution execution2) {
            // Execution is the only setter that rejects null, throwing NullPointerException with a
            // decoded message.
            if (execution2 != null) {
                this.execution = execution2;
                return this;
            }
            throw new NullPointerException(StringDecoder.decode(59105));
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Builder setCustomAttributes(ImmutableList<CrashlyticsReport.CustomAttribute> customAttributes2) {
            this.customAttributes = customAttributes2;
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Builder setBackground(@Nullable Boolean background2) {
            this.background = background2;
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Builder setUiOrientation(int uiOrientation2) {
            this.uiOrientation = Integer.valueOf(uiOrientation2);
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application build() {
            // str starts from one of two decoded texts, depending on whether execution is set, and
            // a missing orientation appends more; the instance is created only when str is empty,
            // otherwise IllegalStateException carries a decoded prefix plus str.
            String str = this.execution == null ? StringDecoder.decode(59101) : StringDecoder.decode(59102);
            if (this.uiOrientation == null) {
                str = StringUtils2.concat(str, StringDecoder.decode(59103));
            }
            if (str.isEmpty()) {
                return new EventApplication(this.execution, this.customAttributes, this.background, this.uiOrientation.intValue());
            }
            throw new IllegalStateException(StringUtils2.concat(StringDecoder.decode(59104), str));
        }
    }
}
