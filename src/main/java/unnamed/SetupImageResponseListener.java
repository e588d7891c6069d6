/*
 * Response listener for SetupImageFragment. A failure hides the progress dialog. A non-null result
 * is stored as setupData, and then the UI thread moves to the next step and hides the dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SetupSecurityImagePassPhraseVO;

public class SetupImageResponseListener implements OnResponseListener {
  public final SetupImageFragment fragment;

  public SetupImageResponseListener(SetupImageFragment fragment) {
    this.fragment = fragment;
  }

  public void onFailed(WSServiceError error) {
    this.fragment.hideProgressDialog();
  }

  public void onResult(Object resultObject) {
    // A null result does nothing, so the progress dialog stays up.
    if (resultObject != null) {
      this.fragment.setupData = ((SetupSecurityImagePassPhraseVO) resultObject);
      this.fragment.getActivity().runOnUiThread(new Runnable() {
        public void run() {
          SetupImageFragment localSetupImageFragment = SetupImageResponseListener.this.fragment;
          // The pre-increment saves the new step before showStep gets it; for example, step 1
          // becomes 2 and showStep(2) runs.
          localSetupImageFragment.showStep(++localSetupImageFragment.currentStep);
          SetupImageResponseListener.this.fragment.hideProgressDialog();
        }
      });
    }
  }
}
