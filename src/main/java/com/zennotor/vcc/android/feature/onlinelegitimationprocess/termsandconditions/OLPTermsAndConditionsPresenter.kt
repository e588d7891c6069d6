package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

internal interface OLPTermsAndConditionsPresenter {

    fun termsAndConditionsAccepted()
    fun termsAndConditionsDenied()

    /**
     * position is the index of the term in the list; userChecked its new state.
     */
    fun termsAndConditionsItemChecked(position: Int, userChecked: Boolean)
}
