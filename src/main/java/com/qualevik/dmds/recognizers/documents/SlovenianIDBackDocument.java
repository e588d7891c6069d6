/*
 * Configures a Microblink Slovenia ID back recognizer and maps its valid result into a
 * DMDSDocument. buildRecognizerBundle stores the options, the recognizer and a success-frame
 * wrapper in public fields that buildResponseData reads, so the two methods must run in that
 * order. The text map holds address, administrative unit and issue date, merged with the entries
 * MBUtils.parseMrzResult derives from the card's MRZ result.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DMDSUtilities;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.slovenia.SloveniaIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;

import java.util.HashMap;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Slovenian id back document.
 */
public class SlovenianIDBackDocument implements DocumentRecognizer {

    /**
     * Set by buildRecognizerBundle and read back by buildResponseData. Without the build step,
     * that read throws NullPointerException.
     */
    public SloveniaIdBackRecognizer sloveniaIdBackRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Instantiates a new Slovenian id back document.
     */
    public SlovenianIDBackDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        this.sloveniaIdBackRecognizer = new SloveniaIdBackRecognizer();
        this.sloveniaIdBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.sloveniaIdBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        MBUtils.enableAllImages(options, this.sloveniaIdBackRecognizer);

        // Wrapping lets the frame that produced the successful read be returned as the unprocessed
        // image.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(this.sloveniaIdBackRecognizer);
        return new RecognizerBundle(this.successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SloveniaIdBackRecognizer.Result result = sloveniaIdBackRecognizer.getResult();
        // Null is returned for any non-Valid state, so no partial document reaches the caller.
        if (result.getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // The same image is set on the document and passed into ResponseData, and it may be null
        // in both places.
        var image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());

        var fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) document.setProcessedImage(fullDocumentImage.convertToBitmap());

        HashMap<String, String> textExtracted = new HashMap<>();

        var address = result.getAddress();
        textExtracted.put(StringDecoder.decode(34182),address);

        var administrative = result.getAdministrativeUnit();
        textExtracted.put(StringDecoder.decode(34183),administrative);

        // The issue date is unwrapped with getDate() and formatted by DMDSUtilities.dateToString
        // before storing.
        var doi = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
        textExtracted.put(StringDecoder.decode(34184),doi);

        var mrz = result.getMrzResult();

        // putAll runs after the three puts above, so any MRZ key equal to one of theirs replaces
        // that value.
        textExtracted.putAll(MBUtils.parseMrzResult(mrz));

        document.setTextExtracted(textExtracted);
        // The document is attached to the result directly, and ResponseData is built here with the
        // success frame.
        DMDSResult dmdsResult = new DMDSResult();
        dmdsResult.setDocument(document);
        return new ResponseData(dmdsResult, image);
    }
}
