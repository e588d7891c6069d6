/*
 * Scans a European driving licence, letting the recognizer detect the issuing country, and returns
 * address, birth details, licence number, dates, names, issuing authority and personal number.
 * buildRecognizerBundle must run first to set the options, recognizer and grabber fields.
 * buildResponseData rejects results that are not Valid, attaches the success frame and the full
 * document image, and splits the combined birth-data text into a reformatted date and a second
 * value before passing the document and map to StringBuilderFactory.createResult.
 */
package com.qualevik.dmds.recognizers.documents;

import android.text.TextUtils;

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
import com.microblink.entities.recognizers.blinkid.eudl.EudlCountry;
import com.microblink.entities.recognizers.blinkid.eudl.EudlRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * EUDL Document recognizer implementation.
 * Wraps {@link EudlRecognizer}.
 */
public class EUDLDocument implements DocumentRecognizer {

    /**
     * Assigned in buildRecognizerBundle and read in buildResponseData, which therefore must come
     * second.
     */
    public EudlRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        // EUDL_COUNTRY_AUTO has the recognizer determine the issuing country itself instead of
        // being limited to one country.
        recognizer = new EudlRecognizer(EudlCountry.EUDL_COUNTRY_AUTO);

        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        // Unlike in the ID card classes, no glare-detection setting is applied here.
        MBUtils.enableAllImages(options, recognizer);

        // Only the grabber is placed in the bundle; it drives the recognizer and keeps the
        // successful frame.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        EudlRecognizer.Result result = recognizer.getResult();

        // Any state other than Valid returns null, before any field is read.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> map = new HashMap<>();
        // Address is stored as returned, under a key from StringDecoder.
        map.put(StringDecoder.decode(43547), result.getAddress());

        // String.split treats the decoded separator as a regular expression, and the limit of 2
        // yields at most two parts, so with two separator matches the second part keeps everything
        // after the first match.
        String[] birthData = result.getBirthData().split(StringDecoder.decode(43548), 2);
        // With no separator the array has one element, and neither birth field is added to the
        // map.
        if (birthData.length > 1) {
            // An empty part is skipped, so birth data that starts with the separator adds only the
            // second field.
            if (!TextUtils.isEmpty(birthData[0])) {
                // The first part is passed through DMDSUtilities.reformatEudlDate before it is
                // stored.
                String dateOfBirth = DMDSUtilities.reformatEudlDate(birthData[0]);
                map.put(StringDecoder.decode(43549), dateOfBirth);
            }
            if (!TextUtils.isEmpty(birthData[1])) {
                map.put(StringDecoder.decode(43550), birthData[1]);
            }
        }

        // The remaining fields follow; the expiry and issue dates are read through getDate() and
        // formatted by dateToString like the dates in the other classes.
        map.put(StringDecoder.decode(43551), result.getDriverNumber());
        map.put(StringDecoder.decode(43552), DMDSUtilities.dateToString(result.getExpiryDate().getDate()));
        map.put(StringDecoder.decode(43553), result.getFirstName());
        map.put(StringDecoder.decode(43554), DMDSUtilities.dateToString(result.getIssueDate().getDate()));
        map.put(StringDecoder.decode(43555), result.getIssuingAuthority());
        map.put(StringDecoder.decode(43556), result.getLastName());
        map.put(StringDecoder.decode(43557), result.getPersonalNumber());

        // The map is not set on the document here; the document and the map go to
        // StringBuilderFactory.createResult, which yields the result.
        DMDSResult dmdsResult = StringBuilderFactory.createResult(document, map, document);
        // The success frame may be null.
        return new ResponseData(dmdsResult, successFrame);
    }
}
