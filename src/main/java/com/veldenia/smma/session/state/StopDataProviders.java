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
 * State to stop the data providers and wait until all are released.
 * <p>
 * Entry parameters: None.
 */
public class StopDataProviders<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>>
		extends RecognizerSessionState<T, P, C> {

	/**
	 * Released providers; as a set, a repeated release callback counts once.
	 */
	public Set<RecognizerDataProvider> stoppedProviders = new HashSet<RecognizerDataProvider>();

	/**
	 * Constructor.
	 *
	 * @param session       The recognition session.
	 * @param dataProviders Data providers to be stopped by this session.
	 */
	public StopDataProviders( C session, List<RecognizerDataProvider> dataProviders ) {
		super( session, dataProviders );
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#entered()
	 */
	@Override
	public void entered() {

		// Exit right away after a Perms exit or when there are no providers to stop
		if ( ( _lastExitReason == ExitReason.Perms ) || ( _dataProviders.size() == 0 ) ) {
			exit( _lastExitReason );
			return;
		}

		// Every provider gets stop() even if an earlier one throws. Only the last exception is
		// kept and passed to exit().
		Exception stopProviderException = null;
		for ( RecognizerDataProvider dataProvider : _dataProviders ) {
			try {
				_logger.debug( StringDecoder.decode( 18613 ) + dataProvider.getClass()
						.getSimpleName() );
				dataProvider.stop();
			}
			catch ( Exception e ) {
				stopProviderException = e;
				_logger.error( StringDecoder.decode( 18614 ), e );
			}
		}
		// Without an exception, the state stays until every provider reports released.
		if ( stopProviderException != null ) {
			exit( stopProviderException );
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see RecognizerSessionState#onDataProviderReleased(RecognizerDataProvider)
	 */
	@Override
	public void onDataProviderReleased( RecognizerDataProvider dataProvider ) {
		stoppedProviders.add( dataProvider );
		// The session stops receiving that provider's data once it is released.
		dataProvider.removeDataListener( _recognitionSession );

		if ( stoppedProviders.size() == _dataProviders.size() ) {
			exit( _lastExitReason );
		}
	}
}
