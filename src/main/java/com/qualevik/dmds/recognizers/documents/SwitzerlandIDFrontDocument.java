/*
 * Builds a Microblink Swiss ID front-side recognizer wrapped in a success-frame grabber. After a
 * valid scan it converts the result into a DMDSResult holding the capture frame, the cropped
 * document image, and the given name, surname and birth date. buildRecognizerBundle assigns the
 * options and both recognizer fields, so it must be called before buildResponseData, which reads
 * them. No MRZ data is read for this side.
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
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class SwitzerlandIDFrontDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public SwitzerlandIdFrontRecognizer idFrontRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Each call creates a new recognizer and grabber, and buildResponseData reads whichever
        // pair the last call stored.
        this.idFrontRecognizer = new SwitzerlandIdFrontRecognizer();
        this.idFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.idFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, idFrontRecognizer);

        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(idFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        SwitzerlandIdFrontRecognizer.Result result = idFrontRecognizer.getResult();
        // A scan that is not Valid ends here with null, before any document or map is built.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // A null frame leaves the unprocessed image unset but is still passed on to ResponseData.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder.decode ids 25161 to 25163, one per field, in that order.
        HashMap<String, String> map = new HashMap<>();

        String givenName = result.getGivenName();
        map.put(StringDecoder.decode(25161), givenName);

        String surname = result.getSurname();
        map.put(StringDecoder.decode(25162), surname);

        // The birth-date wrapper is used without a null check; only its inner date goes to
        // dateToString.
        String dateOfBirth = DMDSUtilities.dateToString(
                result.getDateOfBirth().getDate());
        map.put(StringDecoder.decode(25163), dateOfBirth);

        // StringBuilderFactory.buildResult receives the document as both its first and third
        // argument and the field map as its second, and its return value becomes the response.
        DMDSResult responseDocument = StringBuilderFactory.buildResult(document, map, document);

        return new ResponseData(responseDocument, successFrame);
    }
}
