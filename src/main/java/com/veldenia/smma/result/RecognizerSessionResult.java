package com.veldenia.smma.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;

import java.io.File;

/**
 * How a recognition session ended, sent with the result broadcast: the parameters it ran with, its
 * exit reason and the engine's log directory for the session.
 */
public class RecognizerSessionResult implements Parcelable {
    public static final String FIELD_NAME = RecognizerSessionResult.class.getSimpleName();

    public static final Parcelable.Creator<RecognizerSessionResult> CREATOR = new Parcelable.Creator<RecognizerSessionResult>() {
        public RecognizerSessionResult createFromParcel(Parcel in) {
            return new RecognizerSessionResult(in);
        }

        public RecognizerSessionResult[] newArray(int size) {
            return new RecognizerSessionResult[size];
        }
    };

    public SmmaParams params;
    public ExitReason exitReason = ExitReason.None;
    public File sessionLogPath;

    public RecognizerSessionResult(SmmaParams params) {
        this.params = params;
        this.sessionLogPath = params != null ? params.getLogDir() : null;
    }

    public RecognizerSessionResult(Parcel in) {
        params = in.readParcelable(RecognizerSessionResult.class.getClassLoader());
        exitReason = ExitReason.values()[in.readInt()];
        String path = in.readString();
        sessionLogPath = path != null ? new File(path) : null;
    }

    public SmmaParams getParams() {
        return params;
    }

    public ExitReason getExitReason() {
        return exitReason;
    }

    public void setExitReason(ExitReason exitReason) {
        this.exitReason = exitReason;
    }

    public File getSessionLogPath() {
        return sessionLogPath;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(params, flags);
        dest.writeInt(exitReason.ordinal());
        dest.writeString(sessionLogPath != null ? sessionLogPath.toString() : null);
    }
}
