/*
 * Describes one entry of a chat history: its kind, ids, send time, sender name and role, message
 * text, an optional file description and read/historic flags. Every field is public, and each
 * getter or setter reads or writes one field directly with no validation or copying. Nothing here
 * ties the file fields to ItemType, so any combination can be set.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ChatHistoryItemDto
{
    public ChatHistoryItemType ItemType;
    /**
     * A numeric id whose getter and setter are both deprecated; ExternalId holds a separate string
     * id.
     */
    public long Id;

    public String ExternalId;
    public Date SentTime;
    public String DisplayName;

    /**
     * Public id of an agent, kept apart from the DisplayName shown for the entry.
     */
    public String AgentPublicId;
    public ChatHistoryItemRole Role;
    public String Message;

    /**
     * FileId, FileName, Extension and FileSize describe an attached file. They stay null, and
     * FileSize stays 0, unless they are set.
     */
    public String FileId;
    public String FileName;
    public String Extension;
    /**
     * Because this is an int, it cannot hold a size above Integer.MAX_VALUE (2147483647).
     */
    public int FileSize;

    public boolean IsRead;
    public boolean IsHistoric;

    public String getAgentPublicId()
    {
        return AgentPublicId;
    }

    public String getDisplayName()
    {
        return DisplayName;
    }

    public String getExtension()
    {
        return Extension;
    }

    public String getExternalId()
    {
        return ExternalId;
    }

    public String getFileId()
    {
        return FileId;
    }

    public String getFileName()
    {
        return FileName;
    }

    public int getFileSize()
    {
        return FileSize;
    }

    /**
     * Calls still compile but produce a deprecation warning. The Id field itself stays public and
     * undeprecated, and toString still prints it.
     */
    @Deprecated
    public long getId()
    {
        return Id;
    }

    public boolean getIsHistoric()
    {
        return IsHistoric;
    }

    public boolean getIsRead()
    {
        return IsRead;
    }

    public ChatHistoryItemType getItemType()
    {
        return ItemType;
    }

    public String getMessage()
    {
        return Message;
    }

    public ChatHistoryItemRole getRole()
    {
        return Role;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so changing the returned Date also
     * changes this item.
     */
    public Date getSentTime()
    {
        return SentTime;
    }

    public void setAgentPublicId(String agentPublicId)
    {
        AgentPublicId = agentPublicId;
    }

    public void setDisplayName(String displayName)
    {
        DisplayName = displayName;
    }

    public void setExtension(String extension)
    {
        Extension = extension;
    }

    public void setExternalId(String externalId)
    {
        ExternalId = externalId;
    }

    public void setFileId(String fileId)
    {
        FileId = fileId;
    }

    public void setFileName(String fileName)
    {
        FileName = fileName;
    }

    public void setFileSize(int fileSize)
    {
        FileSize = fileSize;
    }

    /**
     * Deprecated setter that writes the numeric id directly.
     */
    @Deprecated
    public void setId(long id)
    {
        Id = id;
    }

    public void setIsHistoric(boolean isHistoric)
    {
        IsHistoric = isHistoric;
    }

    public void setIsRead(boolean isRead)
    {
        IsRead = isRead;
    }

    public void setItemType(ChatHistoryItemType itemType)
    {
        ItemType = itemType;
    }

    public void setMessage(String message)
    {
        Message = message;
    }

    public void setRole(ChatHistoryItemRole role)
    {
        Role = role;
    }

    public void setSentTime(Date sentTime)
    {
        SentTime = sentTime;
    }

    @Override
    public String toString()
    {
        // Prints every field from ItemType through IsHistoric in a fixed order with decoded
        // separators. AgentPublicId is declared earlier but printed last: it goes to finishString
        // together with the closing piece.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(21722))
                .append(ItemType).append(StringDecoder.decode(21723)).append(Id).append(StringDecoder.decode(21724))
                .append(ExternalId).append(StringDecoder.decode(21725)).append(SentTime)
                .append(StringDecoder.decode(21726)).append(DisplayName).append(StringDecoder.decode(21727))
                .append(Role).append(StringDecoder.decode(21728)).append(Message).append(StringDecoder.decode(21729))
                .append(FileId).append(StringDecoder.decode(21730)).append(FileName)
                .append(StringDecoder.decode(21731)).append(Extension).append(StringDecoder.decode(21732))
                .append(FileSize).append(StringDecoder.decode(21733)).append(IsRead)
                .append(StringDecoder.decode(21734)).append(IsHistoric).append(StringDecoder.decode(21735)),
                AgentPublicId, StringDecoder.decode(21736));
    }
}
