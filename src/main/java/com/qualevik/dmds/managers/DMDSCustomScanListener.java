package com.qualevik.dmds.managers;

import com.qualevik.dmds.models.DMDSDocumentDetectionMetadata;
import com.qualevik.dmds.models.DMDSMrzDetectionMetadata;
import com.qualevik.dmds.models.DMDSOrientation;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.utils.DMDSError;

/**
 * What the document scan view tells the screen that hosts it.
 */
public interface DMDSCustomScanListener {
    void documentScanned(DMDSResult scanningResult);

    void documentScannedFailed(DMDSError dmdsError, DMDSResult scanningResult);

    void detectionTimeOut(DMDSError dmdsError);

    void glareDetected(boolean glareDetected);

    void fallingBackToEdgeDetection();

    void mrzDetected(DMDSMrzDetectionMetadata mrzMetadata);

    void documentScanFailed(DMDSError dmdsError);

    void notificationMessage(String msg);

    void orientationChange(DMDSOrientation orientation);

    void orientationAboutToChange(DMDSOrientation currentOrientation, DMDSOrientation nextOrientation);

    void firstSideRecognitionFinished();

    void documentDetected(DMDSDocumentDetectionMetadata metadata);
}
