/*
 * Shows one question of a survey at a time inside a frame and keeps the user's answers in a map
 * keyed by question id. Setting `questions` renders the first question. `loadQuestion` clears the
 * frame and builds input widgets for the question's answer type. Each widget's listener writes
 * back into `answers`, and showing a question again pre-selects from the stored entry. The
 * navigation methods move the index by one. `sendSurvey` turns every stored answer into a DTO and
 * hands them to the injected component with the survey id, while `cancelSurvey` passes only the
 * id.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity.CENTER_VERTICAL
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.weight
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.survey.ChatSurvey
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.rest.AnswerDescriptionDTO
import com.zennotor.vcc.android.rest.AnswerOrientation
import com.zennotor.vcc.android.rest.AnswerType
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO
import com.zennotor.vcc.android.view.TypefaceCheckBox
import com.zennotor.vcc.android.view.TypefaceEditText
import com.zennotor.vcc.android.view.TypefaceRadioButton
import com.zennotor.vcc.shared.business.SurveyAnswer
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import vfhrx.u

class ChatSurveyView : FrameLayout {

    /**
     * These views are resolved by `bindView` from the layout inflated in the constructor, so they
     * are only usable after that inflate call.
     */
    private val questionLayout: FrameLayout by bindView(R.id.question_layout)
    private val questionText: TextView by bindView(R.id.question_text)
    private val questionCounter: TextView by bindView(R.id.questions_counter)

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var chatSurveyComponent: ChatSurveyComponent

    /**
     * Zero-based index of the question on screen. `loadQuestion` changes it only when the
     * requested index is in range.
     */
    private var currentQuestion: Int = 0

    /**
     * Assigning resets to question 0 and renders it. The `answers` map is not cleared here.
     */
    var questions: GetSurveyByIdResponse? = null
        set(value) {
            field = value
            currentQuestion = 0
            loadQuestion(0)
        }

    /**
     * Holds at most one entry per question id, replaced on each change. Only questions the user
     * touched get an entry, and `sendSurvey` sends exactly these entries.
     */
    var answers = HashMap<Long, SurveyAnswer>()

    private val typeface by lazy { Typefaces.get(context, context.getString(R.string.FontRegular)) }

    /**
     * Read through the injected `styleProvider`, so it must not be touched before injection in the
     * constructor.
     */
    private val fastCustomizationConfig by lazy { styleProvider.fastCustomizationConfig }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Injection must come first because `setDynamicStyle` reads `styleProvider`. Inflation must
     * precede styling because styling uses the bound views.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        InjectionContext.getUiComponent().inject(this)
        inflate(context, R.layout.chat_survey_view, this)
        setDynamicStyle()
    }

    /**
     * A null survey or an index outside 0 until size returns without changing anything, so
     * stepping past either end does nothing. For example, with 3 questions, `loadQuestion(3)`
     * returns and the index stays 2.
     */
    private fun loadQuestion(questionNumber: Int) {
        val question = questions?.questions?.takeIf {
            it.size > questionNumber && questionNumber >= 0
        }?.get(questionNumber) ?: return
        // Set before `updateQuestionsCounter`, which reads it.
        currentQuestion = questionNumber
        // Removes the previous question's widgets together with their listeners, so only the new
        // question's widgets write to `answers`.
        questionLayout.removeAllViews()
        questionText.text = question.content
        updateQuestionsCounter()

        // An answer type outside these four only logs a warning and leaves the frame empty.
        when (question.answerType) {
            AnswerType.SingleChoice -> showSingleChoiceQuestion(question)
            AnswerType.MultipleChoice -> showMultipleChoiceQuestion(question)
            AnswerType.Rating -> showRatingQuestion(question)
            AnswerType.Open -> showOpenQuestion(question)
            else -> Timber.w(u.a(20150))
        }
    }

    /**
     * Adds or removes the answer's id in the list stored for the question. Unchecking expects an
     * entry to exist, which holds when the box was checked by an earlier call. Unchecking the last
     * id leaves an entry with an empty list rather than removing it.
     */
    internal fun saveMultipleChoiceAnswer(isChecked: Boolean, question: QuestionDescriptionDTO, answer: AnswerDescriptionDTO) {
        var savedAnswer = answers[question.id] as? SurveyAnswer.MultipleChoice
        if (isChecked) {
            if (savedAnswer == null) {
                savedAnswer = SurveyAnswer.MultipleChoice(question.type, mutableListOf(answer.id))
            } else {
                savedAnswer.answersIds.add(answer.id)
            }

            // Storing again also covers the case where the entry was just created.
            answers[question.id] = savedAnswer
        } else {
            savedAnswer!!.answersIds.remove(answer.id)
            answers[question.id] = savedAnswer
        }
    }

    private fun saveOpenAnswer(question: QuestionDescriptionDTO, answer: CharSequence?) {
        // A null text is stored as a fixed fallback string instead.
        answers[question.id] = SurveyAnswer.Open(question.type, answer?.toString() ?: u.a(20153))
    }

    // A rating of n stars selects the n-th answer of the question; zero stars clears the answer.
    private fun saveRatingAnswer(rating: Float, question: QuestionDescriptionDTO) {
        // `toInt()` truncates, so a rating of 3.0 stores the id of `question.answers[2]`.
        when (rating.toInt()) {
            0 -> answers.remove(question.id)
            else -> answers[question.id] = SurveyAnswer.Rating(
                question.type,
                question.answers[rating.toInt() - 1].id
            )
        }
    }

    /**
     * Only the newly checked button writes. The uncheck event from the previously selected button
     * is ignored, and the new entry overwrites the old one.
     */
    internal fun saveSingleChoiceAnswer(isChecked: Boolean, question: QuestionDescriptionDTO, answer: AnswerDescriptionDTO) {
        when (isChecked) {
            true -> answers[question.id] = SurveyAnswer.SingleChoice(
                question.type,
                answer.id
            )
            false -> {}
        }
    }

    private fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(questionText, fastCustomizationConfig.clientChatAgentFontColor)
        styleProvider.setTextViewTextColor(questionCounter, fastCustomizationConfig.clientChatAgentFontColor)
    }

    /**
     * Builds one checkbox per answer in a row or a column, following the question's orientation.
     * Each box's checked state is restored before its listener is attached, so restoring does not
     * write back into `answers`.
     */
    private fun showMultipleChoiceQuestion(question: QuestionDescriptionDTO) {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = if (question.answerOrientation == AnswerOrientation.Horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        linearLayout.gravity = CENTER_VERTICAL
        question.answers.forEach { answer ->
            val checkBox = TypefaceCheckBox(context)
            checkBox.gravity = CENTER_VERTICAL
            checkBox.text = answer.content
            checkBox.setTextColor(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
            CompoundButtonCompat.setButtonTintList(
                checkBox,
                ColorStateList.valueOf(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
            )
            checkBox.typeface = typeface
            checkBox.isChecked =
                    (answers[question.id] as? SurveyAnswer.MultipleChoice)?.answersIds?.contains(answer.id) ?: false
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                saveMultipleChoiceAnswer(isChecked, question, answer)
            }
            linearLayout.addView(checkBox)
            checkBox.weight(1f)
        }
        questionLayout.addView(linearLayout)
    }

    /**
     * Builds a text field pre-filled with the stored answer. The text is set before the watcher is
     * added, so pre-filling saves nothing. After that, every text change replaces the stored
     * answer with the field's full current text.
     */
    private fun showOpenQuestion(question: QuestionDescriptionDTO) {
        val editText = TypefaceEditText(context)
        editText.typeface = typeface
        editText.textSize = 12f
        editText.background = ContextCompat.getDrawable(editText.context, R.drawable.input_layout_background)
        editText.setTextColor(Color.parseColor(fastCustomizationConfig.clientFontColor))
        val savedAnswer = answers[question.id] as? SurveyAnswer.Open
        editText.setText(savedAnswer?.answer ?: u.a(20160))
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                saveOpenAnswer(question, s)
            }
        })
        questionLayout.addView(editText)
    }

    /**
     * Builds a bar with one star per answer and a maximum equal to the answer count.
     * `indexOfFirst` returns -1 when no rating is stored, giving 0 stars. A stored answer at index
     * 2 gives 3 stars.
     */
    private fun showRatingQuestion(question: QuestionDescriptionDTO) {
        val viewGroup = LayoutInflater.from(context).inflate(R.layout.survey_rating_bar, questionLayout, false)
        val rateBar = viewGroup.findViewById(R.id.rating) as RatingBar
        rateBar.numStars = question.answers.count()
        rateBar.max = question.answers.count()

        val lastSelectedIndex = question.answers.indexOfFirst {
            it.id == (answers[question.id] as? SurveyAnswer.Rating)?.answerId
        }

        rateBar.rating = lastSelectedIndex + 1f

        // The listener is attached after the restored rating is set, so restoring does not save.
        rateBar.setOnRatingBarChangeListener { _, rating, _ ->
            saveRatingAnswer(rating, question)
        }

        styleProvider.setRatingBarColor(rateBar, fastCustomizationConfig.clientColoredElementsOfTheSurvey)
        questionLayout.addView(viewGroup)
    }

    /**
     * Builds one radio button per answer in a group laid out in a row or a column. Each button's
     * view id is the answer id converted to Int, and its checked state is restored before its
     * listener is attached.
     */
    private fun showSingleChoiceQuestion(question: QuestionDescriptionDTO) {
        val radioGroup = RadioGroup(context)
        radioGroup.orientation = if (question.answerOrientation == AnswerOrientation.Horizontal) LinearLayout.HORIZONTAL
        else LinearLayout.VERTICAL
        radioGroup.gravity = CENTER_VERTICAL

        question.answers.forEach {
            val radioButton = TypefaceRadioButton(context)
            radioButton.id = it.id.toInt()
            radioButton.text = it.content
            radioButton.setTextColor(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
            radioButton.typeface = typeface
            radioButton.isChecked =
                    (answers[question.id] as? SurveyAnswer.SingleChoice)?.answerId == it.id
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                saveSingleChoiceAnswer(isChecked, question, it)
            }
            CompoundButtonCompat.setButtonTintList(
                radioButton,
                ColorStateList.valueOf(Color.parseColor(fastCustomizationConfig.clientColoredElementsOfTheSurvey))
            )
            radioGroup.addView(radioButton)
            radioButton.weight(1f)
        }

        questionLayout.addView(radioGroup)
    }

    private fun updateQuestionsCounter() {
        // Shows a one-based position over the total. For example, index 1 of 5 questions displays
        // "2/5".
        questionCounter.text = "${currentQuestion + 1}/${questions?.questions?.size}"
    }

    /**
     * Requires `questions` to be set, because the survey id is read with `!!`.
     */
    fun cancelSurvey() {
        chatSurveyComponent.cancelSurvey(questions!!.surveyId)
    }

    fun isFirstQuestion(): Boolean {
        return currentQuestion == 0
    }

    fun isLastQuestion(): Boolean {
        // Returns false when no survey is set, because the size is then null.
        return currentQuestion + 1 == questions?.questions?.size
    }

    /**
     * Sends every stored entry, including multiple-choice entries emptied by unchecking. It
     * requires `questions` to be set.
     */
    fun sendSurvey() {
        val surveyId = questions!!.surveyId
        val completedQuestions =
                answers.map { it.value.toCompletedSurveyQuestionDTO(it.key) }.toTypedArray()
        chatSurveyComponent.sendChatSurvey(ChatSurvey(surveyId, completedQuestions))
    }

    /**
     * At either end, `loadQuestion` rejects the index and the current question stays on screen.
     */
    fun showNextQuestion() {
        loadQuestion(currentQuestion + 1)
    }

    fun showPreviousQuestion() {
        loadQuestion(currentQuestion - 1)
    }


}
