/*
 * Reads a barcode through one Microblink UsdlRecognizer and turns a valid read into a DMDSResult.
 * buildRecognizerBundle creates and caches the recognizer and its bundle and stores the options.
 * buildResponseData then reads that same recognizer, so it must run only after the bundle is built
 * and scanning has finished. The document's text map gets fields from the result getters and
 * optional fields looked up by UsdlKeys, and a result that is not Valid gives null.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DMDSUtilities;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlKeys;
import com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer;

import java.util.HashMap;

import strings.StringDecoder;

public class UsdlBackDocument implements DocumentRecognizer {

    /**
     * Replaced on every build call, even when the cached bundle is returned, so the document type
     * follows the latest options.
     */
    public DMDSOptions dmdsOptions;

    /**
     * Assigned only in buildRecognizerBundle; buildResponseData uses it without a null check.
     */
    public UsdlRecognizer usdlRecognizer;
    /**
     * Also acts as the cache flag: once it is non-null, later builds return it unchanged.
     */
    public RecognizerBundle recognizerBundle;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions dmdsOptions) {
        this.dmdsOptions = dmdsOptions;

        // A second call reuses the existing bundle, so the recognizer settings are not rebuilt and
        // only the stored options change.
        if (recognizerBundle != null) {
            return recognizerBundle;
        }

        // create all recognizers you need here
        usdlRecognizer = new UsdlRecognizer();

        // optionally tune recognizers
        usdlRecognizer.setUncertainDecoding(false);
        // These two switches decide which barcode reads the recognizer reports as Valid.
        usdlRecognizer.setNullQuietZoneAllowed(true);

        // bundle recognizers into RecognizerBundle
        recognizerBundle = new RecognizerBundle(usdlRecognizer);

        return recognizerBundle;
    }

    @Override
    public ResponseData buildResponseData() {

        // Reflects the last scan done with the bundle built above.
        UsdlRecognizer.Result result = usdlRecognizer.getResult();
        // first check if barcode recognizer has valid result
        ResponseData responseData = null;
        // Any other state, such as Empty or Uncertain, skips building and leaves the method
        // returning null.
        if (result.getResultState() == Recognizer.Result.State.Valid) {
            DMDSDocument document = new DMDSDocument();

            // The type name comes from the options, not from the scanned barcode.
            String documentType = DMDSDocumentUtils.extractDocumentTypeName(dmdsOptions);

            document.setDocumentType(documentType);

            HashMap<String, String> hash = new HashMap<>();

            String extractedValue;
            // The three dates pass through dateToString, while the names, sex, address, vehicle
            // class and document number below are stored exactly as the result returns them.
            extractedValue = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
            hash.put(StringDecoder.decode(18874), extractedValue);

            extractedValue = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
            hash.put(StringDecoder.decode(18875), extractedValue);

            extractedValue = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
            hash.put(StringDecoder.decode(18876), extractedValue);

            extractedValue = result.getLastName();
            hash.put(StringDecoder.decode(18877), extractedValue);

            extractedValue = result.getFirstName();
            hash.put(StringDecoder.decode(18878), extractedValue);

            extractedValue = result.getSex();
            hash.put(StringDecoder.decode(18879), extractedValue);

            extractedValue = result.getAddress();
            hash.put(StringDecoder.decode(18880), extractedValue);

            extractedValue = result.getVehicleClass();
            hash.put(StringDecoder.decode(18881), extractedValue);

            extractedValue = result.getFullName();
            hash.put(StringDecoder.decode(18882), extractedValue);

            extractedValue = result.getDocumentNumber();
            hash.put(StringDecoder.decode(18883), extractedValue);

            // From here on, each field is read from the raw barcode data by UsdlKeys and goes
            // through checkAndSet instead of a direct put.
            String heightCm = result.getField(UsdlKeys.HeightCm);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18884), heightCm);

            String weightKilograms = result.getField(UsdlKeys.WeightKilograms);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18885), weightKilograms);

            String eyeColor = result.getField(UsdlKeys.EyeColor);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18886), eyeColor);

            String hairColor = result.getField(UsdlKeys.HairColor);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18887), hairColor);

            String organDonor = result.getField(UsdlKeys.OrganDonor);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18888), organDonor);

            String addressStreet = result.getField(UsdlKeys.AddressStreet);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18889), addressStreet);

            String addressCity = result.getField(UsdlKeys.AddressCity);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18890), addressCity);

            String addressJurisdictionCode = result.getField(UsdlKeys.AddressJurisdictionCode);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18891), addressJurisdictionCode);

            String addressPostalCode = result.getField(UsdlKeys.AddressPostalCode);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18892), addressPostalCode);

            String issueTimestamp = result.getField(UsdlKeys.IssueTimestamp);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18893), issueTimestamp);

            String nonResident = result.getField(UsdlKeys.NonResident);
            DMDSUtilities.checkAndSet(hash, StringDecoder.decode(18894), nonResident);

            // This recognizer attaches no images, only the text map.
            document.setTextExtracted(hash);
            DMDSResult dmdsResult = new DMDSResult();

            dmdsResult.setDocument(document);
            responseData = new ResponseData(dmdsResult, null);
        }
        // Null tells the caller there was no valid barcode result.
        return responseData;
    }
}
