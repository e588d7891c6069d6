/*
 * Lists every kind of row the chat can hold and maps server party and history roles onto them;
 * parsing only ever yields Client, Consultant or SystemInformation.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import com.zennotor.vcc.android.rest.ChatHistoryItemRole;
import com.zennotor.vcc.android.rest.PartyRole;

public enum ChatMessageSource {
    SystemWarning,
    SystemInformation,
    Consultant,
    Client,
    Loading,
    Introduction,
    ConsultantAttachment,
    Date,
    LinkPreview,
    ConnectionChange,
    Reconnecting,
    Disclaimer,
    OutOfWorkingHours,
    ClientGhost,
    ChatSurvey,
    SurveyInfo,
    ClientInactivity,
    ClientAttachment,
    DateSeparator,
    AgentOccupancy,
    UnreadMessages;

    /**
     * Agent and Inquirer become Consultant; any other role, null included, falls through to
     * Client.
     */
    public static ChatMessageSource parse(PartyRole role) {
        if (role == PartyRole.Agent || role == PartyRole.Inquirer)
            return Consultant;
        else
            return Client;
    }

    /**
     * Customer maps to Client and SystemInformation to itself; every other role maps to
     * Consultant, and a null role throws NullPointerException at the switch.
     */
    public static ChatMessageSource parse(ChatHistoryItemRole role) {
        switch (role) {
            case Customer:
                return Client;
            case SystemInformation:
                return SystemInformation;
            default:
                return Consultant;
        }
    }
}
