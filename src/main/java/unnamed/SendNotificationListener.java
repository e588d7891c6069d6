package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.Message;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

import decoder.StringDecoder;

/**
 * Listener that processes the server's response to the send notification request.
 */
public class SendNotificationListener implements OnResponseListener {

    /** Send Notification Fragment to which the listener is being applied to. */
    public final SendNotificationFragment fragment;

    /**
     * Initialize the class.
     *
     * @param fragment {@link SendNotificationFragment}
     */
    public SendNotificationListener(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Notifies the caller that the request was failed. Process based on the error occurred.
     *
     * @param error Error information
     */
    @Override
    public void onFailed(WSServiceError error) {
        // The error must be non-null because its fields are read while building the log text.
        String errorInfo = StringUtils2.newBuilder(StringDecoder.decode(21196)).append(error.errorMessage).append(StringDecoder.decode(21197)).append(error.errorCode).toString();
        BreezeLog.d(StringDecoder.decode(21198), errorInfo);
        // A single Message is filled in by whichever branch matches.
        Message msg = new Message();
        String errorCode = error.errorCode;
        // The first code posts 5 without cancelling timers. The second cancels timers and then
        // posts 3. Any other code is only logged.
        if (StringDecoder.decode(21199).equals(errorCode)) {
            msg.what = 5;
            this.fragment.handler.sendMessage(msg);
        } else {
            errorCode = error.errorCode;
            if (StringDecoder.decode(21200).equals(errorCode)) {
                SendNotificationFragment.stopPolling(this.fragment);
                msg.what = 3;
                this.fragment.handler.sendMessage(msg);
            }
        }
    }

    /**
     * Notifies the caller that the request was successful, and handled appropriate callbacks.
     *
     * @param object Notification result as generic object
     */
    @Override
    public void onResult(Object object) {
        if (object == null) return;
        // A result is acted on only while checkDGLApprovePushStatus is set. Otherwise it is
        // dropped without a message.
        if (SoftTokenAPI.checkDGLApprovePushStatus) {
            String approveStatusInfo = StringUtils2.newBuilder(StringDecoder.decode(21201)).append(object.toString()).toString();
            BreezeLog.d(StringDecoder.decode(21202), approveStatusInfo);
            // Timers are cancelled before message 2 is posted.
            SendNotificationFragment.stopPolling(fragment);
            Message msg = new Message();
            msg.what = 2;
            this.fragment.handler.sendMessage(msg);
        }
    }
}
