/*
 * Contract for fragments that expose a string identifier, such as AlertFragment.
 */
package com.sc.rdc.ui.androidlib.daon.ui

interface FragmentInterface {
    val identifier: String
}
