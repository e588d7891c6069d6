/*
 * Forwards every client operation of an interaction to asyncCall, inherited from RestProxyBase.
 * These cover cobrowsing answers, authentication and authorization steps, notifications, file
 * transfer, avatar and advert downloads, hold requests and integration messages. Each method
 * passes, in order, a string decoded with its own fixed key, the operation DTO if there is one,
 * the response class when the callback is an Action1, and then the callbacks. Every operation has
 * a callback-only overload and one that adds an Action1<Exception> handler, and the two decode
 * different keys. The class keeps no fields of its own.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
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
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

import ObfuscatedStrings.StringDecoder;

public class ClientOperationServiceRestProxy extends RestProxyBase implements IClientOperationService
{
  /**
   * The name is decoded again on each call from a fixed key rather than stored in a field.
   */
  @Override
  public String getServiceName()
  {
    return StringDecoder.decode(33322);
  }

  /**
   * The wrapper, interaction config, message inspector and thread factory go to RestProxyBase
   * unchanged, and no further setup happens here.
   */
  public ClientOperationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
  {
    super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
  }

  /**
   * Body-less operations such as this one use the two-argument asyncCall: only the decoded name
   * and an Action0 go in, so the callback carries no value.
   */
  @Override
  public void advancedCobrowsingCancel(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33270), callback);
  }

  /**
   * Operations with data put the DTO between the name and the callback. It is forwarded exactly as
   * received, with no checks in this class.
   */
  @Override
  public void advancedCobrowsingConfirm(AdvancedCobrowsingDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33272), operationDTO, callback);
  }

  @Override
  public void advancedCobrowsingUnavailable(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33274), callback);
  }

  /**
   * Authentication and authorization each have one call that carries a request, plus timeout,
   * cancel and retry calls that pass nothing but the name and the callback.
   */
  @Override
  public void authenticate(AuthenticateClientRequest operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33276), operationDTO, callback);
  }

  @Override
  public void authenticationTimeout(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33278), callback);
  }

  @Override
  public void authorizationTimeout(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33280), callback);
  }

  @Override
  public void authorize(AuthorizeOperationRequest operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33282), operationDTO, callback);
  }

  @Override
  public void cancelAuthentication(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33284), callback);
  }

  @Override
  public void cancelAuthorization(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33286), callback);
  }

  /**
   * From here through decideOnOnlineLegitimationPermission, each operation reports one client-side
   * change or decision in a single DTO and hands the callback no result.
   */
  @Override
  public void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33288), operationDTO, callback);
  }

  @Override
  public void clientFileDownloaded(ClientFileDownloadedDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33290), operationDTO, callback);
  }

  @Override
  public void clientWindowStateChanged(ClientWindowStateChangeDto operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33292), operationDTO, callback);
  }

  @Override
  public void cobrowsingUnavailable(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33294), callback);
  }

  @Override
  public void confirmBanExecution(ClientBanResultDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33296), operationDTO, callback);
  }

  @Override
  public void crossButtonForcedClose(CrossButtonCloseDto operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33298), operationDTO, callback);
  }

  @Override
  public void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33300), operationDTO, callback);
  }

  /**
   * Downloads are the first operations here that yield data. The response class given to asyncCall
   * is the callback's type parameter, so keep the two in step when changing either.
   */
  @Override
  public void downloadAvatarImages(DownloadAvatarRequest operationDTO, Action1<DownloadAvatarResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33302), operationDTO, DownloadAvatarResponse.class, callback);
  }

  @Override
  public void downloadBannerAds(Action1<BannerAdDownloadResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33304), BannerAdDownloadResponse.class, callback);
  }

  /**
   * Unlike downloadAvatarImages, this call sends no request yet expects the same
   * DownloadAvatarResponse type, so the caller does not choose which images come back.
   */
  @Override
  public void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33306), DownloadAvatarResponse.class, callback);
  }

  /**
   * Like downloadBannerAds, this call sends no request, but it expects an ImageDownloadResponse
   * rather than a BannerAdDownloadResponse.
   */
  @Override
  public void downloadStaticAdImage(Action1<ImageDownloadResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33308), ImageDownloadResponse.class, callback);
  }

  @Override
  public void extendConnectionPreference(ExtendConnectionPreferenceDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33310), operationDTO, callback);
  }

  /**
   * fileSendingFinished and historyFileSendingFinished share FileSendingFinishedRequest and differ
   * only in their decoded key.
   */
  @Override
  public void fileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33312), operationDTO, callback);
  }

  /**
   * getFile, getFileChunk and getFilePreview each pair their own request type with a matching
   * response. The proxy does not split, loop over or join chunks: one call carries one request and
   * one response.
   */
  @Override
  public void getFile(GetFileRequest operationDTO, Action1<GetFileResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33314), operationDTO, GetFileResponse.class, callback);
  }

  @Override
  public void getFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33316), operationDTO, GetFileChunkResponse.class, callback);
  }

  @Override
  public void getFilePreview(GetFilePreviewRequest operationDTO, Action1<GetFilePreviewResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33318), operationDTO, GetFilePreviewResponse.class, callback);
  }

  /**
   * getHistoryFileChunk reuses GetFileChunkRequest and GetFileChunkResponse, so only the key
   * separates it from getFileChunk. The compiler would not catch the two keys being swapped.
   */
  @Override
  public void getHistoryFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(33320), operationDTO, GetFileChunkResponse.class, callback);
  }

  @Override
  public void historyFileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33323), operationDTO, callback);
  }

  /**
   * The activity and phone-call notifications each send one DTO and receive no result.
   */
  @Override
  public void notifyClientActivityChanged(NotifyClientActivityChangedRequest operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33325), operationDTO, callback);
  }

  @Override
  public void notifyClientPhoneCall(NotifyClientPhoneCallDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33327), operationDTO, callback);
  }

  /**
   * Both OLP agreement calls forward an agreement DTO and expect no result. They are independent
   * calls, and nothing here imposes an order between them.
   */
  @Override
  public void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33329), operationDTO, callback);
  }

  @Override
  public void receiveClientAgreementToStartOlp(StartOlpAgreementDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33331), operationDTO, callback);
  }

  /**
   * requestBeginHold and requestHoldFinished carry no body, and this class keeps no hold state, so
   * pairing them is left to the caller.
   */
  @Override
  public void requestBeginHold(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33333), callback);
  }

  @Override
  public void requestHoldFinished(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33335), callback);
  }

  @Override
  public void retryAuthentication(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33337), callback);
  }

  @Override
  public void retryAuthorization(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33339), callback);
  }

  /**
   * Both integration-message calls send SendGenericMessageDTO, and only the decoded key decides
   * which operation the object goes to.
   */
  @Override
  public void sendCallbackIntegrationMessage(SendGenericMessageDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33341), operationDTO, callback);
  }

  @Override
  public void sendGenericIntegrationMessageResponse(SendGenericMessageDTO operationDTO, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(33343), operationDTO, callback);
  }

  /**
   * From here to the end each overload repeats one above and passes exceptionHandler as the last
   * argument. Each uses a key distinct from its callback-only counterpart.
   */
  @Override
  public void advancedCobrowsingCancel(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33271), callback, exceptionHandler);
  }

  @Override
  public void advancedCobrowsingConfirm(AdvancedCobrowsingDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33273), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void advancedCobrowsingUnavailable(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33275), callback, exceptionHandler);
  }

  /**
   * The argument order name, DTO, callback, handler is the same in every body-carrying overload
   * that expects no result.
   */
  @Override
  public void authenticate(AuthenticateClientRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33277), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void authenticationTimeout(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33279), callback, exceptionHandler);
  }

  @Override
  public void authorizationTimeout(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33281), callback, exceptionHandler);
  }

  @Override
  public void authorize(AuthorizeOperationRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33283), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void cancelAuthentication(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33285), callback, exceptionHandler);
  }

  @Override
  public void cancelAuthorization(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33287), callback, exceptionHandler);
  }

  @Override
  public void clientChatVisibilityChanged(ClientChatVisibilityChangeDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33289), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void clientFileDownloaded(ClientFileDownloadedDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33291), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void clientWindowStateChanged(ClientWindowStateChangeDto operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33293), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void cobrowsingUnavailable(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33295), callback, exceptionHandler);
  }

  @Override
  public void confirmBanExecution(ClientBanResultDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33297), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void crossButtonForcedClose(CrossButtonCloseDto operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33299), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void decideOnOnlineLegitimationPermission(OnlineLegitimationPermissionDecisionRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33301), operationDTO, callback, exceptionHandler);
  }

  /**
   * For typed results the response class sits between the DTO and the callback, giving the order
   * name, DTO, class, callback, handler used by all such overloads below.
   */
  @Override
  public void downloadAvatarImages(DownloadAvatarRequest operationDTO, Action1<DownloadAvatarResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33303), operationDTO, DownloadAvatarResponse.class, callback, exceptionHandler);
  }

  /**
   * Body-less typed overloads drop only the DTO and keep the response class before the callback
   * and handler.
   */
  @Override
  public void downloadBannerAds(Action1<BannerAdDownloadResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33305), BannerAdDownloadResponse.class, callback, exceptionHandler);
  }

  @Override
  public void downloadCurrentConsultantAvatarImages(Action1<DownloadAvatarResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33307), DownloadAvatarResponse.class, callback, exceptionHandler);
  }

  @Override
  public void downloadStaticAdImage(Action1<ImageDownloadResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33309), ImageDownloadResponse.class, callback, exceptionHandler);
  }

  @Override
  public void extendConnectionPreference(ExtendConnectionPreferenceDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33311), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void fileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33313), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void getFile(GetFileRequest operationDTO, Action1<GetFileResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33315), operationDTO, GetFileResponse.class, callback, exceptionHandler);
  }

  @Override
  public void getFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33317), operationDTO, GetFileChunkResponse.class, callback, exceptionHandler);
  }

  @Override
  public void getFilePreview(GetFilePreviewRequest operationDTO, Action1<GetFilePreviewResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33319), operationDTO, GetFilePreviewResponse.class, callback, exceptionHandler);
  }

  /**
   * As in the callback-only form, this differs from getFileChunk only by its key, with identical
   * request and response types.
   */
  @Override
  public void getHistoryFileChunk(GetFileChunkRequest operationDTO, Action1<GetFileChunkResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33321), operationDTO, GetFileChunkResponse.class, callback, exceptionHandler);
  }

  @Override
  public void historyFileSendingFinished(FileSendingFinishedRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33324), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void notifyClientActivityChanged(NotifyClientActivityChangedRequest operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33326), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void notifyClientPhoneCall(NotifyClientPhoneCallDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33328), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(AbortOlpMoneyTransferAgreementDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33330), operationDTO, callback, exceptionHandler);
  }

  @Override
  public void receiveClientAgreementToStartOlp(StartOlpAgreementDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33332), operationDTO, callback, exceptionHandler);
  }

  /**
   * The hold overloads still send no body; the handler is the only parameter added.
   */
  @Override
  public void requestBeginHold(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33334), callback, exceptionHandler);
  }

  @Override
  public void requestHoldFinished(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33336), callback, exceptionHandler);
  }

  @Override
  public void retryAuthentication(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33338), callback, exceptionHandler);
  }

  @Override
  public void retryAuthorization(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33340), callback, exceptionHandler);
  }

  @Override
  public void sendCallbackIntegrationMessage(SendGenericMessageDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33342), operationDTO, callback, exceptionHandler);
  }

  /**
   * Like sendCallbackIntegrationMessage, this overload sends SendGenericMessageDTO, and the two
   * are told apart only by their keys.
   */
  @Override
  public void sendGenericIntegrationMessageResponse(SendGenericMessageDTO operationDTO, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(33344), operationDTO, callback, exceptionHandler);
  }
}
