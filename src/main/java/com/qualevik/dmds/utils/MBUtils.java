package com.qualevik.dmds.utils;

import com.qualevik.dmds.models.DMDSOptions;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkbarcode.pdf417.Pdf417Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.hardware.orientation.Orientation;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers between the recognition engine's types and the scan results.
 */
public class MBUtils {

    /** Asks the recognizer for every image it can return: the cropped document and the face. */
    public static void enableAllImages(DMDSOptions options, Recognizer recognizer) {
        if (recognizer instanceof FullDocumentImageOptions) {
            ((FullDocumentImageOptions) recognizer).setReturnFullDocumentImage(true);
        }
        if (recognizer instanceof FaceImageOptions) {
            ((FaceImageOptions) recognizer).setReturnFaceImage(options.getFaceDetection());
        }
    }

    /** Degrees to turn an image taken in this orientation so that it stands upright. */
    public static int orientation2Rotation(Orientation orientation) {
        if (orientation == null) {
            return 0;
        }
        switch (orientation) {
            case ORIENTATION_LANDSCAPE_RIGHT:
                return 90;
            case ORIENTATION_PORTRAIT_UPSIDE:
                return 180;
            case ORIENTATION_LANDSCAPE_LEFT:
                return 270;
            default:
                return 0;
        }
    }

    /** A quarter turn swaps width and height, so the image must be moved back into its bounds. */
    public static boolean shouldTranslateImage(Orientation orientation) {
        return orientation == Orientation.ORIENTATION_LANDSCAPE_LEFT || orientation == Orientation.ORIENTATION_LANDSCAPE_RIGHT;
    }

    /** The fields of a machine-readable zone, by field name; empty fields are left out. */
    public static Map<String, String> parseMrzResult(MrzResult mrz) {
        Map<String, String> map = new HashMap<>();
        if (mrz == null) {
            return map;
        }
        put(map, "documentType", mrz.getDocumentType() == null ? null : mrz.getDocumentType().name());
        put(map, "documentCode", mrz.getDocumentCode());
        put(map, "issuer", mrz.getIssuer());
        put(map, "documentNumber", mrz.getDocumentNumber());
        put(map, "primaryId", mrz.getPrimaryId());
        put(map, "secondaryId", mrz.getSecondaryId());
        put(map, "nationality", mrz.getNationality());
        put(map, "gender", mrz.getGender());
        put(map, "dateOfBirth", BlinkIdExtractor.date(mrz.getDateOfBirth()));
        put(map, "dateOfExpiry", BlinkIdExtractor.date(mrz.getDateOfExpiry()));
        put(map, "opt1", mrz.getOpt1());
        put(map, "opt2", mrz.getOpt2());
        put(map, "mrzText", mrz.getMrzText());
        put(map, "verified", mrz.isMrzVerified() ? "true" : "false");
        return map;
    }

    /** The text of a PDF417 barcode and whether it was read with certainty. */
    public static Map<String, String> parsePDF417Result(Pdf417Recognizer.Result result) {
        Map<String, String> map = new HashMap<>();
        put(map, "stringData", result.getStringData());
        put(map, "uncertain", Boolean.toString(result.isUncertain()));
        return map;
    }

    static void put(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }
}
