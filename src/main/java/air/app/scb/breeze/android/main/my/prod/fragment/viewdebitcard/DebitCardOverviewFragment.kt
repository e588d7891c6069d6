/*
 * Shows one debit card's overview screen: the card face image, a masked card number, an
 * account-number title, options for card info, activation and limit settings, and a freeze switch.
 * The card arrives through newInstance and is read back in onCreate, and onViewCreated then wires
 * the click handlers and syncs the switch and options to the card's freeze state. Each option that
 * needs data shows a progress dialog, calls DebitCardClient on a new thread, then posts navigation
 * and the dialog's dismissal back to the UI thread. Flipping the switch disables or enables the
 * options and, when the new state differs from the card's, asks for confirmation before calling
 * freeze or unfreeze.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welnozo.breeze.mobile2.DebitCardClient
import com.welnozo.breeze.mobile2.model.DebitCard
import com.zennotor.util.extensions.onClick
import vfhrx.u

class DebitCardOverviewFragment : DebitCardBaseFragment() {

    /**
     * Must be set by newInstance before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException. onCreate reads it back from the arguments, so a
     * fragment that the system recreates has it too.
     */
    private lateinit var debitCard: DebitCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, debitCard keeps only whatever newInstance assigned directly.
        arguments?.let { bundle ->
            debitCard = bundle.getSerializable(ARG_DEBIT_CARD) as DebitCard
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debit_card_overview, container, false)
    }

    fun onClickActivate() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        val activity = (activity as BaseActivity)
        activity.onMenuItemSelected(u.a(50442))
    }

    fun onClickGetDebitCardInfo() {
        // Keeping the activity in a local lets the worker thread use it without going back through
        // the fragment's activity property, which is null once the fragment is detached.
        val activity = (activity as BaseActivity)
        activity.showProgressDialog(activity.resources.getString(R.string.please_wait))

        // The network call runs off the main thread. The information screen opens only if getCVV
        // returns without throwing.
        Thread {
            try {
                DebitCardClient.getInstance().getCVV(debitCard)
                activity.runOnUiThread {
                    val fragment = DebitCardInformationFragment.newInstance(debitCard)
                    activity.navigateToFragment(fragment)
                }
            } catch (e: Exception) {
                handleException(e)
            } finally {
                activity.runOnUiThread { activity.hideProgressDialog() }
            }

        }.start()
    }

    fun onClickLimitSettings() {
        val activity = (activity as BaseActivity)
        activity.showProgressDialog(activity.resources.getString(R.string.please_wait))

        Thread(Runnable {
            try {
                // The settings fetched here are handed to the next screen, so it opens with the
                // limits the server returned.
                val settings =
                    DebitCardClient.getInstance().getDebitCardTransactionSettings(debitCard)
                activity.runOnUiThread {
                    val fragment =
                        DebitCardLimitSettingsUpdateFragment.newInstance(
                            debitCard,
                            settings
                        )
                    activity.navigateToFragment(fragment)
                }
            } catch (e: Exception) {
                handleException(e)
            } finally {
                activity.runOnUiThread { activity.hideProgressDialog() }
            }
        }, u.a(50445)).start()
    }

    fun onFreezeOptionChange(requestFreeze: Boolean) {
        //1. enable/disable all options
        val freezeState = !requestFreeze
        // The view!! calls throw if this runs after the view is destroyed, so the method is only
        // valid while the fragment has a view.
        view!!.findViewById<TextView>(R.id.ll_debit_card_options_info_text).isEnabled =
            freezeState
        view!!.findViewById<TextView>(R.id.ll_debit_card_options_activate_text).isEnabled =
            freezeState
        view!!.findViewById<TextView>(R.id.ll_debit_card_options_limit_settings_text).isEnabled =
            freezeState
        view!!.findViewById<LinearLayout>(R.id.ll_debit_card_options_info).isEnabled = freezeState
        view!!.findViewById<LinearLayout>(R.id.ll_debit_card_options_activate).isEnabled =
            freezeState
        view!!.findViewById<LinearLayout>(R.id.ll_debit_card_options_limit_settings).isEnabled =
            freezeState

        //2. show alert dialog if status has been changed
        if (requestFreeze != debitCard.isFreezed) {
            // For example, checking the switch on an unfrozen card gives requestFreeze true and
            // isFreezed false, so the freeze message is chosen and all options are already
            // disabled behind the dialog.
            val msg = if (requestFreeze) {
                R.string.freeze_card_msg
            } else {
                R.string.unfreeze_card_msg
            }

            val dialog = DialogBuilder.buildConfirmationDialog(
                activity,
                R.drawable.if_x_red_48,
                getString(R.string.dialog_home_debit_card_freeze_title),
                getString(R.string.keep_existing),
                getString(msg),
                object : DialogBuilder.OnClickListener {

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        // Setting the switch back to the card's state fires the checked-change
                        // listener again. Because the new value equals isFreezed, no second dialog
                        // appears, and the options return to their earlier enabled state.
                        view!!.findViewById<Switch>(R.id.switch_debit_card_freeze).setChecked(
                            debitCard.isFreezed
                        )
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        val activity = (activity as BaseActivity)

                        activity.showProgressDialog(activity.resources.getString(R.string.please_wait))
                        Thread {
                            try {
                                // Only this confirm path calls the client, and it picks freeze or
                                // unfreeze from the state the switch asked for.
                                if (requestFreeze) {
                                    DebitCardClient.getInstance().freezeCard(debitCard)
                                } else {
                                    DebitCardClient.getInstance().unfreezeCard(debitCard)
                                }
                            } catch (e: Exception) {
                                handleException(e)
                            } finally {
                                activity.runOnUiThread(Runnable {
                                    activity.hideProgressDialog()
                                })
                            }
                        }.start()
                    }
                })

            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.ll_debit_card_options_info).onClick {
            // The gate reads the switch rather than the card, so the options ignore taps while the
            // switch shows frozen, including while the confirmation dialog is open.
            if (!view!!.findViewById<Switch>(R.id.switch_debit_card_freeze).isChecked) {
                onClickGetDebitCardInfo()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_debit_card_options_activate).onClick {
            if (!view!!.findViewById<Switch>(R.id.switch_debit_card_freeze).isChecked) {
                onClickActivate()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_debit_card_options_limit_settings).onClick {
            if (!view!!.findViewById<Switch>(R.id.switch_debit_card_freeze).isChecked) {
                onClickLimitSettings()
            }
        }

        // This listener also fires on programmatic setChecked calls that change the state, such as
        // the one in onCancel and the initial sync below.
        requireView().findViewById<Switch>(R.id.switch_debit_card_freeze)
            .setOnCheckedChangeListener { _, isChecked ->
                onFreezeOptionChange(isChecked)
            }

        requireView().findViewById<Switch>(R.id.switch_debit_card_freeze)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    //disable on click if card is actively damaged
                    if (event!!.actionMasked == MotionEvent.ACTION_DOWN && debitCard.isActiveDamage) {
                        DialogBuilder.buildConfirmationDialog(
                            activity, R.drawable.if_x_red_48,
                            getString(R.string.breeze_access_my_limits_pac_fail),
                            null,
                            getString(R.string.close),
                            object : DialogBuilder.OnClickListener {
                                override fun onCancel(dialog: Dialog) {
                                }

                                override fun onConfirm(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            }
                        ).show()

                        return true
                    }

                    return false
                }
            })

        // Glide loads the card face URL asynchronously into the image view, clipping it to rounded
        // corners with a 36-pixel radius.
        Glide.with(
            requireView().findViewById<ImageView>(R.id.debit_card_overview_face_image).context
        ).load(debitCard.cardFaceURL)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(36))
            )
            .into(requireView().findViewById<ImageView>(R.id.debit_card_overview_face_image))

        // The title is the account-number string resource with the card's account number filled
        // in.
        setNavigationBarTitle(
            String.format(
                resources.getString(R.string.home_options_debit_card_cat_account_number, debitCard.accountNumber)
            ), view
        )
        view.findViewById<TextView>(R.id.debit_card_overview_face_number).setText(
            maskCardNumber(debitCard.cardNumber)
        )

        // If this changes the switch from its layout default, the listener already runs
        // onFreezeOptionChange. The explicit call below covers the case where the state does not
        // change and no event fires. In both cases the requested state equals isFreezed, so no
        // dialog is shown.
        requireView().findViewById<Switch>(R.id.switch_debit_card_freeze)
            .setChecked(debitCard.isFreezed)
        onFreezeOptionChange(debitCard.isFreezed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * newInstance writes the card under this key and onCreate reads it back, so both must use
         * the same key.
         */
        private const val ARG_DEBIT_CARD = "debitCard"

        @JvmStatic
        fun newInstance(debitCard: DebitCard) =
            DebitCardOverviewFragment().apply {
                // The card is held in this field and in the arguments, which onCreate reads back.
                this.debitCard = debitCard

                // putSerializable stores the card in the arguments, which is why DebitCard must be
                // Serializable and why onCreate can restore it after the system recreates the
                // fragment.
                arguments = Bundle().apply { putSerializable(ARG_DEBIT_CARD, debitCard) }
            }
    }
}
