/*
 * Shows a full-screen dialog bound to an AlertViewModel, which is loaded with the request info,
 * retry flag, alert type and the confirm and cancel callbacks. onCreateView loads the view model,
 * inflates the binding, and starts the container shrunk and invisible. onStart then stretches the
 * dialog window and animates the container to full size and opacity. containerLayout is assigned
 * in onCreateView, so onStart must run after it.
 */
package com.sc.rdc.ui.androidlib.daon.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentAlertBinding
import com.sc.rdc.ui.androidlib.daon.ui.FragmentInterface
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import vfhrx.u

class AlertFragment(
    val info: RequestInfo,
    val allowToRetry: Boolean,
    val alertType: AlertType = TimeoutAlert(),
    var onConfirm: (() -> Unit)? = null,
    var onCancel: (() -> Unit)? = null
): DialogFragment(), FragmentInterface {

    companion object {
        @JvmField
        val identifier: String? = null

        init {
            // assigns identifier from the string table
            u.a(AlertFragment::class.java, 1810)
        }
    }

    private val fragmentIdentifier: String = u.a(18156)

    /**
     * Returns a per-instance string from u.a, separate from the companion's static identifier
     * field.
     */
    override val identifier: String
        get() = fragmentIdentifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.dialog_fragment_full_screen)
    }

    private lateinit var containerLayout: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val viewModel = this.viewModels<AlertViewModel>().value
        // Runs on every onCreateView with the constructor values, so the view model is reloaded
        // each time the view is recreated.
        viewModel.load(requireContext(), info, allowToRetry, alertType, onConfirm, onCancel)

        return DataBindingUtil
            .inflate<FragmentAlertBinding>(inflater, R.layout.fragment_alert, container, false)
            .apply {
                // Without a lifecycle owner, LiveData bound in the layout would not update.
                lifecycleOwner  = this@AlertFragment
                this.viewModel  = viewModel
            }
            .run {

                containerLayout = root.findViewById(R.id.containerView)
                // The 0.9 scale and 0 alpha are the start values that onStart animates to 1.
                containerLayout.scaleX = 0.9f
                containerLayout.scaleY = 0.9f
                containerLayout.alpha = 0f

                root
            }

    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.animation_fade)

        // Waits 150 ms, then grows and fades the container in over 200 ms.
        containerLayout
            .animate()
            .setDuration(200)
            .setStartDelay(150)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
    }

}
