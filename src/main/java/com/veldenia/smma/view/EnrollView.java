/*
 * Drives the enrollment screen's prompts and three phrase icons from voice state updates. Each
 * change in the endpoint count either clears the prompt and rewrites it a second later,
 * alternating say and repeat by parity, or, once voice is done, shows the face prompt. Each rise
 * in good endpoints lights that many icons. Face-only sessions instead post an EnrollPollRunnable,
 * and setModePrompt picks the face-only step text. lastEndpointCount and lastGoodEndpointCount
 * hold the last counts seen and are reset when a voice session starts.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.vvutils.R;

import unnamed.EnrollPollRunnable;

import strings.StringDecoder;

public class EnrollView
		extends
		RecognizerView<MultiEnroller, EnrollParams>
		implements EnrollListener {

	public ImageView[] phraseIcons;
	public long lastEndpointCount;
	public String passphrase;
	public int facePrompt;
	public long lastGoodEndpointCount;
	/**
	 * These lookups run as field initializers, after the superclass constructor returns and before
	 * the body of the three-argument constructor.
	 */
	public View promptContainer = findViewById( R.id.prompt_container );
	public TextView promptLeadView = (TextView) findViewById( R.id.prompt_lead );
	public ViewGroup phraseIconParent = (ViewGroup) findViewById( R.id.phrase_icon_parent );

	/**
	 * Shows the prompt for the given face only enrollment step.
	 *
	 * @return true for steps 1 and 2, false otherwise or when there is no context
	 */
	public final boolean setModePrompt( int mode ) {
		// done stays true only for steps 1 and 2; any other mode shows the generic face prompt and
		// returns false.
		boolean done = true;
		Context ctx = getContext();

		// Without a context no string can be loaded, so the prompt is left unchanged.
		if ( ctx == null ) return false;

		String promptText;

		switch ( mode ) {
			case 1:
				promptText = ctx.getString( R.string.face_only_enroll_command_1 );
				break;
			case 2:
				promptText = ctx.getString( R.string.face_only_enroll_command_2 );
				break;
			default:
				promptText = ctx.getString( R.string.face_enrolling_prompt );
				done = false;
				break;
		}
		promptView.setText( promptText );
		return done;
	}

	/**
	 * Static entry point that forwards to setModePrompt on the given view.
	 */
	public static boolean applyModePrompt( final EnrollView view, int mode ) {
		return view.setModePrompt( mode );
	}

	/**
	 * Hides the prompt and updates it after one second.
	 *
	 * @param endpointCount the number of endpoints
	 */
	public void clearAndUpdatePrompt( final long endpointCount ) {
		promptContainer.setVisibility( INVISIBLE );

		// The delayed update runs only if the view is still attached, so a view removed within
		// that second is left alone.
		this.postDelayed( new Runnable() {
			@Override
			public void run() {
				if ( ViewCompat.isAttachedToWindow( EnrollView.this ) ) {
					updatePrompt( endpointCount );
				}
			}
		}, 1000 );
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_enroll;
	}

	@Override
	public void onSavingEnrollment( EnrollSession session ) {
		promptView.setText( R.string.empty_string );
	}

	@Override
	public void onVoiceStateUpdated( VoiceRecognizerState voiceState ) {
		super.onVoiceStateUpdated( voiceState );

		final long endpoints = voiceState.getNumEndpoints();

		// Updates arrive for every voice state, but prompts change only when the endpoint count
		// moves.
		if ( endpoints != lastEndpointCount ) {
			lastEndpointCount = endpoints;

			if ( voiceState.isDone() ) {
				promptLeadView.setText( R.string.empty_string );
				promptView.setText( facePrompt );
			}
			else {
				clearAndUpdatePrompt( endpoints );
			}

			long goodEndpoints = voiceState.getNumGoodEndpoints();

			// Only increases are applied, so icons are never turned off during a session.
			if ( goodEndpoints > lastGoodEndpointCount ) {
				lastGoodEndpointCount = goodEndpoints;

				updatePhraseIcons( goodEndpoints );
			}
		}
	}

	public void updatePhraseIcons( long goodEndpoints ) {
		for ( int i = 0; i < phraseIcons.length; ++i ) {
			// Icon i is selected when i is below the count: with 2 good endpoints, icons 0 and 1
			// are on and icon 2 is off; any count of 3 or more selects all three.
			phraseIcons[i].setSelected( i < goodEndpoints );
		}
	}

	public void updatePrompt( final long endpointCount ) {
		logger.debug( StringDecoder.decode( 6881 ), endpointCount );

		// With no passphrase, the full prompt line carries the wording; with one, only the lead
		// word changes and the formatted passphrase set at start stays in place.
		if ( passphrase == null ) {
			// Even counts ask the user to say the phrase and odd counts to repeat it: after 1
			// endpoint the repeat prompt shows, after 2 the say prompt.
			final boolean showSayPrompt = endpointCount % 2 == 0;
			promptView.setText( showSayPrompt ? R.string.prompt_say_full : R.string.prompt_repeat_full );
		}
		else {
			final boolean showSayPrompt = endpointCount % 2 == 0;
			promptLeadView.setText( showSayPrompt ? R.string.prompt_say : R.string.prompt_repeat );
		}

		promptContainer.setVisibility( VISIBLE );
	}

	public EnrollView( Context context ) {
		this( context, null );
	}

	public EnrollView( Context context, AttributeSet attrs ) {
		this( context, attrs, 0 );
	}

	@Override
	public void onRecognitionSessionInit( EnrollParams params ) {
		super.onRecognitionSessionInit( params );

		if ( params.usesMode( 1 ) ) {
			// Hide the phrase icons until the session starts
			phraseIconParent.setVisibility( INVISIBLE );
		}

		promptLeadView.setText( R.string.empty_string );
		promptView.setText( R.string.empty_string );
	}

	@Override
	public void onRecognitionSessionStarted( EnrollParams params, MultiEnroller recognizer ) {

		avfeedbackView.setVisibility( VISIBLE );

		// Face only enrollment
		if ( params.getModes() == 2 ) {
			// Face-only sessions skip the phrase icons and counters, and the posted runnable is
			// handed this view to work with.
			post( new EnrollPollRunnable( this ) );
		}
		else {
			phraseIconParent.setVisibility( VISIBLE );
			passphrase = params.getPassphrase();

			final int leadStringId = passphrase == null ? R.string.empty_string : R.string.prompt_say;
			promptLeadView.setText( leadStringId );

			final String promptString = passphrase == null ? getResources().getString( R.string.prompt_say_full ) :
					String.format( StringDecoder.decode( 6880 ), params.getPassphrase() );
			promptView.setText( promptString );

			// Prompt shown when using both face and voice enroll at the same time
			facePrompt = params.usesMode( 2 ) ? R.string.face_enrolling_prompt : R.string.empty_string;

			// Counters and icons are reset so a new voice session starts with all three icons off
			// and any first endpoint counted as a change.
			lastEndpointCount = 0;
			lastGoodEndpointCount = 0;
			updatePhraseIcons( 0 );
		}

		super.onRecognitionSessionStarted( params, recognizer );
	}

	public EnrollView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		// These three ids fix the length of phraseIcons, which bounds how many good endpoints the
		// icons can show.
		final int[] phraseIconIds = new int[] {R.id.phrase_icon1, R.id.phrase_icon2, R.id.phrase_icon3};
		phraseIcons = new ImageView[phraseIconIds.length];
		for ( int i = 0; i < phraseIcons.length; ++i ) {
			phraseIcons[i] = (ImageView) findViewById( phraseIconIds[i] );
		}
	}
}
