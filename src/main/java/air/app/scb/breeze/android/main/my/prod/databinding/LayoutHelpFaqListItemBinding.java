/*
 * Binds one FAQ list item layout whose LinearLayout root holds an arrow ImageView, a question
 * RelativeLayout, an answer LinearLayout, and the question and answer TextViews, all found by id.
 * inflate creates the tree from R.layout.layout_help_faq_list_item and passes it to bind. bind
 * either returns a holder with every field set or throws, so callers never get a partly filled
 * binding.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutHelpFaqListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView helpContactLayoutTitleIvArrow;

  @NonNull
  public final LinearLayout helpQuestionLayoutQnaAnswerLayout;

  @NonNull
  public final RelativeLayout helpQuestionLayoutQnaQuestionLayout;

  @NonNull
  public final TextView helpQuestionTvQnaAnswer;

  @NonNull
  public final TextView helpQuestionTvQnaQuestion;

  public LayoutHelpFaqListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helpContactLayoutTitleIvArrow,
      @NonNull LinearLayout helpQuestionLayoutQnaAnswerLayout,
      @NonNull RelativeLayout helpQuestionLayoutQnaQuestionLayout,
      @NonNull TextView helpQuestionTvQnaAnswer, @NonNull TextView helpQuestionTvQnaQuestion) {
    this.rootView = rootView;
    this.helpContactLayoutTitleIvArrow = helpContactLayoutTitleIvArrow;
    this.helpQuestionLayoutQnaAnswerLayout = helpQuestionLayoutQnaAnswerLayout;
    this.helpQuestionLayoutQnaQuestionLayout = helpQuestionLayoutQnaQuestionLayout;
    this.helpQuestionTvQnaAnswer = helpQuestionTvQnaAnswer;
    this.helpQuestionTvQnaQuestion = helpQuestionTvQnaQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root from a container, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the inflater never adds the view itself; the explicit addView
    // below is the only step that attaches it.
    View root = inflater.inflate(R.layout.layout_help_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpFaqListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in this order: arrow, answer layout, question layout, answer text, question
    // text. A break leaves id on the first one not found, and nothing after it is searched. If
    // only help_question_tv_qna_answer is absent, the first three lookups succeed and the error
    // names that id.
    missingId: {
      id = R.id.help_contact_layout_title_iv_arrow;
      ImageView helpContactLayoutTitleIvArrow = rootView.findViewById(id);
      if (helpContactLayoutTitleIvArrow == null) {
        break missingId;
      }

      id = R.id.help_question_layout_qna_answer_layout;
      LinearLayout helpQuestionLayoutQnaAnswerLayout = rootView.findViewById(id);
      if (helpQuestionLayoutQnaAnswerLayout == null) {
        break missingId;
      }

      id = R.id.help_question_layout_qna_question_layout;
      RelativeLayout helpQuestionLayoutQnaQuestionLayout = rootView.findViewById(id);
      if (helpQuestionLayoutQnaQuestionLayout == null) {
        break missingId;
      }

      id = R.id.help_question_tv_qna_answer;
      TextView helpQuestionTvQnaAnswer = rootView.findViewById(id);
      if (helpQuestionTvQnaAnswer == null) {
        break missingId;
      }

      id = R.id.help_question_tv_qna_question;
      TextView helpQuestionTvQnaQuestion = rootView.findViewById(id);
      if (helpQuestionTvQnaQuestion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The five views can sit anywhere in the
      // tree, since findViewById searches the root and all its descendants.
      return new LayoutHelpFaqListItemBinding((LinearLayout) rootView,
          helpContactLayoutTitleIvArrow, helpQuestionLayoutQnaAnswerLayout,
          helpQuestionLayoutQnaQuestionLayout, helpQuestionTvQnaAnswer, helpQuestionTvQnaQuestion);
    }
    // getResourceName returns the full package:id/entry form of the recorded id, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(17764).concat(missingId));
  }
}
