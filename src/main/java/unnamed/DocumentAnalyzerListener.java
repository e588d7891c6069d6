/*
 * Passes the scan-completion event to the document analyzer by calling its static `a`, whatever
 * success type is reported.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.qualevik.dmds.image_analyzer.DMDSDocumentAnalyzer;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Listener for scanning result.
 */
public class DocumentAnalyzerListener implements ScanResultListener {

    public final DMDSDocumentAnalyzer analyzer;

    public DocumentAnalyzerListener(DMDSDocumentAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void onScanningDone(@NonNull RecognitionSuccessType recognitionSuccessType) {
        DMDSDocumentAnalyzer.a(analyzer);
    }

    /**
     * Nothing is done on an unrecoverable error, so the analyzer receives no callback in that
     * case.
     */
    @Override
    public void onUnrecoverableError(@NonNull Throwable throwable) {
    }

}
