/*
 * Shows a full-screen loading dialog: onCreate applies a full-screen dialog style, onCreateView
 * inflates the loading layout, and onStart stretches the dialog window to the whole screen.
 */
package com.sc.rdc.ui.androidlib.daon.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.ui.FragmentInterface
import vfhrx.u

class LoadingFragment : DialogFragment(),
    FragmentInterface {
    companion object {
        @JvmField
        val identifier: String = u.a(9605)
    }
    override val identifier: String
        get() = Companion.identifier
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.dialog_fragment_full_screen)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_loading, container, false)
    }
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Sizing happens in onStart because the dialog window exists only by then; if no dialog is
        // shown the safe calls skip it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
