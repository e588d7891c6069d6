/*
 * Base class for the debit card screens. It wires the navigation bar's close and back icons when a
 * view is created, sets the bar title, masks card numbers, and shows a failure dialog on the UI
 * thread. When destroyed it writes false to a private preference key. Subclasses that override
 * onViewCreated must call super to keep the navigation wiring.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment
import air.app.scb.breeze.android.main.my.prod.utils.Utils
import air.app.scb.breeze.android.main.my.prod.view.IconView
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zennotor.util.extensions.onClick
import vfhrx.u

open class DebitCardBaseFragment : BaseFragment() {

    override fun onDestroy() {
        super.onDestroy()
        // commit writes synchronously on the calling thread; if the fragment is already detached,
        // activity is null and nothing is written.
        activity?.getSharedPreferences(u.a(44948), Context.MODE_PRIVATE)?.edit()?.putBoolean(u.a(44949),false)?.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigationBarAction(view)
    }

    /**
     * Either icon may be missing from a layout and is then skipped. Close steps back once, while
     * back jumps to the root fragment, which needs the host activity to be a BaseActivity.
     */
    fun initNavigationBarAction(view: View){
        view.findViewById<IconView>(R.id.icon_close)?.let {
            it.onClick {
                Utils.hideSoftKeyboard(activity, view)
                activity?.onBackPressed()
            }
        }
        view.findViewById<IconView>(R.id.navbar_action_back)?.let {
            it.onClick {
                Utils.hideSoftKeyboard(activity, view)
                (activity as BaseActivity).navigateToRootFragment()
            }
        }
    }

    fun setNavigationBarTitle(title : String, view: View){
        view.findViewById<TextView>(R.id.navbar_title)?.let {
            it.text = title
        }
    }

    /**
     * Needs at least 12 characters, or replaceRange throws. Example: "1234567890123456" keeps
     * "123456", replaces indexes 6 to 11 with the mask text and keeps "3456"; the separator text
     * then goes after the first four characters, giving "1234", separator, "56", mask, "3456".
     */
    fun maskCardNumber(cardNumber: String) : String {
        return cardNumber.replaceRange(6, 12, u.a(44943)).let {
            StringBuilder()
                .append(it.substring(0, 4))                  // First 4
                .append(u.a(44945))
                .append(it.substring(4))
                .toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun handleException(e: Exception) {
        // Posted to the UI thread so it can be called from a background callback; if the fragment
        // is detached, no dialog appears.
        activity?.runOnUiThread {
            DialogBuilder.buildFailedDialog(
                activity,
                u.a(15148),
                null,
                getString(R.string.viewcard_dialog_invalid_title),
                getString(R.string.viewcard_dialog_invalid_message),
                object : DialogBuilder.OnClickListener {
                    // Both buttons only dismiss the dialog and leave the user on the current
                    // screen.
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                }
            ).show()
        }
    }
}
