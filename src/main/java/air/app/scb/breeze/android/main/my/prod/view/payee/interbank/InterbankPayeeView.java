/*
 * Form for adding an interbank payee: a name, an account number, a bank, a payment type and an
 * optional icon. On attach it fetches the third-party payee init data from a web service and
 * stores it in the payee fragment's shared data map. The bank, type and icon rows hand off to
 * other payee views through the fragment, and the chosen values come back through setBank,
 * setPaymentType and setIcon. onVisibilityChanged then repaints those choices. Submit validates
 * the fields and waits on a worker thread for TMXUtils profiling. Back on the UI thread, the
 * static submit copies the form into the shared map and sends the add-payee request, whose reply
 * goes to an InterbankPayeeListener.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.interbank;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.InitThirdPartyPayeeVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.module.ThirdPartyPayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;
import unnamed.InterbankPayeeListener;

import strings.StringDecoder;

public class InterbankPayeeView extends PayeeBaseView
{
    public ImageView iconView;
    public RelativeLayout iconLayout, bankLayout, typeLayout;
    public EditText nameInput, accountInput;
    public Button submitButton;
    public TextView payeeNameText, bankNameText, typeText;

    /**
     * Filled by the init service call in getServiceInit and also put into the shared payee map.
     */
    public InitThirdPartyPayeeVO initData;
    public ThirdPartyPayeeVO payeeVO;
    /**
     * Stays null until setPaymentType is called, and the submit check refuses to send while it is
     * null.
     */
    public ReferenceDataVO paymentType;
    /**
     * Stays null until setBank is called, and the submit check refuses to send while it is null.
     */
    public BankVO bank;
    public String payeeName, accountNumber;
    /**
     * Optional: submit sends an icon id only when this is set.
     */
    public ResourceVO icon;

    public DisplayImageOptions imageOptions;
    /**
     * Created lazily on the first visibility change with an icon, then reused.
     */
    public ImageLoader imageLoader = null;

    public InterbankPayeeView(Context context)
    {
        super(context);
    }

    public InterbankPayeeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public InterbankPayeeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void initializeView(Context context)
    {
        super.initializeView(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        // Inflates into this view, so the findViewById calls below resolve against the inflated
        // layout.
        inflater.inflate(R.layout.view_payee_interbank, this);

        // Caches images both in memory and on disk, so repainting the same icon URL on each
        // visibility change can avoid refetching.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

        iconLayout = (RelativeLayout) findViewById(R.id.icon_layout);
        bankLayout = (RelativeLayout) findViewById(R.id.bank_layout);
        typeLayout = (RelativeLayout) findViewById(R.id.payment_type_layout);
        iconView = (ImageView) findViewById(R.id.icon);
        submitButton = (Button) findViewById(R.id.submit_btn);

        payeeNameText = (TextView) findViewById(R.id.recipient_name);
        bankNameText = (TextView) findViewById(R.id.bank_name);
        typeText = (TextView) findViewById(R.id.payment_type);

        nameInput = (EditText) findViewById(R.id.input_name);
        accountInput = (EditText) findViewById(R.id.input_account);

        iconLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Utils.hideSoftKeyboard((BaseActivity) getPayeeFragment().getActivity(), v);
                // The keyboard is hidden first so it does not cover the icon picker that the
                // fragment opens.
                selectIcon();
            }
        });

        bankLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openBankList(InterbankPayeeView.this);
            }
        });

        typeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                openTypeList(InterbankPayeeView.this);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                final BaseActivity activity = (BaseActivity) getPayeeFragment().getActivity();
                Utils.hideSoftKeyboard(activity, v);

                // Checks run in a fixed order (name, account, bank, payment type) and only the
                // first failure raises an alert. For example, an empty name with no bank chosen
                // shows just the name message.
                boolean valid = true;

                payeeName = StringBuilderFactory.getInputText(nameInput);
                // A length below 1 means the field is empty.
                if (payeeName.length() < 1)
                {
                    valid = false;
                    StringBuilderFactory.showAlertMessage(InterbankPayeeView.this.context, R.string.validation_payee_name, getPayeeFragment());
                }
                else
                {
                    // The account is read only after the name passes, so an early failure leaves
                    // accountNumber with its previous value.
                    accountNumber = StringBuilderFactory.getInputText(accountInput);
                    if (accountNumber.length() < 1)
                    {
                        valid = false;
                        StringBuilderFactory.showAlertMessage(InterbankPayeeView.this.context, R.string.validation_account_number, getPayeeFragment());
                    }
                    else if (bank == null)
                    {
                        valid = false;
                        StringBuilderFactory.showAlertMessage(InterbankPayeeView.this.context, R.string.validation_bank, getPayeeFragment());
                    }
                    else if (paymentType == null)
                    {
                        valid = false;
                        StringBuilderFactory.showAlertMessage(InterbankPayeeView.this.context, R.string.validation_payment_type, getPayeeFragment());
                    }
                }

                // The progress dialog is shown here and hidden by the worker thread before submit
                // runs. submit then shows its own dialog for the network call.
                if (valid)
                {
                    getPayeeFragment().showProgressDialog(getResources().getString(R.string.processing));

                    // A worker thread does the wait so the UI thread is not blocked while
                    // profiling finishes.
                    Thread thread = new Thread()
                    {
                        @Override
                        public void run()
                        {
                            // delay if tmx still waiting
                            TMXUtils.waitProfileDone();

                            getPayeeFragment().hideProgressDialog();

                            // submit touches views and starts the service call, so it is posted
                            // back to the UI thread.
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    submit(InterbankPayeeView.this);
                                }
                            });
                        }
                    };
                    thread.start();
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // The default icon is shown and stored in the map, but the icon field is left unchanged,
        // so submit sends an icon id only after setIcon.
        if (defaultPayeeIcon != null)
        {
            // set icon
            Config config = Config.getInstance();
            ImageLoader.getInstance().displayImage(config.RESOURCE_URL + defaultPayeeIcon.path, iconView, imageOptions);
            this.getPayeeFragment().getPayeeData().put(StringDecoder.decode(43314), defaultPayeeIcon);
        }

        // Every attach triggers a new init request and shows the progress dialog.
        getServiceInit();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);

        if (this.icon != null)
        {
            // The loader is initialised with the default configuration the first time an icon
            // needs painting here.
            if (imageLoader == null)
            {
                imageLoader = ImageLoader.getInstance();
                imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            }

            String filePath = icon.path;
            Config config = Config.getInstance();
            imageLoader.displayImage(config.RESOURCE_URL + filePath, iconView, imageOptions);
        }

        // The bank name and payment type labels are refreshed from the fields, so selections made
        // in the listing views appear when this form becomes visible again.
        if (bank != null)
        {
            bankNameText.setText(bank.bankName);
        }

        if (this.paymentType != null)
        {
            typeText.setText(this.paymentType.refValue);
        }
    }

    public void getServiceInit()
    {
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        // The init request sends one parameter, the fixed value 2, which is the same value submit
        // sends as a form field.
        params.put(StringDecoder.decode(43312), String.valueOf(2));

        getPayeeFragment().showProgressDialog(getResources().getString(R.string.processing));

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(43313), context, new OnResponseListener()
        {
            @Override
            public void onResult(Object obj)
            {
                // The progress dialog is hidden only when a non-null result arrives.
                if (obj != null)
                {
                    // The result is stored under its own key in the shared map, where views opened
                    // later through the fragment can read it.
                    initData = (InitThirdPartyPayeeVO) obj;
                    getPayeeFragment().getPayeeData().put(StringDecoder.decode(14794), initData);
                    getPayeeFragment().hideProgressDialog();
                }
            }

            @Override
            public void onFailed(WSServiceError e)
            {
                // On failure the dialog is hidden, the error is logged and shown, and then the
                // activity returns to its root fragment, leaving this form.
                getPayeeFragment().hideProgressDialog();

                String errorMessage = StringDecoder.decode(14792) + e;
                BreezeLog.e(StringDecoder.decode(14793), errorMessage);

                getPayeeFragment().showAlertDialogWithParam(e);

                ((BaseActivity) getPayeeFragment().getActivity()).navigateToRootFragment();
            }
        }, params);
    }

    /**
     * The icon stored here is used by onVisibilityChanged for display and by submit for the icon
     * id.
     */
    public void setIcon(ResourceVO icon)
    {
        this.icon = icon;
    }

    /**
     * Called by handler when a message with what == 0 arrives. It asks the fragment for the
     * confirm-payee view with argument 1.
     */
    public static void showConfirm(InterbankPayeeView self)
    {
        self.getPayeeFragment().initializeConfirmPayee(1);
    }

    public void selectIcon()
    {
        getPayeeFragment().initializeViewPayeeIcons();
    }

    /**
     * Static helper that takes the view explicitly. It hides the keyboard using this view as the
     * focus anchor, then opens the bank list.
     */
    public static void openBankList(InterbankPayeeView self)
    {
        Utils.hideSoftKeyboard((BaseActivity) self.getPayeeFragment().getActivity(), self);
        self.getPayeeFragment().initializeViewPayeeBanksList();
    }

    /**
     * This helper hides the keyboard and then opens the payment type list through the fragment.
     */
    public static void openTypeList(InterbankPayeeView self)
    {
        Utils.hideSoftKeyboard((BaseActivity) self.getPayeeFragment().getActivity(), self);
        self.getPayeeFragment().initializeViewPayeeTypesList();
    }

    public void setPaymentType(ReferenceDataVO referenceDataVO)
    {
        this.paymentType = referenceDataVO;
    }

    public void setBank(BankVO bank)
    {
        this.bank = bank;
    }

    /** Submit payee data to service */
    public static void submit(InterbankPayeeView self)
    {
        // Runs on the UI thread and only after the submit click's validation, so bank and
        // paymentType are non-null here.
        BreezeLog.d(StringDecoder.decode(43294), StringDecoder.decode(43295));

        // backup GUI status
        self.getPayeeFragment().getPayeeData().put(StringDecoder.decode(43296), self.payeeName);
        // The form values are saved into the shared map before the request, so other payee views
        // can read them after this call.
        self.getPayeeFragment().getPayeeData().put(StringDecoder.decode(43297), self.accountNumber);

        // The icon is stored only when one was chosen through setIcon, and otherwise nothing is
        // written under that key.
        if (self.icon != null)
        {
            self.getPayeeFragment().getPayeeData().put(StringDecoder.decode(43298), self.icon);
        }

        self.getPayeeFragment().getPayeeData().put(StringDecoder.decode(43299), self.paymentType);
        // This stores the text of the recipient_name label, not the typed nameInput.
        self.getPayeeFragment().getPayeeData().put(StringDecoder.decode(43300), self.payeeNameText.getText().toString());

        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        // The form fields go into innerParams, which is nested as a single value inside params.
        LinkedHashMap<String, Object> innerParams = new LinkedHashMap<String, Object>();

        // account number
        innerParams.put(StringDecoder.decode(43301), self.accountNumber);

        // payee name
        innerParams.put(StringDecoder.decode(43302), TextUtils.htmlEncode(self.payeeName));
        // The same HTML-escaped name goes under two keys. For example, "A&B" becomes "A&amp;B".
        // The account number is sent unescaped.
        innerParams.put(StringDecoder.decode(43303), TextUtils.htmlEncode(self.payeeName));

        // This is a fixed form value, the same 2 that the init request sends.
        innerParams.put(StringDecoder.decode(43304), Integer.toString(2));

        // payment type
        innerParams.put(StringDecoder.decode(43305), self.paymentType.refCd);

        // bank index
        innerParams.put(StringDecoder.decode(43306), self.bank.index);

        // payee icon
        if (self.icon != null)
        {
            // The icon id is left out of the request entirely when no icon was chosen.
            innerParams.put(StringDecoder.decode(43307), self.icon.id);
        }

        // params ends with two entries: the nested form map and one fixed key/value pair.
        params.put(StringDecoder.decode(43308), innerParams);

        params.put(StringDecoder.decode(43309), StringDecoder.decode(43310));

        // call API
        self.getPayeeFragment().showProgressDialog(self.getResources().getString(R.string.processing));
        // The reply goes to an InterbankPayeeListener built around this view. handleError and the
        // activity getters below are static entry points that take the view as an argument.
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(43311), self.context, new InterbankPayeeListener(self), params);
    }

    /**
     * Passes the error straight to the base view's processError.
     */
    public static void handleError(InterbankPayeeView self, WSServiceError e)
    {
        self.processError(e);
    }

    /**
     * This getter and getBaseActivity both return the same mBaseActivity field.
     */
    public static BaseActivity getParentActivity(InterbankPayeeView self)
    {
        return self.mBaseActivity;
    }

    public static BaseActivity getBaseActivity(InterbankPayeeView self)
    {
        return self.mBaseActivity;
    }

    /**
     * Created when the view is constructed, so it uses that thread's Looper.
     */
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // Only what == 0 is handled, which opens the confirm view. Any other value is
                // ignored.
                case 0:
                    showConfirm(InterbankPayeeView.this);
                    break;
            }
        }
    };
}
