/*
 * Builds a Contact Us screen of two table rows, personal and premier. Each row shows a prefixed
 * phone number and gets a PhoneClickListener that dials the bare number through
 * Utils.callPhoneByNumber. It also sets the activity title to the contact string.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

/**
 * Simple fragment for Contact Us
 * to implement the phone number action event.
 */
public class ContactFragment extends BaseFragment {

    public TableLayout tableLayout;

    /**
     * As an inner class it uses the enclosing fragment's getActivity(). It keeps the number
     * without the display prefix, so the dialled value differs from the shown text.
     */
    public class PhoneClickListener implements View.OnClickListener {
        public String phoneNumber;

        public PhoneClickListener(String phoneNumber) {
            super();
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void onClick(View v) {
            Utils.callPhoneByNumber(getActivity(), phoneNumber);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so it is not attached here and any layout
        // params from the parent are not applied.
        View rootView = inflater.inflate(R.layout.fragment_contact_us, null);
        tableLayout = (TableLayout) rootView.findViewById(R.id.contact_table_layout);
        Utils.addTableRowItem(inflater, tableLayout, getString(R.string.personal),
                StringBuilderFactory.newBuilder(StringDecoder.decode(13239)).append(getString(R.string.phone_1)).toString(),
                new PhoneClickListener(getString(R.string.phone_1)));
        Utils.addTableRowItem(inflater, tableLayout, getString(R.string.premier),
                StringBuilderFactory.newBuilder(StringDecoder.decode(13239)).append(getString(R.string.phone_2)).toString(),
                new PhoneClickListener(getString(R.string.phone_2)));
        ((BaseActivity) getActivity()).showTitle(getString(R.string.contact));
        return rootView;
    }
}
