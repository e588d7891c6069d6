/*
 * Sets up a Microblink Swiss ID back-side recognizer from DMDSOptions and, after a scan, turns its
 * result into a DMDSResult that holds images and a string map of fields. buildRecognizerBundle
 * must run before buildResponseData, because it assigns the options and both recognizer fields
 * that buildResponseData later reads. The success-frame grabber wraps the ID recognizer, so the
 * bundle contains only the grabber. Once scanning finishes, each recognizer exposes its own
 * result. Any scan that is not Valid yields null rather than a partial document.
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
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import obfuscatedstrings.StringDecoder;

public class SwitzerlandIDBackDocument implements DocumentRecognizer {

    /**
     * Assigned in buildRecognizerBundle; after a scan its result carries the camera frame on which
     * the wrapped recognizer succeeded.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public SwitzerlandIdBackRecognizer idBackRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Stored because buildResponseData needs it later to derive the document type name.
        this.options = options;

        this.idBackRecognizer = new SwitzerlandIdBackRecognizer();
        this.idBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.idBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, idBackRecognizer);

        // The grabber runs the wrapped recognizer and captures its success frame, so the bundle
        // holds only the wrapper and not the ID recognizer itself.
        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(idBackRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        SwitzerlandIdBackRecognizer.Result result = idBackRecognizer.getResult();
        // Every state other than Valid returns null, so callers must handle a null ResponseData.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // May be null when no frame was captured; the unprocessed image then stays unset, and the
        // null is still passed into ResponseData.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder.decode with consecutive ids 7161 to 7166, one per field;
        // the values are the recognizer's strings as returned.
        HashMap<String, String> map = new HashMap<>();

        String placeOfOrigin = result.getPlaceOfOrigin();
        map.put(StringDecoder.decode(7161), placeOfOrigin);

        String sex = result.getSex();
        map.put(StringDecoder.decode(7162), sex);

        String height = result.getHeight();
        map.put(StringDecoder.decode(7163), height);

        String authority = result.getAuthority();
        map.put(StringDecoder.decode(7164), authority);

        // The date wrapper from getDateOfIssue is dereferenced directly, so the result must supply
        // one; DMDSUtilities.dateToString formats the inner date.
        String dateOfIssue = DMDSUtilities.dateToString(
                result.getDateOfIssue().getDate());
        map.put(StringDecoder.decode(7165), dateOfIssue);

        String dateOfExpiry = DMDSUtilities.dateToString(
                result.getDateOfExpiry().getDate());
        map.put(StringDecoder.decode(7166), dateOfExpiry);

        // putAll runs after the fields above, so an MRZ entry whose key equals one of them
        // replaces that value.
        map.putAll(MBUtils.parseMrzResult(result.getMrzResult()));

        document.setTextExtracted(map);

        DMDSResult responseDocument = new DMDSResult();
        responseDocument.setDocument(document);

        return new ResponseData(responseDocument, successFrame);
    }
}
