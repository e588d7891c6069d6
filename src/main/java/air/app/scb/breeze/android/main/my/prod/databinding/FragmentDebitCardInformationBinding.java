/*
 * Binds the five child views of the fragment_debit_card_information layout under a LinearLayout
 * root: four TextViews and one ImageView. inflate creates the view and delegates to bind. bind
 * resolves each id in turn and throws a NullPointerException naming the first absent id, so only a
 * layout that supplies all five yields an instance. The class only holds references and sets no
 * view content itself.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentDebitCardInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView debitCardInfoCvv;

  @NonNull
  public final TextView debitCardInfoExpiryDate;

  @NonNull
  public final ImageView debitCardInfoImage;

  @NonNull
  public final TextView debitCardInfoName;

  @NonNull
  public final TextView debitCardInfoNumber;

  public FragmentDebitCardInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debitCardInfoCvv, @NonNull TextView debitCardInfoExpiryDate,
      @NonNull ImageView debitCardInfoImage, @NonNull TextView debitCardInfoName,
      @NonNull TextView debitCardInfoNumber) {
    this.rootView = rootView;
    this.debitCardInfoCvv = debitCardInfoCvv;
    this.debitCardInfoExpiryDate = debitCardInfoExpiryDate;
    this.debitCardInfoImage = debitCardInfoImage;
    this.debitCardInfoName = debitCardInfoName;
    this.debitCardInfoNumber = debitCardInfoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent layout params are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so root is always
    // the inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_debit_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The checks run in field order. If both debit_card_info_cvv and debit_card_info_name were
      // missing, the exception would name debit_card_info_cvv, because it is checked first.
      id = R.id.debit_card_info_cvv;
      TextView debitCardInfoCvv = rootView.findViewById(id);
      if (debitCardInfoCvv == null) {
        break missingId;
      }

      id = R.id.debit_card_info_expiry_date;
      TextView debitCardInfoExpiryDate = rootView.findViewById(id);
      if (debitCardInfoExpiryDate == null) {
        break missingId;
      }

      id = R.id.debit_card_info_image;
      // The one non-TextView child: a view with this id that is not an ImageView fails at this
      // assignment with ClassCastException.
      ImageView debitCardInfoImage = rootView.findViewById(id);
      if (debitCardInfoImage == null) {
        break missingId;
      }

      id = R.id.debit_card_info_name;
      TextView debitCardInfoName = rootView.findViewById(id);
      if (debitCardInfoName == null) {
        break missingId;
      }

      id = R.id.debit_card_info_number;
      TextView debitCardInfoNumber = rootView.findViewById(id);
      if (debitCardInfoNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentDebitCardInformationBinding((LinearLayout) rootView, debitCardInfoCvv,
          debitCardInfoExpiryDate, debitCardInfoImage, debitCardInfoName, debitCardInfoNumber);
    }
    // The resource name, of the form package:type/entry, is appended to the StringDecoder text so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(3518).concat(missingId));
  }
}
