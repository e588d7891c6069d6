/*
 * Runnable that saves the fragment's pin into soft-token storage under one decoded key when
 * nothing is stored there yet. A blank stored value triggers a write. If the read throws
 * SoftTokenException, the write is attempted anyway. A failure of that second write is logged with
 * its error code instead of being thrown.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import com.welnozo.breeze.service.utils.BreezeLog;

import org.jsoup.helper.StringUtil;

import strings.StringDecoder;

public class SoftTokenStoreTask implements Runnable {

    public final VerifySoftTokenFragment fragment;

    public SoftTokenStoreTask(VerifySoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String key = StringDecoder.decode(12058);

        String HDT;
        try {
            HDT = MySoftTokenPlugin.getInstance().getString(fragment.getActivity().getApplicationContext(), key);
            if(StringUtil.isBlank(HDT)){
                // A SoftTokenException from this write is caught below too, so the write gets a
                // second attempt.
                MySoftTokenPlugin.getInstance().putString(fragment.getActivity().getApplicationContext(), key, fragment.pin);
            }
        }catch (SoftTokenException e){
            try {
                MySoftTokenPlugin.getInstance().putString(fragment.getActivity().getApplicationContext(), key, fragment.pin);
            } catch (SoftTokenException e1) {
                String logD = StringUtils2.newBuilder(StringDecoder.decode(12059)).append(e1.getErrorCode()).toString();
                BreezeLog.d(StringDecoder.decode(12060), logD);
            }
        }

    }
}
