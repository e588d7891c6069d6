/*
 * Backs a screen for editing a debit card's limits and toggles, deciding whether the edited values
 * may be submitted. Each setter writes a field of newSettings through the settings wrapper, then
 * reruns the checks. These compare a merged view of newSettings and existingSettings against
 * existingSettings. invalidATMAndPOSLimit must be up to date before canSubmit is computed, because
 * canSubmit reads it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.welnozo.breeze.mobile2.model.DebitCardSettings

class NewLimitSettingsViewModel(
    private val newSettings: DebitCardSettings,
    private val existingSettings: DebitCardSettings
) {
    /**
     * Wraps the newSettings object itself, so every setter mutates newSettings in place; it is
     * assigned only here, which keeps the !! in the accessors from failing.
     */
    private var settings = ObservableField<DebitCardSettings>(newSettings)
    /**
     * Both flags start false, so nothing can be submitted until some setter has run the checks.
     */
    var canSubmit = ObservableBoolean(false)
    var invalidATMAndPOSLimit = ObservableBoolean(false)

    /**
     * Example: a merged ATM limit of 20000 plus a POS limit of 40000 is 60000, which sets the flag
     * when the combined maximum is 50000; a sum equal to the maximum stays valid.
     */
    fun checkATMAndPOSLimit() {
        val updatedSettings = buildMergedSettings(newSettings, existingSettings)
        invalidATMAndPOSLimit.set(updatedSettings.dailyATMLimit + updatedSettings.dailyPOSLimit > existingSettings.maxCombinedATMAndPOSLimit)
    }

    /**
     * True only when at least one of the six compared fields differs from existingSettings and the
     * combined ATM and POS limit is within bounds; the comparison uses the merged values, not
     * newSettings directly.
     */
    fun checkCanSubmit() {
        val updatedSettings = buildMergedSettings(newSettings, existingSettings)


        canSubmit.set(
                !(existingSettings.isEnableNotPresent == updatedSettings.isEnableNotPresent
                        && existingSettings.isEnableOverseaTransaction == updatedSettings.isEnableOverseaTransaction
                        && existingSettings.dailyATMLimit == updatedSettings.dailyATMLimit
                        && existingSettings.dailyPOSLimit == updatedSettings.dailyPOSLimit
                        && existingSettings.dailyCumulativeContactlessLimit == updatedSettings.dailyCumulativeContactlessLimit
                        && existingSettings.dailyATMiBFTLimit == updatedSettings.dailyATMiBFTLimit)
                        && !invalidATMAndPOSLimit.get()
        )
    }

    fun getDailyATMLimit(): String? {
        return settings.get()!!.dailyATMLimit?.toString()
    }

    fun setDailyATMLimit(value: String) {
        // Blank or non-numeric input stores null.
        settings.get()!!.dailyATMLimit = if (value.isBlank()) null else value.toIntOrNull()
        // The combined check runs first because checkCanSubmit reads invalidATMAndPOSLimit; in the
        // other order it would use the flag from before this change.
        checkATMAndPOSLimit()
        checkCanSubmit()
    }

    fun getDailyATMiBFTLimit(): String? {
        return settings.get()!!.dailyATMiBFTLimit?.toString()
    }

    fun setDailyATMiBFTLimit(value: String) {
        settings.get()!!.dailyATMiBFTLimit = if (value.isBlank()) null else value.toIntOrNull()
        checkCanSubmit()
    }

    fun getDailyPOSLimit(): String? {
        return settings.get()!!.dailyPOSLimit?.toString()
    }

    fun setDailyPOSLimit(value: String) {
        settings.get()!!.dailyPOSLimit = if (value.isBlank()) null else value.toIntOrNull()
        checkATMAndPOSLimit()
        checkCanSubmit()
    }

    fun getDailyCumulativeContactlessLimit(): String? {
        return settings.get()!!.dailyCumulativeContactlessLimit?.toString()
    }

    fun setDailyCumulativeContactlessLimit(value: String) {
        settings.get()!!.dailyCumulativeContactlessLimit =
            if (value.isBlank()) null else value.toIntOrNull()
        checkCanSubmit()
    }

    fun isEnableNotPresent(): Boolean {
        return settings.get()!!.isEnableNotPresent
    }

    /**
     * Toggles leave the ATM and POS sum unchanged, so only checkCanSubmit is rerun.
     */
    fun setEnableNotPresent(value: Boolean) {
        settings.get()!!.isEnableNotPresent = value
        checkCanSubmit()
    }

    fun isEnableOverseaTransaction(): Boolean {
        return settings.get()!!.isEnableOverseaTransaction
    }

    fun setEnableOverseaTransaction(value: Boolean) {
        settings.get()!!.isEnableOverseaTransaction = value
        checkCanSubmit()
    }
}
