/*
 * Renders the chat-survey row and lets the user page through its questions. isForViewType claims
 * only messages whose source is ChatSurvey, and onBindViewHolder casts the item to
 * SurveyChatMessage, so that source must always come with that type. Binding switches the row
 * between thank-you text for an answered survey and the live form, which receives the message's
 * answers, questions, fresh click listeners and button labels. Next, previous and cancel clicks go
 * to ChatSurveyView, and after each page change updateButtons re-reads the first/last-question
 * state to relabel and show or hide buttons.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.ChatSurveyView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

/**
 * Delegate class for view displaying
 * surveys.
 *
 */
class DemoSurveyMessageAdapterDelegate(layoutInflater: LayoutInflater, textResourcesProvider: ITextResourcesProvider, styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>> {
    private val layoutInflater: LayoutInflater
    private val styleProvider: IStyleProvider
    private val textResourcesProvider: ITextResourcesProvider

    init {
        this.layoutInflater = layoutInflater
        this.textResourcesProvider = textResourcesProvider
        this.styleProvider = styleProvider
    }

    /**
     * On the last question the next button submits the survey instead of advancing; callers run
     * updateButtons afterwards so the label follows the new position.
     */
    internal fun onNextButtonClick(chatSurveyView: ChatSurveyView) {
        if (chatSurveyView.isLastQuestion()) {
            chatSurveyView.sendSurvey()
        } else {
            chatSurveyView.showNextQuestion()
        }
    }

    /**
     * The next button uses the positive-buttons font colour as its background and the popup font
     * colour for its text; the sent text uses the link colour for both text and border. This is
     * called only while the survey is unanswered.
     */
    private fun setDynamicStyle(holder: SurveyViewHolder) {
        styleProvider.setTextViewTextColor(holder.surveyHeader, styleProvider.getFastCustomizationConfig().clientFontColor)
        styleProvider.setViewBackgroundColor(holder.nextButton, styleProvider.getFastCustomizationConfig().clientPositiveButtonsFontColor)
        styleProvider.setButtonFontColor(holder.nextButton, styleProvider.getFastCustomizationConfig().clientPopupFontColor)
        styleProvider.setTextViewTextColor(holder.surveySentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
        styleProvider.setViewBackgroundStroke(holder.surveySentText, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
    }

    /**
     * Answered shows the thank-you text and hides cancel and the form; unanswered is the reverse.
     * All three views are set on every bind because a recycled row may have shown a message in the
     * other state.
     */
    private fun setSurveySentVisible(holder: SurveyViewHolder, taskDoneVisible: Boolean) {
        holder.surveySentText.setVisibility(if (taskDoneVisible) View.VISIBLE else View.GONE)
        holder.cancelButton.setVisibility(if (taskDoneVisible) View.GONE else View.VISIBLE)
        holder.surveyLayout.setVisibility(if (taskDoneVisible) View.GONE else View.VISIBLE)
    }

    /**
     * The label reads Save on the last question and Next otherwise, and the back button is hidden
     * on the first question; a one-question survey gets both, Save with no back button.
     */
    internal fun updateButtons(surveyViewHolder: SurveyViewHolder) {
        surveyViewHolder.nextButton.text = textResourcesProvider.getText(if (surveyViewHolder.chatSurveyView.isLastQuestion())
            ApplicationTextResourcesKey.ContinuousChatSurveySave else ApplicationTextResourcesKey.ContinuousChatSurveyNext).fromHtml()
        surveyViewHolder.prevousButton.setVisibility(if (surveyViewHolder.chatSurveyView.isFirstQuestion()) View.GONE else View.VISIBLE)
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // Only ChatSurvey returns true; a null source or any other source returns false.
        if (items[position].source != null) {
            when (items[position].source) {
                ChatMessageSource.ChatSurvey -> return true
                else -> {}
            }
        }
        return false
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val surveyViewHolder = holder as SurveyViewHolder
        // Throws ClassCastException if a ChatSurvey-sourced item is not a SurveyChatMessage.
        val message = items[position] as SurveyChatMessage
        val isSurveySent = message.surveyState == SurveyChatMessage.SurveyState.Answered
        setSurveySentVisible(surveyViewHolder, isSurveySent)

        if (!isSurveySent) {
            surveyViewHolder.surveyHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SurveyHeaderText).fromHtml()
            setDynamicStyle(surveyViewHolder)

            // Without a survey, the questions and button labels are not touched on this bind; the
            // form is hidden and the click listeners are cleared.
            if (message.survey != null) {
                // The form takes its answers and questions straight from the message.
                surveyViewHolder.chatSurveyView.answers = message.answers
                surveyViewHolder.chatSurveyView.questions = message.survey
                updateButtons(surveyViewHolder)

                // Listeners are set on every bind, replacing those from the row's previous
                // message; they capture this holder rather than a position.
                surveyViewHolder.cancelButton.setOnClickListener({ view -> surveyViewHolder.chatSurveyView.cancelSurvey() })

                surveyViewHolder.nextButton.setOnClickListener({ view ->
                    onNextButtonClick(surveyViewHolder.chatSurveyView)
                    updateButtons(surveyViewHolder)
                })
                surveyViewHolder.prevousButton.setOnClickListener({ view ->
                    surveyViewHolder.chatSurveyView.showPreviousQuestion()
                    updateButtons(surveyViewHolder)
                })
            } else {
                // Runs after setSurveySentVisible has made the layout visible, so the form ends
                // hidden while the header and cancel button stay shown; nulling the listeners
                // stops a recycled row from acting on an earlier survey.
                surveyViewHolder.surveyLayout.setVisibility(View.GONE)
                surveyViewHolder.cancelButton.setOnClickListener(null)
                surveyViewHolder.nextButton.setOnClickListener(null)
                surveyViewHolder.prevousButton.setOnClickListener(null)
            }
        } else {

            // When answered, only the thanks text is set; header text and click listeners are left
            // as they were.
            surveyViewHolder.surveySentText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyThanks).fromHtml()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SurveyViewHolder {
        // Returns the concrete SurveyViewHolder type, which onBindViewHolder casts back to.
        val view = layoutInflater.inflate(R.layout.demo_chat_survey_message_row, parent, false)
        return SurveyViewHolder(view)
    }

    class SurveyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is found by id in the inflated survey row layout through bindView.
         */
        val chatSurveyView: ChatSurveyView by bindView(R.id.survey_view)
        val surveyHeader: TextView by bindView(R.id.survey_header)
        val surveySentText: TextView by bindView(R.id.survey_sent_text)
        val cancelButton: ImageView by bindView(R.id.close_survey_button)
        val nextButton: Button by bindView(R.id.survey_button)
        /**
         * Back button; updateButtons shows it only when the current question is not the first.
         */
        val prevousButton: ImageView by bindView(R.id.back_button)
        val surveyLayout: ConstraintLayout by bindView(R.id.survey_layout)
    }
}
