/*
 * Configures a Microblink EU driving-licence recognizer for the UK and wraps it in a success-frame
 * grabber. After a Valid scan it builds a DMDSDocument with images and text fields, splitting the
 * combined birth data into a birth date and a birth place. The DMDSResult is produced by
 * StringBuilderFactory.buildResult. buildRecognizerBundle assigns the options and recognizers, so
 * it must be called before buildResponseData.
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

import obfuscatedstrings.StringDecoder;

public class UKDLFrontDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public EudlRecognizer eudlRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // The country argument restricts recognition to UK licences; only DPI and image options
        // are applied, with no glare setting.
        this.eudlRecognizer = new EudlRecognizer(EudlCountry.EUDL_COUNTRY_UK);
        this.eudlRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        MBUtils.enableAllImages(options, eudlRecognizer);

        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(eudlRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        EudlRecognizer.Result result = eudlRecognizer.getResult();
        // Any state other than Valid returns null before the birth data is parsed.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // A null frame skips the unprocessed image and is still passed on to ResponseData.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder.decode ids 40363 to 40373, one per entry.
        HashMap<String, String> map = new HashMap<>();

        String address = result.getAddress();
        map.put(StringDecoder.decode(40363), address);

        String birthData = result.getBirthData();
        // birthData must be non-null here. String.split treats the decoded separator as a regex
        // and, with limit 2, splits only at its first match. For example, A sep B sep C gives the
        // two parts A and B sep C, while text with no match gives one part, so neither birth entry
        // is added.
        String[] parts = birthData.split(StringDecoder.decode(40364), 2);
        if (parts.length > 1) {
            String first = parts[0];
            // TextUtils.isEmpty also treats null as empty, so an empty part before the separator
            // adds no birth-date key.
            if (!TextUtils.isEmpty(first)) {
                // The birth date comes from DMDSUtilities.reformatEudlDate, not from dateToString
                // as the other dates do.
                String birthDate = DMDSUtilities.reformatEudlDate(first);
                map.put(StringDecoder.decode(40365), birthDate);
            }

            // With limit 2, this part keeps any later separators, so the whole rest of the string
            // becomes the birth place.
            String second = parts[1];
            if (!TextUtils.isEmpty(second)) {
                String birthPlace = second;
                map.put(StringDecoder.decode(40366), birthPlace);
            }
        }

        String driverNumber = result.getDriverNumber();
        map.put(StringDecoder.decode(40367), driverNumber);

        // The expiry and issue date wrappers are unwrapped without a null check before being
        // formatted by dateToString.
        String expiryDate = DMDSUtilities.dateToString(
                result.getExpiryDate().getDate());
        map.put(StringDecoder.decode(40368), expiryDate);

        String firstName = result.getFirstName();
        map.put(StringDecoder.decode(40369), firstName);

        String issueDate = DMDSUtilities.dateToString(
                result.getIssueDate().getDate());
        map.put(StringDecoder.decode(40370), issueDate);

        String issuingAuthority = result.getIssuingAuthority();
        map.put(StringDecoder.decode(40371), issuingAuthority);

        String lastName = result.getLastName();
        map.put(StringDecoder.decode(40372), lastName);

        String personalNumber = result.getPersonalNumber();
        map.put(StringDecoder.decode(40373), personalNumber);

        // buildResult receives the document as both its first and third argument and the field map
        // as its second.
        DMDSResult responseDocument = StringBuilderFactory.buildResult(document, map, document);

        return new ResponseData(responseDocument, successFrame);
    }
}
