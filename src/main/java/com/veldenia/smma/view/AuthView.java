/*
 * Drives the authentication screen. At session init it picks the prompt text, the face challenge
 * frame, the mode icons and the bar color from the AuthParams. On each face state update it steps
 * the liveness challenge prompt. The flags firstTargetPassed and challengeSuccess carry challenge
 * progress between updates and are reset at every init. Icon and color choice share one order:
 * mode 3 is checked first, with combination method 0 versus any other value selecting the variant,
 * then face alone, then voice alone.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.veldenia.smma.FaceLivenessChallengeState;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.vvutils.R;

public class AuthView
		extends
		RecognizerView<MultiAuthenticator, AuthParams>
		implements AuthListener {

	public boolean usingVoice;
	public FaceChallengeFeedbackFrameView faceChallengeFeedbackView;
	public boolean firstTargetPassed;
	public boolean challengeSuccess;

	public AuthView( Context context ) {
		this( context, null );
	}

	public AuthView( Context context, AttributeSet attrs ) {
		this( context, attrs, 0 );
	}

	public AuthView( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
	}

	public int getAuthTypeIcon( AuthParams usedParams ) {

		// Stays 0 when none of the three modes is used, so the caller then gets no drawable id.
		int resourceId = 0;

		// Mode 3 is face and voice, 2 is face, 1 is voice
		if ( usedParams.usesMode( 3 ) ) {
			if ( usedParams.getCombinationMethod() == 0 ) {
				resourceId = R.drawable.face_or_voice_ic;
			}
			else {
				resourceId = R.drawable.face_and_voice_ic;
			}
		}
		else {
			if ( usedParams.usesMode( 2 ) ) {
				resourceId = R.drawable.face_ic;
			}
			else {
				if ( usedParams.usesMode( 1 ) ) {
					resourceId = R.drawable.voice_ic;
				}
			}
		}

		return resourceId;
	}

	public int getAuthTypeIconSmall( AuthParams usedParams ) {

		int resourceId = 0;

		// The small icon differs only for mode 3 with a non-zero combination method; every other
		// case shows the same small icon.
		if ( usedParams.usesMode( 3 ) ) {
			if ( usedParams.getCombinationMethod() == 0 ) {
				resourceId = R.drawable.conv_mode_ic_small;
			}
			else {
				resourceId = R.drawable.truly_sec_ic_small;
			}
		}
		else {
			if ( usedParams.usesMode( 2 ) ) {
				resourceId = R.drawable.conv_mode_ic_small;
			}
			else {
				if ( usedParams.usesMode( 1 ) ) {
					resourceId = R.drawable.conv_mode_ic_small;
				}
			}
		}

		return resourceId;
	}

	/**
	 * Only mode 3 with a non-zero combination method gets the alternate bar color; all other
	 * parameter sets use the primary color.
	 */
	public int getBackgroundColor( AuthParams params ) {
		if ( params.usesMode( 3 ) ) {
			if ( params.getCombinationMethod() == 0 ) {
				return R.color.vvutils_primary;
			}
			else {
				return R.color.vvutils_truly_secure;
			}
		}
		return R.color.vvutils_primary;
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_auth;
	}

	@Override
	public void onFaceStateUpdated( FaceRecognizerState _faceState ) {
		super.onFaceStateUpdated( _faceState );

		// Challenge handling applies only to liveness type 2, and faceChallengeFeedbackView is
		// looked up in init only for that type, so other types never touch it.
		if ( _faceState.getLivenessType() == 2 ) {

			FaceLivenessChallengeState flcState = _faceState.getFaceLivenessChallengeState();
			faceChallengeFeedbackView.updateFlcState( flcState );

			final int status = flcState.getChallengeStatus();

			// Once the challenge has succeeded, the prompt stays on the voice or empty text for
			// every later update.
			if ( challengeSuccess ) {
				int prompt = usingVoice ? R.string.prompt_say_full : R.string.empty_string;
				promptView.setText( prompt );
				promptView.setTextColor( getResources().getColor( R.color.prompt_lead ) );
			}
			else {
				// Status prompts start only after the target moves past 0 and 1. The update that
				// first sees such a target only sets the flag, so prompts begin on the following
				// update.
				if ( !firstTargetPassed ) {
					final int flcTarget = flcState.getChallengeTarget();
					// Any target other than 0 or 1 means the first target was passed
					if ( ( flcTarget != 1 ) && ( flcTarget != 0 ) ) {
						firstTargetPassed = true;
					}
				}
				else {
					if ( status == 1 ) {
						promptView.setText( R.string.flc_follow_prompts );
					}
					else if ( status == 3 ) {
						// Status 3 ends the challenge: challengeSuccess is set here and is not
						// cleared until the next init.
						promptView.setText( R.string.flc_success );
						promptView.setTextColor( getResources().getColor( R.color.flc_target_hit ) );
						challengeSuccess = true;
					}
					else if ( status == 2 ) {
						promptView.setText( R.string.empty_string );
						promptView.setTextColor( getResources().getColor( R.color.flc_target ) );
					}
				}
			}
		}
	}

	@Override
	public void onRecognitionSessionInit( AuthParams params ) {
		super.onRecognitionSessionInit( params );

		// Remembered so that the prompt shown after a successful challenge can fall back to the
		// voice prompt.
		usingVoice = params.usesMode( 1 );

		faceFrameView.setFrameTransparency( params.getFaceTransparency() );

		// Liveness type 2 shows the challenge frame and opens with the align-nose prompt; other
		// types show the voice prompt or nothing.
		if ( params.getLivenessType() == 2 ) {
			faceChallengeFeedbackView = (FaceChallengeFeedbackFrameView) findViewById( R.id.face_challenge_frame );
			faceChallengeFeedbackView.setVisibility( View.VISIBLE );
			promptView.setText( R.string.flc_align_nose );
		}
		else {
			int prompt = usingVoice ? R.string.prompt_say_full : R.string.empty_string;
			promptView.setText( prompt );
		}

		// Reset the face frame before the session begins
		faceFrameView.reset();

		// Cleared on each init so a reused view starts the challenge from the beginning.
		firstTargetPassed = false;
		challengeSuccess = false;
		( (ImageView) findViewById( R.id.target_ico ) ).setImageDrawable(
				params.getIconDrawable( getContext(), params.getTargetIcon() ) );

		( (ImageView) findViewById( R.id.auth_type_icon ) ).setImageResource( getAuthTypeIcon( params ) );
		( (ImageView) findViewById( R.id.auth_type_mini_icon ) ).setImageResource(
				getAuthTypeIconSmall( params ) );
		findViewById( R.id.auth_type_bar ).setBackgroundResource( getBackgroundColor( params ) );
	}
}
