package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.rest.MediaStreamCutoffRequestDto;
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto;
import com.zennotor.vcc.android.rest.RoomActivePartiesDto;
import com.zennotor.vcc.android.rest.VideoChannelProbeRequestDto;
import com.zennotor.vcc.android.rest.VideoChannelRaiseRequestDto;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;

/**
 * Calls of the server's MediaService (sent by MediaServiceRestProxy).
 */
public interface IMediaService {
    void getRoomActiveParties(Action1<RoomActivePartiesDto> callAction);

    void notifyClientPlayerReadiness(ClientPlayerReadinessDto clientPlayerReadinessDto, Action0 callAction);

    void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto channelIssuesDto, Action0 callAction);

    void requestKeyFrame(Action0 callAction);

    void requestMediaStreamCutoff(MediaStreamCutoffRequestDto mediaStreamCutoffRequestDto, Action0 callAction);

    void requestVideoBitRateChange(BitRateChangeRequestDto videoBitRateChangeRequestDto, Action0 callAction);

    void requestVideoChannelProbe(VideoChannelProbeRequestDto videoChannelProbeRequestDto, Action0 callAction);

    void requestVideoChannelRaise(VideoChannelRaiseRequestDto videoChannelRaiseRequestDto, Action0 callAction);

    void requestVideoResolutionChange(ResolutionChangeRequestDto videoResolutionChangeRequestDto, Action0 callAction);

    void sendWebRtcSignallingData(WebRtcSignallingDto webRtcSignallingDto, Action0 callAction);

    void getRoomActiveParties(Action1<RoomActivePartiesDto> callAction, Action1<Exception> exceptionAction);

    void notifyClientPlayerReadiness(ClientPlayerReadinessDto clientPlayerReadinessDto, Action0 callAction, Action1<Exception> exceptionAction);

    void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto channelIssuesDto, Action0 callAction, Action1<Exception> exceptionAction);

    void requestKeyFrame(Action0 callAction, Action1<Exception> exceptionAction);

    void requestMediaStreamCutoff(MediaStreamCutoffRequestDto mediaStreamCutoffRequestDto, Action0 callAction, Action1<Exception> exceptionAction);

    void requestVideoBitRateChange(BitRateChangeRequestDto videoBitRateChangeRequestDto, Action0 callAction, Action1<Exception> exceptionAction);

    void requestVideoChannelProbe(VideoChannelProbeRequestDto videoChannelProbeRequestDto, Action0 callAction, Action1<Exception> exceptionAction);

    void requestVideoChannelRaise(VideoChannelRaiseRequestDto videoChannelRaiseRequestDto, Action0 callAction, Action1<Exception> exceptionAction);

    void requestVideoResolutionChange(ResolutionChangeRequestDto videoResolutionChangeRequestDto, Action0 callAction, Action1<Exception> exceptionAction);

    void sendWebRtcSignallingData(WebRtcSignallingDto webRtcSignallingDto, Action0 callAction, Action1<Exception> exceptionAction);
}
