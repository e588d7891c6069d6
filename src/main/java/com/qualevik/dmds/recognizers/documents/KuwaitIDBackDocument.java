/*
 * Configures a Kuwait ID back-side recognizer from the caller's options and, after a scan, turns
 * its Valid result into a ResponseData with the serial number and the parsed MRZ fields.
 * buildRecognizerBundle must run first, because buildResponseData reads the recognizer and options
 * fields it assigns.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.kuwait.KuwaitIdBackRecognizer;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class KuwaitIDBackDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public KuwaitIdBackRecognizer kuwaitIdBackRecognizer;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        // Each call creates a new recognizer and drops the earlier one, so buildResponseData only
        // sees results from the latest bundle.
        kuwaitIdBackRecognizer = new KuwaitIdBackRecognizer();
        kuwaitIdBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        kuwaitIdBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        return new RecognizerBundle(kuwaitIdBackRecognizer);
    }

    @Override
    public ResponseData buildResponseData() {
        final KuwaitIdBackRecognizer.Result result = kuwaitIdBackRecognizer.getResult();

        // Any state other than Valid returns null instead of a partially filled document.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        HashMap<String, String> textExtracted = new HashMap<>();
        textExtracted.put(StringDecoder.decode(21497), result.getSerialNo());
        // putAll runs after the serial number is stored, so if the parsed MRZ map holds the same
        // key, its value replaces the serial number.
        textExtracted.putAll(MBUtils.parseMrzResult(result.getMrzResult()));
        document.setTextExtracted(textExtracted);

        DMDSResult dmdsResult = new DMDSResult();

        // This side has no frame grabber, so null is passed where the other documents pass the
        // success frame.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, null);
    }
}
