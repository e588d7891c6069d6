/*
 * Enrollment screen that shows mode-specific instructions and a start button, and switches their
 * visibility as the session moves through init, start, pause and face or voice loss. The inherited
 * constructor inflates view_enroll_wizard. onRecognitionSessionInit looks up both views, and every
 * later callback uses those lookups, so init must run before the other session callbacks.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.vvutils.R;

public class EnrollWizardView extends EnrollView {

  public View instructionsView;
  public View startButton;

  public EnrollWizardView(Context context)
  {
    this(context, null);
  }

  public EnrollWizardView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public EnrollWizardView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.view_enroll_wizard;
  }

  /**
   * Maps the mode value to an instruction string: 2 gives the face text, 1 the voice text, and any
   * other value gives the combo text.
   */
  public static int getInstructions(SmmaParams smmaParams)
  {
    int ins;
    switch (smmaParams.getModes())
    {
      case 2:
        ins = R.string.enroll_face_instructions;
        break;
      case 1:
        ins = R.string.enroll_voice_instructions;
        break;
      default:
        ins = R.string.enroll_combo_instructions;
        break;
    }
    return ins;
  }

  @Override
  public void onRecognitionSessionInit(EnrollParams smmaParams)
  {
    super.onRecognitionSessionInit(smmaParams);
    instructionsView = (TextView) findViewById(R.id.instructions);
    instructionsView.setVisibility(View.VISIBLE);
    if (instructionsView instanceof TextView)
      ((TextView)instructionsView).setText(getInstructions(smmaParams));
    startButton = (ImageButton) findViewById(R.id.start_btn);
    // INVISIBLE rather than GONE keeps the button's space in the layout until a pause shows it.
    startButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onRecognitionSessionStarted(EnrollParams enrollParams, MultiEnroller multiRecognizer)
  {
    super.onRecognitionSessionStarted(enrollParams, multiRecognizer);
    // Once capture is running, both views leave the layout entirely.
    instructionsView.setVisibility(View.GONE);
    startButton.setVisibility(View.GONE);
  }

  @Override
  public void onRecognitionSessionPaused()
  {
    super.onRecognitionSessionPaused();
    startButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFaceUnavailable()
  {
    super.onFaceUnavailable();
    // Hides the start button again, undoing what a pause showed.
    startButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onVoiceUnavailable()
  {
    super.onVoiceUnavailable();
    startButton.setVisibility(View.INVISIBLE);
  }
}
