/*
 * Form for adding a third-party payee, with name and account-number fields, an icon picker and a
 * submit button. On attach it shows the default icon and calls an init service, storing the result
 * in the fragment's payee data; a failure alerts the user and returns to the root fragment. Submit
 * checks that both fields are non-empty, shows progress, waits on a background thread for TMXUtils
 * profiling to finish, then on the UI thread submitPayee records the entered values and sends a
 * nested request whose response goes to PayeeSubmitListener. confirmHandler message 0 opens the
 * confirm step.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.thirdparty;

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
import com.welnozo.breeze.service.module.InitThirdPartyPayeeVO;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.module.ThirdPartyPayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;
import unnamed.PayeeSubmitListener;

import ObfuscatedStrings.StringDecoder;

public class ThirdPartyPayeeView extends PayeeBaseView {

  public EditText payeeNameInput, accountNumberInput;
  public Button submitButton;
  public RelativeLayout iconLayout;
  public ImageView iconImage;
  public DisplayImageOptions imageOptions;
  public TextView nameLabel;
  /**
   * Captured from the inputs only when submit is clicked; submitPayee reads these fields, not the
   * EditTexts.
   */
  public String payeeName, accountNumber;
  public ResourceVO icon;
  /**
   * Created and initialised lazily, at most once, in onVisibilityChanged.
   */
  public ImageLoader imageLoader = null;

  public InitThirdPartyPayeeVO initPayeeVo;
  public ThirdPartyPayeeVO payeeVo;

  public ThirdPartyPayeeView(Context context) {
    super(context);
  }

  public ThirdPartyPayeeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ThirdPartyPayeeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Copies the entered values into the payee data for the confirm step, then sends them wrapped in
   * a nested payeeParam map under one key of param. The name is HTML-encoded and put under two
   * keys (for example "A&B" becomes "A&amp;B"), and the icon id is added only when an icon was
   * chosen.
   */
  public static void submitPayee(ThirdPartyPayeeView view) {
    BreezeLog.d(StringDecoder.decode(48804), StringDecoder.decode(48805));
    view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(48806), view.payeeName);
    view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(48807), view.accountNumber);
    if (view.icon != null) {
      view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(48808), view.icon);
    }
    // Stores whatever text nameLabel shows at submit time.
    view.getPayeeFragment().getPayeeData().put(StringDecoder.decode(48809), view.nameLabel.getText().toString());

    LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>();
    LinkedHashMap<String, Object> payeeParam = new LinkedHashMap<String, Object>();
    payeeParam.put(StringDecoder.decode(48810), view.accountNumber);
    payeeParam.put(StringDecoder.decode(48811), TextUtils.htmlEncode(view.payeeName));
    payeeParam.put(StringDecoder.decode(48812), TextUtils.htmlEncode(view.payeeName));
    payeeParam.put(StringDecoder.decode(48813), Integer.toString(1));
    payeeParam.put(StringDecoder.decode(48814), StringDecoder.decode(48815));
    if (view.icon != null) {
      payeeParam.put(StringDecoder.decode(48816), view.icon.id);
    }
    param.put(StringDecoder.decode(48817), payeeParam);
    param.put(StringDecoder.decode(48818), StringDecoder.decode(48819));

    view.getPayeeFragment().showProgressDialog(view.getResources().getString(2131690580));

    // The response is handled by PayeeSubmitListener, built around this view.
    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(48820), view.context,
            new PayeeSubmitListener(view), param);
  }

  public static BaseActivity baseActivityOf(ThirdPartyPayeeView view) {
    return view.mBaseActivity;
  }

  public static BaseActivity listenerActivityOf(ThirdPartyPayeeView view) {
    return view.mBaseActivity;
  }

  public static void handleError(ThirdPartyPayeeView view, WSServiceError error) {
    view.processError(error);
  }

  /**
   * Opens the confirm step with argument 1; this is reached from confirmHandler message 0.
   */
  public static void initializeConfirmPayee2(ThirdPartyPayeeView view) {
    view.getPayeeFragment().initializeConfirmPayee(1);
  }

  @Override
  public void initializeView(Context context) {
    super.initializeView(context);

    setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));

    inflater.inflate(2131493120, this);

    // Caches images in memory and on disc; both display calls share these options.
    imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

    iconLayout = (RelativeLayout) findViewById(2131297456);
    iconImage = (ImageView) findViewById(2131297095);
    submitButton = (Button) findViewById(2131296459);
    nameLabel = (TextView) findViewById(2131298097);
    payeeNameInput = (EditText) findViewById(2131296830);
    accountNumberInput = (EditText) findViewById(2131296815);

    iconLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Utils.hideSoftKeyboard((BaseActivity) getPayeeFragment().getActivity(), v);
        selectIcon();
      }
    });

    submitButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        BaseActivity activity = (BaseActivity) getPayeeFragment().getActivity();
        Utils.hideSoftKeyboard(activity, v);
        boolean isValid = true;
        // The name is checked first, and an empty name stops the account number from being read,
        // so each click raises at most one validation alert.
        payeeName = StringBuilderFactory.getText(payeeNameInput);
        if (payeeName.length() < 1) {
          isValid = false;
          StringBuilderFactory.showValidationAlert(ThirdPartyPayeeView.this.context, 2131690644, getPayeeFragment());
        } else {
          accountNumber = StringBuilderFactory.getText(accountNumberInput);
          if (accountNumber.length() < 1) {
            isValid = false;
            StringBuilderFactory.showValidationAlert(ThirdPartyPayeeView.this.context,
                    2131690639, getPayeeFragment());
          }

        }
        if (isValid) {

          // The wait for profiling runs on a separate thread so the UI thread is not blocked. This
          // dialog is hidden before submitPayee shows its own progress dialog again on the UI
          // thread.
          getPayeeFragment().showProgressDialog(getResources().getString(2131690580));
          // waits for the device profiling to finish before submitting
          new Thread() {
            @Override
            public void run() {
              TMXUtils.waitProfileDone();
              getPayeeFragment().hideProgressDialog();
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  submitPayee(ThirdPartyPayeeView.this);
                }
              });
            }
          }.start();
        }
      }
    });
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The default icon is drawn and recorded in the payee data, but the icon field stays null, so
    // submitPayee sends no icon id unless the user picks one.
    if (defaultPayeeIcon != null) {
      ImageLoader.getInstance().displayImage(Config.getInstance().RESOURCE_URL + defaultPayeeIcon.path, iconImage,
              imageOptions);
      getPayeeFragment().getPayeeData().put(StringDecoder.decode(48823), defaultPayeeIcon);
    }
    // Runs on every attach, so each re-attach repeats the init request.
    getServiceInit();
  }

  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Redraws only when a chosen icon is set; the loader is initialised on the first such call and
    // reused afterwards.
    if (icon != null) {
      if (imageLoader == null) {
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration conf = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(conf);
      }
      String path = icon.path;
      imageLoader.displayImage(StringBuilderFactory.concat(new StringBuilder(), Config.getInstance().RESOURCE_URL, path),
              iconImage, imageOptions);
    }
  }

  /**
   * Sends a single parameter with value "1". A non-null result is stored in the payee data and
   * hides the dialog; a failure hides it, logs, alerts and returns to the root fragment.
   */
  public void getServiceInit() {

    LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>();
    String param0 = String.valueOf(1);
    param.put(StringDecoder.decode(48821), param0);

    getPayeeFragment().showProgressDialog(getResources().getString(2131690580));

    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(48822), context, new OnResponseListener() {

      @Override
      public void onFailed(WSServiceError error) {
        getPayeeFragment().hideProgressDialog();
        String message = StringDecoder.decode(47988) + error;
        BreezeLog.e(StringDecoder.decode(47989), message);

        getPayeeFragment().showAlertDialogWithParam(error);
        ((BaseActivity) getPayeeFragment().getActivity()).navigateToRootFragment();
      }

      @Override
      public void onResult(Object result) {
        if (result != null) {
          initPayeeVo = (InitThirdPartyPayeeVO) result;
          getPayeeFragment().getPayeeData().put(StringDecoder.decode(47990), initPayeeVo);
          getPayeeFragment().hideProgressDialog();
        }
      }

    }, param);
  }

  /**
   * Only message 0 is handled; any other value is ignored.
   */
  public Handler confirmHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 0) {
        initializeConfirmPayee2(ThirdPartyPayeeView.this);
      }
    }

  };

  /**
   * Hands icon choice to the fragment's icon list.
   */
  public void selectIcon() {
    getPayeeFragment().initializeViewPayeeIcons();
  }

  /**
   * Stores the chosen icon, which submitPayee and onVisibilityChanged then read.
   */
  public void setIcon(ResourceVO icon) {
    this.icon = icon;
  }

}
