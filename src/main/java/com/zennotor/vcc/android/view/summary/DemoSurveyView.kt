/*
 * Shows a post-conversation summary with an optional customer survey. The constructor injects
 * dependencies, inflates the layout, fills the header with the close-connection text and the
 * consultant avatar, styles the button, and asks the survey service for the current survey when
 * surveys are enabled. A survey with questions is displayed and turns on a shrinking app-bar
 * effect. An empty result only freezes the header, while an error or a disabled setting also hides
 * the survey area. currentSurvey is the shared state that decides whether the single button posts
 * answers or just calls onFinishClickListener.
 */
package com.zennotor.vcc.android.view.summary

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.google.android.material.appbar.AppBarLayout
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.ProgressWheel
import com.zennotor.vcc.android.activities.survey.BaseSurveyView
import com.zennotor.vcc.android.activities.survey.QuestionAnsweredListener
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.CompletedSurveyDTO
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO
import com.zennotor.vcc.android.view.SurveyView
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import vfhrx.u

class DemoSurveyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSurveyView(context, attrs, defStyleAttr) {

    /**
     * The injected fields are filled by the inject call at the start of init, so they must not be
     * read before it runs.
     */
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var surveyOperationService: ISurveyOperationService

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var interactionConfig: InteractionConfig

    private val avatar: RoundedImageView by bindView(R.id.survey_avatar)
    private val disconnectReason: TextView by bindView(R.id.disconnect_reason)
    private val disconnectMessage: TextView by bindView(R.id.conversation_end_message)
    private val surveyView: SurveyView by bindView(R.id.questions_layout)
    private val progressBar: ProgressWheel by bindView(R.id.survey_loading_indicator)
    private val appBarLayout: AppBarLayout by bindView(R.id.survey_app_bar_layout)
    private val sendSurveyButton: Button by bindView(R.id.send_survey_button)
    private val surveyHeaderLayout: LinearLayout by bindView(R.id.survey_header_layout)

    /**
     * Stays null until the service returns a survey with at least one question, and nothing resets
     * it afterwards.
     */
    private var currentSurvey: SurveyDescriptionDTO? = null

    /**
     * Called on a successful post, or straight from the button when no survey was loaded.
     */
    var onFinishClickListener: (() -> Unit)? = null

    override var questionAnsweredCallback: QuestionAnsweredListener? = null

    // Shrinks and fades the app bar as it collapses
    private val onOffsetChangeListener = lazy {
        // Scale and alpha fall linearly from 1 to 0.3 as the bar collapses: with totalScrollRange
        // 200 and verticalOffset -100, the value is 1 - 0.5 * 0.7 = 0.65. The pivot sits at the
        // bottom centre, so the bar shrinks towards its lower edge.
        AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val absOffset = Math.abs(verticalOffset).toFloat()
            val offsetAlpha = 1 - (absOffset / appBarLayout.totalScrollRange) * 0.7f
            appBarLayout.pivotY = appBarLayout.measuredHeight.toFloat()
            appBarLayout.pivotX = appBarLayout.measuredWidth.toFloat() / 2
            appBarLayout.scaleX = offsetAlpha
            appBarLayout.scaleY = offsetAlpha
            appBarLayout.alpha = offsetAlpha
        }
    }

    init {
        // Injection comes first because the next lines read interactionObject and avatarProvider.
        // Inflating the layout must come before any bound view is touched.
        InjectionContext.getUiComponent().inject(this)
        inflate(context, R.layout.demo_survey_view, this)
        disconnectReason.text = interactionObject.closeConnectionHeaderText

        avatar.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar()))

        // The survey request runs asynchronously, so the button caption set below can later be
        // replaced by the send caption.
        initSurvey()
        initProgressBar()
        setDynamicStyle()

        sendSurveyButton.text = textResourcesProvider.getText(ApplicationTextResourcesKey.CloseButtonCaption)

        sendSurveyButton.setOnClickListener {
            // The click action depends on whether a survey was loaded: with one, answers are
            // posted; without one, the view just finishes.
            if (currentSurvey != null) {
                sendSurvey()
            } else {
                onFinishClickListener?.invoke()
            }
        }

    }

    private fun hideSurveyView() {
        surveyView.visibility = View.GONE
        turnOffScrollingAnimation()
        progressBar.visibility = View.GONE
    }

    private fun initProgressBar() {
        progressBar.let {
            var clientMainColor = styleProvider.fastCustomizationConfig.clientMainColor
            // A null or blank main colour falls back to the hard default. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (clientMainColor.isNullOrBlank())
                clientMainColor = styleProvider.fastCustomizationConfig.hardClientMainColorBlank

            it.barColor = Color.parseColor(clientMainColor)
            it.rimColor = ContextCompat.getColor(it.context, R.color.transparent)
            it.spin()
        }
    }

    private fun initSurvey() {
        Timber.d(u.a(37342))
        val enableSurvey = applicationConfigurationProvider.isSurveyEnabled

        Timber.d(u.a(37344) + enableSurvey)
        if (enableSurvey) {
            progressBar.visibility = View.VISIBLE
            // The survey is requested for the customer role, within the thematic group of the
            // interaction's entry type, for this party.
            val surveyRequest = GetCurrentSurveyRequestDTO().apply {
                targetRole = PartyRole.Customer
                thematicGroupName = interactionConfig.entryType
                partyId = interactionObject.partyId
            }
            surveyOperationService.getCurrentSurvey(
                surveyRequest,
                { result: SurveyDescriptionDTO? ->
                    Timber.d(u.a(25386) + result)
                    progressBar.visibility = View.GONE
                    // A null result and a survey with no questions are treated alike, so
                    // currentSurvey stays null and the button keeps finishing.
                    if (result != null && !result.questions.isNullOrEmpty()) {
                        currentSurvey = result
                        surveyView.visibility = View.VISIBLE
                        surveyView.setQuestions(result.questions)
                        // The lazy property returns the same listener instance each time, which
                        // lets turnOffScrollingAnimation remove exactly this one.
                        appBarLayout.addOnOffsetChangedListener(onOffsetChangeListener.value)

                        sendSurveyButton.text =
                            textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationSurveySendButtonCaption)
                    } else {
                        // The survey view's visibility is left unchanged here; only the header
                        // scrolling is disabled.
                        turnOffScrollingAnimation()
                    }
                },
                { exception: Exception ->
                    Timber.e(exception, u.a(25368))
                    // On failure the progress wheel and survey area are hidden, so the button only
                    // finishes.
                    hideSurveyView()
                })
        } else {
            hideSurveyView()
        }
    }

    private fun setDynamicStyle() {
        styleProvider.setButtonBackgroundColor(
            sendSurveyButton,
            styleProvider.fastCustomizationConfig.clientLinkFontColor
        )
        styleProvider.setButtonFontColor(
            sendSurveyButton,
            styleProvider.fastCustomizationConfig.clientPopupFontColor
        )

        styleProvider.setTextViewTextColor(
            disconnectReason,
            styleProvider.fastCustomizationConfig.clientFontColor
        )
        styleProvider.setTextViewTextColor(
            disconnectMessage,
            styleProvider.fastCustomizationConfig.clientFontColor
        )
    }

    private fun turnOffScrollingAnimation() {
        // Reading the lazy value here can create a listener that was never added, and removing an
        // unadded listener leaves the bar unaffected.
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangeListener.value)
        var layoutParams = surveyHeaderLayout.layoutParams as AppBarLayout.LayoutParams
        // A scrollFlags value of 0 stops the header from scrolling with the content, so the app
        // bar stays fully expanded.
        layoutParams.scrollFlags = 0
        surveyHeaderLayout.layoutParams = layoutParams
    }

    /**
     * Returns true as soon as getAnswers yields at least one entry, whatever the answers contain.
     */
    override fun isAnyQuestionFilled(): Boolean {
        val answers = surveyView.getAnswers()
        return answers.isNotEmpty()
    }

    override fun sendSurvey() {
        Timber.d(u.a(37358))
        val completedSurvey = CompletedSurveyDTO()
        completedSurvey.answeredQuestions = surveyView.getAnswers()
        // When no survey was loaded, -1L is sent as the survey id.
        completedSurvey.surveyId = currentSurvey?.id ?: -1L
        completedSurvey.partyId = interactionObject.partyId
        // Only a successful post calls onFinishClickListener. A failure is just logged, leaving
        // the view open so the button can be pressed again.
        surveyOperationService.postSurvey(
            completedSurvey,
            {
                Timber.d(u.a(35621))
                onFinishClickListener?.invoke()
            },
            { exception ->
                Timber.e(exception, u.a(35616))
            }
        )
    }
}

const val SCROLL_ANIMATION_SPEED = 0.0f
