package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO;
import com.zennotor.vcc.android.rest.AdvancedCobrowsingDTO;
import com.zennotor.vcc.android.rest.AuthenticateClientRequest;
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest;
import com.zennotor.vcc.android.rest.BannerAdDownloadResponse;
import com.zennotor.vcc.android.rest.ClientBanResultDTO;
import com.zennotor.vcc.android.rest.ClientChatVisibilityChangeDTO;
import com.zennotor.vcc.android.rest.ClientFileDownloadedDTO;
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto;
import com.zennotor.vcc.android.rest.CrossButtonCloseDto;
import com.zennotor.vcc.android.rest.DownloadAvatarRequest;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO;
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetFileRequest;
import com.zennotor.vcc.android.rest.GetFileResponse;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest;
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO;
import com.zennotor.vcc.android.rest.OnlineLegitimationPermissionDecisionRequest;
import com.zennotor.vcc.android.rest.SendGenericMessageDTO;
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO;

/**
 * Calls of the server's ClientOperationService (sent by ClientOperationServiceRestProxy).
 */
public interface IClientOperationService {
    void advancedCobrowsingCancel(Action0 callback);

    void advancedCobrowsingConfirm(AdvancedCobrowsingDTO operationDTO, Action0 callback);

    void advancedCobrowsingUnavailable(Action0 callback);

    void authenticate(AuthenticateClientRequest operationDTO, Action0 callback);

    void authenticationTimeout(Action0 callback);

    void authorizationTimeout(Action0 callback);

    void authorize(AuthorizeOperationRequest operationDTO, Action0 callback);

    void cancelAuthentication(Action0 callback);

    void cancelAuthorization(Action0 callback);

    void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO operationDTO, Action0 callback);

    void clientFileDownloaded(ClientFileDownloadedDTO operationDTO, Action0 callback);

    void clientWindowStateChanged(ClientWindowStateChangeDto operationDTO, Action0 callback);

    void cobrowsingUnavailable(Action0 callback);

    void confirmBanExecution(ClientBanResultDTO operationDTO, Action0 callback);

    void crossButtonForcedClose(CrossButtonCloseDto operationDTO, Action0 callback);

    void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest operationDTO, Action0 callback);

    void downloadAvatarImages(DownloadAvatarRequest operationDTO, Action1<DownloadAvatarResponse> callback);

    void downloadBannerAds(Action1<BannerAdDownloadResponse> callback);

    void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> callback);

    void downloadStaticAdImage(Action1<ImageDownloadResponse> callback);

    void extendConnectionPreference(ExtendConnectionPreferenceDTO operationDTO, Action0 callback);

    void fileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback);

    void getFile(GetFileRequest operationDTO, Action1<GetFileResponse> callback);

    void getFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback);

    void getFilePreview(GetFilePreviewRequest operationDTO, Action1<GetFilePreviewResponse> callback);

    void getHistoryFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback);

    void historyFileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback);

    void notifyClientActivityChanged(NotifyClientActivityChangedRequest operationDTO, Action0 callback);

    void notifyClientPhoneCall(NotifyClientPhoneCallDTO operationDTO, Action0 callback);

    void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO operationDTO, Action0 callback);

    void receiveClientAgreementToStartOlp(StartOlpAgreementDTO operationDTO, Action0 callback);

    void requestBeginHold(Action0 callback);

    void requestHoldFinished(Action0 callback);

    void retryAuthentication(Action0 callback);

    void retryAuthorization(Action0 callback);

    void sendCallbackIntegrationMessage(SendGenericMessageDTO operationDTO, Action0 callback);

    void sendGenericIntegrationMessageResponse(SendGenericMessageDTO operationDTO, Action0 callback);

    void advancedCobrowsingCancel(Action0 callback, Action1<Exception> exceptionHandler);

    void advancedCobrowsingConfirm(AdvancedCobrowsingDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void advancedCobrowsingUnavailable(Action0 callback, Action1<Exception> exceptionHandler);

    void authenticate(AuthenticateClientRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void authenticationTimeout(Action0 callback, Action1<Exception> exceptionHandler);

    void authorizationTimeout(Action0 callback, Action1<Exception> exceptionHandler);

    void authorize(AuthorizeOperationRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void cancelAuthentication(Action0 callback, Action1<Exception> exceptionHandler);

    void cancelAuthorization(Action0 callback, Action1<Exception> exceptionHandler);

    void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void clientFileDownloaded(ClientFileDownloadedDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void clientWindowStateChanged(ClientWindowStateChangeDto operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void cobrowsingUnavailable(Action0 callback, Action1<Exception> exceptionHandler);

    void confirmBanExecution(ClientBanResultDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void crossButtonForcedClose(CrossButtonCloseDto operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void downloadAvatarImages(DownloadAvatarRequest operationDTO, Action1<DownloadAvatarResponse> callback, Action1<Exception> exceptionHandler);

    void downloadBannerAds(Action1<BannerAdDownloadResponse> callback, Action1<Exception> exceptionHandler);

    void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> callback, Action1<Exception> exceptionHandler);

    void downloadStaticAdImage(Action1<ImageDownloadResponse> callback, Action1<Exception> exceptionHandler);

    void extendConnectionPreference(ExtendConnectionPreferenceDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void fileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void getFile(GetFileRequest operationDTO, Action1<GetFileResponse> callback, Action1<Exception> exceptionHandler);

    void getFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback, Action1<Exception> exceptionHandler);

    void getFilePreview(GetFilePreviewRequest operationDTO, Action1<GetFilePreviewResponse> callback, Action1<Exception> exceptionHandler);

    void getHistoryFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback, Action1<Exception> exceptionHandler);

    void historyFileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void notifyClientActivityChanged(NotifyClientActivityChangedRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void notifyClientPhoneCall(NotifyClientPhoneCallDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void receiveClientAgreementToStartOlp(StartOlpAgreementDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void requestBeginHold(Action0 callback, Action1<Exception> exceptionHandler);

    void requestHoldFinished(Action0 callback, Action1<Exception> exceptionHandler);

    void retryAuthentication(Action0 callback, Action1<Exception> exceptionHandler);

    void retryAuthorization(Action0 callback, Action1<Exception> exceptionHandler);

    void sendCallbackIntegrationMessage(SendGenericMessageDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);

    void sendGenericIntegrationMessageResponse(SendGenericMessageDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler);
}
