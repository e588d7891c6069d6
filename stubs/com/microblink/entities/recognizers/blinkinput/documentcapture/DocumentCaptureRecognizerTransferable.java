// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.entities.recognizers.blinkinput.documentcapture;

import android.content.Intent;
import android.os.Parcel;

import com.microblink.intent.IntentTransferable;

/** Carries the document-capture recognizer to the scanning activity as an intent extra. */
public class DocumentCaptureRecognizerTransferable extends IntentTransferable<DocumentCaptureRecognizerTransferable> {
    public static final Creator<DocumentCaptureRecognizerTransferable> CREATOR = new Creator<DocumentCaptureRecognizerTransferable>() {
        @Override
        public DocumentCaptureRecognizerTransferable createFromParcel(Parcel in) {
            return new DocumentCaptureRecognizerTransferable();
        }

        @Override
        public DocumentCaptureRecognizerTransferable[] newArray(int size) {
            return new DocumentCaptureRecognizerTransferable[size];
        }
    };

    /** The transferable that {@link #saveToIntent} put into the intent, or null. */
    public static DocumentCaptureRecognizerTransferable createFromIntent(Intent intent) {
        return intent.getParcelableExtra(DocumentCaptureRecognizerTransferable.class.getName());
    }

    @Override
    public void mergeFrom(DocumentCaptureRecognizerTransferable other) {
    }
}
