/*
 * Runnable that stores the fragment's password through MySoftTokenPlugin under a decoded key,
 * using the application context. It writes a debug line with the same decoded tag whether the save
 * works or fails.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import com.welnozo.breeze.service.utils.BreezeLog;

import decoder.StringDecoder;

public class SoftTokenSaveTask implements Runnable
{
  public final ConfirmSoftTokenFragment fragment;

  public SoftTokenSaveTask(ConfirmSoftTokenFragment paramConfirmSoftTokenFragment)
  {
    this.fragment = paramConfirmSoftTokenFragment;
  }

  public void run()
  {
    String str = StringDecoder.decode(4565);
    try
    {
      MySoftTokenPlugin.getInstance().putString(this.fragment.getActivity().getApplicationContext(), StringDecoder.decode(4566), this.fragment.password);
      BreezeLog.d(str, StringDecoder.decode(4567));
      return;
    }
    catch (SoftTokenException localSoftTokenException)
    {
      // A SoftTokenException is not rethrown; only its error code is logged, so run ends normally
      // and the caller gets no sign of the failure.
      BreezeLog.d(str, StringUtils2.newBuilder(StringDecoder.decode(4568)).append(localSoftTokenException.getErrorCode()).toString());
    }
  }
}
