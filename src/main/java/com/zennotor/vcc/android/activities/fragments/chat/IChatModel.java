/*
 * Declares the chat model contract: it holds the message list, sends user and ghost messages,
 * pages in history, inserts and withdraws system rows, tracks delivery and file expiry, and
 * accepts ChatListener observers through registerForModelChange. It also extends the offline
 * cacher of ChatMessage values and the user inactivity listener, so one implementing object serves
 * all three roles.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.activities.fragments.chat.listeners.ChatListener;
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.shared.business.IOfflineCacher;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface IChatModel extends IOfflineCacher<ChatMessage>, UserInactivityListener {
    List<ChatMessage> getChatMessages();

    void fetchChunkHistoricalMessages(Action1<Integer> callback);

    void sendChatMessage(String message);

    void sendChatGhostMessage(String message);

    void removeAllChatGhostMessages();

    int getHyperlinksReceivedCount();

    boolean isEntireHistoryFetched();

    List<String> getHyperlinksReceived();

    /**
     * Returns a ChatMessage, which gives the caller a reference to the entry it added.
     */
    ChatMessage addSystemMessage(ChatMessageSource source, String title, String message);

    ChatMessage addFileSystemMessage(ChatMessageSource source, String title, String fileId, String fileType, int size, int iconId, String fileUrl);

    void addDateTimeStampMessages();

    void addIntroductionMessage();

    void removeIntroductionMessage();

    void addConnectionChangeMessage();

    void removeConnectionChangeMessage();

    void addReconnectingMessage();

    void removeReconnectingMessage();

    void addChatSurveyMessage();

    void removeChatSurveyMessage();

    void addOutOfWorkingHoursMessage();

    void removeOutOfWorkingHoursMessage();

    void messageChanged(String message);

    void initialize();

    void registerForModelChange(ChatListener listener);

    void unregisterForModelChange(ChatListener listener);

    void clearListeners();

    boolean isNewClientConnected();

    void restoreInitialState();

    void updateMessageDelivery(ChatMessageReadRequest chatMsgRequest, boolean isSent);

    void setInteractionOnline(boolean isOnline);

    /**
     * Both durations are read in the given unit, so callers pass a TimeUnit alongside the raw
     * longs instead of assuming milliseconds.
     */
    void checkFileExpiration(long receiveTimeOffset, long defaultFileExpirationTime, TimeUnit unit);
}
