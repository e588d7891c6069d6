/*
 * Runnable that produces a one-time password for the soft-token dialog and passes it to the
 * fragment through approveNotification2. It reads a stored value from the soft-token plugin and
 * feeds it to generateOTP. Generation sits in finally, so it still runs with the default string
 * when that read fails.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class OtpGenerator implements Runnable {
    public final SoftTokenDialogFragment fragment;

    public OtpGenerator(SoftTokenDialogFragment softTokenDialogFragment) {
        fragment = softTokenDialogFragment;
    }

    @Override
    public void run() {
        String tag = StringDecoder.decode(11992);
        String logDebug = StringDecoder.decode(11993);
        // This default is what a SoftTokenException on the read leaves in place, and the catch
        // logs it.
        String HDT = StringDecoder.decode(11994);
        OTPEntity entity = null;
        try {
            HDT = MySoftTokenPlugin.getInstance().getString(fragment.hostActivity.getApplicationContext(), StringDecoder.decode(11995));
        }catch (SoftTokenException ex){
            BreezeLog.d(logDebug, StringDecoder.decode(11996) +HDT);

        }finally {
            try {
                entity = MySoftTokenPlugin.getInstance().generateOTP(HDT, fragment.hostActivity.getApplicationContext());
            } catch (SoftTokenException e) {
                BreezeLog.d(logDebug,tag);
                entity=new OTPEntity();
            }
            SoftTokenDialogFragment.approveNotification2(fragment,entity);

        }

    }
}
