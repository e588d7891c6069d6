package com.cyvevex.message.client;

import com.cyvevex.message.model.FormattedText;
import com.cyvevex.message.model.KeyValue;

/** Header and message of a transaction request, as {@link SecureMessagingSDKClient#parseBodyTransactionRequest} reads them. */
public class TransactionData {

    private int appSecurityVersion;
    private byte version;
    private byte cryptoIndex;
    private byte templateNumber;
    private byte encodingType;
    private boolean showMAC;
    private boolean showWarning;
    private boolean askApproval;
    private boolean askPIN;
    private boolean showData;
    private boolean containsHiddenField;
    private byte fontTableIndex;
    private byte[] hiddenField;
    private String messageEncoded;
    private int messageType;
    private FormattedText freeText;
    private FormattedText title;
    private FormattedText challenge;
    private KeyValue[] keyValueArray;

    public void setAppSecurityVersion(int appSecurityVersion) {
        this.appSecurityVersion = appSecurityVersion;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public void setCryptoIndex(byte cryptoIndex) {
        this.cryptoIndex = cryptoIndex;
    }

    public void setTemplateNumber(byte templateNumber) {
        this.templateNumber = templateNumber;
    }

    public void setEncodingType(byte encodingType) {
        this.encodingType = encodingType;
    }

    public void setShowMAC(boolean showMAC) {
        this.showMAC = showMAC;
    }

    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
    }

    public void setAskApproval(boolean askApproval) {
        this.askApproval = askApproval;
    }

    public void setAskPIN(boolean askPIN) {
        this.askPIN = askPIN;
    }

    public void setShowData(boolean showData) {
        this.showData = showData;
    }

    public boolean containsHiddenField() {
        return containsHiddenField;
    }

    public void setContainsHiddenField(boolean containsHiddenField) {
        this.containsHiddenField = containsHiddenField;
    }

    public int getFontTableIndex() {
        return fontTableIndex;
    }

    public void setFontTableIndex(byte fontTableIndex) {
        this.fontTableIndex = fontTableIndex;
    }

    public void setHiddenField(byte[] hiddenField) {
        this.hiddenField = hiddenField;
    }

    public void setMessageEncoded(String messageEncoded) {
        this.messageEncoded = messageEncoded;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setFreeText(FormattedText freeText) {
        this.freeText = freeText;
    }

    public void setTitle(FormattedText title) {
        this.title = title;
    }

    public void setChallenge(FormattedText challenge) {
        this.challenge = challenge;
    }

    public void setKeyValueArray(KeyValue[] keyValueArray) {
        this.keyValueArray = keyValueArray;
    }
}
