package com.veldenia.smma.session.state;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.concurrent.Executor;

import strings.StringDecoder;

/**
 * State in which the recognizer is "running", meaning it has been initialized, is currently receiving
 * data from the data provider, and is having recognition events generated as a result of the data
 * processed.
 * <p>
 * Subclasses may implement {@link #onRecognitionDataReceived(int)} to handle additional processing
 * when recognition data is received.
 */
public class Running<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>>
		extends
		RecognizerSessionState<T, P, C> {

	/**
	 * Set on every normal entry and cleared to null once voice is done. While it is null, voice
	 * updates skip all silence handling.
	 */
	public TimeoutProvider silenceTimer;
	public long _lastNumEndpoints = 0;
	public FaceRecognizerState faceState;
	public VoiceRecognizerState voiceState;
	public Runnable faceUpdateTask;
	public Runnable voiceUpdateTask;
	public Executor executor;
	public boolean _startedTimeout = false;

	/**
	 * Constructor.
	 *
	 * @param session Associated session.
	 */
	public Running( C session ) {
		super( session );
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#abortAuthentication(ExitReason)
	 */
	@Override
	public void abortAuthentication( ExitReason reason ) {
		_logger.debug( StringDecoder.decode( 18217 ), reason );
		exit( reason );
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#entered()
	 */
	@Override
	public void entered() {
		// A non-None reason carried over from the previous state is passed straight on, and no
		// timer is started.
		ExitReason exitReason = _lastExitReason;
		if ( exitReason != ExitReason.None ) {
			exit( exitReason );
		}
		else {
			_recognitionSession.onRunning();
			// Set only on this path, so exited() stops only the timers that this method started.
			_startedTimeout = true;
			silenceTimer = _recognitionSession.getSilenceTimeoutProvider();
			startTimer( _recognitionSession.getTimeoutProvider() );
			startTimer( silenceTimer );
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#exited()
	 */
	@Override
	public void exited() {
		// silenceTimer may already be null after voice finished; stopTimer returns early on null.
		if ( _startedTimeout ) {
			stopTimer( _recognitionSession.getTimeoutProvider() );
			stopTimer( silenceTimer );
		}
	}

	/**
	 * Restarts the silence timeout whenever the endpoint count changes, so it measures time since
	 * the last endpoint. Once voice is done, the timer is stopped and dropped for the rest of the
	 * state.
	 */
	public void manageSilenceTimer( long endpointCount ) {
		if ( voiceState.isDone() ) {
			silenceTimer.stop();
			silenceTimer = null;
		}
		else if ( endpointCount != _lastNumEndpoints ) {
			_lastNumEndpoints = endpointCount;
			silenceTimer.stop();
			silenceTimer.start();
		}
	}

	/**
	 * Passes the data to the recognizer, publishes the updated recognizer state and notifies
	 * {@link #onRecognitionDataReceived(int)}.
	 */
	@Override
	public final void onRecognitionData( int eventType, DataContainer e ) {
		// The recognizer processes the data before the state is published, so listeners see the
		// state after this data.
		_recognitionSession.getRecognizer().processData( eventType, e );
		stateUpdated( eventType );

		onRecognitionDataReceived( eventType );
	}

	/**
	 * Subclasses can override this method to do additional processing when recognition data is received.
	 *
	 * @param eventType The event type.
	 */
	public void onRecognitionDataReceived( int eventType ) {
		return;
	}

	public void setupFaceRecognizerState( MultiRecognizer rec ) {
		faceState = rec.getFaceRecognizerState();
		faceUpdateTask = new Runnable() {
			public void run() {
				_recognitionSession.onFaceStateUpdated( faceState );
			}
		};
	}

	public void setupVoiceRecognizerState( MultiRecognizer rec ) {
		voiceState = rec.getVoiceRecognizerState();
		voiceUpdateTask = new Runnable() {
			public void run() {
				_recognitionSession.onVoiceStateUpdated( voiceState );
			}
		};
	}

	public void startTimer( TimeoutProvider timeoutProvider ) {
		if ( timeoutProvider == null ) {
			return;
		}
		timeoutProvider.addListener( _recognitionSession );
		timeoutProvider.start();
	}

	public void stateUpdated( int eventType ) {
		// Fetched lazily on the first update and reused after that.
		if ( executor == null ) {
			executor = _recognitionSession.getExecutor();
		}

		// 2: face state updated, 1: voice state updated
		if ( eventType == 2 ) {
			// The update task and state are set up on the first face event. The task always
			// publishes the faceState captured here.
			if ( faceUpdateTask == null ) {
				setupFaceRecognizerState( _recognitionSession.getRecognizer() );
			}

			TimeoutProvider timeoutProvider = _recognitionSession.getTimeoutProvider();
			// With liveness type 1, a result of 0 and more than 5000 ms left, the overall timeout
			// is restarted at 5000 ms. For example, 12000 ms left becomes 5000 ms; 4000 ms left
			// stays unchanged.
			if ( faceState.getLivenessType() == 1 &&
					faceState.getSessionLivenessResult() == 0 &&
					timeoutProvider.getRemainingTimeMS() > 5000L ) {
				_logger.debug( StringDecoder.decode( 18218 ) );
				timeoutProvider.start( 5000L );
			}

			// The state is published on the session executor rather than on the calling thread.
			executor.execute( faceUpdateTask );
		}
		else if ( eventType == 1 ) {
			if ( voiceUpdateTask == null ) {
				setupVoiceRecognizerState( _recognitionSession.getRecognizer() );
			}

			// Null once voice is done or when the session supplies no silence provider.
			if ( silenceTimer != null ) {
				manageSilenceTimer( voiceState.getNumEndpoints() );
			}

			executor.execute( voiceUpdateTask );
		}
	}

	public void stopTimer( TimeoutProvider timeoutProvider ) {
		if ( timeoutProvider == null ) {
			return;
		}
		timeoutProvider.removeListener( _recognitionSession );
		timeoutProvider.stop();
	}
}
