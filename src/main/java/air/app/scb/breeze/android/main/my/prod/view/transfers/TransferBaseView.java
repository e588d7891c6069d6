/*
 * An abstract base for the transfer screen views. All three constructors end in the three-argument
 * one, which calls initializeView to store the context and a LayoutInflater that subclasses use to
 * inflate their layouts. The owning fragment, and the activity taken from it, are set through
 * setTransferFragment, which must be called before navigateToAddPayee or processError.
 * processError posts its work onto this view's message queue and then picks what to do from the
 * error code.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.AddPayeeFragment;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public abstract class TransferBaseView extends RelativeLayout {

    public Context context;
    public AbstractTransferFragment transferFragment;
    public LayoutInflater inflater;
    public BaseActivity mBaseActivity;

    public TransferBaseView(Context context) {
        this(context, null);
    }

    public TransferBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransferBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls the overridable initializeView from the constructor, so a subclass override runs
        // before that subclass's own constructor body.
        initializeView(context);
    }

    public void initializeView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public AbstractTransferFragment getTransferFragment() {
        return transferFragment;
    }

    public void setTransferFragment(AbstractTransferFragment transferFragment) {
        this.transferFragment = transferFragment;
        // The activity is captured only the first time. A later call with another fragment keeps
        // the first activity, and the cast assumes it is a BaseActivity.
        if (mBaseActivity == null) {
            mBaseActivity = (BaseActivity) transferFragment.getActivity();
        }
    }

    public void navigateToAddPayee() {
        AddPayeeFragment addPayeeFragment = new AddPayeeFragment();
        ((BaseActivity)getTransferFragment().getActivity()).navigateToFragment(addPayeeFragment);
    }

    /**
     * Can be called from any thread because the work runs through post. Codes are compared without
     * case. A null code matches none of the named codes and falls through to the last branch. The
     * first code does nothing, the second returns to the root fragment, and the third and fourth
     * are only logged.
     */
    public void processError(final WSServiceError serviceError) {
        this.post(new Runnable() {

            @Override
            public void run() {
                if (serviceError.errorCode != null && serviceError.errorCode.equalsIgnoreCase(StringDecoder.decode(47013))) {
                    return;
                }
                if (serviceError.errorCode != null && serviceError.errorCode.equalsIgnoreCase(StringDecoder.decode(47014))) {
                    ((BaseActivity) getTransferFragment().getActivity()).navigateToRootFragment();
                }
                else if (serviceError.errorCode != null && serviceError.errorCode.equalsIgnoreCase(StringDecoder.decode(47016))) {
                    BreezeLog.i(StringDecoder.decode(47015), StringDecoder.decode(47017));
                }
                else if(serviceError.errorCode!=null&&serviceError.errorCode.equalsIgnoreCase(StringDecoder.decode(47018)))
                {
                    BreezeLog.i(StringDecoder.decode(47015), StringDecoder.decode(47018));
                }
                else {
                        // For a high-risk error, a dialog is shown whose click logs the user out.
                        // Any other error cancels the transfer. Both paths need
                        // setTransferFragment to have been called first.
                        if (TMXUtils.isTMXHightRiskError(serviceError)) {
                            mBaseActivity.showAlertDialogWithParam(serviceError, false, new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mBaseActivity.afterLogout();
                                    return;
                                }
                            }, null);
                        } else {
                            getTransferFragment().cancelTransfer();
                        }
                    }
            }
        });
    }
}
