/*
 * Scans the back of an old Cyprus ID card and builds response data holding the date of birth, the
 * expiry date and the sex. buildRecognizerBundle stores the options and creates the recognizer
 * wrapped in a success-frame grabber. buildResponseData needs that call first: it checks that the
 * result is Valid, attaches the success frame and the full document image, and then hands the
 * document and a field map to StringBuilderFactory.createResult.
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
import com.microblink.entities.recognizers.blinkid.cyprus.CyprusOldIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Cyprus Old ID Back document recognizer implementation.
 * Wraps {@link CyprusOldIdBackRecognizer}.
 */
public class CyprusOldIDBackDocument implements DocumentRecognizer {

    /**
     * Created anew in buildRecognizerBundle; buildResponseData dereferences it, so calling that
     * method first fails with a NullPointerException.
     */
    public CyprusOldIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Stored for the document type name that buildResponseData reads later.
        this.options = options;
        recognizer = new CyprusOldIdBackRecognizer();

        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);

        // Only the grabber goes into the bundle; it runs this recognizer and also captures the
        // frame the scan succeeded on.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CyprusOldIdBackRecognizer.Result result = recognizer.getResult();

        // A result that is not Valid returns null instead of a document built from partial data.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        // A missing success frame only leaves the unprocessed image unset.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }


        HashMap<String, String> map = new HashMap<>();
        // Each date is read through getDate() on the recognizer's date result and then formatted
        // as text by DMDSUtilities.dateToString.
        String dateOfBirth = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        map.put(StringDecoder.decode(28255), dateOfBirth);
        String expiresOn = DMDSUtilities.dateToString(result.getExpiresOn().getDate());
        map.put(StringDecoder.decode(28256), expiresOn);
        // Sex is stored exactly as the recognizer returns it, with no conversion.
        String sex = result.getSex();
        map.put(StringDecoder.decode(28257), sex);
        // The map is never set on the document here; instead, the document and the map go to
        // StringBuilderFactory.createResult, which yields the DMDSResult.
        DMDSResult dmdsResult = StringBuilderFactory.createResult(document, map, document);
        // Pairs the result with the success frame, which may be null.
        return new ResponseData(dmdsResult, successFrame);
    }
}
