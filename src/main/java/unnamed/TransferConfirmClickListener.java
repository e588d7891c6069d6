/*
 * Click handler for a transfer confirmation view's confirm button. It reads the PIN field from the
 * button's grandparent layout and keeps the text on the view as token2fa. It then either shows an
 * invalid-token dialog or records the token in the fragment's transfer data and confirms.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

import android.view.View;
import android.widget.EditText;

public class TransferConfirmClickListener implements View.OnClickListener{

	public final TransferConfirmBaseView view;
	
    public TransferConfirmClickListener(TransferConfirmBaseView view) {
    	super();
    	this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must sit exactly two levels below the layout that contains editTextPin;
        // otherwise the lookup returns null and reading its text throws.
        View layout = (View) v.getParent().getParent();
        EditText etpin=(EditText) layout.findViewById(R.id.editTextPin);

        view.token2fa=etpin.getText().toString();
        // Only the length is checked: "12345" has 5 characters and is rejected, while any 6 or
        // more characters pass whatever they are.
        if(view.token2fa.length()<6)
        {
            AbstractTransferFragment fragment=(AbstractTransferFragment) view.getTransferFragment();
            StringUtils2.showDialogMessage(view.context, R.string.ERROR_SetTxn_InvalidToken,fragment);
        }
        else
        {
            AbstractTransferFragment fragment=(AbstractTransferFragment)view.getTransferFragment();
            
            // The token is put into the transfer data before onConfirm, so the confirm step can
            // already read it.
            fragment.getTransferData().put(vfhrx.u.a(14201), view.token2fa);

            view.onConfirm();


        }
    }
}
