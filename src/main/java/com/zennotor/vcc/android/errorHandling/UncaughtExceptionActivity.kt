/*
 * Full-screen error view shown after a crash: it fills a fixed message, makes the close button
 * finish the activity, hides the soft keyboard and hides the action bar. The views are bound
 * lazily by id, so they must be read only after setContentView.
 */
package com.zennotor.vcc.android.errorHandling

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.vcc.android.R

class UncaughtExceptionActivity : AppCompatActivity() {
    /**
     * Resolved from the layout set in onCreate, so it is valid only after setContentView.
     */
    private val errorMessage: TextView by bindView(R.id.errorText)

    private val endButton: Button by bindView(R.id.closeButton)

    private fun setActionBar() {
        supportActionBar?.run {
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayUseLogoEnabled(false)

            setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(this@UncaughtExceptionActivity,
                            R.color.menu_actionbar_panels))
            )

            // The bar is styled first and then hidden, so the styling shows only if something
            // shows it again.
            hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)
        // The text is fixed and does not depend on the exception that led here.
        errorMessage.text = getString(R.string.ConnectionStartupProblemContent)
        endButton.setOnClickListener {
            // Only closes this screen; nothing here restarts the app.
            finish()
        }
        hideSoftKeyboard(this, 0)
        setActionBar()
    }
}
