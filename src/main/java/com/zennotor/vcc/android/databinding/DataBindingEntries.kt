/*
 * Holds the user-interface texts as public Spanned fields, and each value is made by passing a
 * string through HtmlHelper.fromHtml. All the work happens during construction. The init block
 * first gives every field a default parsed from a StringDecoder entry, then calls setValues.
 * setValues looks up each field's text in the ITextResourcesProvider passed to the constructor and
 * overwrites the field. Most lookups use the value of an ApplicationTextResourcesKey entry, and a
 * few use a key string taken from StringDecoder instead.
 */
package com.zennotor.vcc.android.databinding

import android.text.Spanned

import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import ObfuscatedStrings.StringDecoder

class DataBindingEntries(@JvmField val textResourcesProvider: ITextResourcesProvider) {

    /**
     * Every text field is a non-null lateinit Spanned, so it needs no value at declaration and can
     * never hold null. Reading one before it is assigned would throw
     * UninitializedPropertyAccessException. The init block assigns each of them before the
     * constructor returns, so a finished instance never shows that. The declarations follow the
     * same order as the assignments in the init block and in setValues, which makes it easy to
     * check that a field is handled in all three places.
     */
    lateinit var audioEnableText: Spanned
    lateinit var backCameraButtonCaption: Spanned
    lateinit var backText: Spanned
    lateinit var cameraButtonCaption: Spanned
    lateinit var cameraPreviewEnableText: Spanned
    lateinit var cancelButtonCaption: Spanned
    lateinit var changeChannelPerrmissionText: Spanned
    lateinit var changeConversationTypeMessagePattern: Spanned
    lateinit var chatButtonCaption: Spanned
    lateinit var clientConversationBtnCancel: Spanned
    lateinit var clientConversationBtnYes: Spanned
    lateinit var clientFileTransferPanelHeader: Spanned
    lateinit var clientLeftFarewellMessage: Spanned
    lateinit var closeButtonCaption: Spanned
    lateinit var connPreferencesAllowAudioContent: Spanned
    lateinit var connPreferencesAllowChatContent: Spanned
    lateinit var connPreferencesNoContent: Spanned
    lateinit var consultantAvatarTitle: Spanned
    lateinit var consultantDisplayName: Spanned
    lateinit var conversationAdditionalInfoFilesLabel: Spanned
    lateinit var conversationAdditionalInfoHyperlinksLabel: Spanned
    lateinit var conversationChatInputWatermark: Spanned
    lateinit var conversationHeader: Spanned
    lateinit var conversationSummaryDiscardSurvey: Spanned
    lateinit var conversationSummaryFinishContent: Spanned
    lateinit var conversationSummaryNextContent: Spanned
    lateinit var customFileLaunchCamera: Spanned
    lateinit var customFileSendFile: Spanned
    lateinit var deviceSwitchChooseCamera: Spanned
    lateinit var deviceSwitchChooseSpeakerContent: Spanned
    lateinit var dialogInteractionClosingButtonCancel: Spanned
    lateinit var dialogInteractionClosingButtonYes: Spanned
    lateinit var disconnectButtonCaption: Spanned
    lateinit var disconnectConfirmation: Spanned
    lateinit var drawText: Spanned
    lateinit var earspeakerButtonCaption: Spanned
    lateinit var eraseText: Spanned
    lateinit var errorCrashExceptionInfo: Spanned
    lateinit var errorRemoteExceptionDetailsInfo: Spanned
    lateinit var errorRemoteExceptionHeaderInfo: Spanned
    lateinit var filePopupAdditionalTextAboveTheButton: Spanned
    lateinit var fileTransferPanelHeader: Spanned
    lateinit var fileTransferSaveCaption: Spanned
    lateinit var filesOutOfDateMessage: Spanned
    lateinit var finishButtonCaption: Spanned
    lateinit var frontCameraButtonCaption: Spanned
    lateinit var headphonesButtonCaption: Spanned
    lateinit var holdWaitingText: Spanned
    lateinit var hyperlinksSummaryPanelHeader: Spanned
    lateinit var initializingDisconnectButtonCaption: Spanned
    lateinit var itemsSentDuringSessionText: Spanned
    lateinit var logFilePanelExportButtonText: Spanned
    lateinit var logFilePanelHeaderText: Spanned
    lateinit var logFilePanelSelectAllText: Spanned
    lateinit var microphoneButtonCaption: Spanned
    /**
     * The eighteen fields from here down to the voice entry form one group. Their defaults and
     * their lookup keys both come from runs of StringDecoder indices. Most other fields instead
     * use the shared default and ApplicationTextResourcesKey entries. The init block and setValues
     * show the exact numbers.
     */
    lateinit var mobbeelverification_app_name: Spanned
    lateinit var mobbeelverification_cancel: Spanned
    lateinit var mobbeelverification_create: Spanned
    lateinit var mobbeelverification_create_subtitle: Spanned
    lateinit var mobbeelverification_create_title: Spanned
    lateinit var mobbeelverification_delete: Spanned
    lateinit var mobbeelverification_dialog_delete_user: Spanned
    lateinit var mobbeelverification_face: Spanned
    lateinit var mobbeelverification_face_voice: Spanned
    lateinit var mobbeelverification_iris: Spanned
    lateinit var mobbeelverification_msg_error_enroll: Spanned
    lateinit var mobbeelverification_msg_error_verify: Spanned
    lateinit var mobbeelverification_save: Spanned
    lateinit var mobbeelverification_signature: Spanned
    lateinit var mobbeelverification_verify: Spanned
    lateinit var mobbeelverification_verify_subtitle: Spanned
    lateinit var mobbeelverification_verify_title: Spanned
    lateinit var mobbeelverification_voice: Spanned
    lateinit var mobileConversationChannelsReconnectingMessage: Spanned
    lateinit var mobileConversationChatHeader: Spanned
    lateinit var mobileConversationChatInputWatermark: Spanned
    lateinit var mobileConversationChatOutOfWorkingHoursMessage: Spanned
    lateinit var mobileConversationChatPresentationHeader: Spanned
    lateinit var mobileConversationConsultantDisplayName: Spanned
    lateinit var mobileConversationHoldWaitingSubtitle: Spanned
    lateinit var mobileConversationHoldWaitingTitle: Spanned
    lateinit var mobileConversationPresentationAcceptButtonCaption: Spanned
    lateinit var mobileConversationPresentationTextHeader: Spanned
    lateinit var mobileConversationSurveyCloseButtonCaption: Spanned
    lateinit var mobileConversationSurveyOpenQuestionTitle: Spanned
    lateinit var mobileConversationSurveySendButtonCaption: Spanned
    lateinit var mobileConversationVideoHeader: Spanned
    lateinit var mobileWaitingConnectionAudioHeader: Spanned
    lateinit var mobileWaitingConnectionCameraButtonCaption: Spanned
    lateinit var mobileWaitingConnectionChatButtonCaption: Spanned
    lateinit var mobileWaitingConnectionDisconnectButtonCaption: Spanned
    lateinit var mobileWaitingConnectionSpeakerButtonCaption: Spanned
    lateinit var mobileWaitingConnectionSubheader: Spanned
    /**
     * These five fields and networkNotAvailable below them are looked up in setValues by
     * StringDecoder keys at consecutive indices 52727 through 52732, not by
     * ApplicationTextResourcesKey entries.
     */
    lateinit var mobile_Disconnected_ClientForced: Spanned
    lateinit var mobile_Disconnected_Consultant: Spanned
    lateinit var mobile_Disconnected_Technical: Spanned
    lateinit var mobile_Disconnected_Timeout: Spanned
    lateinit var mobile_Initialization_Failed: Spanned
    lateinit var networkNotAvailable: Spanned
    lateinit var okButtonCaption: Spanned
    lateinit var onlineLegitimationAcceptRetakingPhoto: Spanned
    lateinit var onlineLegitimationFinished: Spanned
    lateinit var pointOutText: Spanned
    lateinit var recievedFilesSummary: Spanned
    lateinit var recievedLinksAndFilesSummary: Spanned
    lateinit var recievedLinksSummary: Spanned
    lateinit var sendButtonTitleContent: Spanned
    lateinit var settingsButtonCaption: Spanned
    lateinit var speakerphoneButtonCaption: Spanned
    lateinit var surveyHeaderText: Spanned
    lateinit var technicalSetupBtnOk: Spanned
    lateinit var technicalSetupContinueCaption: Spanned
    lateinit var versionVerificationFailedText: Spanned
    lateinit var volumeButtonCaption: Spanned
    lateinit var waitingClientTitle: Spanned
    lateinit var waitingDisconnectButtonCaption: Spanned
    lateinit var waitingDisconnectConfirmation: Spanned
    lateinit var waitingFinishButtonCaption: Spanned
    lateinit var waitingHeader: Spanned
    lateinit var waitingHeaderPrefix: Spanned
    lateinit var waitingHeaderSubtitle: Spanned
    lateinit var waitingIdleText: Spanned
    lateinit var waitingRegulations: Spanned
    lateinit var welcomeText: Spanned

    /**
     * Kotlin runs this block after the property declarations above, which have no initializers, so
     * this is the first place any field gets a value. Each line decodes a string by index, parses
     * it with HtmlHelper.fromHtml and stores the resulting Spanned in the field.
     */
    init {
        // Default values, replaced with the provider's texts by setValues()
        audioEnableText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        backCameraButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        backText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        cameraButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        cameraPreviewEnableText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        cancelButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        changeChannelPerrmissionText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        changeConversationTypeMessagePattern = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        chatButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        clientConversationBtnCancel = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        clientConversationBtnYes = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        clientFileTransferPanelHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        clientLeftFarewellMessage = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        closeButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        connPreferencesAllowAudioContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        connPreferencesAllowChatContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        connPreferencesNoContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        consultantAvatarTitle = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        consultantDisplayName = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationAdditionalInfoFilesLabel = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationAdditionalInfoHyperlinksLabel = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationChatInputWatermark = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationSummaryDiscardSurvey = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationSummaryFinishContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        conversationSummaryNextContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        customFileLaunchCamera = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        customFileSendFile = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        deviceSwitchChooseCamera = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        deviceSwitchChooseSpeakerContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        dialogInteractionClosingButtonCancel = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        dialogInteractionClosingButtonYes = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        disconnectButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        disconnectConfirmation = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        drawText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        earspeakerButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        eraseText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        errorCrashExceptionInfo = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        errorRemoteExceptionDetailsInfo = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        errorRemoteExceptionHeaderInfo = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        filePopupAdditionalTextAboveTheButton = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        fileTransferPanelHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        fileTransferSaveCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        filesOutOfDateMessage = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        finishButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        frontCameraButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        headphonesButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        holdWaitingText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        hyperlinksSummaryPanelHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        initializingDisconnectButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        itemsSentDuringSessionText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        logFilePanelExportButtonText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        logFilePanelHeaderText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        logFilePanelSelectAllText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        microphoneButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        // The verification group does not use the shared default. Its indices run from 52624 to
        // 52640, with one new index per field in declaration order, so each field starts with its
        // own default text. The one exception is the verify subtitle further down.
        mobbeelverification_app_name = HtmlHelper.fromHtml(StringDecoder.decode(52624))
        mobbeelverification_cancel = HtmlHelper.fromHtml(StringDecoder.decode(52625))
        mobbeelverification_create = HtmlHelper.fromHtml(StringDecoder.decode(52626))
        mobbeelverification_create_subtitle = HtmlHelper.fromHtml(StringDecoder.decode(52627))
        mobbeelverification_create_title = HtmlHelper.fromHtml(StringDecoder.decode(52628))
        mobbeelverification_delete = HtmlHelper.fromHtml(StringDecoder.decode(52629))
        mobbeelverification_dialog_delete_user = HtmlHelper.fromHtml(StringDecoder.decode(52630))
        mobbeelverification_face = HtmlHelper.fromHtml(StringDecoder.decode(52631))
        mobbeelverification_face_voice = HtmlHelper.fromHtml(StringDecoder.decode(52632))
        mobbeelverification_iris = HtmlHelper.fromHtml(StringDecoder.decode(52633))
        mobbeelverification_msg_error_enroll = HtmlHelper.fromHtml(StringDecoder.decode(52634))
        mobbeelverification_msg_error_verify = HtmlHelper.fromHtml(StringDecoder.decode(52635))
        mobbeelverification_save = HtmlHelper.fromHtml(StringDecoder.decode(52636))
        mobbeelverification_signature = HtmlHelper.fromHtml(StringDecoder.decode(52637))
        mobbeelverification_verify = HtmlHelper.fromHtml(StringDecoder.decode(52638))
        // This subtitle reuses index 52627, the same default as the create subtitle above, so the
        // two fields start with equal text. setValues then looks them up under different keys,
        // 52697 and 52709, so their texts can differ once construction ends.
        mobbeelverification_verify_subtitle = HtmlHelper.fromHtml(StringDecoder.decode(52627))
        mobbeelverification_verify_title = HtmlHelper.fromHtml(StringDecoder.decode(52639))
        mobbeelverification_voice = HtmlHelper.fromHtml(StringDecoder.decode(52640))
        // From here to the end of the block the defaults go back to the shared index 52623, except
        // for waitingHeaderPrefix.
        mobileConversationChannelsReconnectingMessage = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationChatHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationChatInputWatermark = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationChatOutOfWorkingHoursMessage = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationChatPresentationHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationConsultantDisplayName = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationHoldWaitingSubtitle = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationHoldWaitingTitle = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationPresentationAcceptButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationPresentationTextHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationSurveyCloseButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationSurveyOpenQuestionTitle = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationSurveySendButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileConversationVideoHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileWaitingConnectionAudioHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileWaitingConnectionCameraButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileWaitingConnectionChatButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileWaitingConnectionDisconnectButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileWaitingConnectionSpeakerButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobileWaitingConnectionSubheader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobile_Disconnected_ClientForced = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobile_Disconnected_Consultant = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobile_Disconnected_Technical = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobile_Disconnected_Timeout = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        mobile_Initialization_Failed = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        networkNotAvailable = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        okButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        onlineLegitimationAcceptRetakingPhoto = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        onlineLegitimationFinished = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        pointOutText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        recievedFilesSummary = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        recievedLinksAndFilesSummary = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        recievedLinksSummary = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        sendButtonTitleContent = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        settingsButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        speakerphoneButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        surveyHeaderText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        technicalSetupBtnOk = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        technicalSetupContinueCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        versionVerificationFailedText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        volumeButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingClientTitle = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingDisconnectButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingDisconnectConfirmation = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingFinishButtonCaption = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingHeader = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        // Outside the verification group, waitingHeaderPrefix is the only field with a default of
        // its own, index 52641. In setValues it is then filled from
        // ApplicationTextResourcesKey.WaitingHeaderPrefix like the fields around it.
        waitingHeaderPrefix = HtmlHelper.fromHtml(StringDecoder.decode(52641))
        waitingHeaderSubtitle = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingIdleText = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        waitingRegulations = HtmlHelper.fromHtml(StringDecoder.decode(52623))
        welcomeText = HtmlHelper.fromHtml(StringDecoder.decode(52623))

        // setValues runs last, after every default is in place. It assigns all 124 fields again
        // from the provider, so when the constructor returns each field holds the provider's text.
        // The lookups run synchronously on the thread that builds the object, with one getText
        // call per field. If the provider or HtmlHelper.fromHtml throws during this call, the
        // exception leaves the constructor and no instance is produced.
        setValues()
    }

    /**
     * Forwards the key unchanged to the provider and returns its String. Every lookup made by
     * setValues passes through here. Whatever the provider gives back for a key is handed on as it
     * is, with no check or substitution in this method.
     */
    private fun getDbeText(key: String): String {
        return textResourcesProvider.getText(key)
    }

    /**
     * Combines the provider lookup with the same HtmlHelper.fromHtml conversion that the init
     * block applies to the defaults. As a result, default texts and provider texts reach the
     * fields in the same Spanned form.
     */
    private fun getValueSpanned(key: String): Spanned {
        return HtmlHelper.fromHtml(getDbeText(key))
    }

    /**
     * Fills every text field from the provider, in the same order as the declarations. Keys come
     * from two sources. Most fields use the value property of the ApplicationTextResourcesKey
     * entry with the matching name, and a smaller number use a key string decoded from
     * StringDecoder by index. The method is private and is called only at the end of the init
     * block, so it runs once per instance.
     */
    private fun setValues() {
        // This shows the pattern most fields follow. The enum entry's value is the key string
        // passed to the provider. The entry's name is the field name with a capital first letter:
        // for example, audioEnableText uses ApplicationTextResourcesKey.AudioEnableText.
        audioEnableText = getValueSpanned(ApplicationTextResourcesKey.AudioEnableText.value)
        backCameraButtonCaption = getValueSpanned(ApplicationTextResourcesKey.BackCameraButtonCaption.value)
        backText = getValueSpanned(ApplicationTextResourcesKey.BackText.value)
        cameraButtonCaption = getValueSpanned(ApplicationTextResourcesKey.CameraButtonCaption.value)
        cameraPreviewEnableText = getValueSpanned(ApplicationTextResourcesKey.CameraPreviewEnableText.value)
        cancelButtonCaption = getValueSpanned(ApplicationTextResourcesKey.CancelButtonCaption.value)
        changeChannelPerrmissionText = getValueSpanned(ApplicationTextResourcesKey.ChangeChannelPerrmissionText.value)
        changeConversationTypeMessagePattern = getValueSpanned(ApplicationTextResourcesKey.ChangeConversationTypeMessagePattern.value)
        chatButtonCaption = getValueSpanned(ApplicationTextResourcesKey.ChatButtonCaption.value)
        clientConversationBtnCancel = getValueSpanned(ApplicationTextResourcesKey.ClientConversationBtnCancel.value)
        clientConversationBtnYes = getValueSpanned(ApplicationTextResourcesKey.ClientConversationBtnYes.value)
        clientFileTransferPanelHeader = getValueSpanned(ApplicationTextResourcesKey.ClientFileTransferPanelHeader.value)
        clientLeftFarewellMessage = getValueSpanned(ApplicationTextResourcesKey.ClientLeftFarewellMessage.value)
        closeButtonCaption = getValueSpanned(ApplicationTextResourcesKey.CloseButtonCaption.value)
        connPreferencesAllowAudioContent = getValueSpanned(ApplicationTextResourcesKey.ConnPreferencesAllowAudioContent.value)
        connPreferencesAllowChatContent = getValueSpanned(ApplicationTextResourcesKey.ConnPreferencesAllowChatContent.value)
        connPreferencesNoContent = getValueSpanned(ApplicationTextResourcesKey.ConnPreferencesNoContent.value)
        consultantAvatarTitle = getValueSpanned(ApplicationTextResourcesKey.ConsultantAvatarTitle.value)
        consultantDisplayName = getValueSpanned(ApplicationTextResourcesKey.ConsultantDisplayName.value)
        conversationAdditionalInfoFilesLabel = getValueSpanned(ApplicationTextResourcesKey.ConversationAdditionalInfoFilesLabel.value)
        conversationAdditionalInfoHyperlinksLabel = getValueSpanned(ApplicationTextResourcesKey.ConversationAdditionalInfoHyperlinksLabel.value)
        conversationChatInputWatermark = getValueSpanned(ApplicationTextResourcesKey.ConversationChatInputWatermark.value)
        conversationHeader = getValueSpanned(ApplicationTextResourcesKey.ConversationHeader.value)
        conversationSummaryDiscardSurvey = getValueSpanned(ApplicationTextResourcesKey.ConversationSummaryDiscardSurvey.value)
        conversationSummaryFinishContent = getValueSpanned(ApplicationTextResourcesKey.ConversationSummaryFinishContent.value)
        conversationSummaryNextContent = getValueSpanned(ApplicationTextResourcesKey.ConversationSummaryNextContent.value)
        customFileLaunchCamera = getValueSpanned(ApplicationTextResourcesKey.CustomFileLaunchCamera.value)
        customFileSendFile = getValueSpanned(ApplicationTextResourcesKey.CustomFileSendFile.value)
        deviceSwitchChooseCamera = getValueSpanned(ApplicationTextResourcesKey.DeviceSwitchChooseCamera.value)
        deviceSwitchChooseSpeakerContent = getValueSpanned(ApplicationTextResourcesKey.DeviceSwitchChooseSpeakerContent.value)
        // These two dialog buttons take their keys from StringDecoder indices 52671 and 52672
        // instead of ApplicationTextResourcesKey. Renaming or removing an enum entry cannot affect
        // them; their keys change only with what StringDecoder returns for these indices.
        dialogInteractionClosingButtonCancel = getValueSpanned(StringDecoder.decode(52671))
        dialogInteractionClosingButtonYes = getValueSpanned(StringDecoder.decode(52672))
        disconnectButtonCaption = getValueSpanned(ApplicationTextResourcesKey.DisconnectButtonCaption.value)
        disconnectConfirmation = getValueSpanned(ApplicationTextResourcesKey.DisconnectConfirmation.value)
        drawText = getValueSpanned(ApplicationTextResourcesKey.DrawText.value)
        earspeakerButtonCaption = getValueSpanned(ApplicationTextResourcesKey.EarspeakerButtonCaption.value)
        eraseText = getValueSpanned(ApplicationTextResourcesKey.EraseText.value)
        errorCrashExceptionInfo = getValueSpanned(ApplicationTextResourcesKey.ErrorCrashExceptionInfo.value)
        errorRemoteExceptionDetailsInfo = getValueSpanned(ApplicationTextResourcesKey.ErrorRemoteExceptionDetailsInfo.value)
        errorRemoteExceptionHeaderInfo = getValueSpanned(ApplicationTextResourcesKey.ErrorRemoteExceptionHeaderInfo.value)
        filePopupAdditionalTextAboveTheButton = getValueSpanned(ApplicationTextResourcesKey.FilePopupAdditionalTextAboveTheButton.value)
        fileTransferPanelHeader = getValueSpanned(ApplicationTextResourcesKey.FileTransferPanelHeader.value)
        fileTransferSaveCaption = getValueSpanned(ApplicationTextResourcesKey.FileTransferSaveCaption.value)
        filesOutOfDateMessage = getValueSpanned(ApplicationTextResourcesKey.FilesOutOfDateMessage.value)
        finishButtonCaption = getValueSpanned(ApplicationTextResourcesKey.FinishButtonCaption.value)
        frontCameraButtonCaption = getValueSpanned(ApplicationTextResourcesKey.FrontCameraButtonCaption.value)
        headphonesButtonCaption = getValueSpanned(ApplicationTextResourcesKey.HeadphonesButtonCaption.value)
        holdWaitingText = getValueSpanned(ApplicationTextResourcesKey.HoldWaitingText.value)
        hyperlinksSummaryPanelHeader = getValueSpanned(ApplicationTextResourcesKey.HyperlinksSummaryPanelHeader.value)
        // This is another decoded key, index 52688, placed among fields that otherwise use enum
        // keys.
        initializingDisconnectButtonCaption = getValueSpanned(StringDecoder.decode(52688))
        itemsSentDuringSessionText = getValueSpanned(ApplicationTextResourcesKey.ItemsSentDuringSessionText.value)
        logFilePanelExportButtonText = getValueSpanned(ApplicationTextResourcesKey.LogFilePanelExportButtonText.value)
        logFilePanelHeaderText = getValueSpanned(ApplicationTextResourcesKey.LogFilePanelHeaderText.value)
        // This field uses decoded key 52692, while the two log-file fields just above it use
        // ApplicationTextResourcesKey entries.
        logFilePanelSelectAllText = getValueSpanned(StringDecoder.decode(52692))
        microphoneButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MicrophoneButtonCaption.value)
        // The eighteen verification fields use decoded keys at consecutive indices 52694 through
        // 52711, one per field in declaration order. For example, the app name field gets 52694,
        // and the voice field, which comes last, gets 52711, that is 52694 plus 17.
        mobbeelverification_app_name = getValueSpanned(StringDecoder.decode(52694))
        mobbeelverification_cancel = getValueSpanned(StringDecoder.decode(52695))
        mobbeelverification_create = getValueSpanned(StringDecoder.decode(52696))
        mobbeelverification_create_subtitle = getValueSpanned(StringDecoder.decode(52697))
        mobbeelverification_create_title = getValueSpanned(StringDecoder.decode(52698))
        mobbeelverification_delete = getValueSpanned(StringDecoder.decode(52699))
        mobbeelverification_dialog_delete_user = getValueSpanned(StringDecoder.decode(52700))
        mobbeelverification_face = getValueSpanned(StringDecoder.decode(52701))
        mobbeelverification_face_voice = getValueSpanned(StringDecoder.decode(52702))
        mobbeelverification_iris = getValueSpanned(StringDecoder.decode(52703))
        mobbeelverification_msg_error_enroll = getValueSpanned(StringDecoder.decode(52704))
        mobbeelverification_msg_error_verify = getValueSpanned(StringDecoder.decode(52705))
        mobbeelverification_save = getValueSpanned(StringDecoder.decode(52706))
        mobbeelverification_signature = getValueSpanned(StringDecoder.decode(52707))
        mobbeelverification_verify = getValueSpanned(StringDecoder.decode(52708))
        // In the init block this subtitle shared default 52627 with the create subtitle. Here it
        // has its own key 52709, while the create subtitle uses 52697.
        mobbeelverification_verify_subtitle = getValueSpanned(StringDecoder.decode(52709))
        mobbeelverification_verify_title = getValueSpanned(StringDecoder.decode(52710))
        mobbeelverification_voice = getValueSpanned(StringDecoder.decode(52711))
        mobileConversationChannelsReconnectingMessage = getValueSpanned(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingMessage.value)
        mobileConversationChatHeader = getValueSpanned(ApplicationTextResourcesKey.MobileConversationChatHeader.value)
        mobileConversationChatInputWatermark = getValueSpanned(ApplicationTextResourcesKey.MobileConversationChatInputWatermark.value)
        mobileConversationChatOutOfWorkingHoursMessage = getValueSpanned(ApplicationTextResourcesKey.MobileConversationChatOutOfWorkingHoursMessage.value)
        mobileConversationChatPresentationHeader = getValueSpanned(ApplicationTextResourcesKey.MobileConversationChatPresentationHeader.value)
        mobileConversationConsultantDisplayName = getValueSpanned(ApplicationTextResourcesKey.MobileConversationConsultantDisplayName.value)
        mobileConversationHoldWaitingSubtitle = getValueSpanned(ApplicationTextResourcesKey.MobileConversationHoldWaitingSubtitle.value)
        mobileConversationHoldWaitingTitle = getValueSpanned(ApplicationTextResourcesKey.MobileConversationHoldWaitingTitle.value)
        mobileConversationPresentationAcceptButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileConversationPresentationAcceptButtonCaption.value)
        mobileConversationPresentationTextHeader = getValueSpanned(ApplicationTextResourcesKey.MobileConversationPresentationTextHeader.value)
        mobileConversationSurveyCloseButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileConversationSurveyCloseButtonCaption.value)
        mobileConversationSurveyOpenQuestionTitle = getValueSpanned(ApplicationTextResourcesKey.MobileConversationSurveyOpenQuestionTitle.value)
        mobileConversationSurveySendButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileConversationSurveySendButtonCaption.value)
        // The video header is the only mobileConversation field looked up by a decoded key, index
        // 52723. The fields around it use ApplicationTextResourcesKey entries.
        mobileConversationVideoHeader = getValueSpanned(StringDecoder.decode(52723))
        mobileWaitingConnectionAudioHeader = getValueSpanned(ApplicationTextResourcesKey.MobileWaitingConnectionAudioHeader.value)
        mobileWaitingConnectionCameraButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileWaitingConnectionCameraButtonCaption.value)
        mobileWaitingConnectionChatButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileWaitingConnectionChatButtonCaption.value)
        mobileWaitingConnectionDisconnectButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileWaitingConnectionDisconnectButtonCaption.value)
        mobileWaitingConnectionSpeakerButtonCaption = getValueSpanned(ApplicationTextResourcesKey.MobileWaitingConnectionSpeakerButtonCaption.value)
        mobileWaitingConnectionSubheader = getValueSpanned(ApplicationTextResourcesKey.MobileWaitingConnectionSubheader.value)
        // Six consecutive decoded keys, 52727 to 52732, cover the four disconnect fields, the
        // initialization failure and networkNotAvailable. Each index is written out explicitly, so
        // adding a field next to them does not shift any of these keys.
        mobile_Disconnected_ClientForced = getValueSpanned(StringDecoder.decode(52727))
        mobile_Disconnected_Consultant = getValueSpanned(StringDecoder.decode(52728))
        mobile_Disconnected_Technical = getValueSpanned(StringDecoder.decode(52729))
        mobile_Disconnected_Timeout = getValueSpanned(StringDecoder.decode(52730))
        mobile_Initialization_Failed = getValueSpanned(StringDecoder.decode(52731))
        networkNotAvailable = getValueSpanned(StringDecoder.decode(52732))
        // From here to the end of the method, every key comes from ApplicationTextResourcesKey
        // again.
        okButtonCaption = getValueSpanned(ApplicationTextResourcesKey.OkButtonCaption.value)
        onlineLegitimationAcceptRetakingPhoto = getValueSpanned(ApplicationTextResourcesKey.OnlineLegitimationAcceptRetakingPhoto.value)
        onlineLegitimationFinished = getValueSpanned(ApplicationTextResourcesKey.OnlineLegitimationFinished.value)
        pointOutText = getValueSpanned(ApplicationTextResourcesKey.PointOutText.value)
        recievedFilesSummary = getValueSpanned(ApplicationTextResourcesKey.RecievedFilesSummary.value)
        recievedLinksAndFilesSummary = getValueSpanned(ApplicationTextResourcesKey.RecievedLinksAndFilesSummary.value)
        recievedLinksSummary = getValueSpanned(ApplicationTextResourcesKey.RecievedLinksSummary.value)
        sendButtonTitleContent = getValueSpanned(ApplicationTextResourcesKey.SendButtonTitleContent.value)
        settingsButtonCaption = getValueSpanned(ApplicationTextResourcesKey.SettingsButtonCaption.value)
        speakerphoneButtonCaption = getValueSpanned(ApplicationTextResourcesKey.SpeakerphoneButtonCaption.value)
        surveyHeaderText = getValueSpanned(ApplicationTextResourcesKey.SurveyHeaderText.value)
        technicalSetupBtnOk = getValueSpanned(ApplicationTextResourcesKey.TechnicalSetupBtnOk.value)
        technicalSetupContinueCaption = getValueSpanned(ApplicationTextResourcesKey.TechnicalSetupContinueCaption.value)
        versionVerificationFailedText = getValueSpanned(ApplicationTextResourcesKey.VersionVerificationFailedText.value)
        volumeButtonCaption = getValueSpanned(ApplicationTextResourcesKey.VolumeButtonCaption.value)
        waitingClientTitle = getValueSpanned(ApplicationTextResourcesKey.WaitingClientTitle.value)
        waitingDisconnectButtonCaption = getValueSpanned(ApplicationTextResourcesKey.WaitingDisconnectButtonCaption.value)
        waitingDisconnectConfirmation = getValueSpanned(ApplicationTextResourcesKey.WaitingDisconnectConfirmation.value)
        waitingFinishButtonCaption = getValueSpanned(ApplicationTextResourcesKey.WaitingFinishButtonCaption.value)
        waitingHeader = getValueSpanned(ApplicationTextResourcesKey.WaitingHeader.value)
        // waitingHeader and waitingHeaderPrefix are looked up separately, so the provider sets
        // each text on its own. Their defaults also differ: 52623 for the header and 52641 for the
        // prefix.
        waitingHeaderPrefix = getValueSpanned(ApplicationTextResourcesKey.WaitingHeaderPrefix.value)
        waitingHeaderSubtitle = getValueSpanned(ApplicationTextResourcesKey.WaitingHeaderSubtitle.value)
        waitingIdleText = getValueSpanned(ApplicationTextResourcesKey.WaitingIdleText.value)
        waitingRegulations = getValueSpanned(ApplicationTextResourcesKey.WaitingRegulations.value)
        // This is the last assignment. A new text field needs three matching edits: a lateinit
        // declaration, a default in the init block and a lookup here. A field assigned in neither
        // place would throw UninitializedPropertyAccessException when first read. A field left out
        // of this method keeps its decoded default and never gets provider text.
        welcomeText = getValueSpanned(ApplicationTextResourcesKey.WelcomeText.value)
    }
}
