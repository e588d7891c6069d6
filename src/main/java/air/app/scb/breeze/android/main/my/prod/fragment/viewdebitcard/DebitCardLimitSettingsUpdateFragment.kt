/*
 * Lets the user edit a card's two transaction switches and four daily limits, then passes the
 * result to the confirm screen. newInstance starts newSettings with only the switch flags copied
 * from the existing settings, and the view model is built over newSettings and receives the user's
 * choices. On Next, buildMergedSettings fills any limit that is still null from the existing
 * settings. When onResume finds a shared-preferences flag set, FetchSettingsTask reloads the
 * settings in the background, and UiUpdateTask rebuilds the view model, binding and spinners on
 * the main thread.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import air.app.scb.breeze.android.main.my.prod.R
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity
import air.app.scb.breeze.android.main.my.prod.databinding.FragmentDebitCardLimitSettingsUpdateBinding
import air.app.scb.breeze.android.main.my.prod.utils.Utils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welnozo.breeze.mobile2.DebitCardClient
import com.welnozo.breeze.mobile2.model.DebitCard
import com.welnozo.breeze.mobile2.model.DebitCardSettings
import com.zennotor.util.extensions.onClick
import java.text.DecimalFormat
import vfhrx.u

class DebitCardLimitSettingsUpdateFragment : DebitCardBaseFragment() {

    /**
     * The first three lateinit fields are set in newInstance and read back from the arguments in
     * onCreate, so a fragment that the system recreates has them too; reading them on an instance
     * created any other way throws UninitializedPropertyAccessException.
     */
    private lateinit var debitCard: DebitCard
    private lateinit var existingSettings: DebitCardSettings
    private lateinit var newSettings: DebitCardSettings
    /**
     * Built in onCreateView and rebuilt by initSpinnerNewSetting. The spinner listeners read this
     * field each time they fire, so they always reach the current instance.
     */
    private lateinit var viewModel: NewLimitSettingsViewModel
    /**
     * Assigned in onCreateView. initSpinnerNewSetting uses it, so that method must only run after
     * the view exists.
     */
    private lateinit var binding: FragmentDebitCardLimitSettingsUpdateBinding

    companion object {
        private const val ARG_DEBIT_CARD = "debitCard"
        private const val ARG_EXISTING_SETTINGS = "existingSettings"
        private const val ARG_NEW_SETTINGS = "newSettings"

        @JvmStatic
        fun newInstance(
            debitCard: DebitCard,
            debitCardSettings: DebitCardSettings
        ): DebitCardLimitSettingsUpdateFragment {
            // Only the switch flags are copied into newSettings. Its limits keep the values of a
            // fresh DebitCardSettings, and buildMergedSettings treats any limit that is null as
            // unchanged.
            val fragment = DebitCardLimitSettingsUpdateFragment()
            fragment.debitCard = debitCard
            fragment.existingSettings = debitCardSettings
            fragment.newSettings = DebitCardSettings()

            fragment.newSettings.setEnableNotPresent(fragment.existingSettings.isEnableNotPresent)
            fragment.newSettings.setEnableOverseaTransaction(fragment.existingSettings.isEnableOverseaTransaction)
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_DEBIT_CARD, fragment.debitCard)
                putSerializable(ARG_EXISTING_SETTINGS, fragment.existingSettings)
                putSerializable(ARG_NEW_SETTINGS, fragment.newSettings)
            }
            return fragment
        }
    }

    /**
     * Needs the view, existingSettings and viewModel; it is called from onViewCreated and again
     * from initSpinnerNewSetting after a reload. Each option is a decoded prefix followed by the
     * formatted amount, in ascending order.
     */
    fun initSpinner() {
        val formatter = DecimalFormat(
            u.a(42084)
        )

        // The limit lists are sorted in place so that spinner positions match list indexes
        val cumulativeContactlessLimits: MutableList<Int> = existingSettings.cumulativeContactlessLimits
        cumulativeContactlessLimits.sort()
        val dcatslpmoptions = cumulativeContactlessLimits.map {
            "${u.a(42087)}${formatter.format(it)}"
        }

        requireView().findViewById<Spinner>(R.id.dcl_cumulative_contactless_limit_spinner).adapter =
            ArrayAdapter(requireActivity(), 2131493104, dcatslpmoptions)

        // If the current contactless limit is not one of the options, the first option is shown
        // and the existing value is reset to 0 without going through the view model. Example:
        // options sorted to [500, 1000, 2000] with a current value of 1500 give index -1, so the
        // spinner is set to position 0 and the field becomes 0.
        if (cumulativeContactlessLimits.indexOf(existingSettings.dailyCumulativeContactlessLimit) == -1) {
            requireView().findViewById<Spinner>(R.id.dcl_cumulative_contactless_limit_spinner)
                .setSelection(0, false)
            existingSettings.dailyCumulativeContactlessLimit = 0
        } else {
            requireView().findViewById<Spinner>(R.id.dcl_cumulative_contactless_limit_spinner)
                .setSelection(
                    cumulativeContactlessLimits.indexOf(existingSettings.dailyCumulativeContactlessLimit),
                    false
                )
        }

        requireView().findViewById<Spinner>(R.id.dcl_cumulative_contactless_limit_spinner)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Because the list was sorted before the adapter was built, the spinner
                    // position indexes it directly. The amount reaches the view model as a string.
                    viewModel.setDailyCumulativeContactlessLimit(
                        cumulativeContactlessLimits[pos].toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

        val atmIbftLimits: MutableList<Int> = existingSettings.atmIbftLimits
        atmIbftLimits.sort()
        val baiubftlmoptions = atmIbftLimits.map {
            "${u.a(42090)}${formatter.format(it)}"
        }

        requireView().findViewById<Spinner>(R.id.dcl_atm_ibft_limit_spinner).adapter =
            ArrayAdapter(requireActivity(), 2131493104, baiubftlmoptions)

        // Same fallback as for contactless, except the field is reset to 10000 instead of 0. The
        // spinner still shows the first option, whatever its amount.
        if (atmIbftLimits.indexOf(existingSettings.getDailyATMiBFTLimit()) == -1) {
            requireView().findViewById<Spinner>(R.id.dcl_atm_ibft_limit_spinner)
                .setSelection(0, false)
            existingSettings.dailyATMiBFTLimit = 10000
        } else {
            requireView().findViewById<Spinner>(R.id.dcl_atm_ibft_limit_spinner)
                .setSelection(
                    atmIbftLimits.indexOf((existingSettings.getDailyATMiBFTLimit())),
                    false
                )
        }

        requireView().findViewById<Spinner>(R.id.dcl_atm_ibft_limit_spinner)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    viewModel.setDailyATMiBFTLimit(
                        atmIbftLimits[pos].toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
    }

    /**
     * Runs on the main thread after FetchSettingsTask has replaced existingSettings. It builds a
     * fresh view model over the same newSettings and the reloaded settings, rebinds both, then
     * refills the spinners.
     */
    fun initSpinnerNewSetting() {
        viewModel = NewLimitSettingsViewModel(newSettings, existingSettings)
        binding.setExistingSettings(existingSettings)
        binding.setViewModel(viewModel)
        initSpinner()
        // The switches and the ATM and POS fields show the reloaded existing values, not any edits
        // held in newSettings.
        binding.notpresetswitch.isChecked = existingSettings.isEnableNotPresent
        binding.overseasswitch.isChecked = existingSettings.isEnableOverseaTransaction

        binding.dclAtmLimitExiting.setText(existingSettings.dailyATMLimit.toString())
        binding.dclPosLimitExiting.setText(existingSettings.dailyPOSLimit.toString())

        val cumulativeContactlessLimits: MutableList<Int> = existingSettings.cumulativeContactlessLimits
        cumulativeContactlessLimits.sort()
        // The adapters and listeners were rebuilt from the refetched lists by initSpinner above.
        if (cumulativeContactlessLimits.indexOf(existingSettings.dailyCumulativeContactlessLimit) == -1) {
            binding.dclCumulativeContactlessLimitSpinner.setSelection(0, false)
        } else {
            binding.dclCumulativeContactlessLimitSpinner.setSelection(
                cumulativeContactlessLimits.indexOf(
                    existingSettings.dailyCumulativeContactlessLimit
                ), false
            )
        }

        val atmIbftLimits: MutableList<Int> = existingSettings.atmIbftLimits
        atmIbftLimits.sort()
        // This repeats initSpinner's selection. If initSpinner reset a missing value to 0 or
        // 10000, this check sees the reset value.
        if (atmIbftLimits.indexOf(existingSettings.getDailyATMiBFTLimit()) == -1) {
            binding.dclAtmIbftLimitSpinner.setSelection(0, false)
        } else {
            binding.dclAtmIbftLimitSpinner.setSelection(
                atmIbftLimits.indexOf(
                    existingSettings.getDailyATMiBFTLimit()
                ), false
            )
        }
        // These checks run last, so they see the rebuilt view model and the refreshed fields.
        viewModel.checkATMAndPOSLimit()
        viewModel.checkCanSubmit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            debitCard = bundle.getSerializable(ARG_DEBIT_CARD) as DebitCard
            existingSettings = bundle.getSerializable(ARG_EXISTING_SETTINGS) as DebitCardSettings
            newSettings = bundle.getSerializable(ARG_NEW_SETTINGS) as DebitCardSettings
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDebitCardLimitSettingsUpdateBinding.inflate(inflater)
        // The view model must exist before onViewCreated and onResume, since initSpinner's
        // listeners and onResume both call it.
        viewModel = NewLimitSettingsViewModel(newSettings, existingSettings)

        binding.setFormatter(DecimalFormat(u.a(42105)))
        binding.setDebitCard(debitCard)
        binding.setExistingSettings(existingSettings)
        binding.setViewModel(viewModel)

        binding.debitCardEditSettingsNext.onClick {
            // The merge happens at tap time, so the confirm screen gets the edits made so far,
            // with unset limits taken from existingSettings, which is also passed as the old
            // settings.
            Utils.hideSoftKeyboard(activity, view)

            val mergedSettings = buildMergedSettings(newSettings, existingSettings)
            (activity as BaseActivity).navigateToFragment(
                DebitCardLimitSettingsConfimFragment.newInstance(
                    debitCard,
                    existingSettings,
                    mergedSettings
                )
            )
        }

        setNavigationBarTitle(resources.getString(2131689962), binding.root)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes false to a boolean in a private preferences file, synchronously through commit.
        activity?.getSharedPreferences(u.a(42110), Context.MODE_PRIVATE)
            ?.edit()?.putBoolean(u.a(42111), false)?.commit()
    }

    override fun onResume() {
        super.onResume()

        // checkCanSubmit runs on every resume, before any reload.
        viewModel.checkCanSubmit()

        if ((activity as BaseActivity).getSharedPreferences(u.a(42114), Context.MODE_PRIVATE)
                .getBoolean(u.a(42115), false)) {
            // The flag is cleared before the reload starts, so a flag that was set once triggers a
            // single reload.
            activity?.getSharedPreferences(u.a(42114), Context.MODE_PRIVATE)
                ?.edit()?.putBoolean(u.a(42115), false)?.commit()

            val baseActivity = activity as BaseActivity
            baseActivity.showProgressDialog(baseActivity.resources.getString(2131690580))

            // The reload runs on a named worker thread. The progress dialog shown just above is
            // hidden later by UiUpdateTask mode 1.
            Thread(FetchSettingsTask(baseActivity, this), u.a(42116)).start()
        }

    }

    // Reloads the card settings in the background and refreshes the spinners afterwards
    class FetchSettingsTask(
        val activity: BaseActivity,
        val fragment: DebitCardLimitSettingsUpdateFragment
    ) : Runnable {
        /**
         * Both UI tasks are posted from this worker. On success, mode 0 (refill) is queued before
         * mode 1 (hide dialog) and runs first. On failure, handleException receives the exception,
         * mode 0 is skipped and only the dialog is hidden.
         */
        override fun run() {
            try {
                // Only this field is reassigned here; initSpinnerNewSetting then rebuilds the
                // viewModel, binding and spinners from it.
                fragment.existingSettings =
                    DebitCardClient.getInstance().getDebitCardTransactionSettings(fragment.debitCard)
                activity.runOnUiThread(UiUpdateTask(0, this))
            } catch (ex: Exception) {
                fragment.handleException(ex)
            } finally {
                activity.runOnUiThread(UiUpdateTask(1, this))
            }
        }
    }

    // Mode 0 refreshes the spinners, mode 1 hides the progress dialog
    class UiUpdateTask(private val mode: Int, private val sender: Any) : Runnable {
        /**
         * Both modes cast sender to FetchSettingsTask, so the sender must be one. Any other mode
         * value does nothing.
         */
        override fun run() {
            when (mode) {
                0 -> {
                    (sender as FetchSettingsTask).fragment.initSpinnerNewSetting()
                }
                1 -> {
                    (sender as FetchSettingsTask).activity.hideProgressDialog()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initSpinner runs here because it needs requireView. The viewModel its listeners call
        // already exists from onCreateView.
        initSpinner()
        requireView().findViewById<TextView>(R.id.debit_card_item_number)
            .setText(maskCardNumber(debitCard.cardNumber))
        Glide.with(requireView().findViewById<ImageView>(R.id.debit_card_item_image).context)
            .load(debitCard.cardFaceURL)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
            .into(requireView().findViewById<ImageView>(R.id.debit_card_item_image))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * Builds the settings sent for confirmation. The two switch flags always come from newSettings.
 * Each daily limit comes from newSettings unless it is null, and then from oldSettings. The
 * profile and max-limit fields always come from oldSettings. Example: a new ATM limit of null with
 * an old one of 5000 gives 5000, while a new POS limit of 3000 gives 3000 whatever the old one
 * was.
 */
internal fun buildMergedSettings(
  newSettings: DebitCardSettings,
  oldSettings: DebitCardSettings
): DebitCardSettings {
  return DebitCardSettings().apply {
    this.isEnableNotPresent = newSettings.isEnableNotPresent
    this.isEnableOverseaTransaction = newSettings.isEnableOverseaTransaction
    this.dailyATMLimit = newSettings.dailyATMLimit ?: oldSettings.dailyATMLimit
    this.dailyPOSLimit = newSettings.dailyPOSLimit ?: oldSettings.dailyPOSLimit
    this.dailyCumulativeContactlessLimit = newSettings.dailyCumulativeContactlessLimit ?: oldSettings.dailyCumulativeContactlessLimit
    this.dailyATMiBFTLimit = newSettings.dailyATMiBFTLimit ?: oldSettings.dailyATMiBFTLimit
    this.limitProfile = oldSettings.limitProfile
    this.atmCONMaxLimit = oldSettings.atmCONMaxLimit
    this.posCONMaxLimit = oldSettings.posCONMaxLimit
    this.atmCLEMaxLimit = oldSettings.atmCLEMaxLimit
    this.posCLEMaxLimit = oldSettings.posCLEMaxLimit
    this.atmFUNMaxLimit = oldSettings.atmFUNMaxLimit
  }
}
