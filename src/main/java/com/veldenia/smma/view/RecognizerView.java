/*
 * Base view for a recognition screen. It inflates a layout chosen by the subclass into itself,
 * finds the audio-visual feedback view, the face frame and the prompt text, and relays face and
 * voice recognizer events to the first two. All session lifecycle callbacks here are no-ops except
 * init, which shows the face frame only when mode 2 is used and resets its color. Subclasses
 * override these callbacks and call through.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RecognizerView<T extends MultiRecognizer, P extends SmmaParams<T>> extends FrameLayout implements RecognizerSession.RecognitionSessionListener<T, P>, RecognizerSession.RecognitionStateListener {

  public Logger logger = LoggerFactory.getLogger(getClass());

  public RecognizerSession.RecognitionStateListener avfeedbackListener;

  public ViewGroup avfeedbackView;
  public FaceFeedbackFrameView faceFrameView;
  public TextView promptView;

  public RecognizerView(Context context)
  {
    this(context, null);
  }

  public RecognizerView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public RecognizerView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // getLayoutId runs here, during construction and before subclass fields are initialized, so it
    // must return a value that does not depend on subclass state.
    inflate(context);
  }

  public void inflate(Context context)
  {
    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(getLayoutId(), this, true);
    // the feedback view group also acts as the state listener
    avfeedbackListener = (RecognizerSession.RecognitionStateListener) (avfeedbackView = (ViewGroup) findViewById(R.id.avfeedback));
    // face_frame must be a FaceFeedbackFrameView; it receives the same events as the feedback
    // view.
    faceFrameView = (FaceFeedbackFrameView) findViewById(R.id.face_frame);
    promptView = (TextView) findViewById(R.id.prompt_text);
  }

  public abstract int getLayoutId();

  @Override
  public void onRecognitionSessionInit(P smmaParams)
  {
    // GONE removes the frame from layout when mode 2 is not in use; the frame is still reset and
    // still receives forwarded events.
    int vis = smmaParams.usesMode(2) ? View.VISIBLE : View.GONE;
    faceFrameView.setVisibility(vis);
    faceFrameView.reset();
  }

  @Override
  public void onRecognitionSessionLoaded(P smmaParams, T multiRecognizer)
  {

  }

  @Override
  public void onRecognitionSessionStarted(P p, T multiRecognizer)
  {

  }

  @Override
  public void onRecognitionSessionPaused()
  {

  }

  @Override
  public void onRecognitionSessionFinished(ExitReason exitReason, T multiRecognizer)
  {

  }

  @Override
  public void onFaceUnavailable()
  {
    // Each event goes first to the feedback view, then to the face frame.
    avfeedbackListener.onFaceUnavailable();
    faceFrameView.onFaceUnavailable();
  }

  @Override
  public void onVoiceUnavailable()
  {
    avfeedbackListener.onVoiceUnavailable();
    faceFrameView.onVoiceUnavailable();
  }

  @Override
  public void onVoiceStateUpdated(VoiceRecognizerState recognizerState)
  {
    avfeedbackListener.onVoiceStateUpdated(recognizerState);
    faceFrameView.onVoiceStateUpdated(recognizerState);
  }

  @Override
  public void onFaceStateUpdated(FaceRecognizerState recognizerState)
  {
    avfeedbackListener.onFaceStateUpdated(recognizerState);
    faceFrameView.onFaceStateUpdated(recognizerState);
  }

  @Override
  public void onRegeneration() {

  }
}
