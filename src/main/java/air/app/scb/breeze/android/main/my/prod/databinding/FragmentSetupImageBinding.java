/*
 * Holds typed references to the views of the fragment_setup_image layout, so callers reach them
 * without their own lookups. The inflate methods build the view tree from the layout resource and
 * hand its root to bind; callers who already hold a tree can call bind directly. bind finds every
 * required child by id and passes them all to the constructor at once, or throws without ever
 * returning a partly filled binding. The fields are final, so each one keeps the view it was built
 * with for the life of the object.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CircularImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * Each field matches one id in the layout, with the id's underscores turned into camel case: for
 * example, setup_image_step_1_row_2_input becomes setupImageStep1Row2Input.
 */
public final class FragmentSetupImageBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout setupImageList;

  @NonNull
  public final Button setupImagePrimaryButton;

  @NonNull
  public final Button setupImageSecondaryButton;

  @NonNull
  public final ConstraintLayout setupImageStep1;

  @NonNull
  public final ConstraintLayout setupImageStep1Row1;

  @NonNull
  public final GridLayout setupImageStep1Row1ImagesContainer;

  @NonNull
  public final TextView setupImageStep1Row1Title;

  @NonNull
  public final ConstraintLayout setupImageStep1Row2;

  @NonNull
  public final EditText setupImageStep1Row2Input;

  @NonNull
  public final TextView setupImageStep1Row2Subtitle;

  @NonNull
  public final TextView setupImageStep1Row2Title;

  @NonNull
  public final ConstraintLayout setupImageStep2;

  @NonNull
  public final ConstraintLayout setupImageStep2Row1;

  @NonNull
  public final CircularImageView setupImageStep2Row1Image;

  @NonNull
  public final TextView setupImageStep2Row1Title;

  @NonNull
  public final ConstraintLayout setupImageStep2Row2;

  @NonNull
  public final TextView setupImageStep2Row2Text;

  @NonNull
  public final TextView setupImageStep2Row2Title;

  @NonNull
  public final ConstraintLayout setupImageStep3;

  @NonNull
  public final ConstraintLayout setupImageStep3Row1;

  @NonNull
  public final TextView setupImageStep3Row1Title;

  @NonNull
  public final ConstraintLayout setupImageStep3Row2;

  @NonNull
  public final TextView setupImageStep3Row2Text;

  @NonNull
  public final TextView setupImageStep3Row2Title;

  @NonNull
  public final ConstraintLayout setupImageStep3Row3;

  @NonNull
  public final CircularImageView setupImageStep3Row3Image;

  @NonNull
  public final TextView setupImageStep3Row3Title;

  @NonNull
  public final ConstraintLayout setupImageStep3Row4;

  @NonNull
  public final TextView setupImageStep3Row4Text;

  @NonNull
  public final TextView setupImageStep3Row4Title;

  @NonNull
  public final TextView setupImageStepText;

  @NonNull
  public final TextView setupImageTitle;

  /**
   * Stores the views without checking them, so a direct caller must pass a non-null view for every
   * parameter, in this field order. Only bind guarantees that no field is null.
   */
  public FragmentSetupImageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout setupImageList, @NonNull Button setupImagePrimaryButton,
      @NonNull Button setupImageSecondaryButton, @NonNull ConstraintLayout setupImageStep1,
      @NonNull ConstraintLayout setupImageStep1Row1,
      @NonNull GridLayout setupImageStep1Row1ImagesContainer, @NonNull TextView setupImageStep1Row1Title,
      @NonNull ConstraintLayout setupImageStep1Row2, @NonNull EditText setupImageStep1Row2Input,
      @NonNull TextView setupImageStep1Row2Subtitle, @NonNull TextView setupImageStep1Row2Title,
      @NonNull ConstraintLayout setupImageStep2, @NonNull ConstraintLayout setupImageStep2Row1,
      @NonNull CircularImageView setupImageStep2Row1Image, @NonNull TextView setupImageStep2Row1Title,
      @NonNull ConstraintLayout setupImageStep2Row2, @NonNull TextView setupImageStep2Row2Text,
      @NonNull TextView setupImageStep2Row2Title, @NonNull ConstraintLayout setupImageStep3,
      @NonNull ConstraintLayout setupImageStep3Row1, @NonNull TextView setupImageStep3Row1Title,
      @NonNull ConstraintLayout setupImageStep3Row2, @NonNull TextView setupImageStep3Row2Text,
      @NonNull TextView setupImageStep3Row2Title, @NonNull ConstraintLayout setupImageStep3Row3,
      @NonNull CircularImageView setupImageStep3Row3Image, @NonNull TextView setupImageStep3Row3Title,
      @NonNull ConstraintLayout setupImageStep3Row4, @NonNull TextView setupImageStep3Row4Text,
      @NonNull TextView setupImageStep3Row4Title, @NonNull TextView setupImageStepText,
      @NonNull TextView setupImageTitle) {
    this.root = rootView;
    this.setupImageList = setupImageList;
    this.setupImagePrimaryButton = setupImagePrimaryButton;
    this.setupImageSecondaryButton = setupImageSecondaryButton;
    this.setupImageStep1 = setupImageStep1;
    this.setupImageStep1Row1 = setupImageStep1Row1;
    this.setupImageStep1Row1ImagesContainer = setupImageStep1Row1ImagesContainer;
    this.setupImageStep1Row1Title = setupImageStep1Row1Title;
    this.setupImageStep1Row2 = setupImageStep1Row2;
    this.setupImageStep1Row2Input = setupImageStep1Row2Input;
    this.setupImageStep1Row2Subtitle = setupImageStep1Row2Subtitle;
    this.setupImageStep1Row2Title = setupImageStep1Row2Title;
    this.setupImageStep2 = setupImageStep2;
    this.setupImageStep2Row1 = setupImageStep2Row1;
    this.setupImageStep2Row1Image = setupImageStep2Row1Image;
    this.setupImageStep2Row1Title = setupImageStep2Row1Title;
    this.setupImageStep2Row2 = setupImageStep2Row2;
    this.setupImageStep2Row2Text = setupImageStep2Row2Text;
    this.setupImageStep2Row2Title = setupImageStep2Row2Title;
    this.setupImageStep3 = setupImageStep3;
    this.setupImageStep3Row1 = setupImageStep3Row1;
    this.setupImageStep3Row1Title = setupImageStep3Row1Title;
    this.setupImageStep3Row2 = setupImageStep3Row2;
    this.setupImageStep3Row2Text = setupImageStep3Row2Text;
    this.setupImageStep3Row2Title = setupImageStep3Row2Title;
    this.setupImageStep3Row3 = setupImageStep3Row3;
    this.setupImageStep3Row3Image = setupImageStep3Row3Image;
    this.setupImageStep3Row3Title = setupImageStep3Row3Title;
    this.setupImageStep3Row4 = setupImageStep3Row4;
    this.setupImageStep3Row4Text = setupImageStep3Row4Text;
    this.setupImageStep3Row4Title = setupImageStep3Row4Title;
    this.setupImageStepText = setupImageStepText;
    this.setupImageTitle = setupImageTitle;
  }

  /**
   * Fulfils ViewBinding with a FrameLayout return type, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's
   * root. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentSetupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSetupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setup_image, parent, false);
    // Attaching happens here after inflation, and addView puts the root after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and that contains all 32 ids; other views are
   * ignored. If an id appears more than once, findViewById's depth-first search decides which view
   * is used.
   */
  @NonNull
  public static FragmentSetupImageBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each null check leaves this block through break missingId and skips the return. Control
    // reaches the constructor call only when all 32 lookups succeed.
    missingId: {
      // Lookups run in the constructor's parameter order. If both setup_image_list and
      // setup_image_title are missing, only setup_image_list is reported, because the first null
      // ends the search.
      id = R.id.setup_image_list;
      ConstraintLayout setupImageList = rootView.findViewById(id);
      if (setupImageList == null) {
        break missingId;
      }

      id = R.id.setup_image_primary_button;
      Button setupImagePrimaryButton = rootView.findViewById(id);
      if (setupImagePrimaryButton == null) {
        break missingId;
      }

      id = R.id.setup_image_secondary_button;
      Button setupImageSecondaryButton = rootView.findViewById(id);
      if (setupImageSecondaryButton == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1;
      ConstraintLayout setupImageStep1 = rootView.findViewById(id);
      if (setupImageStep1 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1_row_1;
      ConstraintLayout setupImageStep1Row1 = rootView.findViewById(id);
      if (setupImageStep1Row1 == null) {
        break missingId;
      }

      // The declared type is checked at this assignment: if the layout puts a view that is not a
      // GridLayout at this id, bind throws ClassCastException here instead of reaching the null
      // check.
      id = R.id.setup_image_step_1_row_1_images_container;
      GridLayout setupImageStep1Row1ImagesContainer = rootView.findViewById(id);
      if (setupImageStep1Row1ImagesContainer == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1_row_1_title;
      TextView setupImageStep1Row1Title = rootView.findViewById(id);
      if (setupImageStep1Row1Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1_row_2;
      ConstraintLayout setupImageStep1Row2 = rootView.findViewById(id);
      if (setupImageStep1Row2 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1_row_2_input;
      EditText setupImageStep1Row2Input = rootView.findViewById(id);
      if (setupImageStep1Row2Input == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1_row_2_subtitle;
      TextView setupImageStep1Row2Subtitle = rootView.findViewById(id);
      if (setupImageStep1Row2Subtitle == null) {
        break missingId;
      }

      id = R.id.setup_image_step_1_row_2_title;
      TextView setupImageStep1Row2Title = rootView.findViewById(id);
      if (setupImageStep1Row2Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2;
      ConstraintLayout setupImageStep2 = rootView.findViewById(id);
      if (setupImageStep2 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2_row_1;
      ConstraintLayout setupImageStep2Row1 = rootView.findViewById(id);
      if (setupImageStep2Row1 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2_row_1_image;
      // CircularImageView is the app's own class. A plain ImageView with this id passes the lookup
      // but fails the assignment with ClassCastException.
      CircularImageView setupImageStep2Row1Image = rootView.findViewById(id);
      if (setupImageStep2Row1Image == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2_row_1_title;
      TextView setupImageStep2Row1Title = rootView.findViewById(id);
      if (setupImageStep2Row1Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2_row_2;
      ConstraintLayout setupImageStep2Row2 = rootView.findViewById(id);
      if (setupImageStep2Row2 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2_row_2_text;
      TextView setupImageStep2Row2Text = rootView.findViewById(id);
      if (setupImageStep2Row2Text == null) {
        break missingId;
      }

      id = R.id.setup_image_step_2_row_2_title;
      TextView setupImageStep2Row2Title = rootView.findViewById(id);
      if (setupImageStep2Row2Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3;
      ConstraintLayout setupImageStep3 = rootView.findViewById(id);
      if (setupImageStep3 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_1;
      ConstraintLayout setupImageStep3Row1 = rootView.findViewById(id);
      if (setupImageStep3Row1 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_1_title;
      TextView setupImageStep3Row1Title = rootView.findViewById(id);
      if (setupImageStep3Row1Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_2;
      ConstraintLayout setupImageStep3Row2 = rootView.findViewById(id);
      if (setupImageStep3Row2 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_2_text;
      TextView setupImageStep3Row2Text = rootView.findViewById(id);
      if (setupImageStep3Row2Text == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_2_title;
      TextView setupImageStep3Row2Title = rootView.findViewById(id);
      if (setupImageStep3Row2Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_3;
      ConstraintLayout setupImageStep3Row3 = rootView.findViewById(id);
      if (setupImageStep3Row3 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_3_image;
      CircularImageView setupImageStep3Row3Image = rootView.findViewById(id);
      if (setupImageStep3Row3Image == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_3_title;
      TextView setupImageStep3Row3Title = rootView.findViewById(id);
      if (setupImageStep3Row3Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_4;
      ConstraintLayout setupImageStep3Row4 = rootView.findViewById(id);
      if (setupImageStep3Row4 == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_4_text;
      TextView setupImageStep3Row4Text = rootView.findViewById(id);
      if (setupImageStep3Row4Text == null) {
        break missingId;
      }

      id = R.id.setup_image_step_3_row_4_title;
      TextView setupImageStep3Row4Title = rootView.findViewById(id);
      if (setupImageStep3Row4Title == null) {
        break missingId;
      }

      id = R.id.setup_image_step_text;
      TextView setupImageStepText = rootView.findViewById(id);
      if (setupImageStepText == null) {
        break missingId;
      }

      id = R.id.setup_image_title;
      TextView setupImageTitle = rootView.findViewById(id);
      if (setupImageTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout runs only after every child has been found, so a
      // missing child is reported before a wrong root type.
      return new FragmentSetupImageBinding((FrameLayout) rootView, setupImageList,
          setupImagePrimaryButton, setupImageSecondaryButton, setupImageStep1, setupImageStep1Row1,
          setupImageStep1Row1ImagesContainer, setupImageStep1Row1Title, setupImageStep1Row2,
          setupImageStep1Row2Input, setupImageStep1Row2Subtitle, setupImageStep1Row2Title,
          setupImageStep2, setupImageStep2Row1, setupImageStep2Row1Image, setupImageStep2Row1Title,
          setupImageStep2Row2, setupImageStep2Row2Text, setupImageStep2Row2Title, setupImageStep3,
          setupImageStep3Row1, setupImageStep3Row1Title, setupImageStep3Row2, setupImageStep3Row2Text,
          setupImageStep3Row2Title, setupImageStep3Row3, setupImageStep3Row3Image, setupImageStep3Row3Title,
          setupImageStep3Row4, setupImageStep3Row4Text, setupImageStep3Row4Title, setupImageStepText,
          setupImageTitle);
    }
    // Each id here comes from R, so getResourceName resolves it to the full package:type/entry
    // form, for example ending in id/setup_image_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.decode's result with the resource name appended.
    // NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
    // contract.
    throw new NullPointerException(StringDecoder.decode(59063).concat(missingId));
  }
}
