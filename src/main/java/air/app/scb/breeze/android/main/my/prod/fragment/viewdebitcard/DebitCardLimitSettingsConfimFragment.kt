/*
 * Shows the edited card limits for a final check and, when the submit button is tapped, sends them
 * through DebitCardClient on a worker thread before moving to the result screen.
 * DebitCardLimitSettingsUpdateFragment builds it through newInstance with the card, the settings
 * before editing and the merged new settings. onConfirm compares old and new to decide which of
 * two update calls to make, counts the calls that threw, and turns that count into one status
 * string. The status and card then go to DebitCardLimitSettingsSubmitResultFragment on the UI
 * thread, after the progress dialog is hidden.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity
import air.app.scb.breeze.android.main.my.prod.databinding.FragmentDebitCardLimitSettingsConfirmBinding
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welnozo.breeze.mobile2.DebitCardClient
import com.welnozo.breeze.mobile2.model.DebitCard
import com.welnozo.breeze.mobile2.model.DebitCardSettings
import com.zennotor.util.extensions.onClick
import java.text.DecimalFormat
import ObfuscatedStrings.StringDecoder

/**
 * Confirmation step for edited limits. newInstance also puts the three fields in the arguments and
 * onCreate reads them back, so a fragment that the system recreates has them too. They are read in
 * onCreateView and onViewCreated, so the fragment must be built through that factory.
 */
class DebitCardLimitSettingsConfimFragment : DebitCardBaseFragment() {
    /**
     * oldSettings is only read by onConfirm to detect what changed; the layout is bound to
     * newSettings alone.
     */
    private lateinit var oldSettings: DebitCardSettings
    private lateinit var newSettings: DebitCardSettings
    private lateinit var debitCard: DebitCard

    /**
     * The tapping thread only shows the progress dialog and starts a worker; the update calls and
     * the status choice run on that worker. The activity is captured before the thread starts, so
     * the worker and its UI callback both use that same activity.
     */
    fun onConfirm() {
        val activity = activity as BaseActivity
        activity.showProgressDialog(activity.resources.getString(R.string.please_wait))
        Thread {
            // The two switch flags and the four daily limits are compared as separate groups
            // because each group goes to its own client call; noLmtChg is true only when neither
            // switch changed.
            val ntChged = oldSettings.isEnableNotPresent != newSettings.isEnableNotPresent
            val oasChged = oldSettings.isEnableOverseaTransaction != newSettings.isEnableOverseaTransaction
            val noLmtChg = !ntChged && !oasChged

            // noStsChg is true only when all four daily limits are equal, so a change to any one
            // of them triggers updateTransactionLimit.
            val atmChged = oldSettings.dailyATMLimit != newSettings.dailyATMLimit
            val posChged = oldSettings.dailyPOSLimit != newSettings.dailyPOSLimit
            val cntlessChged = oldSettings.dailyCumulativeContactlessLimit != newSettings.dailyCumulativeContactlessLimit
            val ibftChged = oldSettings.dailyATMiBFTLimit != newSettings.dailyATMiBFTLimit
            val noStsChg = !atmChged && !posChged && !cntlessChged && !ibftChged

            val log = StringDecoder.decode(37668)

            // number of update calls that failed
            var failureCount = 0
            // A failure here sets failureCount to 1 rather than incrementing it; the effect is the
            // same because this is the first call that can fail.
            if(!noLmtChg) {
                try {
                    DebitCardClient.getInstance().updateTransactionStatus(debitCard, newSettings)
                } catch (ex : Exception) {
                    Log.e(DebitCardLimitSettingsConfimFragment.toString(), log, ex)
                    failureCount = 1
                }
            }
            if(!noStsChg) {
                try {
                    DebitCardClient.getInstance().updateTransactionLimit(debitCard, newSettings)
                } catch (ex: Exception) {
                    Log.e(DebitCardLimitSettingsConfimFragment.toString(), log, ex)
                    failureCount++
                }
            }
            // Traced cases: both groups changed and only one call throws gives count 1 with both
            // calls made, so the decoded 37671 string is chosen. Only the limits changed and that
            // call throws gives count 1 with noLmtChg true, so the failed string is chosen.
            // Nothing changed means no calls and count 0.
            val status: String
            if(failureCount == 0)
                status = StringDecoder.decode(37669)
            else {
                val failed = StringDecoder.decode(37670)
                // A count of 2 is only possible when both calls were made and both threw.
                status = if(failureCount == 2)
                    failed
                else if(failureCount == 1 && !noLmtChg && !noStsChg)
                    StringDecoder.decode(37671)
                else
                    failed
            }

            // The dialog and the navigation touch views, so they are posted back to the main
            // thread, with the dialog hidden before the result fragment is shown.
            activity.runOnUiThread {
                activity.hideProgressDialog()
                activity.navigateToFragment(DebitCardLimitSettingsSubmitResultFragment.newInstance(status, debitCard))
            }
        }.start()
    }

    /**
     * Reads the three fields back from the arguments so a recreated fragment has them; with no
     * arguments, the lateinit fields keep whatever newInstance set, or stay unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            debitCard = bundle.getSerializable(ARG_DEBIT_CARD) as DebitCard
            oldSettings = bundle.getSerializable(ARG_OLD_SETTINGS) as DebitCardSettings
            newSettings = bundle.getSerializable(ARG_NEW_SETTINGS) as DebitCardSettings
        }
    }

    /**
     * Binds the new settings and card to the layout with a DecimalFormat for the amounts, and
     * wires the submit button to onConfirm. onCreate must have set the fields first, or the
     * lateinit reads throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDebitCardLimitSettingsConfirmBinding.inflate(inflater).apply {
            formatter = DecimalFormat(StringDecoder.decode(56886))
            newSettings = this@DebitCardLimitSettingsConfimFragment.newSettings
            debitCard = this@DebitCardLimitSettingsConfimFragment.debitCard
            debitCardEditSettingsSubmit.onClick {
                this@DebitCardLimitSettingsConfimFragment.onConfirm()
            }
        }
        setNavigationBarTitle(resources.getString(R.string.edit_debit_card_limit), binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card number is shown through maskCardNumber. Glide loads the card face from its URL
        // with corners rounded to a 12 pixel radius.
        val debit_card_number = requireView().findViewById<TextView>(R.id.debit_card_item_number)
        debit_card_number.text = maskCardNumber(debitCard.cardNumber)
        val debit_card_image = requireView().findViewById<ImageView>(R.id.debit_card_item_image)
        with(Glide.with(debit_card_image.context)) {
            val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(12))
            load(debitCard.cardFaceURL).apply(requestOptions).into(requireView().findViewById<ImageView>(R.id.debit_card_item_image))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DEBIT_CARD = "debitCard"
        private const val ARG_OLD_SETTINGS = "oldSettings"
        private const val ARG_NEW_SETTINGS = "newSettings"

        /**
         * The factory sets the fields directly for immediate use and also stores them in the
         * arguments under the keys above, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(debitCard: DebitCard, oldSettings: DebitCardSettings, newSettings: DebitCardSettings) =
                DebitCardLimitSettingsConfimFragment().apply {
                    this.debitCard = debitCard
                    this.newSettings = newSettings
                    this.oldSettings = oldSettings
                    arguments = Bundle().apply {
                        putSerializable(ARG_DEBIT_CARD, debitCard)
                        putSerializable(ARG_OLD_SETTINGS, oldSettings)
                        putSerializable(ARG_NEW_SETTINGS, newSettings)
                    }
                }
    }
}
