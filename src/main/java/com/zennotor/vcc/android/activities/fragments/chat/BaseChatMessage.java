/*
 * Holds one chat message as shown in the chat list: author, text, time, delivery and read flags,
 * its source kind, and optional attachment details. Instances come from constructors or from
 * parse, which builds a ChatMessage from another message or from a ChatHistoryItemDto, mapping
 * attachment roles and filling file info. Most fields are public and mutable, and equals and
 * hashCode cover the same 24 fields, so a message changed after being put into a hash-based
 * collection will no longer be found there. Some getters also update state: hasFileContent and
 * hasFunctionContent can set their flags to true.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import androidx.annotation.Nullable;

import com.zennotor.vcc.android.rest.ChatHistoryItemDto;
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public abstract class BaseChatMessage {
    public String author;
    public String text;
    public Date time;
    /**
     * Built anew in each constructor, so every message has its own formatter instance instead of
     * sharing one.
     */
    public SimpleDateFormat TIME_FORMAT;
    public boolean messageNotDelivered;
    public boolean previewMessage;
    public boolean functionMessage;
    public ChatMessageSource source;
    public boolean seen;
    public boolean encrypted;
    /**
     * The full constructors set this to the message time in milliseconds, and getId returns it.
     * The short constructor leaves it at 0, and getUnixTimestamp computes seconds from time
     * instead of reading this field.
     */
    public long unixTimestamp;
    public boolean delivered;
    public boolean isHistorical;
    @Nullable
    public String senderPublicId;
    public long chatMessageId;
    public String externalId;
    public boolean messageHasFileContent;
    @Nullable
    public String fileIdServer;
    @Nullable
    public String fileName;
    @Nullable
    public String fileExtension;
    /**
     * Both sizes are stored as given. parse fills fileSizeKb by passing dto.getFileSize() through
     * FileTransmissionInfo.
     */
    public int fileSizeKb;
    public int fileSize;
    /**
     * Starts true. Only setFileInfoHistorical (false when a server file id exists) and
     * setFileExpired change it, so a message filled by setFileInfo still reports an expired file.
     */
    public boolean fileExpired = true;
    @Nullable
    public String linkUrl;

    public boolean fileHistorical;

    @Nullable
    public String previewFileName;

    /**
     * Receives this message before author, text and time are assigned, so any field it reads
     * during its own construction is still null or default.
     */
    public ChatSpannables spannables;

    /**
     * Leaves delivered false and externalId null, with chatMessageId, isHistorical and
     * senderPublicId at their defaults.
     */
    public BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered, ChatMessageSource source) {
        this(author, text, time, messageNotDelivered, source, false, null);
    }

    /**
     * time must be non-null because unixTimestamp is read from it here. For example, a time of
     * 5000 ms stores unixTimestamp 5000, while getUnixTimestamp returns 5.
     */
    public BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered, ChatMessageSource source, boolean delivered, String externalId) {
        this.TIME_FORMAT = new SimpleDateFormat(StringDecoder.decode(6549));
        this.spannables = new ChatSpannables(this);
        this.author = author;
        this.text = text;
        this.time = time;
        this.messageNotDelivered = messageNotDelivered;
        this.source = source;
        this.unixTimestamp = time.getTime();
        this.delivered = delivered;

        this.externalId = externalId;
    }

    public BaseChatMessage(String author, String text, Date time, boolean messageNotDelivered, ChatMessageSource source, boolean delivered, long chatMessageId, boolean isHistorical, String externalId, String senderPublicId) {
        this(author, text, time, messageNotDelivered, source, delivered, externalId);

        this.chatMessageId = chatMessageId;
        this.isHistorical = isHistorical;
        this.senderPublicId = senderPublicId;
    }

    /**
     * Sets only time, source and text, so author stays null and unixTimestamp stays 0. time may be
     * null here, in which case getTimeAsString returns null.
     */
    public BaseChatMessage(Date time, ChatMessageSource source, String text) {
        this.TIME_FORMAT = new SimpleDateFormat(StringDecoder.decode(6550));
        this.spannables = new ChatSpannables(this);
        this.time = time;
        this.source = source;
        this.text = text;
    }

    /**
     * Marks and returns the same instance, so it can wrap a constructor call inline.
     */
    public static ChatMessage functionMessage(ChatMessage chatMessage) {
        chatMessage.functionMessage = true;

        return chatMessage;

    }

    /**
     * Only author, text, time, the not-delivered flag and source are passed on. Ids, read and
     * delivery state, and file details of the source message are not copied.
     */
    public static ChatMessage parse(BaseChatMessage source) {
        return new ChatMessage(source.author, source.text, source.time, source.messageNotDelivered, source.source);

    }

    /**
     * Messages from history are created with messageNotDelivered set to true, and delivered taken
     * from the DTO's read flag.
     */
    public static ChatMessage parse(ChatHistoryItemDto dto) {
        ChatMessageSource messageSource = ChatMessageSource.parse(dto.getRole());

        // A file name turns the role into an attachment source: Client becomes ClientAttachment,
        // and any other role becomes ConsultantAttachment.
        if (dto.getFileName() != null) {
            if (messageSource == ChatMessageSource.Client) messageSource = ChatMessageSource.ClientAttachment;
            else messageSource = ChatMessageSource.ConsultantAttachment;
        }

        ChatMessage chatMessage = new ChatMessage(dto.getDisplayName(), dto.getMessage(), dto.getSentTime(), true, messageSource, dto.getIsRead(), dto.getId(), dto.getIsHistoric(), dto.getExternalId(), dto.getAgentPublicId());

        // File details are filled whenever the final source is an attachment kind.
        // setFileInfoHistorical also replaces the text with the file name and marks the file
        // expired when the DTO has no file id.
        if (chatMessage.source == ChatMessageSource.ConsultantAttachment || chatMessage.source == ChatMessageSource.ClientAttachment)
            chatMessage.setFileInfoHistorical(dto.getFileId(), dto.getFileName(), FileTransmissionInfo.conevrtBytesToKbytes(dto.getFileSize()), dto.getFileSize(), dto.getExtension(), chatMessage.source);

        return chatMessage;
    }

    public static ChatMessage previewMessage(ChatMessage chatMessage) {
        chatMessage.previewMessage = true;

        return chatMessage;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseChatMessage that = (BaseChatMessage) o;
        return messageNotDelivered == that.messageNotDelivered &&
                previewMessage == that.previewMessage &&
                functionMessage == that.functionMessage &&
                seen == that.seen &&
                encrypted == that.encrypted &&
                unixTimestamp == that.unixTimestamp &&
                delivered == that.delivered &&
                isHistorical == that.isHistorical &&
                chatMessageId == that.chatMessageId &&
                messageHasFileContent == that.messageHasFileContent &&
                fileSizeKb == that.fileSizeKb &&
                fileSize == that.fileSize &&
                fileExpired == that.fileExpired &&
                fileHistorical == that.fileHistorical &&
                Objects.equals(author, that.author) &&
                Objects.equals(text, that.text) &&
                Objects.equals(time, that.time) &&
                source == that.source &&
                Objects.equals(externalId, that.externalId) &&
                Objects.equals(fileIdServer, that.fileIdServer) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(fileExtension, that.fileExtension) &&
                Objects.equals(linkUrl, that.linkUrl) &&
                Objects.equals(previewFileName, that.previewFileName);
    }

    public String getAuthor() {
        return this.author;
    }

    public long getChatMessageId() {
        return chatMessageId;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileId() {
        return fileIdServer;
    }

    @Nullable
    public String getFileIdServer() {
        return fileIdServer;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getFileSizeKb() {
        return fileSizeKb;
    }

    /**
     * Returns the stored millisecond timestamp, not chatMessageId.
     */
    public long getId() {
        return unixTimestamp;
    }

    @Nullable
    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPreviewFileName() {
        return previewFileName;
    }

    public ChatMessageSource getSource() {
        return this.source;
    }

    public ChatSpannables getSpannables() {
        return spannables;
    }

    public String getText() {
        return this.text;
    }

    public Date getTime() {
        return this.time;
    }

    /**
     * Null when time is null; otherwise formatted with this message's own TIME_FORMAT.
     */
    public String getTimeAsString() {
        return this.time != null ? getTimeFormat().format(this.time) : null;
    }

    public SimpleDateFormat getTimeFormat() {
        return this.TIME_FORMAT;
    }

    /**
     * Seconds derived from time, truncated, so 5999 ms gives 5. Throws NullPointerException when
     * time is null.
     */
    public long getUnixTimestamp() {
        return time.getTime() / 1000;
    }

    /**
     * Sets messageHasFileContent once a file name, server id or extension is present, and never
     * clears it, so nulling those fields later still returns true.
     */
    public boolean hasFileContent() {
        if (this.fileName != null || this.fileIdServer != null || this.fileExtension != null)
            messageHasFileContent = true;

        return messageHasFileContent;

    }

    /**
     * Requires non-null text. A match on the prefix sets functionMessage permanently, the same way
     * hasFileContent sets its flag.
     */
    public boolean hasFunctionContent() {
        if (this.text.startsWith(StringDecoder.decode(6551))) functionMessage = true;

        return functionMessage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(author, text, time, messageNotDelivered, previewMessage, functionMessage, source, seen, encrypted, unixTimestamp, delivered, isHistorical, chatMessageId, externalId, messageHasFileContent, fileIdServer, fileName, fileExtension, fileSizeKb, fileSize, fileExpired, linkUrl, fileHistorical, previewFileName);
    }

    public boolean isDelivered() {
        return this.delivered;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public boolean isFileExpired() {
        return fileExpired;
    }

    public boolean isFileHistorical() {
        return fileHistorical;
    }

    public boolean isFunctionMessage() {
        return this.functionMessage;
    }

    public boolean isHistorical() {
        return this.isHistorical;
    }

    public boolean isMessageHasFileContent() {
        return messageHasFileContent;
    }

    public boolean isMessageNotDelivered() {
        return this.messageNotDelivered;
    }

    public boolean isPreviewMessage() {
        return this.previewMessage;
    }

    public boolean isSeen() {
        return this.seen;
    }

    /**
     * The client side counts Client and ClientGhost but not ClientAttachment, while the consultant
     * side below includes ConsultantAttachment.
     */
    public boolean isSourceClient() {
        return this.source == ChatMessageSource.Client || this.source == ChatMessageSource.ClientGhost;
    }

    public boolean isSourceConsultant() {
        return this.source == ChatMessageSource.Consultant || this.source == ChatMessageSource.ConsultantAttachment;
    }

    /**
     * Returns a boxed result. author is read only when source is SystemInformation, and in that
     * case it must be non-null.
     */
    public Boolean isWelcomeMessage() {
        return this.source == ChatMessageSource.SystemInformation &&
                this.author.equals(StringDecoder.decode(6552));

    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChatMessageId(long chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    /**
     * Only ever sets the flag to true; setDelivered(boolean) at the end of the class can also
     * clear it.
     */
    public void setDelivered() {
        this.delivered = true;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFileExpired(boolean fileExpired) {
        this.fileExpired = fileExpired;
    }

    public void setFileExtension(@Nullable String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileIdServer(@Nullable String fileIdServer) {
        this.fileIdServer = fileIdServer;
    }

    /**
     * Overwrites text with the file name and sets source and messageHasFileContent. Unlike the
     * historical variant, it leaves fileExpired and fileHistorical untouched.
     */
    public BaseChatMessage setFileInfo(String fileName, String fileIdServer, int fileSizeKb, int fileSize, String fileExtension, ChatMessageSource source) {
        this.source = source;
        this.messageHasFileContent = true;
        this.fileName = fileName;
        this.text = fileName;
        this.fileIdServer = fileIdServer;
        this.fileSizeKb = fileSizeKb;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;

        return this;
    }

    public BaseChatMessage setFileInfoHistorical(@Nullable String fileIdServer, String fileName, int fileSizeKb, int fileSize, String fileExtension, ChatMessageSource source) {
        this.source = source;
        this.messageHasFileContent = true;
        this.fileName = fileName;
        this.text = fileName;
        this.fileSizeKb = fileSizeKb;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;
        this.fileIdServer = fileIdServer;
        this.fileHistorical = true;
        // The file counts as expired exactly when no server file id is known, so a history entry
        // with a null file id shows an expired file.
        this.setFileExpired(fileIdServer == null);

        return this;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSizeKb(int fileSizeKb) {
        this.fileSizeKb = fileSizeKb;
    }

    public void setFunctionMessage(boolean functionMessage) {
        this.functionMessage = functionMessage;
    }

    public void setLinkUrl(@Nullable String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMessageHasFileContent(boolean messageHasFileContent) {
        this.messageHasFileContent = messageHasFileContent;
    }

    public void setMessageNotDelivered(boolean messageNotDelivered) {
        this.messageNotDelivered = messageNotDelivered;
    }

    /**
     * Returns this so it can be chained after setFileInfo.
     */
    public BaseChatMessage setPreviewFileName(String previewFileName) {
        this.previewFileName = previewFileName;

        return this;
    }

    public void setPreviewMessage(boolean previewMessage) {
        this.previewMessage = previewMessage;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setSource(ChatMessageSource source) {
        this.source = source;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * Only sets the field; time and getUnixTimestamp are unaffected.
     */
    public void setUnixTimestamp(long unixTimestamp) {
        this.unixTimestamp = unixTimestamp;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.build(new StringBuilder(StringDecoder.decode(6553))
                .append(StringDecoder.decode(6554)).append(author).append(StringDecoder.decode(6555)).append(externalId).append(StringDecoder.decode(6556)).append(text)
                .append(StringDecoder.decode(6557)).append(time).append(StringDecoder.decode(6558)).append(messageNotDelivered).append(StringDecoder.decode(6559))
                .append(previewMessage).append(StringDecoder.decode(6560)).append(functionMessage).append(StringDecoder.decode(6561)).append(source)
                .append(StringDecoder.decode(6562)).append(seen).append(StringDecoder.decode(6563)).append(encrypted).append(StringDecoder.decode(6564)).append(unixTimestamp)
                .append(StringDecoder.decode(6565)).append(messageHasFileContent).append(StringDecoder.decode(6566)).append(fileIdServer)
                .append(StringDecoder.decode(6567)).append(fileName).append(StringDecoder.decode(6568)).append(fileExtension).append(StringDecoder.decode(6569))
                .append(fileSizeKb).append(StringDecoder.decode(6570)).append(fileSize).append(StringDecoder.decode(6571)).append(fileExpired).append(StringDecoder.decode(6572))
                .append(linkUrl).append(StringDecoder.decode(6573)), fileHistorical, StringDecoder.decode(6574));
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }
}
