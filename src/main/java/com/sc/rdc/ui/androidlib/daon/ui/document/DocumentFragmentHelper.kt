package com.sc.rdc.ui.androidlib.daon.ui.document

import androidx.lifecycle.Observer

/**
 * The hint-text observer of DocumentFragment; ScanMaskLayoutRunnable reads the fragment it
 * belongs to through this$0 to lay the scan mask out.
 */
abstract class DocumentFragmentHelper(@JvmField val `this$0`: DocumentFragment) : Observer<String?>
