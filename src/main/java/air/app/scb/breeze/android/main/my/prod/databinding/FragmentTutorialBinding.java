/*
 * Binds the fragment_tutorial layout to sixteen typed fields, covering layouts, image, text, GIF
 * and video views. The inflate overloads inflate the layout and pass its root to bind, which may
 * also be called directly on an existing tree. bind looks up fourteen children by id in a fixed
 * order. One more field, tourial, is taken from the root itself. The first absent child ends
 * binding with an exception naming it. Otherwise every reference is stored in final fields of a
 * new instance.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.MainHomeVideoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import ObfuscatedStrings.StringDecoder;

public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * The layout's root RelativeLayout. tourial refers to this same object once bind has run.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentScreen;

  @NonNull
  public final LinearLayout contentScreenLast;

  @NonNull
  public final GifImageView ivContent;

  @NonNull
  public final ImageView ivIntroLastImg1;

  @NonNull
  public final ImageView ivIntroLastImg2;

  @NonNull
  public final TextView ivIntroLastInro;

  @NonNull
  public final ImageView ivTutorialBg;

  /**
   * Unlike the other fields, bind never looks this one up by id. It is the root view cast to
   * RelativeLayout, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout tourial;

  @NonNull
  public final FrameLayout tutorialBackground;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCaptionQr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleQr;

  @NonNull
  public final LinearLayout vvTutorialBackground;

  /**
   * A MainHomeVideoView from this application's view package. The cast in bind requires the view
   * under vvTutorialVideo to be of this type.
   */
  @NonNull
  public final MainHomeVideoView vvTutorialVideo;

  /**
   * Takes all sixteen references in the same order bind passes them. Any caller other than bind
   * must supply the root twice itself, as rootView and as tourial, to keep the two fields
   * identical.
   */
  public FragmentTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentScreen, @NonNull LinearLayout contentScreenLast,
      @NonNull GifImageView ivContent, @NonNull ImageView ivIntroLastImg1,
      @NonNull ImageView ivIntroLastImg2, @NonNull TextView ivIntroLastInro,
      @NonNull ImageView ivTutorialBg, @NonNull RelativeLayout tourial,
      @NonNull FrameLayout tutorialBackground, @NonNull TextView tvCaption,
      @NonNull TextView tvCaptionQr, @NonNull TextView tvTitle, @NonNull TextView tvTitleQr,
      @NonNull LinearLayout vvTutorialBackground, @NonNull MainHomeVideoView vvTutorialVideo) {
    this.rootView = rootView;
    this.contentScreen = contentScreen;
    this.contentScreenLast = contentScreenLast;
    this.ivContent = ivContent;
    this.ivIntroLastImg1 = ivIntroLastImg1;
    this.ivIntroLastImg2 = ivIntroLastImg2;
    this.ivIntroLastInro = ivIntroLastInro;
    this.ivTutorialBg = ivTutorialBg;
    this.tourial = tourial;
    this.tutorialBackground = tutorialBackground;
    this.tvCaption = tvCaption;
    this.tvCaptionQr = tvCaptionQr;
    this.tvTitle = tvTitle;
    this.tvTitleQr = tvTitleQr;
    this.vvTutorialBackground = vvTutorialBackground;
    this.vvTutorialVideo = vvTutorialVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Whether or not attachToParent is set, bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. When a lookup comes back null, the break leaves this
    // value behind for the error message.
    int id;
    missingId: {
      // The underscore ids, such as content_screen and tutorial_background, map to camel-case
      // fields like contentScreen and tutorialBackground.
      id = R.id.content_screen;
      LinearLayout contentScreen = (LinearLayout) rootView.findViewById(id);
      if (contentScreen == null) {
        break missingId;
      }

      id = R.id.content_screen_last;
      LinearLayout contentScreenLast = (LinearLayout) rootView.findViewById(id);
      if (contentScreenLast == null) {
        break missingId;
      }

      id = R.id.ivContent;
      GifImageView ivContent = (GifImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivIntroLastImg1;
      ImageView ivIntroLastImg1 = (ImageView) rootView.findViewById(id);
      if (ivIntroLastImg1 == null) {
        break missingId;
      }

      id = R.id.ivIntroLastImg2;
      ImageView ivIntroLastImg2 = (ImageView) rootView.findViewById(id);
      if (ivIntroLastImg2 == null) {
        break missingId;
      }

      id = R.id.ivIntroLastInro;
      TextView ivIntroLastInro = (TextView) rootView.findViewById(id);
      if (ivIntroLastInro == null) {
        break missingId;
      }

      id = R.id.ivTutorialBg;
      ImageView ivTutorialBg = (ImageView) rootView.findViewById(id);
      if (ivTutorialBg == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and there is nothing to null-check. A failure
      // reported after this point still names a child found by id, never the root.
      RelativeLayout tourial = (RelativeLayout) rootView;

      id = R.id.tutorial_background;
      FrameLayout tutorialBackground = (FrameLayout) rootView.findViewById(id);
      if (tutorialBackground == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = (TextView) rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCaptionQr;
      TextView tvCaptionQr = (TextView) rootView.findViewById(id);
      if (tvCaptionQr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleQr;
      TextView tvTitleQr = (TextView) rootView.findViewById(id);
      if (tvTitleQr == null) {
        break missingId;
      }

      id = R.id.vvTutorialBackground;
      LinearLayout vvTutorialBackground = (LinearLayout) rootView.findViewById(id);
      if (vvTutorialBackground == null) {
        break missingId;
      }

      id = R.id.vvTutorialVideo;
      MainHomeVideoView vvTutorialVideo = (MainHomeVideoView) rootView.findViewById(id);
      if (vvTutorialVideo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts throw
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentTutorialBinding((RelativeLayout) rootView, contentScreen,
          contentScreenLast, ivContent, ivIntroLastImg1, ivIntroLastImg2, ivIntroLastInro,
          ivTutorialBg, tourial, tutorialBackground, tvCaption, tvCaptionQr, tvTitle, tvTitleQr,
          vvTutorialBackground, vvTutorialVideo);
    }
    // Only the first of the fourteen checked ids that is missing gets reported. For example, if
    // both tvTitle and tvTitleQr are absent, only tvTitle is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a decoded prefix joined to the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(5176).concat(missingId));
  }
}
