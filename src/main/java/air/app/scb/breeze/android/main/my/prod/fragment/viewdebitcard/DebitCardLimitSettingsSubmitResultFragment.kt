/*
 * Shows the outcome of a limit update, chosen by the status string that
 * DebitCardLimitSettingsConfimFragment passes through newInstance. onCreateView maps the status to
 * a success flag and a message, and it wires the close button. For one status, the close button
 * steps the activity back four times. For any other status, it shows a progress dialog and starts
 * DebitCardSettingsTask on a named thread, handing over a CloseClickHandler so the task can reach
 * this fragment. clickCloseButton records that close was tapped, and onBackPressed returns it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity
import air.app.scb.breeze.android.main.my.prod.databinding.FragmentDebitCardLimitSettingsSubmitResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnozo.breeze.mobile2.model.DebitCard
import com.zennotor.util.extensions.onClick
import unnamed.DebitCardSettingsTask
import ObfuscatedStrings.StringDecoder

class DebitCardLimitSettingsSubmitResultFragment : DebitCardBaseFragment() {
    companion object {
        /**
         * Fills the fields and the arguments together; onCreate reads the arguments back under
         * ARG_STATUS and ARG_DEBIT_CARD.
         */
        @JvmStatic
        fun newInstance(status: String, debitCard: DebitCard) =
                DebitCardLimitSettingsSubmitResultFragment().apply {
                    this.status = status
                    this.debitCard = debitCard
                    arguments = Bundle().apply {
                        putString(ARG_STATUS, status)
                        putSerializable(ARG_DEBIT_CARD, debitCard)
                    }
                }

        private const val ARG_STATUS = "status"
        private const val ARG_DEBIT_CARD = "debitCard"

        /**
         * These have no initialiser in Kotlin. Reading one throws
         * UninitializedPropertyAccessException if decodeFields has not set it.
         */
        lateinit var STATUS_SUCCESS: String
        lateinit var STATUS_PARTIAL_FAILED: String
        lateinit var STATUS_FAILED: String

        init {
            // assigns the STATUS_* values when the class is loaded
            StringDecoder.decodeFields(DebitCardLimitSettingsSubmitResultFragment::class.java, 509)
        }
    }
    /**
     * Set both by newInstance and, from the arguments, by onCreate.
     */
    lateinit var status: String
    lateinit var debitCard: DebitCard
    var clickCloseButton = false
    private var closeEnabled = true
    /** Cleared by DebitCardSettingsTask when reloading the settings fails. */
    @JvmField var success = true

    /** The close button's reload: what DebitCardSettingsTask gets to reach this fragment. */
    class CloseClickHandler(@JvmField val fragment: DebitCardLimitSettingsSubmitResultFragment)

    /**
     * Returns false until the close button has been tapped, then true for the rest of this
     * fragment's life.
     */
    override fun onBackPressed(): Boolean {
        return clickCloseButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing status argument fail here with a NullPointerException rather than
        // later in onCreateView.
        arguments?.let { bundle ->
            status = bundle.getString(ARG_STATUS)!!
            debitCard = bundle.getSerializable(ARG_DEBIT_CARD) as DebitCard
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDebitCardLimitSettingsSubmitResultBinding.inflate(inflater).apply {
            // isSuccess is true only for one exact status string. Every other status binds false,
            // including the one mapped to the partially-updated message.
            isSuccess = StringDecoder.decode(28749) == status

            // Each of three status strings picks its own message resource.
            val textResId = when (status) {
                StringDecoder.decode(28751) -> R.string.debit_card_partially_updated
                StringDecoder.decode(28749) -> R.string.successfully_updated_debit_card_limit
                StringDecoder.decode(28750) -> R.string.this_error_has_been_logged
                else -> 0
            }
            displayText = getString(textResId)
            debitCardUpdateResultClose.onClick {
                // This is set first, so onBackPressed returns true from here on, including while
                // the back presses below run.
                clickCloseButton = true
                // Only this one status takes the back-press path. Four calls in a row step the
                // activity back four times.
                if(status == StringDecoder.decode(27529)) {
                    activity?.onBackPressed()
                    activity?.onBackPressed()
                    activity?.onBackPressed()
                    activity?.onBackPressed()
                } else {
                    val activity = activity as BaseActivity
                    activity.showProgressDialog(activity.resources.getString(R.string.please_wait))
                    // The reload runs off the main thread on a thread with a decoded name. The
                    // task gets the activity and a CloseClickHandler wrapping this fragment.
                    Thread(DebitCardSettingsTask(activity, CloseClickHandler(this@DebitCardLimitSettingsSubmitResultFragment)), StringDecoder.decode(27530)).start()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
