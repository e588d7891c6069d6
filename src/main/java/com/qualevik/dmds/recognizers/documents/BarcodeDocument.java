/*
 * Configures a MicroBlink barcode scan for the barcode type named in the options, then turns the
 * recogniser's result into a DMDSDocument wrapped in a ResponseData. buildRecognizerBundle must
 * run first. It stores the options and creates either a Pdf417Recognizer or a BarcodeRecognizer,
 * and wraps that recogniser in a SuccessFrameGrabberRecognizer, which is the only entry in the
 * bundle. buildResponseData later reads from whichever recogniser was created, choosing it by the
 * same options.getBarcodeType() test, so the options must keep the same barcode type between the
 * two calls. The success frame supplies the unprocessed image, and the decoded data goes into a
 * string map.
 */
package com.qualevik.dmds.recognizers.documents;

import android.graphics.Bitmap;

import com.qualevik.dmds.models.DMDSBarcodeType;
import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer;
import com.microblink.entities.recognizers.blinkbarcode.pdf417.Pdf417Recognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

/**
 * Barcode Document Recogniser - decodes PDF417 and other barcode types from the scanned frame.
 */

public class BarcodeDocument implements DocumentRecognizer {

    /**
     * Wraps whichever recogniser buildRecognizerBundle created; its result carries the camera
     * frame on which recognition succeeded.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    /**
     * Only one of these two is created per buildRecognizerBundle call: pdf417Recognizer for PDF417
     * and barcodeRecognizer for every other type. The other field is left untouched by that call.
     */
    public Pdf417Recognizer pdf417Recognizer;
    public BarcodeRecognizer barcodeRecognizer;

    /**
     * Saved by buildRecognizerBundle and read again in buildResponseData to pick the recogniser
     * and the document type name.
     */
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        DMDSBarcodeType type = options.getBarcodeType();

        // PDF417 gets its own recogniser, and no further settings are applied to it.
        if(type == DMDSBarcodeType.PDF417){
            pdf417Recognizer = new Pdf417Recognizer();

            // Add success frame grabber to get an image which is more suitable for document extraction
            successFrameGrabber = new SuccessFrameGrabberRecognizer(pdf417Recognizer);
        } else {
            barcodeRecognizer = new BarcodeRecognizer();

            // Cases are DMDSBarcodeType ordinals
            switch(type.ordinal()) {
                case 1:{
                    barcodeRecognizer.setScanQrCode(true);
                    break;
                }
                case 2:{
                    barcodeRecognizer.setScanDataMatrix(true);
                    break;
                }
                case 3:{
                    barcodeRecognizer.setScanUpce(true);
                    break;
                }
                case 4:{
                    barcodeRecognizer.setScanUpca(true);
                    break;
                }
                case 5:{
                    barcodeRecognizer.setScanEan8(true);
                    break;
                }
                case 6:{
                    barcodeRecognizer.setScanEan13(true);
                    break;
                }
                case 7:{
                    barcodeRecognizer.setScanCode128(true);
                    break;
                }
                case 8:{
                    barcodeRecognizer.setScanCode39(true);
                    break;
                }
                case 9:{
                    barcodeRecognizer.setScanItf(true);
                    break;
                }
                case 10:{
                    barcodeRecognizer.setScanAztecCode(true);
                    break;
                }
                default:{
                    break;
                }
            };

            // Make the recogniser more thorough
            barcodeRecognizer.setSlowerThoroughScan(true);

            // Add success frame grabber to get an image which is more suitable for document extraction
            successFrameGrabber = new SuccessFrameGrabberRecognizer(barcodeRecognizer);
        }

        // Only the success frame grabber goes in the bundle; the wrapped recogniser is reached
        // through it.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        Recognizer.Result result = null;

        // Uses the same type test as buildRecognizerBundle, so it reads from the recogniser that
        // was actually created for this type.
        if(options.getBarcodeType() == DMDSBarcodeType.PDF417) {
            result = pdf417Recognizer.getResult();
        } else {
            result = barcodeRecognizer.getResult();
        }

        // Any state other than Valid yields null, meaning there is no response yet.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The success frame may be null; the document then has no unprocessed image, but the
        // response is still built.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        Bitmap unprocessedImage = null;

        if (successFrame != null) {
            unprocessedImage = successFrame.convertToBitmap();
            document.setUnprocessedImage(unprocessedImage);
        }

        DMDSResult daonResult = new DMDSResult();

        Map<String, String> extractedFields = new HashMap<>();

        // There is no way of knowing which fields are available so we just have to extract what we can

        if(options.getBarcodeType() == DMDSBarcodeType.PDF417) {
            // PDF417 yields three map entries: the decoded string, the raw bytes formatted by
            // Arrays.toString (for example "[1, 2, 3]"), and the uncertainty flag as "true" or
            // "false".
            String stringData = pdf417Recognizer.getResult().getStringData();
            extractedFields.put(StringDecoder.decode(15186), stringData);
            // The structured fields parsed by MBUtils go into the barcode result, separate from
            // the text map.
            document.setBarcodeResult(MBUtils.parsePDF417Result(pdf417Recognizer.getResult()));

            String rawData = Arrays.toString(pdf417Recognizer.getResult().getRawData());
            extractedFields.put(StringDecoder.decode(15187), rawData);

            String uncertain = Boolean.toString(pdf417Recognizer.getResult().isUncertain());
            extractedFields.put(StringDecoder.decode(15188), uncertain);
        } else {
            // Other types record the enum name of the detected barcode type and the decoded
            // string. The string is stored under the same decoded key that the PDF417 branch uses
            // for its string data.
            String barcodeType = barcodeRecognizer.getResult().getBarcodeType().name();
            extractedFields.put(StringDecoder.decode(15189), barcodeType);

            String stringData = barcodeRecognizer.getResult().getStringData();
            extractedFields.put(StringDecoder.decode(15186), stringData);
        }

        document.setTextExtracted(extractedFields);
        daonResult.setDocument(document);

        // The success frame is passed along with the result, even when it is null.
        ResponseData responseData = new ResponseData(daonResult, successFrame);

        return responseData;
    }
}
