package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.InteractionLogDto;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.android.rest.ScreenSharingStatsLogDto;

/**
 * Calls of the server's LogService (sent by LogServiceRestProxy).
 */
public interface ILogService {
    void log(LogInfoDTO logInfoDto, Action0 callAction);

    void logInteraction(InteractionLogDto interactionLogDto, Action0 callAction);

    void logScreenSharingStats(ScreenSharingStatsLogDto statsLogDto, Action0 callAction);

    void log(LogInfoDTO logInfoDto, Action0 callAction, Action1<Exception> exceptionAction);

    void logInteraction(InteractionLogDto interactionLogDto, Action0 callAction, Action1<Exception> exceptionAction);

    void logScreenSharingStats(ScreenSharingStatsLogDto statsLogDto, Action0 callAction, Action1<Exception> exceptionAction);
}
