/*
 * Converts chat data between forms: REST DTOs, file-transfer info and upload events become
 * ChatMessage or FileTransferEvent objects, and typing indicators are built as preview messages
 * through BaseChatMessage.previewMessage. No-op listener stubs serve as default callbacks. The
 * functions are stateless and independent of each other.
 */
package com.zennotor.vcc.android.components.chat

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.BaseChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.VccFileDownloader
import vfhrx.u
import java.util.Date

// Filled in by the string decoder when the file class is initialised.
@JvmField
val IS_TYPING: String? = null

private val stringsInitialized = u.a(Class.forName("com.zennotor.vcc.android.components.chat.ChatComponentExtensionsKt"), 1771)

@JvmField
val stringListenerStub: (String) -> Unit = { }
@JvmField
val booleanListenerStub: (Boolean) -> Unit = { }
@JvmField
val integerListenerStub: (Int) -> Unit = { }
@JvmField
val chatMessageListenerStub: (ChatMessage) -> Unit = { }
/**
 * Unlike the other stubs this one throws, wrapping only the exception's cause, so an exception
 * without a cause becomes a RuntimeException with a null cause.
 */
@JvmField
val exceptionListenerStub: (Exception) -> Unit = { throw RuntimeException(it.cause) }

/**
 * Typing indicators are stored as preview messages, so this check is just the preview flag.
 */
fun isTypingMessage(chatMessage: ChatMessage) = chatMessage.isPreviewMessage
/**
 * Builds a typing placeholder stamped with the current time and a fixed content from u.a, not from
 * any server message.
 */
fun mapToTypingMessage(authorDisplayName: String,
                               source: ChatMessageSource,
                               delivered: Boolean = true) = BaseChatMessage.previewMessage(ChatMessage(authorDisplayName, u.a(15394), Date(), false, source, delivered, null))
/**
 * Same preview wrapping as above, but keeps the DTO's text, time and external id.
 */
fun ChatMessageDto.mapToTypingMessage(authorDisplayName: String,
                                              source: ChatMessageSource,
                                              delivered: Boolean = true) = BaseChatMessage.previewMessage(ChatMessage(authorDisplayName, getMessage(), getAbsoluteTime(), getMessageNotDelivered(), source, delivered, getExternalId()))
/**
 * Unlike the typing variant, this passes the DTO's id and senderPublicId to the ChatMessage and is
 * not wrapped as a preview.
 */
fun ChatMessageDto.mapToChatMessage(authorDisplayName: String,
                                            source: ChatMessageSource,
                                            delivered: Boolean = true,
                                    senderPublicId: String? = null) = ChatMessage(authorDisplayName, getMessage(), getAbsoluteTime(), getMessageNotDelivered(), source, delivered, getId(), false, getExternalId(), senderPublicId)

/**
 * Parses each history item through BaseChatMessage.parse in server order after logging the item
 * count; the list is pre-sized to that count.
 */
fun GetRecentChatMessagesResponse.parseToChatMessages(): List<ChatMessage> {
    Timber.d(u.a(15396) + chatHistoryItems.size)

    val chatMessages = ArrayList<ChatMessage>(chatHistoryItems.size)
    chatHistoryItems.forEach {
        chatMessages.add(BaseChatMessage.parse(it))
    }

    if (chatHistoryItems.size != chatMessages.size) {
        Timber.w(u.a(15398))
    }

    return chatMessages
}

/**
 * Builds the local chat entry for a file the client started uploading, timed at the moment of
 * mapping; byte size is derived from kilobytes, e.g. sizeKb 5 gives 5 * 1024 = 5120.
 */
fun FileUploadStartedEvent.mapToFileMesage(): ChatMessage {
    val fileTransferEvent = this.fileTransferEvent
    return ChatMessage(
            u.a(15374),
            fileTransferEvent.name,
            Date(),
            true,
            ChatMessageSource.ClientAttachment,
            false,
            null).apply {
        setFileInfo(
                fileTransferEvent.name,
                fileTransferEvent.id,
                fileTransferEvent.sizeKb,
                fileTransferEvent.sizeKb * 1024,
                fileTransferEvent.extension,
                ChatMessageSource.ClientAttachment)
    }
}

@JvmOverloads
fun FileTransmissionInfo.mapToFileTransferEvent(isFileHistorical: Boolean = false) =
        FileTransferEvent(
                id = getFileId(),
                name = getName(),
                extension = getExtension(),
                totalByteCount = getSize(),
                sizeKb = getSizeInKb(),
                sendingBack = isSendingBack(),
                path = getPath() ?: u.a(15384),
                timestamp = getTimestamp(),
                isFileHistorical = isFileHistorical,
                source = getSource())

/**
 * Stamps the event with the current time rather than a DTO time and always marks it as a
 * consultant attachment.
 */
fun SendFileStartedDTO.mapToFileTransferEvent(senderPublicId: String? = null) =
        FileTransferEvent(
                id = getFileId(),
                name = getName(),
                extension = getExtension(),
                description = getDescription(),
                fullName = getFullName(),
                totalByteCount = getSize(),
                sizeKb = getSizeInKb(),
                timestamp = Date().time,
                externalId = getExternalId(),
                source = ChatMessageSource.ConsultantAttachment,
                senderPublicId = senderPublicId)

/**
 * Delegates to the DTO mapper, so senderPublicId stays null.
 */
fun VccFileDownloader.mapToFileTransferEvent() = getSendFileStartedDto().mapToFileTransferEvent()

fun CustomerFileEvent.mapToFileMessage(authorDisplayName: String, content: String) =
        ChatMessage(authorDisplayName,
        content,
        Date(),
        true,
        ChatMessageSource.ClientAttachment,
        false,
        null).apply {
    // The labelled this takes fileId and extension from the event, since an unqualified this
    // inside apply means the new ChatMessage.
    setFileInfo(this.getFileName(),
                this@mapToFileMessage.fileId,
                this.getFileSizeKb(),
                this.getFileSize(),
                this@mapToFileMessage.extension,
                ChatMessageSource.ClientAttachment)
}
