package air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard

import com.welnozo.breeze.mobile2.model.DebitCardSettings

/**
 * Toggles always come from newSettings. Each daily limit falls back to oldSettings when the new
 * one is null, and profile and max limits always come from oldSettings. For example, a new ATM
 * limit of null with an old limit of 5000 gives 5000.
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
