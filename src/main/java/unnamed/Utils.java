package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;

import android.content.Context;
import android.widget.TextView;

/** Input helpers of the transfer amount pages. */
public class Utils {

    /** Shows the string resource as the transfer fragment's alert. */
    public static void showErrorMessage(Context context, int messageRes, AbstractTransferFragment fragment) {
        fragment.showAlertDialogWithParam(context.getString(messageRes));
    }

    /** The field's text without surrounding blanks ("" for an empty field). */
    public static String getInputText(TextView field) {
        CharSequence text = field.getText();
        return text == null ? "" : text.toString().trim();
    }
}
