/*
 * Frame around the face preview whose stroke color follows the face recognizer's status. Each
 * status is looked up in a map from status to FeedbackInfo, built once in the constructor, and the
 * entry's color resource is applied. Voice events and face loss leave the frame unchanged.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.session.RecognizerSession;

import java.util.Map;

public class FaceFeedbackFrameView extends TransparentFrameView implements RecognizerSession.RecognitionStateListener
{
  public Map<Integer, FeedbackInfo> feedbackInfos;

  public FaceFeedbackFrameView(Context context)
  {
    this(context, null, 0);
  }

  public FaceFeedbackFrameView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public FaceFeedbackFrameView(Context context, AttributeSet attrs, int styleAttr)
  {
    super(context, attrs, styleAttr);
    feedbackInfos = (new FeedbackInfoFactory()).makeFaceFeedbackInfo();
  }

  @Override
  public void onFaceUnavailable()
  {

  }

  @Override
  public void onVoiceStateUpdated(VoiceRecognizerState voiceRecognizerState)
  {
    // Not interested
  }

  @Override
  public void onVoiceUnavailable()
  {
    // Not interested
  }

  @Override
  public void onFaceStateUpdated(FaceRecognizerState faceRecognizerState)
  {
    // Every reported status must have an entry in feedbackInfos, because the lookup result is
    // dereferenced directly.
    setStrokeColor(ContextCompat.getColor(getContext(), feedbackInfos.get(faceRecognizerState.getFaceStatus()).colorId));
  }

  public void reset()
  {
    // Status 0 supplies the starting color, so the map needs an entry for 0.
    setStrokeColor(ContextCompat.getColor(getContext(), feedbackInfos.get(0).colorId));
  }

}
