/*
 * Deletes the reserved-space file on entry. Only when the previous state exited as Completed does
 * it save the enrollment on the session's background executor, then exits with the saved reason or
 * with the thrown exception. Any other reason is passed straight on through exit.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;

import org.apache.commons.io.FileUtils;

/**
 * State for saving enrollment data.
 * <p>
 * Entry parameters: none.
 */
public class SaveEnrollment
		extends
		RecognizerSessionState<MultiEnroller, EnrollParams, EnrollSession> {

	/**
	 * Constructor.
	 *
	 * @param session Associated enroll session.
	 */
	public SaveEnrollment( EnrollSession session ) {
		super( session );
	}

	/*
	 * (non-Javadoc)
	 * @see RecognizerSessionState#entered()
	 */
	@Override
	public void entered() {

		// The reserve file is removed on every entry, before the exit reason is checked, so it
		// also goes away on paths that never save.
		FileUtils.deleteQuietly(
				ReserveEnrollmentSpace.getEnrollmentReserveFile( _recognitionSession.getContext() ) );

		ExitReason exitReason = _lastExitReason;

		if ( exitReason == ExitReason.Completed ) {
			final MultiEnroller enroller = _recognitionSession.getRecognizer();
			_recognitionSession.savingEnrollment();

			// Saving runs off the calling thread and exit is called later from the background
			// task, so this state ends only after the save finishes or fails.
			_recognitionSession.getBackgroundExecutor()
					.execute( new Runnable() {
						@Override
						public void run() {
							try {
								_recognitionSession.getParams()
										.saveEnrollment( _recognitionSession.getContext(), enroller );
								exit( _lastExitReason );
							}
							catch ( Exception e ) {
								// Any exception from saveEnrollment becomes the exit cause in
								// place of the Completed reason.
								exit( e );
							}
						}
					} );
		}
		else {
			exit( exitReason );
		}
	}
}
