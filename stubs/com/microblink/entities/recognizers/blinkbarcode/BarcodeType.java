// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.blinkbarcode;

public enum BarcodeType { None, QRCode, DataMatrix, UPCE, UPCA, EAN8, EAN13, Code128, Code39, ITF, Aztec, PDF417 }
