package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

/**
 * Receives the user's actions from the terms and conditions view.
 */
interface OLPTermsAndConditionsViewDelegate
