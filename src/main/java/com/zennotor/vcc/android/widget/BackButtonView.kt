package com.zennotor.vcc.android.widget

/**
 * Implementations must cope with a null listener, since none may be set.
 */
interface BackButtonView {

    /**
     * Set [BackButtonListener] for BackButton.
     */
    var backButtonListener: BackButtonListener?


    interface BackButtonListener {
        /**
         * Called by back button view when it is clicked.
         *
         * @return Was click handled. If true, nothing else happens.
         */
        fun onBackButtonClicked(): Boolean
    }
}
