package com.qualevik.dmds.utils;

import android.app.Application;

import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DocTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DMDSDocumentUtilsTest {

    private static DMDSOptions optionsFor(DocTypeEnum type) {
        DMDSOptions options = new DMDSOptions();
        options.setDocumentTypes(Collections.singletonList(type));
        options.stableEdgeDetectionsNumber = 6;
        return options;
    }

    /** A green book that the recognizer cannot read falls back to the custom edge detection, with the same settings. */
    @Test
    public void greenBookFallsBackToCustomEdgeDetection() {
        DMDSOptions base = optionsFor(DocTypeEnum.SouthAfricanGreenBookID);

        DMDSOptions fallback = DMDSDocumentUtils.getFallbackOptions(base);

        assertEquals(Collections.singletonList(DocTypeEnum.EdgeDetection_Custom), fallback.getDocumentTypes());
        assertEquals(6, fallback.getStableEdgeDetectionsNumber());
        assertEquals(DocTypeEnum.SouthAfricanGreenBookID, DMDSDocumentUtils.extractDocumentType(base));
    }

    @Test
    public void otherDocumentsFallBackToEdgeDetection() {
        DMDSOptions fallback = DMDSDocumentUtils.getFallbackOptions(optionsFor(DocTypeEnum.Passport));

        assertEquals(Collections.singletonList(DocTypeEnum.EdgeDetection), fallback.getDocumentTypes());
    }

    @Test
    public void licenceBackSideNeedsASecondPassAsAnId1Card() {
        assertEquals(DocTypeEnum.EdgeDetection_ID1, DMDSDocumentUtils.isSecondRecognitionRequired(optionsFor(DocTypeEnum.USDriversLicenseBack)));
        assertEquals(DocTypeEnum.None, DMDSDocumentUtils.isSecondRecognitionRequired(optionsFor(DocTypeEnum.Passport)));
        assertEquals(DocTypeEnum.None, DMDSDocumentUtils.isSecondRecognitionRequired(new DMDSOptions()));
    }
}
