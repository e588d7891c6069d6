package com.veldenia.video;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.fragment.app.Fragment;

import strings.StringDecoder;

/**
 * Abstract base this class provides basic management of running a camera
 * in a background thread.
 */
public abstract class CameraBaseFragment extends Fragment {
	// Attributes
	public Handler _workerHandler;
	public HandlerThread _workerThread;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause() {
		// Teardown is posted to the worker, then the UI thread waits for the worker thread to
		// finish. The join returns only after stopCamera quits the looper. An interrupt ends the
		// wait early and is ignored.
		super.onPause();

		asyncStopCamera();
		try {
			_workerThread.join();
		} catch (InterruptedException ex) {
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume() {
		super.onResume();
		asyncStartCamera();
	}

	/**
	 * Starts up the camera in a background thread.  This method
	 * does not block while the camera is starting.
	 */
	public void asyncStartCamera() {
		try {
			// Each resume starts a new worker thread and handler. startCamera runs on that thread,
			// not on the UI thread.
			_workerThread = new HandlerThread(getClass().getSimpleName() + StringDecoder.decode(10146));
			_workerThread.start();
			_workerHandler = new Handler(_workerThread.getLooper());
			_workerHandler.post(new Runnable() {
				@Override
				public void run() {
					startCamera();
				}
			});
		} catch (Exception e) {
			new AlertDialog.Builder(getActivity())
					.setTitle(e.getClass().getSimpleName())
					.setMessage(e.getMessage())
					.setPositiveButton(android.R.string.ok, null)
					.create()
					.show();
		}
	}

	/**
	 * Tears down the camera in a background thread on the worker thread.
	 * This method does not block while the camera is tearing down.
	 */
	public void asyncStopCamera() {
		// Requires _workerHandler from an earlier asyncStartCamera.
		_workerHandler.post(new Runnable() {
			@Override
			public void run() {
				stopCamera();
			}
		});
	}

	/**
	 * Performs the actual camera startup sequence.
	 * <p>
	 * This method will be run on the camera worker thread.
	 */
	public void startCamera() {
	}

	/**
	 * Performs the actual camera teardown sequence.
	 * <p>
	 * This method will be run on the camera worker thread.
	 */
	public void stopCamera() {
		//Drop all of the remaining callbacks that haven't been handled yet
		_workerHandler.removeCallbacksAndMessages(null);
		// Pending callbacks are dropped first, so a start still queued never runs. Quitting ends
		// the loop so the thread exits and the join in onPause returns. Subclasses do their own
		// teardown before calling this.
		_workerHandler.getLooper().quit();
	}
}
