package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * One file entry of a history list; all fields are public and mutable, and the setters store
 * values without checks.
 */
public class FileHistoryItemDto {

    public String AgentAuthorName;

    public String AgentAuthorSystemName;

    public String FileId;

    public String FileName;

    public ChatHistoryItemRole FileSenderRole;
    
    /**
     * Byte count in an int, so sizes above 2,147,483,647 bytes cannot be held; a 1,536-byte file
     * is 1536. Defaults to 0 when unset.
     */
    public int FileSizeBytes;
    
    /**
     * False unless set.
     */
    public boolean IsExpired;

    /**
     * Stored and returned by reference; Date is mutable, so changing the returned object changes
     * this item's time.
     */
    public Date SendTime;
    
    public String PredefinedFileExternalId;
    
    /**
     * A long, unlike the string FileId; defaults to 0 when unset.
     */
    public long TechnicalId;
    
    
    /**
     * @return the agentAuthorName
     */
    public String getAgentAuthorName() {
        return AgentAuthorName;
    }

    
    /**
     * @return the agentAuthorSystemName
     */
    public String getAgentAuthorSystemName() {
        return AgentAuthorSystemName;
    }

    
    /**
     * @return the fileId
     */
    public String getFileId() {
        return FileId;
    }

    
    /**
     * @return the fileName
     */
    public String getFileName() {
        return FileName;
    }

    
    /**
     * @return the fileSenderRole
     */
    public ChatHistoryItemRole getFileSenderRole() {
        return FileSenderRole;
    }

    
    /**
     * @return the sendTime
     */
    public Date getSendTime() {
        return SendTime;
    }
    
    /**
     * @return fileSizeBytes
     */
    public int getFileSizeBytes() {
        return FileSizeBytes;
    }

    
    /**
     * @return the predefinedFileExternalId
     */
    public String getPredefinedFileExternalId() {
        return PredefinedFileExternalId;
    }
    
    public boolean getIsExpired(){
        return IsExpired;
    }
    
    
    /**
     * @return the technicalId
     */
    public long getTechnicalId() {
        return TechnicalId;
    }


    /**
     * @param agentAuthorName the agentAuthorName to set
     */
    public void setAgentAuthorName(String agentAuthorName) {
        AgentAuthorName = agentAuthorName;
    }

    
    /**
     * @param agentAuthorSystemName the agentAuthorSystemName to set
     */
    public void setAgentAuthorSystemName(String agentAuthorSystemName) {
        AgentAuthorSystemName = agentAuthorSystemName;
    }

    
    /**
     * @param fileId the fileId to set
     */
    public void setFileId(String fileId) {
        FileId = fileId;
    }

    
    /**
     * @param fileName the fileName to set
     */
    public void setFileName(String fileName) {
        FileName = fileName;
    }

    
    /**
     * @param fileSenderRole the fileSenderRole to set
     */
    public void setFileSenderRole(ChatHistoryItemRole fileSenderRole) {
        FileSenderRole = fileSenderRole;
    }

    
    /**
     * @param sendTime the sendTime to set
     */
    public void setSendTime(Date sendTime) {
        SendTime = sendTime;
    }
    
    
    /**
     * @param fileSizeBytes the fileSizeBytes to set
     */
    public void setFileSizeBytes(int fileSizeBytes) {
        FileSizeBytes = fileSizeBytes;
    }


    /**
     * @param predefinedFileExternalId the predefinedFileExternalId to set
     */
    public void setPredefinedFileExternalId(String predefinedFileExternalId) {
        PredefinedFileExternalId = predefinedFileExternalId;
    }


    /**
     * @param isExpired the isExpired to set
     */
    public void setIsExpired(boolean isExpired) {
        IsExpired = isExpired;
    }


    /**
     * @param technicalId the technicalId to set
     */
    public void setTechnicalId(long technicalId) {
        TechnicalId = technicalId;
    }


    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // SendTime prints through Date.toString, in the device's default time zone; an unset field
        // prints as "null".
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(2230)).append(FileId)
        	.append(StringDecoder.decode(2231)).append(SendTime)
        	.append(StringDecoder.decode(2232)).append(FileName)
        	.append(StringDecoder.decode(2233)).append(FileSenderRole)
    		.append(StringDecoder.decode(2234)).append(AgentAuthorName)
    		.append(StringDecoder.decode(2235)).append(FileSizeBytes)
    		.append(StringDecoder.decode(2236)).append(IsExpired)
    		.append(StringDecoder.decode(2237)).append(PredefinedFileExternalId)
    		.append(StringDecoder.decode(2238)).append(TechnicalId)
        	.append(StringDecoder.decode(2239)), AgentAuthorSystemName, StringDecoder.decode(2240));
    }

}
