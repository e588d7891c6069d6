/*
 * Builds a vertical survey form from an array of question descriptions and reads the user's
 * answers back out of it. setQuestions clears the view and calls createViews, which adds a header
 * block and then one block per question: radio buttons, checkboxes, a rating bar or a text field,
 * chosen by answer type. Each answer widget is tagged with a string made from the question's
 * content and answer type, and the getAnswerFor methods find widgets again by that tag. Listeners
 * keep three maps keyed by question id in step with user input, and the builders write those maps
 * back into rebuilt widgets.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ailleron.javax.inject.Inject;
import com.di.InjectionContext;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.helpers.Typefaces;
import com.zennotor.vcc.android.rest.AnswerDescriptionDTO;
import com.zennotor.vcc.android.rest.AnswerOrientation;
import com.zennotor.vcc.android.rest.AnswerType;
import com.zennotor.vcc.android.rest.CompletedSurveyQuestionDTO;
import com.zennotor.vcc.android.rest.QuestionDescriptionDTO;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import decoder.StringDecoder;

public class SurveyView extends LinearLayout {
  /**
   * Free-text answers by question id, written on every text change and put back into the field
   * when the question is rebuilt.
   */
  public Map<Long, CharSequence> openQuestionMap = new LinkedHashMap<>();
  /**
   * Rating per question id, written by the rating bar listener; the stored float is the bar's raw
   * rating, not an answer id.
   */
  public Map<Long, Float> ratingQuestionMap = new LinkedHashMap<>();
  /**
   * Checked state of every checkbox of a multiple-choice question, by question id, in answer
   * order; each toggle replaces the whole list.
   */
  public Map<Long, List<Boolean>> checkboxQuestionMap = new LinkedHashMap<>();
  /**
   * Light font loaded in init, applied to checkbox and radio answers and, in italic, to
   * open-question fields.
   */
  public Typeface typeface;

  /**
   * Filled by init before any view is built; addQuestionHeader reads the header text through it.
   */
  @Inject
  public ITextResourcesProvider textResourcesProvider;
  /**
   * Used by every builder and styling method for colors, so it must be injected before views are
   * created.
   */
  @Inject
  public IStyleProvider styleProvider;

  /**
   * Questions last passed to setQuestions; getAnswers iterates it, so it must be set before
   * answers are read.
   */
  public QuestionDescriptionDTO[] questions;

  /**
   * Every constructor calls init, so injection and the typeface are ready however the view is
   * created, including XML inflation.
   */
  public SurveyView(Context context) {
    super(context);
    init(context);
  }

  public SurveyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public SurveyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  /**
   * Builds a row or column of checkboxes, one per answer in array order, so child index i always
   * matches answers[i].
   */
  private void addMultiChoiceQuestion(QuestionDescriptionDTO questionDescription) {
    final LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    final LayoutParams answersLayoutParams;
    // In portrait the answer container is centred under the question; in landscape it keeps
    // default gravity.
    if (DeviceInfoHelper.isOrientationPortrait(getContext())) {
      answersLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT);
      answersLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    } else {
      answersLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.WRAP_CONTENT);
    }

    LinearLayout ll = createQuestionLayout(questionDescription);

    final LinearLayout answers = new LinearLayout(getContext());
    answers.setTag(getUniqueTag(questionDescription.getContent(),
        questionDescription.getAnswerType()));
    // Any orientation other than Horizontal stacks the answers vertically.
    answers.setOrientation(!questionDescription.getAnswerOrientation().equals(
        AnswerOrientation.Horizontal)
        ? LinearLayout.VERTICAL
        : LinearLayout.HORIZONTAL);
    final long id = questionDescription.getId();
    // Rebuilds the full list of checked states from every child on each toggle, so the stored list
    // lines up index by index with the answers; the cast requires the container to hold only
    // TypefaceCheckBox children.
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        List<Boolean> checkboxAnswerList = new ArrayList<>();
        for (int i = 0; i < answers.getChildCount(); i++) {
          TypefaceCheckBox checkbox = (TypefaceCheckBox) answers.getChildAt(i);
          checkboxAnswerList.add(checkbox.isChecked());
        }
        checkboxQuestionMap.put(id, checkboxAnswerList);
      }
    };
    if (DeviceInfoHelper.isOrientationPortrait(getContext())) {
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
      answers.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    for (int j = 0; j < questionDescription.getAnswers().length; j++) {
      AnswerDescriptionDTO answerDescription = questionDescription.getAnswers()[j];
      TypefaceCheckBox checkbox = new TypefaceCheckBox(getContext());
      checkbox.setText(answerDescription.getContent());
      styleCheckbox(checkbox);
      checkbox.setTypeface(typeface);
      checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
      answers.addView(checkbox, layoutParams);
    }

    // savedAnswers is fetched before the loop: setChecked fires the listener, which puts a fresh
    // list into the map, but the local reference still points at the old list, so restoring is not
    // disturbed. The saved list needs an entry for each answer or get(i) throws.
    if (checkboxQuestionMap.containsKey(id)) {
      List<Boolean> savedAnswers = checkboxQuestionMap.get(id);
      for (int i = 0; i < answers.getChildCount(); i++) {
        TypefaceCheckBox checkbox = (TypefaceCheckBox) answers.getChildAt(i);
        checkbox.setChecked(savedAnswers.get(i));
      }
    }
    ll.addView(answers, answersLayoutParams);
    addView(ll);
  }

  private void addOpenQuestion(QuestionDescriptionDTO questionDescription) {
    LinearLayout ll = createQuestionLayout(questionDescription);
    // Inflated with ll as parent but not attached, so the XML layout params resolve against ll; it
    // is added at the end.
    TypefaceEditText questionComment = (TypefaceEditText) LayoutInflater.from(getContext()).inflate(R.layout.citi_survey_open_question, ll, false);
    questionComment.setTag(getUniqueTag(questionDescription.getContent(),
            questionDescription.getAnswerType()));
    styleEditText(questionComment);

    final long id = questionDescription.getId();

    if (DeviceInfoHelper.isOrientationPortrait(getContext())) {
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    // Saved text is restored before the watcher is attached, so restoring does not write back into
    // the map.
    if (openQuestionMap.containsKey(id)) {
      questionComment.setText(openQuestionMap.get(id));
    }
    questionComment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {/*nothing*/}

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Keyed by the id captured above, so each field's watcher writes only its own question's
        // entry.
        openQuestionMap.put(id, charSequence);
      }

      @Override
      public void afterTextChanged(Editable editable) {/*nothing*/}
    });
    SizeHelper.setTextViewTextSize(questionComment, 3.0);
    styleProvider.setTextViewTextColor(questionComment, styleProvider.getFastCustomizationConfig().getClientFontColor());
    ll.addView(questionComment);
    addView(ll);
  }

  /**
   * Wraps the header text in a throwaway question so it gets the same styling from
   * createQuestionLayout; createViews adds it first, so it is always the top child.
   */
  private void addQuestionHeader() {
    QuestionDescriptionDTO theQuestion = new QuestionDescriptionDTO();
    theQuestion.setContent(textResourcesProvider.getText(StringDecoder.decode(12130), new Object[0]));
    LinearLayout ll = createQuestionLayout(theQuestion);
    if (DeviceInfoHelper.isOrientationPortrait(getContext())) {
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    TypefaceTextView header = new TypefaceTextView(getContext());
    SizeHelper.setTextViewTextSize(header, 3.0);
    styleProvider.setTextViewTextColor(header, styleProvider.getFastCustomizationConfig().getClientFontColor());
    ll.addView(header);
    addView(ll);
  }

  private void addRatingBarQuestion(QuestionDescriptionDTO questionDescription) {
    LinearLayout ll = createQuestionLayout(questionDescription);
    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.survey_rating_bar, ll, false);
    RatingBar ratingBar = linearLayout.findViewById(R.id.rating);
    styleRatingBar(ratingBar);

    ratingBar.setTag(getUniqueTag(questionDescription.getContent(),
        questionDescription.getAnswerType()));
    // Star count and maximum are one less than the answer count so a rating maps onto answer
    // indexes: with 5 answers the bar runs 0 to 4, and a rating of 3 selects answers[3] in
    // getAnswerForRatingQuestion.
    ratingBar.setNumStars(questionDescription.getAnswers().length - 1);
    ratingBar.setMax(questionDescription.getAnswers().length - 1);

    final long id = questionDescription.getId();
    if (DeviceInfoHelper.isOrientationPortrait(getContext())) {
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
      linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    // Restored before the listener is attached, so restoring does not store the value again.
    if (ratingQuestionMap.containsKey(id)) {
      ratingBar.setRating(ratingQuestionMap.get(id));
    }
    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingQuestionMap.put(id, rating);
      }
    });
    ll.addView(linearLayout);
    addView(ll);
  }

  private void addSingleChoiceQuestion(QuestionDescriptionDTO questionDescription) {
    LinearLayout ll = createQuestionLayout(questionDescription);

    final LinearLayout linearLayout = new LinearLayout(getContext());
    // RadioGroup makes the buttons mutually exclusive; no map is kept for this type, so the choice
    // is read only from the live group.
    final RadioGroup answers = new RadioGroup(getContext());
    answers.setTag(getUniqueTag(questionDescription.getContent(),
        questionDescription.getAnswerType()));

    answers.setOrientation(!questionDescription.getAnswerOrientation().equals(
        AnswerOrientation.Horizontal)
        ? LinearLayout.VERTICAL
        : LinearLayout.HORIZONTAL);
    answers.setGravity(Gravity.CENTER_VERTICAL);
    if (DeviceInfoHelper.isOrientationPortrait(getContext())) {
      ll.setGravity(Gravity.CENTER_HORIZONTAL);
      linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    for (int j = 0; j < questionDescription.getAnswers().length; j++) {
      AnswerDescriptionDTO answerDescription = questionDescription.getAnswers()[j];

      TypefaceRadioButton radioButton = new TypefaceRadioButton(getContext());
      radioButton.setText(answerDescription.getContent());
      styleRadioButton(radioButton);
      radioButton.setTypeface(typeface);
      styleProvider.setRadioButtonColor(radioButton, styleProvider.getFastCustomizationConfig().getClientSecondaryColor());
      answers.addView(radioButton);
    }

    linearLayout.addView(answers);
    ll.addView(linearLayout);
    addView(ll);
  }

  /**
   * Inflates the shared question block with this as parent but not attached, so the XML layout
   * params resolve against this layout; each add method appends its answer widget to the returned
   * block and then adds the block to this view.
   */
  private LinearLayout createQuestionLayout(QuestionDescriptionDTO questionDescription) {
    LinearLayout ll = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.survey_question, this, false);
    TextView questionContent = ll.findViewById(R.id.question);
    questionContent.setText(questionDescription.getContent());
    SizeHelper.setTextViewTextSize(questionContent, 3.0);
    styleProvider.setTextViewTextColor(questionContent, styleProvider.getFastCustomizationConfig().getClientFontColor());
    SizeHelper.setViewMargin(ll, 2.0, 0.0, 2.0, 0.0);
    questionContent.setGravity(DeviceInfoHelper.isOrientationPortrait() ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
    return ll;
  }

  /**
   * Header first, then one block per question in array order; an answer type outside the four
   * cases adds no block.
   */
  private void createViews() {
    addQuestionHeader();
    for (QuestionDescriptionDTO questionDescription : questions) {
      switch (questionDescription.getAnswerType()) {
        case SingleChoice:
          addSingleChoiceQuestion(questionDescription);
          break;
        case MultipleChoice:
          addMultiChoiceQuestion(questionDescription);
          break;
        case Rating:
          addRatingBarQuestion(questionDescription);
          break;
        case Open:
          addOpenQuestion(questionDescription);
          break;
      }
    }
  }

  /**
   * Two questions with the same content and answer type get the same tag, and findViewWithTag
   * returns only the first match, so getters rely on each pair being distinct.
   */
  private String getUniqueTag(String content, AnswerType answerType){
    return StringUtils.combine(content, answerType.toString(), StringDecoder.decode(12131));
  }
  private void init(Context context) {
    // Runs first because the builders and styling methods dereference the injected providers.
    InjectionContext.getUiComponent().inject(this);
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER);
    this.typeface = Typefaces.get(getContext(),
            getContext().getString(R.string.FontLight));
  }

  /**
   * Collects the ids of checked boxes by index: answers with ids 10, 20, 30 and the first and
   * third checked give {10, 30}; none checked gives an empty array. Needs the tagged container to
   * hold one checkbox per answer in answer order.
   */
  public long[] getAnswerForMultiChoiceQuestion(QuestionDescriptionDTO questionDescription) {
    LinkedList<Long> answerIdList = new LinkedList<>();
    ViewGroup answers = findViewWithTag(getUniqueTag(questionDescription.getContent(),
            questionDescription.getAnswerType()));
    for (int i = 0; i < questionDescription.getAnswers().length; i++) {
      CheckBox checkBox = (CheckBox) answers.getChildAt(i);
      if (checkBox.isChecked()) {
        answerIdList.add(questionDescription.getAnswers()[i].getId());
      }
    }
    long[] result = new long[answerIdList.size()];
    for (int i = 0; i < answerIdList.size(); i++) {
      result[i] = answerIdList.get(i);
    }
    return result;
  }

  public String getAnswerForOpenQuestion(QuestionDescriptionDTO questionDescription) {
    EditText answer = findViewWithTag(getUniqueTag(questionDescription.getContent(),
            questionDescription.getAnswerType()));
    // Returns an empty string when nothing was typed.
    return answer.getText().toString();
  }

  public long[] getAnswerForRatingQuestion(QuestionDescriptionDTO questionDescription) {
    RatingBar answer = findViewWithTag(getUniqueTag(questionDescription.getContent(),
            questionDescription.getAnswerType()));
    // The cast truncates a fractional rating, so 2.5 selects answers[2]; because the bar's maximum
    // is answers.length - 1, the index stays within the array.
    int ratingIdx = (int) answer.getRating();
    return new long[]{questionDescription.getAnswers()[ratingIdx].getId()};
  }

  /**
   * Returns the id of the first checked button, or an empty array when none is chosen.
   */
  public long[] getAnswerForSingleChoiceQuestion(QuestionDescriptionDTO questionDescription) {
    RadioGroup group = findViewWithTag(getUniqueTag(questionDescription.getContent(),
        questionDescription.getAnswerType()));
    for (int i = 0; i < questionDescription.getAnswers().length; i++) {
      if (((RadioButton) group.getChildAt(i)).isChecked()) {
        return new long[]{questionDescription.getAnswers()[i].getId()};
      }
    }
    return new long[0];
  }

  /**
   * Needs setQuestions to have built the views first. Produces one result per question in the same
   * order, copying id and type; choice and rating types get an answer id list, open questions a
   * comment, and any other type only id and type.
   */
  public CompletedSurveyQuestionDTO[] getAnswers() {
    List<CompletedSurveyQuestionDTO> answers = new ArrayList<>(questions.length);
    for (QuestionDescriptionDTO questionDescription : questions) {
      CompletedSurveyQuestionDTO answer = new CompletedSurveyQuestionDTO();
      answer.setQuestionId(questionDescription.getId());
      answer.setQuestionType(questionDescription.getType());
      switch (questionDescription.getAnswerType()) {
        case SingleChoice:
          answer.setAnswerIdList(getAnswerForSingleChoiceQuestion(questionDescription));
          break;
        case MultipleChoice:
          answer.setAnswerIdList(getAnswerForMultiChoiceQuestion(questionDescription));
          break;
        case Rating:
          answer.setAnswerIdList(getAnswerForRatingQuestion(questionDescription));
          break;
        case Open:
          answer.setComment(getAnswerForOpenQuestion(questionDescription));
          break;
      }
      answers.add(answer);
    }
    return answers.toArray(new CompletedSurveyQuestionDTO[answers.size()]);
  }

  /**
   * Getters return the live maps themselves, so a caller holding one sees later edits from the
   * listeners.
   */
  public Map<Long, List<Boolean>> getCheckboxQuestionMap() {
    return checkboxQuestionMap;
  }

  public Map<Long, CharSequence> getOpenQuestionMap() {
    return openQuestionMap;
  }

  public Map<Long, Float> getRatingQuestionMap() {
    return ratingQuestionMap;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {

    // Unwraps the superclass state when it arrives as a Bundle, otherwise passes it on unchanged;
    // the answer maps are not part of this state.
    super.onRestoreInstanceState(
      state instanceof Bundle
        ? ((Bundle) state).getParcelable(StringDecoder.decode(12132))
        : state);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // Wraps the superclass state in a Bundle under a decoded key that onRestoreInstanceState reads
    // back.
    Bundle b = new Bundle();
    Parcelable p = super.onSaveInstanceState();
    b.putParcelable(StringDecoder.decode(12133), p);
    return b;
  }

  /**
   * Setters swap the map the listeners write into; call them before setQuestions so rebuilt
   * widgets show the saved answers.
   */
  public void setCheckboxQuestionMap(Map<Long, List<Boolean>> checkboxQuestionMap) {
    this.checkboxQuestionMap = checkboxQuestionMap;
  }

  public void setOpenQuestionMap(Map<Long, CharSequence> openQuestionMap) {
    this.openQuestionMap = openQuestionMap;
  }

  public void setQuestions(QuestionDescriptionDTO[] questions) {
    // Rebuilds from scratch: all children are removed, then header and question blocks are
    // recreated, reapplying answers stored in the maps.
    this.questions = questions;
    removeAllViews();
    createViews();
  }

  public void setRatingQuestionMap(Map<Long, Float> ratingQuestionMap) {
    this.ratingQuestionMap = ratingQuestionMap;
  }

  /**
   * Color.parseColor throws IllegalArgumentException if the configured font color string cannot be
   * parsed.
   */
  public void styleCheckbox(CheckBox checkbox){
    checkbox.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().getClientFontColor()));
    checkbox.setButtonDrawable(R.drawable.checkbox);
  }
  public void styleEditText(EditText editText){
    editText.setTypeface(typeface, Typeface.ITALIC);
    Drawable background = editText.getBackground();
    // mutate() gives this field its own drawable state, so the tint does not spread to other views
    // sharing the same background.
    background.mutate().setColorFilter(Color.parseColor(styleProvider.getFastCustomizationConfig().getClientFontColor()), PorterDuff.Mode.SRC_ATOP);
  }
  public void styleRadioButton(RadioButton radioButton){
    radioButton.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().getClientFontColor()));
    radioButton.setButtonDrawable(R.drawable.radiobutton);
  }
  public void styleRatingBar(RatingBar ratingBar) {
    styleProvider.setRatingBarColor(ratingBar, styleProvider.getFastCustomizationConfig().getClientMainColor());
  }
}
