/*
 * An immutable holder for header, accept-button, deny-button and description texts.
 */
package com.zennotor.vcc.android.view.common.parametrization

data class OLPTermsAndConditionsParametrizationContent(val headerText: String, val acceptButtonText: String, val denyButtonText: String, val descriptionText: String) {
}
