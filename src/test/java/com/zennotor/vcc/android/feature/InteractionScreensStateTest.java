package com.zennotor.vcc.android.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel;
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState;
import com.zennotor.vcc.android.feature.interactionView.audio.mappers.BaseAudioModelToViewStateMapper;
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState;
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantGuestEvent;
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel;
import com.zennotor.vcc.android.feature.interactionView.chat.mapper.BaseChatModelToViewStateMapper;
import com.zennotor.vcc.android.feature.interactionView.presentation.CallTimer;
import com.zennotor.vcc.android.feature.interactionView.presentation.Editor;
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode;
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState;
import com.zennotor.vcc.android.feature.interactionView.presentation.mapper.BasePresentationModelToViewStateMapper;
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeModel;
import com.zennotor.vcc.android.feature.interactionView.upgrade.UpgradeViewState;
import com.zennotor.vcc.android.feature.interactionView.upgrade.mappers.BaseUpgradeModelToViewStateMapper;
import com.zennotor.vcc.android.feature.interactionView.video.Camera;
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView;
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel;
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState;
import com.zennotor.vcc.android.feature.interactionView.video.mapper.BaseVideoModelToViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings.RemoteToLocalModelMappingsKt;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.TermsItem;

import org.junit.Test;

/**
 * The interaction screens as far as they run without the rest of the LiveBank core: each screen's interactor emits
 * models and its mapper turns them into the view state the screen renders.
 */
public class InteractionScreensStateTest {

    @Test
    public void chatHistoryAndGuestConsultantReachTheChatViewState() {
        ChatViewState state = new ChatViewState(true, false, false, null);
        state = BaseChatModelToViewStateMapper.INSTANCE.map(state, new HistoryProcessedModel(true));
        state = BaseChatModelToViewStateMapper.INSTANCE.map(state, new ConsultantGuestEvent("Guest"));
        assertFalse(state.getRequestingNewChatMsgs());
        assertTrue(state.getNoMoreHistoryToDownload());
        assertEquals("Guest", state.getConsultantGuestName());
    }

    @Test
    public void audioScreenKeepsTheUnreadMarkerUntilTheChatOpensAndTheUploadFlagUntilItIsProcessed() {
        BaseAudioModelToViewStateMapper mapper = BaseAudioModelToViewStateMapper.INSTANCE;
        AudioViewState state = new AudioViewState();
        state = mapper.map(state, new com.zennotor.vcc.android.feature.interactionView.audio.UploadRequest(true));
        state = mapper.map(state, new com.zennotor.vcc.android.feature.interactionView.audio.ReceivedMessage());
        assertTrue(state.getUploadRequest());
        assertTrue(state.getNewChatMessage());
        state = mapper.map(state, new com.zennotor.vcc.android.feature.interactionView.audio.UploadProcessed());
        state = mapper.map(state, new com.zennotor.vcc.android.feature.interactionView.audio.ChatOpened());
        assertFalse(state.getUploadRequest());
        assertFalse(state.getNewChatMessage());
    }

    @Test(expected = IllegalArgumentException.class)
    public void audioMapperRejectsAModelItHasNoBranchFor() {
        BaseAudioModelToViewStateMapper.INSTANCE.map(new AudioViewState(), new AudioModel() { });
    }

    @Test
    public void videoScreenTakesItsStartingMediaAndTheGuestConsultantView() {
        VideoViewState state = new VideoViewState();
        state = BaseVideoModelToViewStateMapper.INSTANCE.map(state, new VideoInitialModel(
                new com.zennotor.vcc.android.feature.interactionView.video.Microphone(true),
                new com.zennotor.vcc.android.feature.interactionView.video.Speakerphone(false), new Camera(true)));
        state = BaseVideoModelToViewStateMapper.INSTANCE.map(state, new ConsultantGuestView(true));
        assertTrue(state.getMicrophoneEnabled());
        assertFalse(state.getSpeakerphoneEnabled());
        assertTrue(state.getCameraEnabled());
        assertTrue(state.getConsultantGuestViewVisible());
        assertTrue("the host view keeps its default", state.getConsultantHostViewVisible());
    }

    @Test
    public void presentationScreenKeepsTheChosenToolAndTheCallDuration() {
        PresentationViewState state = new PresentationViewState();
        state = BasePresentationModelToViewStateMapper.INSTANCE.map(state, new Editor(PresentationButtonsToolMode.Highlighter));
        state = BasePresentationModelToViewStateMapper.INSTANCE.map(state, new CallTimer(65));
        assertEquals(PresentationButtonsToolMode.Highlighter, state.getToolMode());
        assertEquals(65L, state.getCallDurationS());
    }

    @Test
    public void upgradeScreenShowsTheOfferedInteractionType() {
        UpgradeViewState state = BaseUpgradeModelToViewStateMapper.INSTANCE.map(new UpgradeViewState(), new UpgradeModel(InteractionType.Video));
        assertEquals(InteractionType.Video, state.getInteractionType());
    }

    @Test
    public void onlineLegitimationFacePhotoOpensTheFrontCamera() {
        LocalModelToLocalViewStateMapper mapper = new LocalModelToLocalViewStateMapper();
        OLPViewState face = mapper.mapModelToViewState(new OLPModel.OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_FACE));
        OLPViewState document = mapper.mapModelToViewState(new OLPModel.OLPCameraModel(OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT));
        assertTrue(((OLPViewState.OLPCameraViewState) face).getUsingFrontCamera());
        assertFalse(((OLPViewState.OLPCameraViewState) document).getUsingFrontCamera());
    }

    @Test
    public void onlineLegitimationTermsKeepTheServersPositionsForTheAnswer() {
        String[] keys = {"Privacy", "", "Marketing"};
        TermsItem[] items = new TermsItem[keys.length];
        for (int i = 0; i < keys.length; i++) {
            items[i] = new TermsItem();
            items[i].setKey(keys[i]);
        }
        ShowTermsDto dto = new ShowTermsDto();
        dto.setTerms(items);

        // The answer sends each term's list position as its index (LocalModelToRemoteMappings).
        OLPModel.OLPTermsAndConditionsModel terms = RemoteToLocalModelMappingsKt.mapToLocal(dto);
        assertEquals("Marketing", terms.getTermsAndConditions().get(2).getContent());
    }
}
