package com.qualevik.dmds.recognizers;

import android.app.Application;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.qualevik.dmds.managers.DMDSCustomScanListener;
import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSDocumentDetectionMetadata;
import com.qualevik.dmds.models.DMDSMrzDetectionMetadata;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSOrientation;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.models.DocTypeEnum;
import com.qualevik.dmds.recognizers.documents.EdgeCustomDocument;
import com.qualevik.dmds.recognizers.documents.PassportDocument;
import com.qualevik.dmds.utils.DMDSError;
import com.qualevik.dmds.views.DaonDocumentScanView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentRecognizerFactoryTest {

    private static DMDSOptions optionsFor(DocTypeEnum type) {
        DMDSOptions options = new DMDSOptions();
        options.setDocumentTypes(Collections.singletonList(type));
        return options;
    }

    /** A passport is read by the passport recognizer; what the engine read becomes the document's type and MRZ fields. */
    @Test
    public void passportResultBecomesDocumentFields() {
        PassportDocument passport = (PassportDocument) DocumentRecognizerFactory.create(DocTypeEnum.Passport);
        passport.buildRecognizerBundle(optionsFor(DocTypeEnum.Passport));
        assertNull(passport.buildResponseData());

        MrzResult mrz = new MrzResult();
        mrz.put("documentNumber", "X1234567");
        mrz.put("primaryId", "DOE");
        passport.recognizer.getResult().put("mrzResult", mrz);
        passport.recognizer.getResult().setResultState(Recognizer.Result.State.Valid);
        DMDSDocument document = passport.buildResponseData().getResult().getDocument();

        assertEquals("Passport", document.getDocumentType());
        assertEquals("X1234567", document.textExtracted.get("documentNumber"));
        assertEquals("DOE", document.textExtracted.get("primaryId"));
    }

    @Test
    public void typesWithoutARecognizerGiveNone() {
        assertTrue(DocumentRecognizerFactory.create(DocTypeEnum.EdgeDetection_Custom) instanceof EdgeCustomDocument);
        assertNull(DocumentRecognizerFactory.create(DocTypeEnum.NigeriaFrontDL));
        assertNull(DocumentRecognizerFactory.create(DocTypeEnum.None));
    }

    /** The scan view checks the licence before it builds the recognizers; the licence is refused. */
    @Test
    public void scanViewReportsTheRefusedLicence() {
        final List<DMDSError> errors = new ArrayList<>();
        DaonDocumentScanView view = new DaonDocumentScanView(RuntimeEnvironment.getApplication());
        view.create(optionsFor(DocTypeEnum.Passport), new Listener() {
            @Override
            public void documentScanFailed(DMDSError dmdsError) {
                errors.add(dmdsError);
            }
        });

        assertEquals(1, errors.size());
        assertEquals(DMDSError.LICENSE, errors.get(0).getCode());
        assertNull(view.recognizerBundle);
    }

    static class Listener implements DMDSCustomScanListener {
        public void documentScanned(DMDSResult scanningResult) { }
        public void documentScannedFailed(DMDSError dmdsError, DMDSResult scanningResult) { }
        public void detectionTimeOut(DMDSError dmdsError) { }
        public void glareDetected(boolean glareDetected) { }
        public void fallingBackToEdgeDetection() { }
        public void mrzDetected(DMDSMrzDetectionMetadata mrzMetadata) { }
        public void documentScanFailed(DMDSError dmdsError) { }
        public void notificationMessage(String msg) { }
        public void orientationChange(DMDSOrientation orientation) { }
        public void orientationAboutToChange(DMDSOrientation currentOrientation, DMDSOrientation nextOrientation) { }
        public void firstSideRecognitionFinished() { }
        public void documentDetected(DMDSDocumentDetectionMetadata metadata) { }
    }
}
