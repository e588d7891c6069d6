/*
 * Click listener that reads a token code from an EditText near the clicked view and either submits
 * it to payee confirmation or shows a message when it is too short.
 */
package unnamed;

import com.qualevik.dmds.R;
import air.app.scb.breeze.android.main.my.prod.fragment.AddPayeeFragment;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeConfirmBaseView;

import android.view.View;
import android.widget.EditText;

import strings.StringTable;

public class TokenInputClickListener implements View.OnClickListener {

    public final PayeeConfirmBaseView view;

    public TokenInputClickListener(PayeeConfirmBaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The EditText is searched under the clicked view's grandparent, so this depends on that
        // view hierarchy; a parent that is not a View throws ClassCastException.
        View parent = (View) v.getParent().getParent();
        EditText editText = (EditText) parent.findViewById(R.id.et_token_code);
        // Stored on the view before validation, so even a short code is kept.
        view.token2fa = editText.getText().toString();
        // Codes of six or more characters pass: "123456" is submitted, while "12345" shows the
        // message.
        if (!(view.token2fa.length() < 6)) {
            // The code is put in the payee data map before the confirm call, which can then read
            // it.
            view.getPayeeFragment().getPayeeData().put(StringTable.get(8908), view.token2fa);
            view.getServiceConfirm();
        } else {
            AddPayeeFragment payeeFragment = view.getPayeeFragment();
            // Shows a message chosen by a fixed resource id, passing the payee fragment along.
            StringUtils2.showMessage(view.context, 2131690648, payeeFragment);
        }
    }
}
