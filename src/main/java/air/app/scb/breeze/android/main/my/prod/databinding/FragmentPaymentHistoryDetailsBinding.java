/*
 * Binds the views of the fragment_payment_history_details layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. The root view itself fills two fields,
 * rootView and historyBody, and getRoot returns it. Instances hold no state beyond these
 * references, which are set once in the constructor.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentPaymentHistoryDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final LinearLayout duitnowSharePdf;

    @NonNull
    public final ImageView duitnowSharePdfImg;

    @NonNull
    public final LinearLayout duitnowShareTotal;

    /**
     * Declared as a plain View, so any view type carrying the duitnow_share_view id is accepted
     * without a cast.
     */
    @NonNull
    public final View duitnowShareView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final RelativeLayout historyBody;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final TableLayout tlPaymentHistory;

    @NonNull
    public final ListView transferData;

    @NonNull
    public final TextView transferTotalKey;

    @NonNull
    public final TextView transferTotalValue;

    @NonNull
    public final TextView tvShareTitle;

    /**
     * Stores the references as given with no checks; bind is the path that confirms every argument
     * is non-null before calling this.
     */
    public FragmentPaymentHistoryDetailsBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull View view, @NonNull RelativeLayout relativeLayout2, @NonNull ScrollView scrollView2, @NonNull Button button, @NonNull TableLayout tableLayout, @NonNull ListView listView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.bottomButton = linearLayout;
        this.duitnowSharePdf = linearLayout2;
        this.duitnowSharePdfImg = imageView;
        this.duitnowShareTotal = linearLayout3;
        this.duitnowShareView = view;
        this.historyBody = relativeLayout2;
        this.scrollView = scrollView2;
        this.shareButton = button;
        this.tlPaymentHistory = tableLayout;
        this.transferData = listView;
        this.transferTotalKey = textView;
        this.transferTotalValue = textView2;
        this.tvShareTitle = textView3;
    }

    @NonNull
    public static FragmentPaymentHistoryDetailsBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when any check fails the code after
        // the nesting can report which view was missing; for example, if share_button is absent, i
        // equals R.id.share_button at the throw.
        int i = R.id.bottom_button;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.bottom_button);
        if (linearLayout != null) {
            i = R.id.duitnow_share_pdf;
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.duitnow_share_pdf);
            if (linearLayout2 != null) {
                i = R.id.duitnow_share_pdf_img;
                ImageView imageView = (ImageView) view.findViewById(R.id.duitnow_share_pdf_img);
                if (imageView != null) {
                    i = R.id.duitnow_share_total;
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.duitnow_share_total);
                    if (linearLayout3 != null) {
                        i = R.id.duitnow_share_view;
                        View findViewById = view.findViewById(R.id.duitnow_share_view);
                        if (findViewById != null) {
                            // The root itself is cast rather than looked up; a root that is not a
                            // RelativeLayout throws ClassCastException here instead of reaching
                            // the missing-view error, and i is not updated for this step.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            // This id comes from the Material components library's R class rather
                            // than the app's, so the layout's ScrollView must use that shared id
                            // name.
                            i = com.google.android.material.R.id.scrollView;
                            ScrollView scrollView2 = (ScrollView) view.findViewById(com.google.android.material.R.id.scrollView);
                            if (scrollView2 != null) {
                                i = R.id.share_button;
                                Button button = (Button) view.findViewById(R.id.share_button);
                                if (button != null) {
                                    i = R.id.tl_payment_history;
                                    TableLayout tableLayout = (TableLayout) view.findViewById(R.id.tl_payment_history);
                                    if (tableLayout != null) {
                                        i = R.id.transfer_data;
                                        ListView listView = (ListView) view.findViewById(R.id.transfer_data);
                                        if (listView != null) {
                                            i = R.id.transfer_total_key;
                                            TextView textView = (TextView) view.findViewById(R.id.transfer_total_key);
                                            if (textView != null) {
                                                i = R.id.transfer_total_value;
                                                TextView textView2 = (TextView) view.findViewById(R.id.transfer_total_value);
                                                if (textView2 != null) {
                                                    i = R.id.tv_share_title;
                                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_share_title);
                                                    if (textView3 != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // relativeLayout is passed twice, as rootView and as
                                                        // historyBody.
                                                        return new FragmentPaymentHistoryDetailsBinding(relativeLayout, linearLayout, linearLayout2, imageView, linearLayout3, findViewById, relativeLayout, scrollView2, button, tableLayout, listView, textView, textView2, textView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here; getResourceName turns the numeric id in i
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // Reports the missing view as a NullPointerException whose message is the StringDecoder
        // text followed by that resource name.
        throw new NullPointerException(StringDecoder.decode(37784).concat(resourceName));
    }

    @NonNull
    public static FragmentPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPaymentHistoryDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; viewGroup, when given, only supplies layout
        // parameters for the root, and attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.fragment_payment_history_details, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it; the binding
        // is built after the view is attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind received, the same object also held in historyBody.
        return this.rootView;
    }
}
