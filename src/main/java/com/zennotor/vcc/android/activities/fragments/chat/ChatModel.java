/*
 * Holds the chat transcript for one interaction in memory and sits between the chat service, the
 * registered listeners and a cache file on the device. Server events enter through the receive
 * methods. Typed text goes out through sendChatMessage, and the server's echo comes back through
 * addChatMessage. History chunks are put in front of the list by fetchChunkHistoricalMessages. The
 * one shared chatMessages list also holds placeholder rows such as Loading, Date, Reconnecting,
 * survey and typing-preview entries, which are found and removed by their source, and most changes
 * end by notifying every listener. persistToCache and fetchFromCache write and read up to the ten
 * most recent whitelisted messages in a private per-user file, encrypting the text when an
 * encryption object is configured.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import android.content.Context;
import android.os.Handler;

import com.ailleron.gson.Gson;
import com.ailleron.gson.reflect.TypeToken;
import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Named;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.activities.fragments.chat.listeners.ChatListener;
import com.zennotor.vcc.android.encryption.IEncryption;
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredEvent;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.HyperlinkHelper;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatHistoryItemDto;
import com.zennotor.vcc.android.rest.ChatHistoryItemType;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;
import com.zennotor.vcc.shared.business.IChatMessageReceiver;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.statistics.Timer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Scoped as a javax.inject singleton, so every injection point shares one transcript and one
 * listener list; state lasts until restoreInitialState clears part of it.
 */
@Singleton
public class ChatModel implements IChatMessageReceiver, IChatModel
{


    /**
     * Screen taps leave the transcript and listeners untouched; the body is empty.
     */
    @Override
    public void receiveScreenTap()
    {

    }

    /**
     * Orders messages by timestamp and reports a pair as equal when either time is null, so
     * Collections.sort, which is stable, leaves such messages in their current relative order.
     */
    public static class ChatMessageComparator implements Comparator<ChatMessage>
    {
        @Override
        public int compare(ChatMessage lhs, ChatMessage rhs)
        {
            if (lhs.getTime() == null || rhs.getTime() == null)
            {
                return 0;
            }
            return lhs.getTime().compareTo(rhs.getTime());
        }
    }

    public final String OFFLINE_CACHE_FILENAME_BASE = StringDecoder.decode(21863);
    /**
     * Upper bound on how many whitelisted messages persistToCache writes; the newest ones are kept
     * and older ones are dropped.
     */
    public final int OFFLINE_CACHE_ITEMS_LIMIT = 10;
    public final IInteractionObject interactionObject;
    public final IInteractionEventAggregator interactionEventAggregator;
    public final IChatService chatService;
    public final ITextResourcesProvider textResourcesProvider;
    public final InteractionConfig interactionConfig;
    public final ChatConfig chatConfig;
    /**
     * The one ordered transcript that every method reads and changes; it mixes real messages with
     * placeholder rows, which are told apart only by their source.
     */
    public List<ChatMessage> chatMessages;
    /**
     * Set only through setEntireHistoryFetched, and only after a first valid chunk was recorded;
     * setInteractionOnline and restoreInitialState clear it again.
     */
    public boolean entireHistoryFetched = false;
    /**
     * Becomes true once a history response holds a chat message, or once too many empty responses
     * have arrived; setEntireHistoryFetched will not end history before that.
     */
    public boolean receivedFirstValidDataChunk = false;
    /**
     * Receives every model event; nothing stops the same listener from being registered twice.
     */
    public List<ChatListener> chatListeners;
    public Comparator chatMessagesComparator;
    /**
     * Counts empty history responses seen before the first valid chunk; the count is compared
     * against the threshold on the next line.
     */
    public int serverFetchingEmptyResponsesCount;
    /**
     * The counter must exceed this value, so from zero it takes 19 empty responses to count as a
     * first valid chunk.
     */
    public int serverFetchingEmptyResponsesThreshold = 18;
    public final Gson gson;
    /**
     * Taken from the interaction config in the constructor; when null, serialization and
     * deserialization skip the crypto step.
     */
    public IEncryption encryption;
    /**
     * True after a clear-typing notification was sent; hasJustStartedTyping then treats the next
     * text change as a new typing start.
     */
    public boolean notifyCleared;
    /**
     * Id threshold for delivery: addChatMessage marks any message whose id is at or below it as
     * delivered, and updateMessageDelivery overwrites it when doRefresh is true.
     */
    public long lastDeliveredMessageId;
    /**
     * While true, addMessageProxy keeps the Loading placeholder as the last row by moving it
     * behind each new message.
     */
    public boolean introductionMessageVisible;
    public boolean isInitialized;
    public long lastActivityTime;
    public boolean showMoreInfo = false;

    /**
     * The text passed to the previous messageChanged call; the next call compares against it to
     * detect a typing start or a clear.
     */
    public String currentTypedMessage;

    /**
     * Created lazily in scheduleTypingInactivityCheck; its callback stops it and sends a
     * clear-typing notification.
     */
    public Timer typingTimer;
    public Handler inactivityCheckMessageHandler;
    public boolean disclaimerMessageExists = false;

    /**
     * Built in the field initializer, so the model must be constructed on a thread that has a
     * Looper; it is used to republish delivery events one second later.
     */
    public Handler sendEventAgainHandler = new Handler();

    /**
     * Adds each message through addMessageProxy so the Loading placeholder stays last; listeners
     * are not notified.
     */
    private void addAllMessagesProxy(List<ChatMessage> chatMessages)
    {
        for (ChatMessage chatMessage : chatMessages)
        {
            addMessageProxy(chatMessage);
        }
    }

    private void addChatWelcomeMessage(ChatMessage chatMessage)
    {
        // A null author is what isNewClientConnected looks for, so clearing it lets that check
        // find this welcome message.
        chatMessage.author = null;

        addMessageProxy(chatMessage);

        // Listeners are called directly with onNewMessage, so a welcome message is announced as a
        // normal message whatever its source.
        for (int i = 0; i < chatListeners.size(); i++)
        {
            chatListeners.get(i).onNewMessage(chatMessage);
        }
    }

    private void addFetchedChunkHistoricalMessages(int size, List<ChatMessage> addedMessages)
    {
        addedMessages.addAll(0, addedMessages);
        if(doSorting())
        {
            Collections.sort(addedMessages, chatMessagesComparator);
        }
    }

    /**
     * Appends a message while keeping the Loading placeholder last. When the introduction is
     * visible, the Loading row is taken out, the new message is appended and the placeholder is
     * appended again. Example: [A, Loading] plus B becomes [A, B, Loading]. When the introduction
     * is not visible, the message is simply appended.
     */
    private void addMessageProxy(ChatMessage chatMessage)
    {
        ChatMessage loadingMessage = null;
        Timber.d(StringDecoder.decode(21864), chatMessage);
        if (introductionMessageVisible)
        {
            // The loop does not stop at a match, so if several Loading rows exist, the last one is
            // the row that gets moved.
            for (int i = 0; i < chatMessages.size(); i++)
            {
                if (chatMessages.get(i).source.equals(ChatMessageSource.Loading))
                    loadingMessage = chatMessages.get(i);
            }
            Timber.d(StringDecoder.decode(21865), chatMessage);
            chatMessages.remove(loadingMessage);
        }

        Timber.d(StringDecoder.decode(21866), chatMessage);
        Timber.d(StringDecoder.decode(21867), chatMessage, Calendar.getInstance().getTime());
        chatMessages.add(chatMessage);

        if(introductionMessageVisible)
        {
            Timber.d(StringDecoder.decode(21868), loadingMessage);
            Timber.d(StringDecoder.decode(21869), loadingMessage, Calendar.getInstance().getTime());
            chatMessages.add(loadingMessage);
        }
    }

    private ChatMessage addSystemInformationMessage(String text)
    {
        return addSystemMessage(ChatMessageSource.SystemInformation, text, StringDecoder.decode(21870));
    }

    private int chatListenersContainIndex(ChatListener testedChatListener)
    {
        for (int i = 0; i < chatListeners.size(); i++)
        {
            if (chatListeners.get(i).getClass().equals(testedChatListener.getClass()))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Routes by source: SystemInformation goes to onNewSystemMessage, and anything else, including
     * null, goes to onNewMessage. addFileSystemMessage relies on the null case after updating an
     * existing attachment in place.
     */
    private void chatMessageUpdated(ChatMessage chatMessage)
    {
        if (chatMessage != null && chatMessage.getSource() == ChatMessageSource.SystemInformation)
        {
            for (int i = 0; i < chatListeners.size(); i++)
            {
                chatListeners.get(i).onNewSystemMessage(chatMessage);
            }
        }
        else
        {
            for (int i = 0; i < chatListeners.size(); i++)
            {
                chatListeners.get(i).onNewMessage(chatMessage);
            }
        }
    }

    /**
     * Handles a delivery confirmation that arrives before its message is in the list. If no local
     * message has the confirmed external id, the same request is republished as a
     * ChatMessageDeliveredEvent after 1000 ms, which gives the message time to arrive. If a match
     * exists, nothing is scheduled.
     */
    private void checkDeliveredMessageIdExistsInLocalMessagesList(final ChatMessageReadRequest chatMessageDeliveredRequest)
    {
        final String deliveredMessageExternalId = chatMessageDeliveredRequest.getLastMessageExternalId();
        for (int i = 0; i < chatMessages.size(); i++)
        {
            if(chatMessages.get(i).getExternalId().equals(deliveredMessageExternalId))
            {
                return; //We have the external_id, do not re-send the confirmation
            }
        }

        Timber.w(StringDecoder.decode(21871), deliveredMessageExternalId);
        sendEventAgainHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Timber.w(StringDecoder.decode(20861), deliveredMessageExternalId);
                interactionEventAggregator.publish(new ChatMessageDeliveredEvent(chatMessageDeliveredRequest));
            }
        }, 1000);
    }

    /**
     * Stores a positive result in disclaimerMessageExists, so once a disclaimer has been seen the
     * list is not scanned again, even after restoreInitialState clears the list.
     */
    private boolean checkIfDisclaimerExists()
    {
        if(disclaimerMessageExists)
        {
            return disclaimerMessageExists;
        }

        for (int i = 0; i < chatMessages.size(); i++)
        {
            if (chatMessages.get(i).getSource() == ChatMessageSource.Disclaimer)
                disclaimerMessageExists = true;
        }
        return disclaimerMessageExists;
    }

    /**
     * Lets addReconnectingMessage skip adding a second Reconnecting row while one is already
     * listed.
     */
    private boolean checkReconnectingMessageOnList()
    {
        boolean reconnectingMessageOnList = false;

        Timber.d(StringDecoder.decode(21872), new Object[]{});

        for (ChatMessage chatMessage : chatMessages)
        {
            if(chatMessage.source.equals(ChatMessageSource.Reconnecting))
            {
                reconnectingMessageOnList = true;
                break;
            }
        }

        return reconnectingMessageOnList;
    }

    /**
     * Tells listeners to drop their typing indicator; it does not touch the list itself.
     */
    private void clearTypingNotification()
    {
        for (int i = 0; i < chatListeners.size(); i++)
        {
            chatListeners.get(i).onNewTypingMessageCleared();
        }
    }

    /**
     * Returns the index of the first message whose file id matches byFileId, or -1 when none does;
     * messages without a file id are skipped.
     */
    private int containsChatMessageAttachment(String byFileId)
    {
        for (int i = 0; i < chatMessages.size(); i++)
        {
            if (chatMessages.get(i).getFileId() != null && chatMessages.get(i).getFileId().contentEquals(byFileId))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Parses a JSON array into ChatMessage objects with Gson, then passes each one through
     * decryptData when encryption is configured. Gson returns null for null or empty input, and
     * fetchFromCache treats that as no cache.
     */
    private List<ChatMessage> deserializeMessages(String jsonMessages)
    {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ChatMessage objects rather than generic maps.
        Type listOfChatMessages = new TypeToken<List<ChatMessage>>() {}.getType();
        List<ChatMessage> result = gson.fromJson(jsonMessages, listOfChatMessages);
        if(result != null && encryption != null)
        {
            for(int i=0;i<result.size();++i)
                result.set(i, decryptData(result.get(i)));
        }
        return result;
    }

    /**
     * Reads the whole per-user cache file from the app's private files directory into a string.
     * Returns null when the file does not exist or reading throws an IOException.
     */
    private String fetchMessagesFromInternal()
    {
        File messagesCacheFile = new File(DeviceInfoHelper.getApplicationContext().getFilesDir(), buildOfflineCacheFilename(getUserHash()));

        if (!messagesCacheFile.exists())
        {
            Timber.i(StringDecoder.decode(21873), new Object[]{});
            return null;
        }

        String result = null;

        try
        {
            FileInputStream fileInputStream = new FileInputStream(messagesCacheFile);

            int fileSize = fileInputStream.available();
            byte[] buffer = new byte[fileSize];

            fileInputStream.read(buffer);
            fileInputStream.close();

            // Decodes with the platform default charset, the same one persistMessagesToInternal
            // uses through getBytes(), so the round trip matches.
            result = new String(buffer);
        }
        catch (IOException e)
        {
            Timber.w(e, StringDecoder.decode(21874), new Object[]{});
        }

        return result;
    }

    private String getClientName()
    {
        return interactionObject.getCustomerDisplayName();
    }

    private String getUserHash()
    {
        return interactionConfig.getUserHash();
    }

    private void handleFunctionMessage(ChatMessage functionMessage)
    {
        for (int i = 0; i < chatListeners.size(); i++)
        {
            chatListeners.get(i).onNewFunctionMessage(functionMessage);
        }
    }

    /**
     * True only when the text goes from non-empty to empty, for example "hi" to "".
     */
    private boolean hasJustClearedTyping(String text, String message)
    {
        return !StringUtils.isNullOrEmpty(text) && StringUtils.isNullOrEmpty(message);
    }

    /**
     * True when the last notification sent was a clear, or when the text goes from empty to
     * non-empty. The notifyCleared case restarts typing after the inactivity timer sent a clear,
     * even in the middle of a word.
     */
    private boolean hasJustStartedTyping(String text, String message)
    {
        return notifyCleared || (StringUtils.isNullOrEmpty(text) && !StringUtils.isNullOrEmpty(message));
    }

    /**
     * Rebuilds the day separators. Existing Date rows are removed first. Each message whose day of
     * year differs from the previous message's then gets a Date row stamped one second before it,
     * inserted just before that message. The comparison is seeded with a calendar set 100 years
     * back.
     */
    private void insertDateTimeStamp()
    {
        removeAllDateTimeStampMessages();

        Calendar lastCal = Calendar.getInstance();
        lastCal.add(Calendar.YEAR, -100);

        List<ChatMessage> dateTimeStampList = new ArrayList<>();
        List<ChatMessage> dayFirstMessages = new ArrayList<>();

        for (ChatMessage chatMessage : chatMessages)
        {

            Calendar nowCal = Calendar.getInstance();
            nowCal.setTime(chatMessage.getTime());

            // Example: messages at 23:50 on day 40 and at 00:10 on day 41 differ in day of year,
            // so the second one gets a separator stamped 00:09:59 on day 41.
            if (lastCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR))
            {
                lastCal.setTime(chatMessage.getTime());
                // The one-second offset gives the separator a time just before the day's first
                // message, so ordering by time keeps it ahead of that message.
                nowCal.add(Calendar.SECOND, -1);
                Date timeStamp = nowCal.getTime();

                dateTimeStampList.add(new ChatMessage(StringDecoder.decode(21875), StringDecoder.decode(21876), timeStamp, false, ChatMessageSource.Date));
                // The message itself is recorded, not an index, because the indices shift as
                // separators are inserted in the loop below.
                dayFirstMessages.add(chatMessage);
            }
        }

        // Each stamp is placed right before the first message of its day.
        for (int i = 0; i < dateTimeStampList.size(); i++)
        {
            // indexOf is evaluated again on each pass because every earlier insertion moves the
            // later messages down by one.
            chatMessages.add(chatMessages.indexOf(dayFirstMessages.get(i)), dateTimeStampList.get(i));
        }

        if(doSorting())
        {
            Collections.sort(chatMessages, chatMessagesComparator);
        }
    }

    /**
     * Whitelist of sources that count as conversation content for the offline cache; Loading,
     * Date, Reconnecting, ClientGhost and other placeholder sources fail it.
     */
    private boolean isChatMessageSourceValidated(ChatMessage chatMessage)
    {
        return chatMessage.isSourceConsultant()
                || chatMessage.getSource() == ChatMessageSource.Client
                || chatMessage.getSource() == ChatMessageSource.ClientAttachment
                || chatMessage.getSource() == ChatMessageSource.ConsultantAttachment
                || chatMessage.getSource() == ChatMessageSource.LinkPreview;
    }

    private boolean isDuplicatedAttachment(ChatMessage viewModel)
    {
        Timber.d(StringDecoder.decode(21877), new Object[]{viewModel.getFileName(), viewModel.getFileSize()});
        for (int i = 0; i < chatMessages.size(); i++)
        {
            BaseChatMessage chatMessage = chatMessages.get(i);

            ChatMessageSource chatMessageSource = chatMessage.source;
            if (chatMessageSource == ChatMessageSource.ClientAttachment || chatMessageSource == ChatMessageSource.ConsultantAttachment)
            {
                if (chatMessage.hasFileContent())
                {
                    Timber.d(StringDecoder.decode(21878), new Object[]{chatMessage.getFileName(), chatMessage.getFileSize()});
                    if (chatMessage.getFileName().equals(viewModel.getFileName()) && chatMessage.getFileSize() == viewModel.getFileSize())
                    {
                        Timber.d(StringDecoder.decode(21879), new Object[]{});
                        return true;
                    }
                    else
                    {
                        Timber.d(StringDecoder.decode(21880), new Object[]{});
                    }
                }
            }
        }
        Timber.d(StringDecoder.decode(21881), new Object[]{});
        return false;
    }

    /**
     * Clears notifyCleared before calling the service, so the following keystrokes are not taken
     * as new typing starts; the success and failure callbacks only log.
     */
    private void notifyAboutTyping()
    {
        setNotifyCleared(false);
        chatService.notifyPartyIsTypingChatMessage(new Action0() {
            @Override
            public void call()
            {
                Timber.d(StringDecoder.decode(20061), new Object[]{});
            }
        }, new Action1<Exception>() {
            @Override
            public void call(Exception e)
            {
                Timber.e(e, StringDecoder.decode(20072), new Object[]{});
            }
        });
    }

    /**
     * Sets notifyCleared so that the next text change counts as a typing start; like
     * notifyAboutTyping, its callbacks only log.
     */
    public void notifyAboutClearing()
    {
        setNotifyCleared(true);
        chatService.notifyPartyClearTypingChatMessage(new Action0() {
            @Override
            public void call()
            {
                Timber.d(StringDecoder.decode(20107), new Object[]{});
            }
        }, new Action1<Exception>() {
            @Override
            public void call(Exception e)
            {
                Timber.e(e, StringDecoder.decode(20112), new Object[]{});
            }
        });
    }

    /**
     * A null argument means rows were removed, and listeners get onRemoveMessage. A
     * SystemInformation message goes to onNewSystemMessage. Anything else goes to onNewMessage.
     */
    private void notifyListeners(ChatMessage chatMessage)
    {
        if (chatMessage == null)
        {
            for (int i = 0; i < chatListeners.size(); i++)
            {
                chatListeners.get(i).onRemoveMessage();
            }
        }
        else if (chatMessage.getSource() == ChatMessageSource.SystemInformation)
        {
            for (int i = 0; i < chatListeners.size(); i++)
            {
                chatListeners.get(i).onNewSystemMessage(chatMessage);
            }
        }
        else
        {
            for (int i = 0; i < chatListeners.size(); i++)
            {
                chatListeners.get(i).onNewMessage(chatMessage);
            }
        }
    }

    /**
     * Passes start and length unchanged to every listener's onRangeUpdate.
     */
    private void notifyListenersRangeUpdate(int start, int length)
    {
        for (int i = 0; i < chatListeners.size(); i++)
        {
            chatListeners.get(i).onRangeUpdate(start, length);
        }
    }

    /**
     * Writes the JSON to a MODE_PRIVATE file named from the user hash, which replaces any earlier
     * content. Any exception is logged and reported as false.
     */
    private boolean persistMessagesToInternal(String jsonMessages)
    {
        try
        {
            FileOutputStream fileOutputStream = DeviceInfoHelper.getApplicationContext().openFileOutput(buildOfflineCacheFilename(getUserHash()), Context.MODE_PRIVATE);
            fileOutputStream.write(jsonMessages.getBytes());
            fileOutputStream.close();
            return true;
        }
        catch (Exception e)
        {
            Timber.w(e, StringDecoder.decode(21882), new Object[]{});
            return false;
        }
    }

    /**
     * Uses an explicit iterator so Date rows can be removed during the walk without a
     * ConcurrentModificationException; listeners are not notified.
     */
    private void removeAllDateTimeStampMessages()
    {
        Timber.d(StringDecoder.decode(21883), new Object[0]);
        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            BaseChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.Date))
            {
                iterator.remove();
                Timber.d(StringDecoder.decode(21884), new Object[]{chatMessage.getTime()});
            }
        }
    }

    /**
     * Removes only the first preview message found and returns it, or returns null when there is
     * none; listeners are not told about the removal.
     */
    private ChatMessage removeTypingMessage()
    {
        ChatMessage result = null;

        for (ChatMessage viewModel : chatMessages)
        {
            if (viewModel.isPreviewMessage())
            {
                result = viewModel;
                break;
            }
        }

        if (result != null)
        {
            chatMessages.remove(result);
            return result;
        }
        return null;
    }

    /**
     * Builds the timer on first use and then stops and starts it on every call, so the clear
     * notification depends on the last text change rather than the first.
     */
    private void scheduleTypingInactivityCheck()
    {
        if (typingTimer == null)
        {
            typingTimer = new Timer(10 * 1000, new Runnable() {
                @Override
                public void run()
                {
                    typingTimer.stop();
                    notifyAboutClearing();
                }
            });

        }
        typingTimer.stop();
        typingTimer.start();
    }

    /**
     * Shows the client's text locally as a ClientGhost row stamped with the current time, without
     * contacting the server; removeAllChatGhostMessages later removes all such rows.
     */
    private void sendGhostMessage(String messageText)
    {
        Date clientChatMessageDate = Calendar.getInstance().getTime();
        ChatMessage chatMessage = new ChatMessage(getClientName(), messageText, clientChatMessageDate, true, ChatMessageSource.ClientGhost);
        addChatMessage(chatMessage);
    }

    /**
     * Sends the text to the service and adds nothing locally until the service calls back. The
     * message that is added carries the server's time, ids and delivery flag. No error callback is
     * passed.
     */
    private void sendMessage(String messageText)
    {
        SendChatMessageRequest request = new SendChatMessageRequest();
        request.setMessage(messageText);
        Timber.d(StringDecoder.decode(21885), new Object[]{messageText});

        chatService.sendChatMessage(request, new Action1<ChatMessageDto>() {
            @Override
            public void call(ChatMessageDto responseChatMessage)
            {
                Timber.d(StringDecoder.decode(20131), new Object[]{responseChatMessage.toString()});

                ChatMessage chatMessage =
                        new ChatMessage(
                                getClientName(),
                                responseChatMessage.getMessage(),
                                responseChatMessage.getAbsoluteTime(),
                                responseChatMessage.getMessageNotDelivered(),
                                ChatMessageSource.Client,
                                false,
                                responseChatMessage.getId(),
                                false,
                                responseChatMessage.getExternalId(),
                                null);

                addChatMessage(chatMessage);
            }
        });
    }

    /**
     * Replaces each element with an encrypted copy from encryptData before converting to JSON. The
     * list that persistToCache passes is a subList view of a new list built by validateMessages,
     * so these set calls leave chatMessages itself unchanged.
     */
    private String serializeMessages(List<ChatMessage> chatMessages)
    {
        if(encryption != null)
        {
            for(int i=0;i<chatMessages.size();++i)
                chatMessages.set(i, encryptData(chatMessages.get(i)));
        }
        return gson.toJson(chatMessages);
    }

    private void setNotifyCleared(boolean notifyCleared)
    {
        this.notifyCleared = notifyCleared;
        Timber.d(StringDecoder.decode(21886), new Object[]{notifyCleared});
    }

    /**
     * Sets the flag and returns true, so callers can return its result directly.
     */
    private boolean setReceivedFirstValidDataChunk()
    {
        return receivedFirstValidDataChunk = true;
    }

    /**
     * When the config shows typing as loading, the given message's source is changed to Loading
     * before a preview is built from it. The preview is appended through addMessageProxy, and each
     * listener then gets onNewTypingMessage.
     */
    private void showTypingNotification(ChatMessage lastTypedChatMessage)
    {
        if (chatConfig.isShowTypingNotificationAsLoading())
            lastTypedChatMessage.setSource(ChatMessageSource.Loading);
        addMessageProxy(BaseChatMessage.previewMessage(lastTypedChatMessage));

        for (int i = 0; i < chatListeners.size(); i++)
        {
            chatListeners.get(i).onNewTypingMessage();
        }
    }

    /**
     * Copies only whitelisted messages into a new LinkedList, in their original order, leaving the
     * input list as it was.
     */
    private List<ChatMessage> validateMessages(List<ChatMessage> chatMessagesList)
    {
        List<ChatMessage> validatedList = new LinkedList<>();

        for (int i = 0; i < chatMessagesList.size(); i++)
        {
            if (isChatMessageSourceValidated(chatMessagesList.get(i)))
            {
                validatedList.add(chatMessagesList.get(i));
            }
        }
        return validatedList;
    }

    /**
     * Reads the encryption object from the interaction config once, and starts with an empty
     * transcript, an empty listener list and the time-based comparator.
     */
    @Inject
    public ChatModel(IInteractionObject interactionObject,
                     IInteractionEventAggregator interactionEventAggregator,
                     IChatService chatService,
                     ITextResourcesProvider textResourcesProvider,
                     @Named("gson_default") Gson gson,
                     InteractionConfig interactionConfig,
                     ChatConfig chatConfig)
    {
        this.textResourcesProvider = textResourcesProvider;
        this.interactionObject = interactionObject;
        this.interactionEventAggregator = interactionEventAggregator;
        this.chatService = chatService;
        this.gson = gson;
        this.interactionConfig = interactionConfig;
        this.chatConfig = chatConfig;
        this.encryption = interactionConfig.getEncryption();

        chatMessages = new ArrayList<>();
        chatListeners = new LinkedList<>();
        chatMessagesComparator = new ChatMessageComparator();
    }

    /**
     * Main append path for real messages. A message whose id is at or below lastDeliveredMessageId
     * is marked delivered first, for example id 40 when 42 is the last delivered id. The message
     * is then appended with the Loading row kept last. For client messages, any typing preview is
     * taken out and shown again after the new message. Finally, listeners are notified by source.
     */
    public void addChatMessage(ChatMessage chatMessage)
    {
        Timber.d(StringDecoder.decode(21887), new Object[]{chatMessage});

        if(chatMessage.getId() <= lastDeliveredMessageId)
        {
            chatMessage.setDelivered();
            Timber.d(StringDecoder.decode(21888), chatMessage);
        }

        addMessageProxy(chatMessage);
        if (chatMessage.getSource().equals(ChatMessageSource.Client))
        {
            // Taking the preview out and appending it again moves the other party's typing
            // indicator below the client's newest message.
            ChatMessage lastTypedChatMessage = removeTypingMessage();

            if (lastTypedChatMessage != null)
            {
                showTypingNotification(lastTypedChatMessage);
            }
        }

        notifyListeners(chatMessage);
    }

    /**
     * Appends straight to the list and bypasses addMessageProxy, so the survey row can end up
     * after a visible Loading placeholder.
     */
    @Override
    public void addChatSurveyMessage()
    {
        Timber.d(StringDecoder.decode(21889), new Object[]{});
        Date clientChatMessageDate = Calendar.getInstance().getTime();
        ChatMessage chatMessage = new ChatMessage(StringDecoder.decode(21890), StringDecoder.decode(21891), clientChatMessageDate, false, ChatMessageSource.ChatSurvey);
        Timber.d(StringDecoder.decode(21892), chatMessage, Calendar.getInstance().getTime());
        chatMessages.add(chatMessage);

        notifyListeners(chatMessage);
    }

    /**
     * Like the survey message, it is appended directly and announced through notifyListeners;
     * removeConnectionChangeMessage removes all such rows.
     */
    @Override
    public void addConnectionChangeMessage()
    {
        Timber.d(StringDecoder.decode(21893), new Object[]{});
        Date clientChatMessageDate = Calendar.getInstance().getTime();
        ChatMessage chatMessage = new ChatMessage(StringDecoder.decode(21894), StringDecoder.decode(21895), clientChatMessageDate, false, ChatMessageSource.ConnectionChange);
        Timber.d(StringDecoder.decode(21896), chatMessage, Calendar.getInstance().getTime());
        chatMessages.add(chatMessage);

        notifyListeners(chatMessage);
    }

    @Override
    public void addDateTimeStampMessages()
    {
        Timber.d(StringDecoder.decode(21897), new Object[0]);

        insertDateTimeStamp();
    }

    /**
     * If a message with the same file id exists, its file info is updated in place, and null is
     * returned and passed to chatMessageUpdated, which sends onNewMessage(null). Otherwise a new
     * message is created with the file name as its text and the current time. It goes through
     * addChatMessage, which already notifies, and is then announced once more through
     * chatMessageUpdated.
     */
    @Override
    public ChatMessage addFileSystemMessage(final ChatMessageSource chatMessageSource,
                                            final String fileName,
                                            final String author,
                                            final String fileId,
                                            final int fileSize,
                                            final int fileStatus,
                                            final String downloadUrl)
    {
        ChatMessage unifiedChatMessage = null;
        // Despite its name, this holds the index of an existing message with the same file id, or
        // -1.
        int dateTimeStampViewModelIndex = containsChatMessageAttachment(fileId);
        if (dateTimeStampViewModelIndex != -1)
        {
            Timber.d(StringDecoder.decode(21898), new Object[]{Calendar.getInstance().getTime()});
            chatMessages.get(dateTimeStampViewModelIndex).setFileInfo(fileName, fileId, fileSize, fileStatus, downloadUrl, chatMessageSource);
        }
        else
        {
            Timber.d(StringDecoder.decode(21899), new Object[]{Calendar.getInstance().getTime()});
            Date clientChatMessageDate = Calendar.getInstance().getTime();
            unifiedChatMessage = new ChatMessage(author, fileName, clientChatMessageDate, true, chatMessageSource);

            unifiedChatMessage.setFileInfo(fileName, fileId, fileSize, fileStatus, downloadUrl, chatMessageSource);

            addChatMessage(unifiedChatMessage);
        }

        chatMessageUpdated(unifiedChatMessage);

        return unifiedChatMessage;
    }

    /**
     * Does nothing unless the chat config enables it. Otherwise it appends a Loading placeholder
     * and sets introductionMessageVisible, so later messages are placed ahead of that row.
     */
    @Override
    public void addIntroductionMessage()
    {
        if (chatConfig.isIntroductionMessageEnabled())
        {
            Timber.d(StringDecoder.decode(21900), new Object[]{});
            introductionMessageVisible = true;
            Date clientChatMessageDate = Calendar.getInstance().getTime();
            ChatMessage chatMessage = new ChatMessage(StringDecoder.decode(21901), StringDecoder.decode(21902), clientChatMessageDate, false, ChatMessageSource.Loading);
            Timber.d(StringDecoder.decode(21903), chatMessage, Calendar.getInstance().getTime());
            chatMessages.add(chatMessage);

            notifyListeners(chatMessage);
        }
    }

    /**
     * Removing first keeps at most one out-of-hours row; listeners get onRemoveMessage before the
     * new row is announced. The text comes from the text resources provider.
     */
    @Override
    public void addOutOfWorkingHoursMessage()
    {
        removeOutOfWorkingHoursMessage();

        String messageText = textResourcesProvider.getText(StringDecoder.decode(21904), new Object[0]);

        Timber.d(StringDecoder.decode(21905), new Object[]{messageText});

        Date clientChatMessageDate = Calendar.getInstance().getTime();
        ChatMessage chatMessage = new ChatMessage(StringDecoder.decode(21906), messageText, clientChatMessageDate, false, ChatMessageSource.OutOfWorkingHours);
        Timber.d(StringDecoder.decode(21907), chatMessage, Calendar.getInstance().getTime());
        chatMessages.add(chatMessage);

        notifyListeners(chatMessage);
    }

    /**
     * Returns early when a Reconnecting row is already listed, so repeated connection drops do not
     * stack rows.
     */
    @Override
    public void addReconnectingMessage()
    {
        if(checkReconnectingMessageOnList())
        {
            Timber.d(StringDecoder.decode(21908), new Object[]{});
            return;
        }

        String messageText = textResourcesProvider.getText(StringDecoder.decode(21909), new Object[0]);

        Timber.d(StringDecoder.decode(21910), new Object[]{});

        Date clientChatMessageDate = Calendar.getInstance().getTime();
        ChatMessage chatMessage = new ChatMessage(StringDecoder.decode(21911), messageText, clientChatMessageDate, false, ChatMessageSource.Reconnecting);
        Timber.d(StringDecoder.decode(21912), chatMessage, Calendar.getInstance().getTime());
        chatMessages.add(chatMessage);

        notifyListeners(chatMessage);
    }

    /**
     * The message is stamped with the current time and returned in every case, so a caller cannot
     * tell from the return value whether a disclaimer was actually inserted.
     */
    @Override
    public ChatMessage addSystemMessage(final ChatMessageSource chatMessageSource,
                                        final String messageContent,
                                        final String author)
    {
        Date clientChatMessageDate = Calendar.getInstance().getTime();
        ChatMessage chatMessage = new ChatMessage(author, messageContent, clientChatMessageDate, true, chatMessageSource);

        if (ChatMessageSource.Disclaimer == chatMessageSource && checkIfDisclaimerExists())
        {
            //disclaimer can be shown once
            return chatMessage;
        }

        addChatMessage(chatMessage);

        return chatMessage;
    }

    /**
     * Appends the imprint to a fixed prefix; this class always passes the user hash, so each user
     * hash gets its own cache file.
     */
    @Override
    public String buildOfflineCacheFilename(String imprint)
    {
        return StringBuilderFactory.build(StringDecoder.decode(21913), imprint);
    }

    /**
     * Looks at messages that have file content and are not historical. Each is marked expired when
     * its time is earlier than the current device time minus the period converted to whole days.
     * TimeUnit.DAYS.convert truncates, so 36 hours becomes 1 day, and a file sent 30 hours ago
     * counts as expired.
     */
    @Override
    public void checkFileExpiration(long currentTimeMillis, long expiredChatMessageAfter, TimeUnit expiredChatMessageAfterTimeUnit)
    {
        for (int i = 0; i < chatMessages.size(); i++)
        {
            if (chatMessages.get(i).hasFileContent() && !chatMessages.get(i).isFileHistorical())
            {
                Calendar calendarDate = Calendar.getInstance();
                calendarDate.setTimeInMillis(currentTimeMillis);

                Calendar calendarExpired = Calendar.getInstance();
                calendarExpired.add(Calendar.DAY_OF_YEAR, (int) (TimeUnit.DAYS.convert(expiredChatMessageAfter, expiredChatMessageAfterTimeUnit) * -1));

                Date dateExpired = calendarExpired.getTime();

                boolean isExpired = chatMessages.get(i).getTime().before(dateExpired);

                chatMessages.get(i).setFileExpired(isExpired);
            }
        }
    }

    //Too many empty history responses in a row also count as having received the first valid chunk
    public boolean checkReceivedFirstValidDataChunk(ChatHistoryItemDto[] chatHistoryItems)
    {
        // Once the flag is set, the array is ignored and true is returned. Before that, any
        // ChatMessage item sets the flag at once, an empty array raises the counter, and a
        // non-empty array with no chat message leaves the counter as it is.
        if(!receivedFirstValidDataChunk)
        {
            for(int i=0;i<chatHistoryItems.length;++i)
            {
                if(chatHistoryItems[i].getItemType() == ChatHistoryItemType.ChatMessage)
                {
                    return setReceivedFirstValidDataChunk();
                }
            }

            if(chatHistoryItems.length == 0)
            {
                serverFetchingEmptyResponsesCount++;
            }

            // Example: starting from zero, the 19th empty response makes the count 19, which
            // exceeds 18 and sets the flag.
            if(serverFetchingEmptyResponsesCount > serverFetchingEmptyResponsesThreshold)
            {
                return setReceivedFirstValidDataChunk();
            }
        }

        return receivedFirstValidDataChunk;
    }

    @Override
    public void clearListeners()
    {
        chatListeners.clear();
    }

    /**
     * Asks the service for recent history. In the callback, the non-duplicate items are put in
     * front of the transcript and the callback action gets the number added. A null response
     * returns without calling the action. An empty response also returns without calling it once
     * setEntireHistoryFetched succeeds, so callers cannot count on the action always running.
     */
    @Override
    public void fetchChunkHistoricalMessages(final Action1<Integer> recentChatMessagesResponseAction)
    {
        Timber.d(StringDecoder.decode(21914), new Object[0]);
        chatService.getRecentChatMessages(new Action1<GetRecentChatMessagesResponse>() {
            @Override
            public void call(GetRecentChatMessagesResponse response)
            {
                if(response == null)
                    return;
                Timber.d(StringDecoder.decode(20188), new Object[0]);
                Timber.d(StringDecoder.decode(20189) + response.getChatHistoryItems().length);
                if(showMoreInfo)
                {
                    for (int i = 0; i < response.getChatHistoryItems().length; i++)
                    {
                        Timber.d(StringDecoder.decode(20190), i, response.getChatHistoryItems()[i]);
                    }
                }
                if (response.getChatHistoryItems().length == 0)
                {
                    checkReceivedFirstValidDataChunk(response.getChatHistoryItems());
                    // An empty response ends history only after a first valid chunk, or enough
                    // empty responses, has been recorded. Before that it falls through, and the
                    // action is called with 0.
                    if (setEntireHistoryFetched())
                    {
                        return;
                    }
                }
                else
                {
                    checkReceivedFirstValidDataChunk(response.getChatHistoryItems());
                }

                ChatHistoryItemDto[] chatHistoryItems = response.getChatHistoryItems();
                final List<ChatMessage> chatMessagesList = new ArrayList<>(chatHistoryItems.length);

                for (int i = 0; i < chatHistoryItems.length; i++)
                {
                    // Items whose id or sent time matches a local message are skipped, so
                    // refetching an overlapping chunk adds nothing twice.
                    if (!isDuplicatedChatMessage(chatHistoryItems[i]))
                    {
                        chatMessagesList.add(BaseChatMessage.parse(chatHistoryItems[i]));
                    }
                }

                if(showMoreInfo)
                {
                    Timber.d(StringDecoder.decode(20191), chatMessagesList.size());
                    for (int i = 0; i < chatMessagesList.size(); i++)
                    {
                        Timber.d(StringDecoder.decode(20192), i, chatMessagesList.get(i));
                    }
                }

                if (showMoreInfo && response.getChatHistoryItems().length != chatMessagesList.size())
                {
                    Timber.w(StringDecoder.decode(20193), new Object[0]);
                }

                // Inserting at index 0 puts the fetched history above the messages already shown;
                // no sort follows unless doSorting returns true.
                chatMessages.addAll(0, chatMessagesList);

                if(doSorting())
                {
                    Collections.sort(chatMessages, chatMessagesComparator);
                }
                recentChatMessagesResponseAction.call(chatMessagesList.size());
            }
        });

    }

    /**
     * Returns false here, which turns off every sort it guards; a subclass can override it to turn
     * sorting on.
     */
    public boolean doSorting()
    {
        return false;
    }

    /**
     * Loads the cache only when the transcript is empty, routing each cached message through
     * addMessageProxy. It then runs decryptData over every entry, and because decryptData skips
     * messages not marked encrypted, a repeated call does not decrypt twice.
     */
    @Override
    public List<ChatMessage> fetchFromCache()
    {
        if (this.chatMessages.isEmpty())
        {
            // A missing or unreadable cache file gives null here, and deserializeMessages passes
            // that on, so the list stays empty.
            List<ChatMessage> cachedChatMessages = deserializeMessages(fetchMessagesFromInternal());

            if (cachedChatMessages != null)
            {
                this.chatMessages.clear();

                addAllMessagesProxy(cachedChatMessages);
            }
        }

        for (int i = 0; i < chatMessages.size(); i++)
        {
            chatMessages.set(i, decryptData(chatMessages.get(i)));
        }

        return chatMessages;
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes and can modify model
     * state.
     */
    @Override
    public List<ChatMessage> getChatMessages()
    {
        return chatMessages;
    }

    /**
     * Collects links only from consultant messages, in transcript order; a link that appears twice
     * is listed twice.
     */
    @Override
    public List<String> getHyperlinksReceived()
    {
        List<String> result = new ArrayList<String>();

        for (BaseChatMessage chatMessage : this.chatMessages)
        {
            if (chatMessage.isSourceConsultant())
            {
                List<String> uris = HyperlinkHelper.getAllHyperLinks(chatMessage.text);
                result.addAll(uris);
            }
        }

        return result;
    }

    /**
     * Counts matches in consultant messages only, so it agrees with the size of
     * getHyperlinksReceived only as far as HyperlinkHelper's two methods agree.
     */
    @Override
    public int getHyperlinksReceivedCount()
    {
        int result = 0;

        for (BaseChatMessage chatMessage : this.chatMessages)
        {
            if (chatMessage.isSourceConsultant())
            {
                int hyperlinkCount = HyperlinkHelper.getMatchCount(chatMessage.text);
                result += hyperlinkCount;
            }
        }

        return result;
    }

    /**
     * Only sets the flag; later calls return at once.
     */
    @Override
    public void initialize()
    {
        if (isInitialized)
        {
            return;
        }
        isInitialized = true;
    }

    /**
     * A history item counts as a duplicate when any local message has the same time or the same
     * id.
     */
    public boolean isDuplicatedChatMessage(ChatHistoryItemDto chatMessage)
    {
        for (int i = 0; i < chatMessages.size(); i++)
        {
            if (chatMessages.get(i).getTime().equals(chatMessage.getSentTime()) || chatMessages.get(i).getId() == chatMessage.getId())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEntireHistoryFetched()
    {
        return entireHistoryFetched;
    }

    /**
     * True when any message has a null or empty author, which is how addChatWelcomeMessage leaves
     * the welcome message; the loop goes through every message.
     */
    @Override
    public boolean isNewClientConnected()
    {
        Timber.d(StringDecoder.decode(21915), new Object[]{});
        boolean result = false;
        for (ChatMessage chatMessage : chatMessages)
        {
            if (chatMessage.author == null || chatMessage.author.isEmpty())
            {
                result = true;
            }
        }
        Timber.d(StringDecoder.decode(21916), new Object[]{result});
        return result;
    }

    /**
     * Called on each text change. It sends a typing start when the text goes from empty to
     * non-empty or after a clear, and a typing clear when the text becomes empty. It then restarts
     * the inactivity timer and stores the text. Example: "" to "h" sends typing, "h" to "he" sends
     * nothing, and "he" to "" sends a clear. If the timer fires while "he" is shown, the next
     * change to "hel" sends typing again.
     */
    @Override
    public void messageChanged(String message)
    {
        if (hasJustStartedTyping(currentTypedMessage, message))
        {
            notifyAboutTyping();
        }
        else if (hasJustClearedTyping(currentTypedMessage, message))
        {
            notifyAboutClearing();
        }

        scheduleTypingInactivityCheck();

        currentTypedMessage = message;
    }

    /**
     * Only logs; the transcript is unchanged when the inactivity time runs out.
     */
    @Override
    public void onUserInactivityTimeElapsed()
    {
        Timber.d(StringDecoder.decode(21917), new Object[]{});
    }

    /**
     * Only logs; no message is added for the warning.
     */
    @Override
    public void onUserInactivityWarning()
    {
        Timber.d(StringDecoder.decode(21918), new Object[]{});
    }

    /**
     * Keeps whitelisted sources, takes the newest ten, encrypts copies when configured, and writes
     * them. Example: 25 validated messages give subList(15, 25). Returns false for an empty list
     * or a failed write.
     */
    @Override
    public boolean persistToCache()
    {
        boolean result = false;
        List<ChatMessage> chatMessagesList = getChatMessages();

        if (chatMessagesList != null && !chatMessagesList.isEmpty())
        {
            chatMessagesList = validateMessages(chatMessagesList);

            //Trim the collection to contain the last OFFLINE_CACHE_ITEMS_LIMIT items
            List<ChatMessage> trimmedChatMessages = chatMessagesList.subList(Math.max(chatMessagesList.size() - OFFLINE_CACHE_ITEMS_LIMIT, 0),
                    chatMessagesList.size());

            String jsonMessages = serializeMessages(trimmedChatMessages);
            result = persistMessagesToInternal(jsonMessages);

        }

        return result;
    }

    /**
     * The first message into an empty transcript of a Chat-type interaction is always treated as
     * the welcome message, even if it has function content. After that, function messages go to
     * listeners without entering the list, and any other message replaces the typing preview and
     * is appended.
     */
    @Override
    public void receiveChatMessage(ChatMessage chatMessage)
    {
        if(chatMessages.isEmpty() && interactionObject.getInteractionType().equals(InteractionType.Chat))
        {
            addChatWelcomeMessage(chatMessage);
        }
        else if (chatMessage.hasFunctionContent())
        {
            // Function content is passed on as a derived function message and is never stored in
            // chatMessages.
            handleFunctionMessage(BaseChatMessage.functionMessage(chatMessage));
        }
        else
        {
            removeTypingMessage();
            addChatMessage(chatMessage);
        }
    }

    @Override
    public void receiveFunctionMessage(ChatMessage chatMessage)
    {
        handleFunctionMessage(chatMessage);
    }

    /**
     * Always refreshes, so lastDeliveredMessageId is set from the matching local message.
     */
    @Override
    public void receiveMessageDelivered(ChatMessageReadRequest chatMessageDeliveredRequest)
    {
        Timber.d(StringDecoder.decode(21919), new Object[]{chatMessageDeliveredRequest.toString()});
        updateMessageDelivery(chatMessageDeliveredRequest, true);
    }

    /**
     * Removes the preview row and tells listeners to drop their typing indicator.
     */
    @Override
    public void receiveTypingClearedNotification()
    {
        removeTypingMessage();
        clearTypingNotification();
    }

    /**
     * Removing first means a new typing notification replaces the preview instead of adding a
     * second one.
     */
    @Override
    public void receiveTypingNotification(ChatMessage typingNotificationMessage)
    {
        removeTypingMessage();
        showTypingNotification(typingNotificationMessage);
    }

    /**
     * Duplicates are not checked, so registering the same listener twice makes it receive every
     * event twice; unregistering removes one occurrence.
     */
    @Override
    public void registerForModelChange(ChatListener chatListener)
    {
        chatListeners.add(chatListener);
    }

    /**
     * Also clears introductionMessageVisible, so later appends stop moving the Loading row,
     * although that row itself is left in place here.
     */
    @Override
    public void removeAllChatGhostMessages()
    {
        Timber.d(StringDecoder.decode(21920), new Object[]{});

        introductionMessageVisible = false;

        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            ChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.ClientGhost))
            {
                iterator.remove();
            }
        }

        // A single onRemoveMessage is sent, even when no ghost rows were found.
        notifyListeners(null);
    }

    @Override
    public void removeChatSurveyMessage()
    {
        Timber.d(StringDecoder.decode(21921), new Object[]{});
        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            ChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.ChatSurvey))
            {
                iterator.remove();
            }
        }

        notifyListeners(null);
    }

    @Override
    public void removeConnectionChangeMessage()
    {
        Timber.d(StringDecoder.decode(21922), new Object[]{});
        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            ChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.ConnectionChange))
            {
                iterator.remove();
            }
        }

        notifyListeners(null);
    }

    @Override
    public void removeIntroductionMessage()
    {
        Timber.d(StringDecoder.decode(21923), new Object[]{});
        introductionMessageVisible = false;
        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            ChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.Loading))
            {
                iterator.remove();
            }
        }

        notifyListeners(null);
    }

    @Override
    public void removeOutOfWorkingHoursMessage()
    {
        Timber.d(StringDecoder.decode(21924), new Object[]{});
        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            ChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.OutOfWorkingHours))
            {
                iterator.remove();
            }
        }

        notifyListeners(null);
    }

    @Override
    public void removeReconnectingMessage()
    {
        Timber.d(StringDecoder.decode(21925), new Object[]{});
        Iterator<ChatMessage> iterator = chatMessages.iterator();

        while (iterator.hasNext())
        {
            ChatMessage chatMessage = iterator.next();
            if (chatMessage.source.equals(ChatMessageSource.Reconnecting))
            {
                iterator.remove();
            }
        }

        notifyListeners(null);
    }

    /**
     * Clears the history flags, the transcript and the introduction flag; listeners, the
     * empty-response counter, lastDeliveredMessageId and the disclaimer flag are kept.
     */
    @Override
    public void restoreInitialState()
    {
        receivedFirstValidDataChunk = false;
        entireHistoryFetched = false;
        chatMessages.clear();
        introductionMessageVisible = false;
    }

    /**
     * Trims the text and applies a fixed replacement before showing it as a local ghost row;
     * message must not be null.
     */
    @Override
    public void sendChatGhostMessage(String message)
    {
        String chatMessage = message.trim().replace(StringDecoder.decode(21926), StringDecoder.decode(21927));

        sendGhostMessage(chatMessage);
    }

    /**
     * Applies the same trim and replacement as ghost messages before sending, so both paths
     * normalize text alike; messageText must not be null.
     */
    @Override
    public void sendChatMessage(String messageText)
    {
        String chatMessage = messageText.trim().replace(StringDecoder.decode(21928), StringDecoder.decode(21929));

        sendMessage(chatMessage);
    }

    /**
     * Marks history complete only after a first valid chunk, and returns the resulting flag so the
     * caller knows whether to stop.
     */
    public boolean setEntireHistoryFetched()
    {
        if(receivedFirstValidDataChunk)
        {
            return entireHistoryFetched = true;
        }
        return entireHistoryFetched;
    }

    /**
     * The parameter is not read. Going online reopens history fetching and sets the counter to 10
     * (18 × 0.6 truncated), so nine more empty responses before a valid chunk reach 19 and cross
     * the threshold.
     */
    @Override
    public void setInteractionOnline(boolean isOnlineChatAvailable)
    {
        entireHistoryFetched = false;
        serverFetchingEmptyResponsesCount = (int) (serverFetchingEmptyResponsesThreshold * 0.6f);
    }

    @Override
    public void unregisterForModelChange(ChatListener chatListener)
    {
        chatListeners.remove(chatListener);
    }

    /**
     * Schedules a republish if the external id is not yet known locally. It then finds the chat
     * message id of the last local message with that external id, or 0 if none matches. When
     * doRefresh is true, that id becomes lastDeliveredMessageId. Every message whose id is at or
     * below it is marked delivered, for example ids 5 and 6 but not 7 for a confirmation of id 6,
     * and listeners refresh from index 0.
     */
    @Override
    public void updateMessageDelivery(ChatMessageReadRequest updateViewModel, boolean doRefresh)
    {
        String externalId = updateViewModel.getLastMessageExternalId();
        checkDeliveredMessageIdExistsInLocalMessagesList(updateViewModel);
        Timber.d(StringDecoder.decode(21930), lastDeliveredMessageId, externalId, doRefresh);
        long messageId = 0;
        for(int i = 0; i < chatMessages.size(); i++)
        {
            if(chatMessages.get(i).getExternalId().equals(externalId))
            {
                messageId = chatMessages.get(i).getChatMessageId();
            }
        }

        if(doRefresh)
        {
            lastDeliveredMessageId = messageId;
        }

        for(int i = 0; i < chatMessages.size(); i++)
        {
            Timber.d(StringDecoder.decode(21931), chatMessages.size(), i, chatMessages.get(i).getChatMessageId(), lastDeliveredMessageId, chatMessages.get(i).isDelivered());
            if (chatMessages.get(i).getChatMessageId() <= lastDeliveredMessageId)
            {
                chatMessages.get(i).setDelivered();
                Timber.d(StringDecoder.decode(21932), chatMessages.size(), chatMessages.get(i).getText(), chatMessages.get(i).getChatMessageId());
            }
            else
            {
                Timber.w(StringDecoder.decode(21933), chatMessages.size(), chatMessages.get(i).getText(), chatMessages.get(i).getChatMessageId());
            }

            Timber.d(StringDecoder.decode(21934), chatMessages.size(), i, chatMessages.get(i).getChatMessageId(), lastDeliveredMessageId, chatMessages.get(i).isDelivered());
        }

        notifyListenersRangeUpdate(0, chatMessages.size() - 1);

    }


    /**
     * Changes the message in place and clears the flag afterwards, so calling it again on the same
     * message does nothing; plain messages are returned untouched.
     */
    @Override
    public ChatMessage decryptData(ChatMessage chatMessage)
    {
        if (chatMessage.isEncrypted())
        {
            chatMessage.text = encryption.decrypt(chatMessage.text);
            chatMessage.setEncrypted(false);
        }
        return chatMessage;
    }

    /**
     * Builds a separate message with BaseChatMessage.parse and writes the encrypted original text
     * into it, marking it encrypted. A message that is already encrypted is returned without a
     * second encryption.
     */
    @Override
    public ChatMessage encryptData(ChatMessage chatMessage)
    {
        ChatMessage newChatMessage = BaseChatMessage.parse(chatMessage);

        if (!newChatMessage.isEncrypted())
        {
            newChatMessage.text = encryption.encrypt(chatMessage.text);
            newChatMessage.setEncrypted(true);
        }

        return newChatMessage;
    }

    public void buildDebugToast(String text)
    {
    }
}
