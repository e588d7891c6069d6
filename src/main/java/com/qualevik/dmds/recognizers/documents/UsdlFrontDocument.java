/*
 * Scans a document with a Microblink BlinkIdRecognizer wrapped in a SuccessFrameGrabberRecognizer
 * and turns a valid result into a DMDSResult. buildRecognizerBundle configures and wraps the
 * recognizer, then caches the bundle. buildResponseData must run after that and after scanning,
 * because it reads both recognizers created there. The document gets the success frame and the
 * full-document image as bitmaps when they are present, plus a text map of names, dates, address,
 * document number and license details.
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
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import strings.StringDecoder;

@Deprecated
public class UsdlFrontDocument implements DocumentRecognizer {

    /**
     * Overwritten on every build call, so the document type follows the latest options while the
     * DPI and image settings stay as first built.
     */
    public DMDSOptions dmdsOptions;

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    /**
     * Only the grabber is in the bundle, yet this instance's result is read directly because the
     * grabber runs this same object.
     */
    public BlinkIdRecognizer blinkIdRecognizer;
    public RecognizerBundle recognizerBundle;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions dmdsOptions) {
        this.dmdsOptions = dmdsOptions;

        // An existing instance keeps its first DPI and image settings.
        if (recognizerBundle != null) {
            return recognizerBundle;
        }

        // create all recognizers you need here

        blinkIdRecognizer = new BlinkIdRecognizer();
        // Sets the resolution of the cropped image that is read later through
        // getFullDocumentImage.
        blinkIdRecognizer.setFullDocumentImageDpi(dmdsOptions.getFullDocumentImageDpi());

        MBUtils.enableAllImages(dmdsOptions, blinkIdRecognizer);
        // The grabber forwards frames to the wrapped recognizer and keeps the frame on which it
        // succeeded.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(blinkIdRecognizer);

        // bundle recognizers into RecognizerBundle
        recognizerBundle = new RecognizerBundle(successFrameGrabber);

        return recognizerBundle;
    }

    @Override
    public ResponseData buildResponseData() {
        BlinkIdRecognizer.Result result = blinkIdRecognizer.getResult();
        // first check if the BlinkID recognizer has valid result
        ResponseData responseData = null;
        // Validity is judged on the BlinkID result, not on the grabber.
        if (result.getResultState() == Recognizer.Result.State.Valid) {
            DMDSDocument document = new DMDSDocument();
            String documentType = DMDSDocumentUtils.extractDocumentTypeName(dmdsOptions);
            document.setDocumentType(documentType);

            // The success frame is the whole camera frame and the full-document image is the crop;
            // each is converted only when non-null, so an image that is absent leaves its field
            // unset.
            Image unprocessedImage = successFrameGrabber.getResult().getSuccessFrame();
            if (unprocessedImage != null) {
                document.setUnprocessedImage(unprocessedImage.convertToBitmap());
            }

            Image processedImage = result.getFullDocumentImage();
            if (processedImage != null) {
                document.setProcessedImage(processedImage.convertToBitmap());
            }

            // Every field here is stored with a direct put, without checkAndSet, and the dates
            // pass through dateToString.
            HashMap<String, String> hash = new HashMap<>();
            String extractedValue;
            extractedValue = result.getAddress();
            hash.put(StringDecoder.decode(28726), extractedValue);

            extractedValue = result.getDocumentNumber();
            hash.put(StringDecoder.decode(28727), extractedValue);

            extractedValue = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
            hash.put(StringDecoder.decode(28728), extractedValue);

            extractedValue = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
            hash.put(StringDecoder.decode(28729), extractedValue);

            extractedValue = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
            hash.put(StringDecoder.decode(28730), extractedValue);

            // These three come from the detailed driver-license section, which is fetched again
            // for each field.
            extractedValue = result.getDriverLicenseDetailedInfo().getEndorsements();
            hash.put(StringDecoder.decode(28731), extractedValue);

            extractedValue = result.getDriverLicenseDetailedInfo().getRestrictions();
            hash.put(StringDecoder.decode(28732), extractedValue);

            extractedValue = result.getDriverLicenseDetailedInfo().getVehicleClass();
            hash.put(StringDecoder.decode(28733), extractedValue);

            extractedValue = result.getFirstName();
            hash.put(StringDecoder.decode(28734), extractedValue);

            extractedValue = result.getFullName();
            hash.put(StringDecoder.decode(28735), extractedValue);

            extractedValue = result.getLastName();
            hash.put(StringDecoder.decode(28736), extractedValue);

            extractedValue = result.getSex();
            hash.put(StringDecoder.decode(28737), extractedValue);

            document.setTextExtracted(hash);
            DMDSResult dmdsResult = new DMDSResult();

            dmdsResult.setDocument(document);
            responseData = new ResponseData(dmdsResult, null);
        }
        // Null when BlinkID produced no Valid result.
        return responseData;
    }
}
