/*
 * Adds check results and document images to the shared identity fields of its parent. Those
 * include three VerificationResultEnum outcomes, two percentages held as text and the front and
 * back images as raw byte arrays. Every field added here has a plain getter and setter. toString
 * lists these fields first and then embeds the parent's full description.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationClientDataDto extends OnlineLegitimationClientDataBaseDto {

    /**
     * AreBiometricsValid, IsAuthenticityValid and IsMrzValid hold VerificationResultEnum values as
     * given. This class does not combine them into one overall result.
     */
    public VerificationResultEnum AreBiometricsValid;
    /**
     * The percentages are kept as strings, and nothing here parses them or checks their range, so
     * any format the sender supplies is passed through unchanged.
     */
    public String AuthenticityPercentage;
    /**
     * The image arrays are stored and returned by reference. A caller that changes the array after
     * setBackDocumentImage or setFrontDocumentImage changes this object's image too.
     */
    public byte[] BackDocumentImage;
    public byte[] FrontDocumentImage;
    public VerificationResultEnum IsAuthenticityValid;
    public VerificationResultEnum IsMrzValid;
    public String ResemblancePercentage;

    public VerificationResultEnum getAreBiometricsValid() {
        return AreBiometricsValid;
    }

    public String getAuthenticityPercentage() {
        return AuthenticityPercentage;
    }

    public byte[] getBackDocumentImage() {
        return BackDocumentImage;
    }

    public byte[] getFrontDocumentImage() {
        return FrontDocumentImage;
    }

    public VerificationResultEnum getIsAuthenticityValid() {
        return IsAuthenticityValid;
    }

    public VerificationResultEnum getIsMrzValid() {
        return IsMrzValid;
    }

    public String getResemblancePercentage() {
        return ResemblancePercentage;
    }

    public void setAreBiometricsValid(VerificationResultEnum areBiometricsValid) {
        AreBiometricsValid = areBiometricsValid;
    }

    public void setAuthenticityPercentage(String authenticityPercentage) {
        AuthenticityPercentage = authenticityPercentage;
    }

    public void setBackDocumentImage(byte[] backDocumentImage) {
        BackDocumentImage = backDocumentImage;
    }

    public void setFrontDocumentImage(byte[] frontDocumentImage) {
        FrontDocumentImage = frontDocumentImage;
    }

    public void setIsAuthenticityValid(VerificationResultEnum isAuthenticityValid) {
        IsAuthenticityValid = isAuthenticityValid;
    }

    public void setIsMrzValid(VerificationResultEnum isMrzValid) {
        IsMrzValid = isMrzValid;
    }

    public void setResemblancePercentage(String resemblancePercentage) {
        ResemblancePercentage = resemblancePercentage;
    }

    @Override
    public String toString() {
        // Appends the seven fields added here, front image first and AuthenticityPercentage last,
        // each after its own piece from StringDecoder.decode keys 37650 to 37657. It then passes
        // super.toString() to finishWithString as the final value with closing piece 37658. The
        // parent's 32 fields therefore appear nested after these.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(37650))
                .append(FrontDocumentImage).append(StringDecoder.decode(37651)).append(BackDocumentImage)
                .append(StringDecoder.decode(37652)).append(IsMrzValid).append(StringDecoder.decode(37653))
                .append(AreBiometricsValid).append(StringDecoder.decode(37654))
                .append(IsAuthenticityValid).append(StringDecoder.decode(37655)).append(ResemblancePercentage)
                .append(StringDecoder.decode(37656))
                .append(AuthenticityPercentage).append(StringDecoder.decode(37657)), super.toString(),
                StringDecoder.decode(37658));
    }
}
