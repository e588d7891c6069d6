package com.veldenia.smma.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.veldenia.fragment.FinishableFragment;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.fragment.RecognizerFragment;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

/**
 * A base class for recognition activities.  Handles activity foregrounding and backgrounding
 * as well as the recognition activity lifecycle.
 *
 * @param <T> The {@link MultiRecognizer} instance used by this activity.
 * @param <P> The parameter class corresponding to the type of recognition this activity performs.
 */
public abstract class RecognizerActivity<T extends MultiRecognizer, P extends SmmaParams<T>>
    extends AppCompatActivity
    implements FinishableFragment.FragmentEventListener,
    RecognizerSession.RecognitionSessionListener<T, P>  {

  /**
   * Get the {@link RecognizerFragment} that performs the recognizer work.
   * @return The {@link RecognizerFragment} that performs the recognizer work, or null if the
   *         layout holds none.
   */
  public RecognizerFragment<T, P> getRecognizerFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.recognizer_fragment);
    if (fragment instanceof RecognizerFragment) {
      // The cast is unchecked because type arguments are erased at runtime, so it relies on the
      // layout's fragment being built for the same T and P as this activity.
      return (RecognizerFragment<T, P>) fragment;
    }
    return null;
  }

  /**
   * Get the parameters associated with the recognition activity.  These are used to determine
   * What type of recognition the activity performs.
   * @return The parameters associated with the recognition activity.
   */
  public P getSmmaParams() {
    // Read from the launching intent, so this is null when the activity was started without params
    // under SmmaParams.FIELD_NAME.
    return getIntent().getParcelableExtra(SmmaParams.FIELD_NAME);
  }

  /**
   * Hides the ActionBar on the main activity.
   */
  public void hideActionBar() {
    ActionBar bar = getSupportActionBar();
    if (null != bar) {
      bar.hide();
    }
  }

  /**
   * Subclasses must call this, since it inflates the layout and hands the params to the fragment.
   */
  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    hideActionBar();
    //smooth transition on exit
    overridePendingTransition(0, 0);
    //Fullscreen mode:
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    //lock the current orientation
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    // Must come before getRecognizerFragment, because the fragment is looked up by id in this
    // inflated layout.
    setContentView(getLayoutId());
    RecognizerFragment<T, P> fragment = getRecognizerFragment();
    // Requires the layout to hold a RecognizerFragment that already has an arguments bundle; the
    // params are added to that bundle rather than replacing it.
    Bundle args = fragment.getArguments();
    args.putParcelable(SmmaParams.FIELD_NAME, getSmmaParams());
  }

  @Override
  public void finish() {
    RecognizerFragment<T, P> fragment = getRecognizerFragment();
    if (fragment != null) {
      // The caller receives the fragment's outcome. Without a fragment, any result set earlier is
      // kept.
      setResult(fragment.getResultCode(), fragment.getResultIntent());
    }
    super.finish();
  }

  @CallSuper
  @Override
  public void onPause() {
    // Also suppresses the animation when the activity is left without calling finish.
    super.onPause();
    //smooth transition on exit
    overridePendingTransition(0, 0);
  }

  @Override
  public void onFragmentFinished(FinishableFragment finishedFragment) {
    // Any fragment that reports finishing ends the whole activity.
    finish();
  }

  /**
   * Get the layout corresponding to the desired {@link RecognizerActivity} implementation.
   * @return The desired layout resource ID.
   */
  public abstract int getLayoutId();


  @CallSuper
  @Override
  public void onRecognitionSessionInit(P params) {}
  @CallSuper
  @Override
  public void onRegeneration() {
  }
  @CallSuper
  @Override
  public void onRecognitionSessionLoaded(P params, T recognizer) {}
  @CallSuper
  @Override
  public void onRecognitionSessionPaused() {}
  @CallSuper
  @Override
  public void onRecognitionSessionStarted(P params, T recognizer) {}
  @CallSuper
  @Override
  public void onRecognitionSessionFinished(ExitReason reason, T result) {}
}
