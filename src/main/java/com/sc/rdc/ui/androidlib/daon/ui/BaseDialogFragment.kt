package com.sc.rdc.ui.androidlib.daon.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.sc.rdc.ui.androidlib.daon.R

/**
 * Base of the scan screens: a full-screen dialog that the plugin shows and hides under its
 * identifier.
 */
abstract class BaseDialogFragment : DialogFragment(), FragmentInterface {

    abstract override val identifier: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_fragment_full_screen)
    }
}
