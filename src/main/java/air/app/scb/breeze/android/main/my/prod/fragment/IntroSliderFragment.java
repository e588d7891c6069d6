/*
 * Shows an intro slider screen with a proceed button, an overview link and a "don't show again"
 * checkbox, and sends the user onward through web service calls. A proceed tap calls
 * onBackPressed, which requests a product summary and passes its notification banner and the
 * fromLogin flag to the activity's createOverviewFragment. The overview link first navigates to
 * OverviewFragment, then requests an SSO token; a non-empty first token opens RTPWebFragment on a
 * URL built by Utils.getSSORTPUrl. onCreateView needs an arguments bundle and a BaseActivity host.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.SsoTokenVO;

import java.util.LinkedHashMap;

import support.StringDecoder;

public class IntroSliderFragment extends BaseFragment implements View.OnClickListener {

    public Button proceedButton;
    public TextView overviewButton;
    /**
     * Read from the arguments in onCreateView and passed unchanged to createOverviewFragment; it
     * is null when the argument key is absent.
     */
    public Boolean fromLogin;
    /**
     * Starts true and is cleared on the first proceed tap. This class never sets it back, so every
     * later proceed tap does nothing.
     */
    public Boolean canProceed = Boolean.TRUE;
    /**
     * Holds the last product summary received in onBackPressed; it stays null until a non-null
     * result arrives.
     */
    public ProductSummaryVO productSummary;
    public CheckBox dontShowAgainCheckBox;

    @Override
    public boolean onBackPressed() {
        // With no service factory instance no request is made, and the method still returns false.
        if (WSServiceFactory.getInstance() != null) {
            // The request is sent with a null parameter map, and navigation happens later in the
            // callback. The method itself returns false at once.
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(6389), getActivity(), new OnResponseListener() {

                @Override
                public void onResult(Object result) {
                    // The dialog is hidden before the null check, so a null result still clears it
                    // but opens no screen.
                    IntroSliderFragment.this.hideProgressDialog();
                    if (null == result) {
                        return;
                    }
                    // The result is cast without a check, so a result of another type throws
                    // ClassCastException here.
                    productSummary = (ProductSummaryVO) result;
                    NotificationBannerVO notificationBannerVO = productSummary.getNotificationBannerVO();
                    ((BaseActivity) getActivity()).createOverviewFragment(fromLogin,notificationBannerVO);
                }

                @Override
                public void onFailed(WSServiceError error) {
                    IntroSliderFragment.this.hideProgressDialog();
                    IntroSliderFragment.this.showAlertDialogWithParam(error);
                }
            }, null);
        }
        return false;
    }


    @Override
    public void onClick(View view) {
        int id  = view.getId();
        switch (id) {
            case R.id.button_overview:
                // The overview screen is pushed before the SSO request starts, so the web screen
                // opened on success lands on top of it.
                OverviewFragment overviewFragment = new OverviewFragment();
                FragmentActivity context = (BaseActivity)(getActivity());
                final BaseActivity a = (BaseActivity) context;
                a.navigateToFragment(overviewFragment,false);
                MySharedPreferences.getStringBySharedPreferences(getContext(), StringDecoder.decode(6390));
                // LinkedHashMap keeps the two request parameters in the order they are put.
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put(StringDecoder.decode(6391), StringDecoder.decode(6392));
                map.put(StringDecoder.decode(6393), StringDecoder.decode(6394));
                // The dialog shown here is hidden in both callbacks. A null token response hides
                // it and does nothing more.
                showProgressDialog(getResources().getString(R.string.ws_request_loading));
                WSServiceFactory.getInstance().callMethod(StringDecoder.decode(6395), a,
                        new OnResponseListener() {
                            @Override
                            public void onResult(Object ssoToken) {
                                IntroSliderFragment.this.hideProgressDialog();
                                if (ssoToken != null) {
                                    SsoTokenVO vo = (SsoTokenVO) ssoToken;
                                    // Reads only the first token. An empty or missing token list
                                    // counts as a missing token.
                                    String tokenID = (vo.tokens == null || vo.tokens.isEmpty()) ? null : vo.tokens.get(0).value;
                                    String webTilesPath = StringDecoder.decode(63507);
                                    // A null or empty token shows a server error alert instead of
                                    // opening the web screen.
                                    if (tokenID == StringDecoder.decode(63506) || tokenID == null || tokenID.length() == 0) {
                                        a.showAlertDialogWithParam(getString(R.string.ws_server_error), false, null, null);
                                    } else {
                                        Fragment webViewFragment = new RTPWebFragment();
                                        Bundle bundle = new Bundle();
                                        // The web URL is built from the first token value and the
                                        // decoded path. The URL and a second decoded value are
                                        // passed to RTPWebFragment as arguments.
                                        String getURL = Utils.getSSORTPUrl(tokenID, webTilesPath);
                                        bundle.putString(StringDecoder.decode(63508), getURL);
                                        bundle.putString(StringDecoder.decode(63509), StringDecoder.decode(63510));
                                        webViewFragment.setArguments(bundle);
                                        a.navigateToFragment(webViewFragment);
                                    }
                                }
                            }

                            @Override
                            public void onFailed(WSServiceError error) {
                                IntroSliderFragment.this.hideProgressDialog();
                                a.showAlertDialogWithParam(error, false, null, null);

                            }
                        }, map);
                break;
            case R.id.button_proceed:
                // The flag is cleared before the request is sent, so a second tap during the wait
                // cannot start another request.
                if(canProceed){
                    canProceed = false;
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches it to
        // the container.
        View v = inflater.inflate(R.layout.fragment_slider, container, false);
        BaseActivity activity = (BaseActivity) getActivity();
        activity.hideTitle();
        proceedButton = (Button) v.findViewById(R.id.button_proceed);
        proceedButton.setOnClickListener(this);
        overviewButton = (TextView) v.findViewById(R.id.button_overview);
        overviewButton.setOnClickListener(this);
        Bundle bundle = getArguments();
        // A missing key gives null here. A null arguments bundle throws NullPointerException.
        fromLogin = (Boolean) bundle.get(StringDecoder.decode(6396));
        dontShowAgainCheckBox = (CheckBox)v.findViewById(R.id.checkbox_dont_show_again);
        dontShowAgainCheckBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each check change writes one of two decoded values. The box's starting
                        // state is not read from preferences here.
                        if (isChecked) {
                            MySharedPreferences.saveQRSliderDisplay(getActivity().getApplicationContext(), StringDecoder.decode(63006));
                        } else {
                            MySharedPreferences.saveQRSliderDisplay(getActivity().getApplicationContext(), StringDecoder.decode(63007));
                        }
                        }
                }
        );
        return v;
    }
}
