package com.qualevik.dmds.models;

/**
 * Barcode symbology scanned by the barcode document; BarcodeDocument switches on the ordinals, in
 * this order.
 */
public enum DMDSBarcodeType {
    PDF417,
    QR_CODE,
    DATA_MATRIX,
    UPCE,
    UPCA,
    EAN8,
    EAN13,
    CODE128,
    CODE39,
    ITF,
    AZTEC
}
