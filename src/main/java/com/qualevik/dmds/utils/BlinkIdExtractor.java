package com.qualevik.dmds.utils;

import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer;
import com.microblink.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.results.date.DateResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the generic ID recognizer's results into field maps; a map with no field is null.
 */
public class BlinkIdExtractor {

    public static Map<String, String> extractResults(BlinkIdRecognizer.Result r) {
        return fields(r.getFirstName(), r.getLastName(), r.getFullName(), r.getAddress(), r.getDocumentNumber(),
                r.getSex(), r.getNationality(), r.getDateOfBirth(), r.getDateOfExpiry(), r.getDateOfIssue());
    }

    public static Map<String, String> extractResults(BlinkIdCombinedRecognizer.Result rc) {
        return fields(rc.getFirstName(), rc.getLastName(), rc.getFullName(), rc.getAddress(), rc.getDocumentNumber(),
                rc.getSex(), rc.getNationality(), rc.getDateOfBirth(), rc.getDateOfExpiry(), rc.getDateOfIssue());
    }

    public static Map<String, String> extractVisualData(VizResult v) {
        if (v == null) {
            return null;
        }
        return fields(v.getFirstName(), v.getLastName(), v.getFullName(), v.getAddress(), v.getDocumentNumber(),
                v.getSex(), v.getNationality(), v.getDateOfBirth(), v.getDateOfExpiry(), v.getDateOfIssue());
    }

    public static Map<String, String> extractMrzData(MrzResult mrz) {
        if (mrz == null) {
            return null;
        }
        Map<String, String> map = MBUtils.parseMrzResult(mrz);
        return map.isEmpty() ? null : map;
    }

    public static Map<String, String> extractBarcodeData(BarcodeResult b) {
        if (b == null) {
            return null;
        }
        return fields(b.getFirstName(), b.getLastName(), b.getFullName(), b.getAddress(), b.getDocumentNumber(),
                b.getSex(), b.getNationality(), b.getDateOfBirth(), b.getDateOfExpiry(), b.getDateOfIssue());
    }

    static Map<String, String> fields(String firstName, String lastName, String fullName, String address,
                                      String documentNumber, String sex, String nationality, DateResult dateOfBirth,
                                      DateResult dateOfExpiry, DateResult dateOfIssue) {
        Map<String, String> map = new HashMap<>();
        MBUtils.put(map, "firstName", firstName);
        MBUtils.put(map, "lastName", lastName);
        MBUtils.put(map, "fullName", fullName);
        MBUtils.put(map, "address", address);
        MBUtils.put(map, "documentNumber", documentNumber);
        MBUtils.put(map, "sex", sex);
        MBUtils.put(map, "nationality", nationality);
        MBUtils.put(map, "dateOfBirth", date(dateOfBirth));
        MBUtils.put(map, "dateOfExpiry", date(dateOfExpiry));
        MBUtils.put(map, "dateOfIssue", date(dateOfIssue));
        return map.isEmpty() ? null : map;
    }

    static String date(DateResult date) {
        return date == null || date.getDate() == null ? null : DMDSUtilities.dateToString(date.getDate());
    }
}
