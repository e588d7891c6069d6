/*
 * Lists the user's debit cards, ordered so new cards come first, and sends a tap either to
 * activation or to the card's overview. newInstance stores the cards in the arguments and onCreate
 * reads them back. onCreateView then sorts them and gives them to the adapter with
 * onDebitCardSelected; if the list is empty, it offers a way back to the root fragment. Activation
 * asks for confirmation, shows a progress dialog, then runs ActivateCardTask on a new thread with
 * this fragment and a shared success flag, and handleExceptionjump posts failures back to the UI
 * thread.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity
import air.app.scb.breeze.android.main.my.prod.adapter.ViewDebitCardRecyclerViewAdapter
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnozo.breeze.mobile2.model.DebitCard

import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import unnamed.ActivateCardTask

import vfhrx.u

class DebitCardListFragment : DebitCardBaseFragment() {

    /**
     * Read in onCreate from the arguments that newInstance fills, so a fragment that the system
     * recreates gets the same cards. A fragment created any other way reaches onCreateView with
     * this unset and throws.
     */
    private lateinit var debitCardList: List<DebitCard>

    /**
     * The card's isNew flag picks the path: a new card opens a confirmation dialog held in the
     * inherited dialog field, and confirming dismisses it before calling activateCard; any other
     * card opens DebitCardOverviewFragment at once.
     */
    private val onDebitCardSelected: (DebitCard) -> Unit = { card ->


        if (card.isNew) {
            dialog = DialogBuilder.buildConfirmationDialog(
                activity,
                R.drawable.img_digital_debit,
                getString(R.string.activate_card_dialog_title),
                getString(R.string.activate_card_dialog_message),
                getString(R.string.yes_confirmation),
                object : DialogBuilder.OnClickListener {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        this@DebitCardListFragment.activateCard(card)
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
            dialog.show()
        } else
            (activity as BaseActivity).navigateToFragment(DebitCardOverviewFragment.newInstance(card))
    }

    /**
     * The flag starts true and is shared by reference with ActivateCardTask, so the worker thread
     * can change it; the progress dialog is shown before the thread starts.
     */
    private fun activateCard(card: DebitCard) {
        val isSuccessful = Ref.BooleanRef()
        isSuccessful.element = true
        val baseActivity = activity as BaseActivity
        baseActivity.showProgressDialog(baseActivity.resources.getString(2131690580))
        // The activation runs off the UI thread
        thread(block = ActivateCardTask(baseActivity, this, card, isSuccessful))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the list keeps what newInstance assigned; the unchecked cast holds
        // because newInstance stores an ArrayList of DebitCard under this key.
        arguments?.let { bundle ->
            @Suppress("UNCHECKED_CAST")
            debitCardList = bundle.getSerializable(ARG_DEBIT_CARDS) as List<DebitCard>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as BaseActivity).hideTitle()

        val view =
            inflater.inflate(R.layout.fragment_debit_views_list, container, false)
        // The Long key puts the tier in the high bits and the card number below, giving new, then
        // matching reason code, then frozen, then the rest, each by descending card number.
        // Example: new card 1234 gets 1234 + 2^62 and sorts above frozen card 9999 at 9999 + 2^60.
        // cardNumber must parse as a Long, or toLong throws.
        debitCardList = debitCardList.sortedByDescending {
            var priority = it.cardNumber.toLong()

            if (it.isNew) {
                priority += 0x4000_0000_0000_0000L

            } else if (u.a(26326) == it.reasonCode) {
                priority += 0x2000_0000_0000_0000L
            } else if (it.isFreezed) {
                priority += 0x1000_0000_0000_0000L
            }
            priority
        }

        // Set the adapter
        if (view.findViewById<View>(R.id.debit_card_list) is RecyclerView) {
            with(view.findViewById<RecyclerView>(R.id.debit_card_list)) {
                layoutManager = LinearLayoutManager(context)
                adapter =
                    ViewDebitCardRecyclerViewAdapter(
                        context,
                        debitCardList,
                        onDebitCardSelected
                    )
            }
        }

        setNavigationBarTitle(resources.getString(R.string.title_debit_cards), view)

        // With no cards the only action is confirming, which returns to the root fragment;
        // onCancel is empty, so cancelling does nothing.
        if (debitCardList.isEmpty()) {
            DialogBuilder.buildConfirmationDialog(
                activity,
                R.drawable.img_digital_debit,
                getString(R.string.activate_add_credit_card),
                null,
                getString(R.string.ok_confirmation),
                object : DialogBuilder.OnClickListener {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        (activity as BaseActivity).navigateToRootFragment()
                    }

                    override fun onCancel(dialog: Dialog) {

                    }
                }).show()
        }
        return view

    }

    /**
     * Builds the dialog inside runOnUiThread, so a worker thread may call this; with no attached
     * activity nothing is shown. Confirming opens debitCard's overview before dismissing.
     */
    fun handleExceptionjump(ex: Exception, debitCard: DebitCard) {
        activity?.runOnUiThread {
            DialogBuilder.buildFailedDialog(
                activity,
                u.a(14624),
                null,
                getString(R.string.go_to_card_dashboard),
                getString(R.string.close_confirmation),
                object : DialogBuilder.OnClickListener {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        (activity as BaseActivity).navigateToFragment(
                            DebitCardOverviewFragment.newInstance(
                                debitCard
                            )
                        )
                        dialog.dismiss()
                    }

                }).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        // Both values are filled in by the string decoder when the class is loaded
        @JvmField
        val CARD_STATUS_ACTIVATED: String? = null
        @JvmField
        val CARD_STATUS_FREEZE: String? = null

        init {
            u.a(DebitCardListFragment::class.java, 1839)
        }

        private const val ARG_DEBIT_CARDS = "debitCards"


        /**
         * Sets the field directly and also stores a copy in the arguments; the ArrayList copy can
         * be put in the Bundle as Serializable, and onCreate then replaces the field from it.
         */
        @JvmStatic
        fun newInstance(debitCards: List<DebitCard>) =
            DebitCardListFragment().apply {
                this.debitCardList = debitCards
                arguments = Bundle().apply {
                    putSerializable(ARG_DEBIT_CARDS, ArrayList(debitCards))
                }
            }
    }
}
