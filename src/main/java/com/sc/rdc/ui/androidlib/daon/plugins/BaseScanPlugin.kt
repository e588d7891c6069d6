package com.sc.rdc.ui.androidlib.daon.plugins

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.sc.rdc.ui.androidlib.daon.tasks.BitmapStore
import com.sc.rdc.ui.androidlib.daon.ui.FragmentInterface

import java.io.File

import org.apache.cordova.CordovaPlugin

import vfhrx.u

open class BaseScanPlugin : CordovaPlugin() {
  lateinit var bitmapStore: BitmapStore
  var fragmentIdentifiers = mutableSetOf<String>()
  lateinit var cacheDir: File
  private var permissionCallback: ((hasAllRequiredPermissions: Boolean) -> Unit)? = null
  private val requiredPermissions = arrayOf(
    u.a(43566),
    u.a(43567),
    u.a(43568)
  )

  override fun onRequestPermissionResult(
    requestCode: Int,
    permissions: Array<out String>?,
    grantResults: IntArray?
  ) {
    super.onRequestPermissionResult(requestCode, permissions, grantResults)

    // 257 is the request code sent by checkPermissions; other codes never touch the callback.
    if (requestCode == 257) {
      invokePendingPermissionCallback()
    }
  }

  override fun onResume(multitasking: Boolean) {
    super.onResume(multitasking)

    // A pending callback is also settled on resume; both paths recheck current grants rather than
    // reading grantResults.
    invokePendingPermissionCallback()
  }

  override fun pluginInitialize() {
    super.pluginInitialize()

    // The lateinit fields are first set here, so reading them before initialization throws.
    cacheDir = cordova.context.cacheDir
    bitmapStore = BitmapStore(cacheDir)
  }

  /**
   * Invokes the pending permission callback if any.
   */
  private fun invokePendingPermissionCallback() {
    if (permissionCallback == null) {
      return
    }

    // The callback runs on the UI thread and is cleared only after it has been invoked.
    cordova.activity.runOnUiThread {
      permissionCallback!!.invoke(hasAllPermissions(requiredPermissions))
      permissionCallback = null
    }
  }

  /**
   * Check whether all given permissions already were granted.
   */
  private fun hasAllPermissions(permissions: Array<String>): Boolean {
    for (permission in permissions) {
      if (!cordova.hasPermission(permission)) {
        return false
      }
    }

    return true
  }

  /**
   * Method to check if the bitmap store directory has at least the given required megabytes left.
   *
   * @param requiredMegabytes
   * @return requirement is satisfied
   */
  internal fun storageDirectoryIsSufficient(requiredMegabytes: Float): Boolean {
    // freeSpace is in bytes, so 52,428,800 bytes / 1,048,576 gives 50 MB.
    return bitmapStore.directoryPath.freeSpace / (1024 * 1024f) >= requiredMegabytes
  }

  /**
   * Runs or request to run code block when all permissions are granted.
   */
  internal fun checkPermissions(callback: (hasAllPermissions: Boolean) -> Unit) {
    // When everything is already granted, the callback runs at once on the caller's thread and no
    // request is made.
    if (hasAllPermissions(requiredPermissions)) {
      callback.invoke(true)
      return
    }

    // Only one callback is held, so a second call before the result replaces the first.
    permissionCallback = callback
    cordova.requestPermissions(
      this,
      257,
      requiredPermissions
    )
  }

  /**
   * method to show a specific dialog fragment.
   */
  internal fun showFragment(fragment: DialogFragment) {
    // The fragment must implement FragmentInterface, or this cast throws.
    val identifier = (fragment as FragmentInterface).identifier

    // The identifier is recorded here, before the UI task runs, and also serves as the fragment
    // manager tag.
    fragmentIdentifiers.add(identifier)

    val activity = cordova.activity as AppCompatActivity
    activity.runOnUiThread(
      ShowFragmentTask(
        activity,
        identifier,
        fragment
      )
    )
  }

  /**
   * method to hide a specific dialog fragment.
   */
  internal fun hideFragment(identifier: String) {
    // Removing an unknown identifier is a no-op.
    fragmentIdentifiers.remove(identifier)

    val activity = cordova.activity as AppCompatActivity
    activity.runOnUiThread(
      HideFragmentTask(
        activity,
        identifier
      )
    )
  }

  /**
   * method to show loading fragment.
   */
  internal fun showLoading() {
    val activity = cordova.activity as AppCompatActivity
    activity.runOnUiThread(
      ShowLoadingTask(
        activity
      )
    )
  }

  /**
   * method to hide loading fragment.
   */
  internal fun hideLoading() {
    val activity = cordova.activity as AppCompatActivity
    activity.runOnUiThread(
      HideLoadingTask(
        activity
      )
    )
  }

  companion object
}
