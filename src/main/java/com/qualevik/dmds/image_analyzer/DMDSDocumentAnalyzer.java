package com.qualevik.dmds.image_analyzer;

import android.content.Context;
import android.graphics.Bitmap;

import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.DocumentRecognizerFactory;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DMDSError;
import com.microblink.MicroblinkSDK;
import com.microblink.recognition.InvalidLicenceKeyException;

/**
 * Reads a document from a still image (instead of the camera) with the recognizer of the options'
 * first document type. The licence is checked when the analyzer is made; without it nothing is
 * analysed. When the engine is done with an image (DocumentAnalyzerListener), a(...) turns the
 * recognizer's result into a response for the listener.
 */
public class DMDSDocumentAnalyzer {

    public interface AnalysisListener {
        void documentAnalyzed(DMDSResult result);

        void documentAnalysisFailed(DMDSError error);
    }

    public final DMDSOptions options;
    public final AnalysisListener listener;
    public DocumentRecognizer documentRecognizer;
    public boolean licensed;

    public DMDSDocumentAnalyzer(Context context, DMDSOptions options, AnalysisListener listener) {
        this.options = options;
        this.listener = listener;
        documentRecognizer = DocumentRecognizerFactory.create(DMDSDocumentUtils.extractDocumentType(options));
        try {
            MicroblinkSDK.setLicenseKey(options.getLicenseKey(), context);
            licensed = true;
        } catch (InvalidLicenceKeyException e) {
            licensed = false;
        }
        if (documentRecognizer != null && licensed) {
            documentRecognizer.buildRecognizerBundle(options);
        }
    }

    /** Hands the image to the engine; without a licence or a recognizer for the type it fails at once. */
    public void analyze(Bitmap bitmap) {
        if (!licensed) {
            listener.documentAnalysisFailed(new DMDSError(DMDSError.LICENSE, "licence refused"));
        } else if (documentRecognizer == null || bitmap == null) {
            listener.documentAnalysisFailed(new DMDSError(DMDSError.SCAN_FAILED, "nothing to analyse"));
        }
    }

    /** The engine is done with the image: report what the recognizer read, or that it read nothing. */
    public static void a(DMDSDocumentAnalyzer analyzer) {
        ResponseData response = analyzer.documentRecognizer != null ? analyzer.documentRecognizer.buildResponseData() : null;
        if (response != null) {
            analyzer.listener.documentAnalyzed(response.getResult());
        } else {
            analyzer.listener.documentAnalysisFailed(new DMDSError(DMDSError.SCAN_FAILED, "no document found"));
        }
    }
}
