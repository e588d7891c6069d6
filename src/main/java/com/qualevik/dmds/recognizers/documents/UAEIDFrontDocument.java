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
import com.microblink.entities.recognizers.blinkid.unitedArabEmirates.UnitedArabEmiratesIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

/**
 * Wraps a Microblink UAE ID front-side recognizer in a success-frame grabber configured from
 * DMDSOptions. After a Valid scan it builds a DMDSDocument holding the capture frame, the cropped
 * image, and the ID number, name and nationality. The DMDSResult is then produced by
 * StringBuilderFactory.buildResult. buildRecognizerBundle assigns the fields that
 * buildResponseData reads, so it must run first.
 */
public class UAEIDFrontDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public UnitedArabEmiratesIdFrontRecognizer idFrontRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // A new recognizer is created per call, and the grabber is always rebuilt around it.
        this.idFrontRecognizer = new UnitedArabEmiratesIdFrontRecognizer();
        this.idFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.idFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, idFrontRecognizer);

        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(idFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        UnitedArabEmiratesIdFrontRecognizer.Result result = idFrontRecognizer.getResult();
        // Non-Valid results return null, so no partial document reaches callers.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // The frame can be null; conversion to a bitmap happens only when it is present.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder.decode ids 49412 to 49414; values are the recognizer's raw
        // strings.
        HashMap<String, String> map = new HashMap<>();

        String idNumber = result.getIdNumber();
        map.put(StringDecoder.decode(49412), idNumber);

        String name = result.getName();
        map.put(StringDecoder.decode(49413), name);

        String nationality = result.getNationality();
        map.put(StringDecoder.decode(49414), nationality);

        // buildResult gets the document as its first and third argument and the field map as its
        // second; its return value is wrapped with the success frame.
        DMDSResult responseDocument = StringBuilderFactory.buildResult(document, map, document);

        return new ResponseData(responseDocument, successFrame);
    }
}
