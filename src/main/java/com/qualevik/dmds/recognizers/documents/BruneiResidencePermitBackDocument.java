/*
 * Turns a recognized back side of a Brunei residence permit into a DMDSResult.
 * buildRecognizerBundle configures a back-side recognizer from the options, wraps it in a
 * success-frame grabber and returns a bundle holding only that grabber. It also keeps the
 * recognizer, the grabber and the options in public fields. buildResponseData reads the results
 * from those fields, so it only works after buildRecognizerBundle has run and the bundle has been
 * used for scanning. It returns null unless the result is Valid; otherwise it packs two optional
 * images, three decoded text fields and the MRZ fields into a document.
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
import com.microblink.entities.recognizers.blinkid.brunei.BruneiResidencePermitBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import strings.StringDecoder;

public class BruneiResidencePermitBackDocument implements DocumentRecognizer {
    /**
     * Null until buildRecognizerBundle assigns it, so calling buildResponseData first throws a
     * NullPointerException on getResult().
     */
    public BruneiResidencePermitBackRecognizer recognizer;
    /**
     * Its result supplies the camera frame used as the unprocessed image and passed on in
     * ResponseData.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Stored so that buildResponseData can derive the document type name from the same options
        // used to configure the recognizer.
        this.options = options;

        // Instantiate the BruneiResidencePermit back side recognizer
        recognizer = new BruneiResidencePermitBackRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using Brunei Residence Permit back recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        BruneiResidencePermitBackRecognizer.Result result = recognizer.getResult();

        // Any state other than Valid gives null rather than a partial document, so callers must
        // handle a null response.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The frame may be null, and the check leaves the unprocessed image unset instead of
        // calling convertToBitmap on null.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }
        // A null full-document image likewise leaves the processed image unset.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<>();

        // Keys come from StringDecoder.decode with consecutive ids; they must stay distinct,
        // because a HashMap put with an existing key replaces the earlier value.
        stringResult.put(StringDecoder.decode(41713), result.getRace());
        stringResult.put(StringDecoder.decode(41714), result.getAddress());
        stringResult.put(StringDecoder.decode(41715), DMDSUtilities.dateToString(result.getDateOfIssue().getDate()));
        // MRZ entries are added last, so any MRZ key equal to one of the three keys above
        // overwrites that value.
        stringResult.putAll(MBUtils.parseMrzResult(result.getMrzResult()));

        document.setTextExtracted(stringResult);

        DMDSResult dmdsResult = new DMDSResult();
        dmdsResult.setDocument(document);

        // The raw success frame, which may be null, travels with the result so the caller receives
        // the image as well as the extracted data.
        return new ResponseData(dmdsResult, successFrame);
    }
}
