/*
 * Static helpers that classify a scan configuration by its document type and derive related
 * settings. Most helpers take the type from extractDocumentType, which uses only the first entry
 * of the options' type list, or None when that list is empty. They then compare its ordinal,
 * identity or name against fixed sets. The name-based variants resolve names through
 * getEnumFromName, which maps empty or unknown names to None. getFallbackOptions builds new
 * options whose type list holds a single edge-detection type.
 */
package com.qualevik.dmds.utils;

import android.text.TextUtils;

import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DocTypeEnum;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public class DMDSDocumentUtils {

    /**
     * Returns EdgeDetection_ID1 when the first type's ordinal is 4, 67 or 71, and None otherwise;
     * because the cases are ordinals, reordering DocTypeEnum silently changes which types match.
     */
    public static DocTypeEnum isSecondRecognitionRequired(DMDSOptions options) {

        // Cases are DocTypeEnum ordinals
        switch (extractDocumentType(options).ordinal()) {

          case 4:
          case 67:
          case 71:
            return DocTypeEnum.EdgeDetection_ID1;
        }

        return DocTypeEnum.None;
    }

    /**
     * True only for ordinal 91; an empty type list yields None, which is compared by its own
     * ordinal like any other type.
     */
    public static boolean ignoreDocumentFaceExtraction(DMDSOptions options) {

        return extractDocumentType(options).ordinal() == 91;
    }

    public static boolean ignoreFallbackToEdgeDetection (DMDSOptions options) {

        return extractDocumentType(options).ordinal() == 91;
    }

    public static boolean ignoreDocumentManualCropping(DMDSOptions options) {

        return extractDocumentType(options).ordinal() == 91;
    }

    /**
     * Null, empty or unknown names resolve to None and are decided by None's ordinal; the listed
     * ordinals return false and every other ordinal, including any added later, returns true.
     */
    public static boolean ignoreFillScanningArea(String documentTypeName) {

        // Cases are DocTypeEnum ordinals
        switch (getEnumFromName(documentTypeName).ordinal()) {

            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
            case 31:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 40:
            case 41:
            case 42:
            case 44:
            case 45:
            case 46:
            case 48:
            case 49:
            case 51:
            case 52:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 63:
            case 66:
            case 68:
            case 69:
            case 70:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 78:
            case 79:
            case 81:
            case 83:
            case 85:
            case 87:
            case 90:
                return false;
            default:
                return true;
        }
    }

    /**
     * Gives None's name when the type list is empty, never null.
     */
    public static String extractDocumentTypeName(DMDSOptions options) {

        return extractDocumentType(options).name();
    }

    /**
     * Only the first entry counts, so later entries never affect any helper here; options and its
     * type list are dereferenced without checks and must be non-null.
     */
    public static DocTypeEnum extractDocumentType(DMDSOptions options) {

        if (options.getDocumentTypes().isEmpty()) return DocTypeEnum.None;

        return options.getDocumentTypes().get(0);
    }

    public static boolean applyExtensionFactorManually(DMDSOptions options) {

        // With no extension factors the answer is false regardless of document type, so the type
        // checks below run only when factors exist.
        if (options.getImageExtensionFactors().isEmpty()) { return false; }

        return matchDocType(options, DocTypeEnum.SouthAfricanGreenBookID)
                || isDocTypeFromEdgeGroup(options)
                || matchDocType(options, DocTypeEnum.SouthAfricanSmartBackID);
    }

    /**
     * Linear scan with an exact, case-sensitive match, so a name differing only in letter case
     * returns None rather than a constant.
     */
    public static DocTypeEnum getEnumFromName(String documentTypeName) {

        if (TextUtils.isEmpty(documentTypeName)) { return DocTypeEnum.None; }

        for (DocTypeEnum dt : DocTypeEnum.values()) {

            if (dt.name().equals(documentTypeName)) { return dt; }
        }

        return DocTypeEnum.None;
    }

    /**
     * Same resolution as getEnumFromName: unmatched names become None and are tested by None's
     * ordinal; only the listed ordinals return true.
     */
    public static boolean isDocumentWithFaceImage(String docTypeName) {

        // Cases are DocTypeEnum ordinals
        switch (getEnumFromName(docTypeName).ordinal()) {

            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
            case 31:
            case 32:
            case 33:
            case 35:
            case 36:
            case 37:
            case 38:
            case 40:
            case 41:
            case 42:
            case 44:
            case 45:
            case 46:
            case 48:
            case 49:
            case 51:
            case 52:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 66:
            case 68:
            case 69:
            case 70:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 78:
            case 79:
            case 81:
            case 83:
            case 85:
            case 87:
            case 89:
            case 90:
            case 91:
                return true;
            default:
                return false;
        }
    }

    /**
     * The type list is set on the newly built DMDSOptions, not on baseOptions.
     */
    public static DMDSOptions getFallbackOptions(DMDSOptions baseOptions) {

        DocTypeEnum baseDoc = extractDocumentType(baseOptions);

        DMDSOptions options = new DMDSOptions(baseOptions);

        // Ordinal 63 falls back to EdgeDetection_Custom; any other type, including None from an
        // empty list, falls back to plain EdgeDetection.
        if (baseDoc.ordinal() == 63) {

            // Arrays.asList returns a fixed-size list, so later add or remove calls on it throw
            // UnsupportedOperationException.
            List<DocTypeEnum> documentTypes = Arrays.asList(new DocTypeEnum[]{ DocTypeEnum.EdgeDetection_Custom });

            options.setDocumentTypes(documentTypes);

        } else {

            List<DocTypeEnum> documentTypes = Arrays.asList(new DocTypeEnum[]{ DocTypeEnum.EdgeDetection });

            options.setDocumentTypes(documentTypes);
        }

        return options;
    }

    public static boolean isDocTypeFromEdgeGroup(DMDSOptions options) {

        return isDocTypeFromEdgeGroup(extractDocumentType(options).name());
    }

    /**
     * Compares the exact name against eight decoded strings; type must be non-null, since
     * contentEquals is called on it.
     */
    public static boolean isDocTypeFromEdgeGroup (String type) {

        return type.contentEquals(StringDecoder.decode(7034)) || type.contentEquals(StringDecoder.decode(7035)) ||
                type.contentEquals(StringDecoder.decode(7036)) || type.contentEquals(StringDecoder.decode(7037)) ||
                type.contentEquals(StringDecoder.decode(7038)) || type.contentEquals(StringDecoder.decode(7039)) ||
                type.contentEquals(StringDecoder.decode(7040)) || type.contentEquals(StringDecoder.decode(7041));
    }

    public static boolean isDocTypeGreenBookID (DMDSOptions options) {

        return matchDocType(options, DocTypeEnum.SouthAfricanGreenBookID);
    }

    /**
     * Matches by name rather than by reference; a null list or null docType returns false instead
     * of throwing.
     */
    public static boolean listContainsDocType(List<DocTypeEnum> list, DocTypeEnum docType) {

        if (list == null) { return false; }

        if (docType == null) { return false; }

        for (DocTypeEnum type : list) { if (type.name().contentEquals(docType.name())) { return true; } }

        return false;
    }

    /**
     * The list must be non-null; true when any of the eight edge-detection constants is present,
     * at any position.
     */
    public static boolean listContainsEdgeDetection(List<DocTypeEnum> list) {

        return list.contains(DocTypeEnum.EdgeDetection) ||
               list.contains(DocTypeEnum.EdgeDetection_A4) ||
               list.contains(DocTypeEnum.EdgeDetection_A4_Landscape) ||
               list.contains(DocTypeEnum.EdgeDetection_A4_Portrait) ||
               list.contains(DocTypeEnum.EdgeDetection_ID1) ||
               list.contains(DocTypeEnum.EdgeDetection_ID2) ||
               list.contains(DocTypeEnum.EdgeDetection_ID3) ||
               list.contains(DocTypeEnum.EdgeDetection_Custom);
    }

    public static boolean matchDocType(DMDSOptions options, DocTypeEnum docTypeToSearch) {

        // Enum constants are single instances, so == is a complete equality test here.
        DocTypeEnum docType = extractDocumentType(options) ;
        return docType == docTypeToSearch;
    }
}
