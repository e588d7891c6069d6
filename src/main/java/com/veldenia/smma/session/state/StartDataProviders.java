package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.StringDecoder;

/**
 * State to start the data providers and wait until all are ready.
 * <p>
 * Entry parameters: None.
 */
public class StartDataProviders<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>>
		extends RecognizerSessionState<T, P, C> {

	/**
	 * Holds the providers counted as ready. As a set, repeated ready callbacks from one provider
	 * count once. The state exits when its size matches the provider count.
	 */
	public Set<RecognizerDataProvider> readyProviders = new HashSet<RecognizerDataProvider>();
	public boolean exitOnUnavailable;

	/**
	 * Constructor that exits on {@link RecognizerDataProvider.DataProviderError#UNAVAILABLE}.
	 *
	 * @param session       The recognition session.
	 * @param dataProviders Data providers to be started by this session.
	 */
	public StartDataProviders( C session, List<RecognizerDataProvider> dataProviders ) {
		// Defaults to failing the session when a provider is unavailable.
		this( session, dataProviders, true );
	}

	/**
	 * Constructor.
	 *
	 * @param session           The recognition session.
	 * @param dataProviders     Data providers to be started by this session.
	 * @param exitOnUnavailable If true, exits the state on a data provider that is unavailable.
	 */
	public StartDataProviders( C session, List<RecognizerDataProvider> dataProviders, boolean exitOnUnavailable ) {
		super( session, dataProviders );

		this.exitOnUnavailable = exitOnUnavailable;
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#entered()
	 */
	@Override
	public void entered() {
		// Cleared on each entry so a re-entered state counts from zero.
		readyProviders.clear();

		// With no providers, no ready callback would ever arrive, so the state exits immediately.
		if ( ( _lastExitReason != ExitReason.None ) || ( _dataProviders.size() == 0 ) ) {
			exit( _lastExitReason );
			return;
		}

		for ( RecognizerDataProvider dataProvider : _dataProviders ) {
			// The session listener is attached before start() so data sent as soon as the provider
			// starts reaches the session.
			dataProvider.addDataListener( _recognitionSession );
			dataProvider.start();
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#onDataProviderErrored(RecognizerDataProvider, RecognizerDataProvider.DataProviderError)
	 */
	@Override
	public void onDataProviderErrored( RecognizerDataProvider dataProvider, RecognizerDataProvider.DataProviderError error ) {

		if ( error == RecognizerDataProvider.DataProviderError.UNAVAILABLE ) {

			// Mode 2 is face, mode 1 is voice
			if ( dataProvider.getMode() == 2 ) {
				_recognitionSession.onFaceUnavailable();
			}
			else if ( dataProvider.getMode() == 1 ) {
				_recognitionSession.onVoiceUnavailable();
			}

			// Either fail the session or treat the unavailable provider as ready
			if ( exitOnUnavailable ) {
				// The recorded error code is FAILED even though the provider reported UNAVAILABLE.
				_recognitionSession.setErrorCode( RecognizerDataProvider.DataProviderError.FAILED );
				_logger.error( StringDecoder.decode( 62250 ), _recognitionSession.getErrorCode() );
				exit( ExitReason.MediaUnavailable );
			}
			else {
				// Counting the provider as ready lets the state still complete once the remaining
				// providers are ready.
				onDataProviderReady( dataProvider );
			}
		}
		else {
			super.onDataProviderErrored( dataProvider, error );
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#onDataProviderReady(RecognizerDataProvider)
	 */
	@Override
	public void onDataProviderReady( RecognizerDataProvider dataProvider ) {
		readyProviders.add( dataProvider );

		// Exits only when every provider has been counted.
		if ( readyProviders.size() == _dataProviders.size() ) {
			exit( _lastExitReason );
		}
	}
}
