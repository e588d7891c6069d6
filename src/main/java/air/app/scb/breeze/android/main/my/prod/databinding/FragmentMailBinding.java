/*
 * Holds typed references to the views of the R.layout.fragment_mail layout, so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout and hands its root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up each expected child id in a fixed order and builds the object
 * only when all of them are found. Otherwise it throws NullPointerException naming the first
 * missing id. Once built, every field is final and non-null, and getRoot returns the
 * RelativeLayout the lookups started from.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.mail.listview.StickyHeadersListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * The constructor sets each public field once, and none can be reassigned. A binding therefore
 * reflects the view tree as it stood when bind ran. If views are later removed from the tree,
 * these references still point at the detached objects.
 */
public final class FragmentMailBinding implements ViewBinding {
  /**
   * Each field type matches the type that bind assigns the findViewById result to. If a view's
   * class changes in the layout but the type here does not, bind throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final Button btDiscard;

  @NonNull
  public final Button btSend;

  @NonNull
  public final RelativeLayout composeMailHeader;

  @NonNull
  public final RelativeLayout detailMail;

  @NonNull
  public final RelativeLayout detailMailHeader;

  @NonNull
  public final TextView emptyInbox;

  @NonNull
  public final TextView emptySent;

  @NonNull
  public final EditText etMailSubject;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageButton ibComposeMail;

  @NonNull
  public final StickyHeadersListView lvInboxMailList;

  @NonNull
  public final StickyHeadersListView lvSentMailList;

  @NonNull
  public final RelativeLayout mailDetailView;

  @NonNull
  public final TableRow mailtableRow1;

  @NonNull
  public final TableRow mailtableRow3;

  @NonNull
  public final TextView mailtextView1;

  @NonNull
  public final TextView mailtextView5;

  @NonNull
  public final RelativeLayout rlComposeMail;

  @NonNull
  public final RelativeLayout rlComposeWrap;

  @NonNull
  public final FrameLayout rlEtcomposeWrap;

  @NonNull
  public final RelativeLayout rlInboxBtn;

  @NonNull
  public final RelativeLayout rlMailBtnHearder;

  @NonNull
  public final RelativeLayout rlSentBtn;

  @NonNull
  public final ScrollView scMailDetail;

  /**
   * spRecipient and spSubject are held as Button, so callers get only Button methods on them
   * without a further cast.
   */
  @NonNull
  public final Button spRecipient;

  @NonNull
  public final Button spSubject;

  @NonNull
  public final RelativeLayout spinnerWrap;

  @NonNull
  public final RelativeLayout spinnerWrapTwo;

  @NonNull
  public final TableLayout tlMailDetail;

  @NonNull
  public final TextView tvComposeMailHeader;

  @NonNull
  public final TextView tvDetailMailHeader;

  /**
   * tvMailCount is declared as a Button, not a TextView, and bind fetches it with the same type.
   */
  @NonNull
  public final Button tvMailCount;

  @NonNull
  public final TextView tvMailDetail;

  @NonNull
  public final TextView tvMailFrom;

  @NonNull
  public final TextView tvMailSubject;

  @NonNull
  public final TextView tvReplySub;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvTitleInbox;

  @NonNull
  public final TextView tvTitleSent;

  /**
   * rootView is the same view passed to bind, narrowed to RelativeLayout. getRoot hands it back.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only stores its arguments, with no lookups or checks. A caller using it directly must supply
   * the right views, because bind is the path that verifies each one exists. The argument order
   * matches the call at the end of bind, with rootView first.
   */
  public FragmentMailBinding(@NonNull RelativeLayout rootView, @NonNull Button btDiscard,
      @NonNull Button btSend, @NonNull RelativeLayout composeMailHeader,
      @NonNull RelativeLayout detailMail, @NonNull RelativeLayout detailMailHeader,
      @NonNull TextView emptyInbox, @NonNull TextView emptySent, @NonNull EditText etMailSubject,
      @NonNull EditText etMessage, @NonNull ImageButton ibComposeMail,
      @NonNull StickyHeadersListView lvInboxMailList, @NonNull StickyHeadersListView lvSentMailList,
      @NonNull RelativeLayout mailDetailView, @NonNull TableRow mailtableRow1,
      @NonNull TableRow mailtableRow3, @NonNull TextView mailtextView1, @NonNull TextView mailtextView5,
      @NonNull RelativeLayout rlComposeMail, @NonNull RelativeLayout rlComposeWrap,
      @NonNull FrameLayout rlEtcomposeWrap, @NonNull RelativeLayout rlInboxBtn,
      @NonNull RelativeLayout rlMailBtnHearder, @NonNull RelativeLayout rlSentBtn,
      @NonNull ScrollView scMailDetail, @NonNull Button spRecipient, @NonNull Button spSubject,
      @NonNull RelativeLayout spinnerWrap, @NonNull RelativeLayout spinnerWrapTwo,
      @NonNull TableLayout tlMailDetail, @NonNull TextView tvComposeMailHeader,
      @NonNull TextView tvDetailMailHeader, @NonNull Button tvMailCount,
      @NonNull TextView tvMailDetail, @NonNull TextView tvMailFrom, @NonNull TextView tvMailSubject,
      @NonNull TextView tvReplySub, @NonNull TextView tvReplyTo, @NonNull TextView tvTitleInbox,
      @NonNull TextView tvTitleSent) {
    this.rootView = rootView;
    this.btDiscard = btDiscard;
    this.btSend = btSend;
    this.composeMailHeader = composeMailHeader;
    this.detailMail = detailMail;
    this.detailMailHeader = detailMailHeader;
    this.emptyInbox = emptyInbox;
    this.emptySent = emptySent;
    this.etMailSubject = etMailSubject;
    this.etMessage = etMessage;
    this.ibComposeMail = ibComposeMail;
    this.lvInboxMailList = lvInboxMailList;
    this.lvSentMailList = lvSentMailList;
    this.mailDetailView = mailDetailView;
    this.mailtableRow1 = mailtableRow1;
    this.mailtableRow3 = mailtableRow3;
    this.mailtextView1 = mailtextView1;
    this.mailtextView5 = mailtextView5;
    this.rlComposeMail = rlComposeMail;
    this.rlComposeWrap = rlComposeWrap;
    this.rlEtcomposeWrap = rlEtcomposeWrap;
    this.rlInboxBtn = rlInboxBtn;
    this.rlMailBtnHearder = rlMailBtnHearder;
    this.rlSentBtn = rlSentBtn;
    this.scMailDetail = scMailDetail;
    this.spRecipient = spRecipient;
    this.spSubject = spSubject;
    this.spinnerWrap = spinnerWrap;
    this.spinnerWrapTwo = spinnerWrapTwo;
    this.tlMailDetail = tlMailDetail;
    this.tvComposeMailHeader = tvComposeMailHeader;
    this.tvDetailMailHeader = tvDetailMailHeader;
    this.tvMailCount = tvMailCount;
    this.tvMailDetail = tvMailDetail;
    this.tvMailFrom = tvMailFrom;
    this.tvMailSubject = tvMailSubject;
    this.tvReplySub = tvReplySub;
    this.tvReplyTo = tvReplyTo;
    this.tvTitleInbox = tvTitleInbox;
    this.tvTitleSent = tvTitleSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The inflater then has
   * no parent to turn the root's XML layout attributes into layout params, and the caller must add
   * the returned root to a container.
   */
  @NonNull
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The inflater still uses
    // parent, when non-null, to build layout params for the root. It also returns the inflated
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_mail, parent, false);
    // The add happens here rather than inside the inflater. parent is dereferenced only on this
    // path, so a null parent is acceptable only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a child id is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout, whether or not inflate built it. Each
   * id is searched among rootView and its descendants, so ids nested at any depth are found. If an
   * id appears more than once, the first match findViewById returns is used.
   */
  @NonNull
  public static FragmentMailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup leave through one exit without nested ifs. id is
    // reassigned before each lookup, so at the break it holds the id that failed. For example, if
    // btDiscard and btSend exist but composeMailHeader does not, id equals R.id.composeMailHeader
    // when control reaches the throw, and the later lookups are never attempted.
    missingId: {
      id = R.id.btDiscard;
      Button btDiscard = rootView.findViewById(id);
      if (btDiscard == null) {
        break missingId;
      }

      id = R.id.btSend;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.composeMailHeader;
      RelativeLayout composeMailHeader = rootView.findViewById(id);
      if (composeMailHeader == null) {
        break missingId;
      }

      id = R.id.detailMail;
      RelativeLayout detailMail = rootView.findViewById(id);
      if (detailMail == null) {
        break missingId;
      }

      id = R.id.detailMailHeader;
      RelativeLayout detailMailHeader = rootView.findViewById(id);
      if (detailMailHeader == null) {
        break missingId;
      }

      id = R.id.emptyInbox;
      TextView emptyInbox = rootView.findViewById(id);
      if (emptyInbox == null) {
        break missingId;
      }

      id = R.id.emptySent;
      TextView emptySent = rootView.findViewById(id);
      if (emptySent == null) {
        break missingId;
      }

      id = R.id.etMailSubject;
      EditText etMailSubject = rootView.findViewById(id);
      if (etMailSubject == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ibComposeMail;
      ImageButton ibComposeMail = rootView.findViewById(id);
      if (ibComposeMail == null) {
        break missingId;
      }

      id = R.id.lvInboxMailList;
      StickyHeadersListView lvInboxMailList = rootView.findViewById(id);
      if (lvInboxMailList == null) {
        break missingId;
      }

      id = R.id.lvSentMailList;
      StickyHeadersListView lvSentMailList = rootView.findViewById(id);
      if (lvSentMailList == null) {
        break missingId;
      }

      id = R.id.mailDetailView;
      RelativeLayout mailDetailView = rootView.findViewById(id);
      if (mailDetailView == null) {
        break missingId;
      }

      // The resource id mail_tableRow1 differs from the field name mailtableRow1. Renaming the id
      // in the layout means editing this R.id reference, while the field name can stay as it is.
      id = R.id.mail_tableRow1;
      TableRow mailtableRow1 = rootView.findViewById(id);
      if (mailtableRow1 == null) {
        break missingId;
      }

      id = R.id.mail_tableRow3;
      TableRow mailtableRow3 = rootView.findViewById(id);
      if (mailtableRow3 == null) {
        break missingId;
      }

      id = R.id.mail_textView1;
      TextView mailtextView1 = rootView.findViewById(id);
      if (mailtextView1 == null) {
        break missingId;
      }

      id = R.id.mail_textView5;
      TextView mailtextView5 = rootView.findViewById(id);
      if (mailtextView5 == null) {
        break missingId;
      }

      id = R.id.rlComposeMail;
      RelativeLayout rlComposeMail = rootView.findViewById(id);
      if (rlComposeMail == null) {
        break missingId;
      }

      id = R.id.rlComposeWrap;
      RelativeLayout rlComposeWrap = rootView.findViewById(id);
      if (rlComposeWrap == null) {
        break missingId;
      }

      // rl_etcompose_wrap is assigned to a FrameLayout, while the other rl-prefixed views here are
      // RelativeLayout. The layout must declare a FrameLayout or a subclass for the assignment to
      // succeed.
      id = R.id.rl_etcompose_wrap;
      FrameLayout rlEtcomposeWrap = rootView.findViewById(id);
      if (rlEtcomposeWrap == null) {
        break missingId;
      }

      id = R.id.rlInboxBtn;
      RelativeLayout rlInboxBtn = rootView.findViewById(id);
      if (rlInboxBtn == null) {
        break missingId;
      }

      id = R.id.rlMailBtnHearder;
      RelativeLayout rlMailBtnHearder = rootView.findViewById(id);
      if (rlMailBtnHearder == null) {
        break missingId;
      }

      id = R.id.rlSentBtn;
      RelativeLayout rlSentBtn = rootView.findViewById(id);
      if (rlSentBtn == null) {
        break missingId;
      }

      id = R.id.scMailDetail;
      ScrollView scMailDetail = rootView.findViewById(id);
      if (scMailDetail == null) {
        break missingId;
      }

      id = R.id.spRecipient;
      Button spRecipient = rootView.findViewById(id);
      if (spRecipient == null) {
        break missingId;
      }

      id = R.id.spSubject;
      Button spSubject = rootView.findViewById(id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.spinnerWrap;
      RelativeLayout spinnerWrap = rootView.findViewById(id);
      if (spinnerWrap == null) {
        break missingId;
      }

      id = R.id.spinnerWrapTwo;
      RelativeLayout spinnerWrapTwo = rootView.findViewById(id);
      if (spinnerWrapTwo == null) {
        break missingId;
      }

      id = R.id.tlMailDetail;
      TableLayout tlMailDetail = rootView.findViewById(id);
      if (tlMailDetail == null) {
        break missingId;
      }

      id = R.id.tvComposeMailHeader;
      TextView tvComposeMailHeader = rootView.findViewById(id);
      if (tvComposeMailHeader == null) {
        break missingId;
      }

      id = R.id.tvDetailMailHeader;
      TextView tvDetailMailHeader = rootView.findViewById(id);
      if (tvDetailMailHeader == null) {
        break missingId;
      }

      // The element with this id must be a Button or a subclass, because the result is assigned to
      // a Button variable.
      id = R.id.tvMailCount;
      Button tvMailCount = rootView.findViewById(id);
      if (tvMailCount == null) {
        break missingId;
      }

      id = R.id.tvMailDetail;
      TextView tvMailDetail = rootView.findViewById(id);
      if (tvMailDetail == null) {
        break missingId;
      }

      id = R.id.tvMailFrom;
      TextView tvMailFrom = rootView.findViewById(id);
      if (tvMailFrom == null) {
        break missingId;
      }

      id = R.id.tvMailSubject;
      TextView tvMailSubject = rootView.findViewById(id);
      if (tvMailSubject == null) {
        break missingId;
      }

      id = R.id.tvReplySub;
      TextView tvReplySub = rootView.findViewById(id);
      if (tvReplySub == null) {
        break missingId;
      }

      id = R.id.tvReplyTo;
      TextView tvReplyTo = rootView.findViewById(id);
      if (tvReplyTo == null) {
        break missingId;
      }

      id = R.id.tvTitleInbox;
      TextView tvTitleInbox = rootView.findViewById(id);
      if (tvTitleInbox == null) {
        break missingId;
      }

      // This is the last required view. Once it passes, every local handed to the constructor is
      // known to be non-null.
      id = R.id.tvTitleSent;
      TextView tvTitleSent = rootView.findViewById(id);
      if (tvTitleSent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to RelativeLayout is
      // unguarded, so a root of another type throws ClassCastException here, after all the
      // children were found.
      return new FragmentMailBinding((RelativeLayout) rootView, btDiscard, btSend,
          composeMailHeader, detailMail, detailMailHeader, emptyInbox, emptySent, etMailSubject,
          etMessage, ibComposeMail, lvInboxMailList, lvSentMailList, mailDetailView, mailtableRow1,
          mailtableRow3, mailtextView1, mailtextView5, rlComposeMail, rlComposeWrap, rlEtcomposeWrap,
          rlInboxBtn, rlMailBtnHearder, rlSentBtn, scMailDetail, spRecipient, spSubject, spinnerWrap,
          spinnerWrapTwo, tlMailDetail, tvComposeMailHeader, tvDetailMailHeader, tvMailCount,
          tvMailDetail, tvMailFrom, tvMailSubject, tvReplySub, tvReplyTo, tvTitleInbox, tvTitleSent);
    }
    // Runs only after a break from the block, since the success path returns inside it.
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. For example, a missing btDiscard gives a name ending in id/btDiscard.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the string from StringDecoder.decode(62316) followed directly by that
    // name, with no separator added here. The exception type is NullPointerException because the
    // view the layout was required to supply came back null.
    throw new NullPointerException(StringDecoder.decode(62316).concat(missingId));
  }
}
