/*
 * Runs the post-login overview screen: the product list, a greeting and date, an offer strip, a
 * drawn promotional banner, and the dialogs for data updates and soft-token flows. The lifecycle
 * starts the work. onCreate may refresh the 2FA session and the push-token registration.
 * onCreateView binds the views, consumes the launch arguments and shows one-time dialogs. onResume
 * binds the product summary and calls setOverviewTop, which runs the offer chain (getAccessToken,
 * requestOffers, requestUdpForFop) or falls back to the banner. Network replies arrive off the UI
 * thread and are posted back through handler4 or runOnUiThread. Tapping a product fills
 * transactionList through loadAccountTransactions and the history handlers, which share
 * selectedAccount and selectedIndex and end in showTransactionList.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.DeepLinkUtils;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.AutoFitTextView;
import air.app.scb.breeze.android.main.my.prod.view.DragListView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountHistoryVO;
import com.welnozo.breeze.service.module.AccountTransactionForUnitTrustVO;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccount;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.ClickToChatVO;
import com.welnozo.breeze.service.module.CustomerVO;
import com.welnozo.breeze.service.module.LoanHistoryVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import decoder.StringDecoder;

import unnamed.OverviewDataBinder;
import unnamed.OverviewCameraClickListener;
import unnamed.PhotoGalleryClickListener;
import unnamed.OverviewDismissListener;
import unnamed.SecondaryActorDismissListener;
import unnamed.StringUtils2;
import unnamed.CardPatchResponseListener;
import unnamed.OverviewResponseListener;
import unnamed.OpenSoftTokenVerifyRunnable;
import unnamed.ImageLoadRunnable;
import unnamed.OverviewBannerListener;
import unnamed.OverviewDebitCardListener;

/**
 * Acts as its own click listener for the info button and the history row. The inner listener and
 * thread classes read and write this fragment's fields directly.
 */
public class OverviewFragment extends BaseFragment implements View.OnClickListener {
    public static final String ITEM_CAPTION = null;
    public static final String ITEM_TITLE = null;
    public static final String KEY_SHOW_DATALOCKER = null;
    public static final String KEY_SHOW_USER_CHANGED = null;
    /**
     * Banner data cached in a static field, so every instance shares it. Null means it has not
     * been fetched: setOverviewTop then starts the offer chain and refreshPostLoginBanner fetches
     * the banner. A non-null map is drawn straight away by loadBannerImage. resetPostLoginBanner
     * clears it.
     */
    public static Map<String, String> postLoginBannerData;
    /**
     * Inner object from the last offers reply that parsed in requestOffers. replacePlaceholders
     * reads its values and returns its fallback while it is null.
     */
    public static JSONObject bannerJson;
    /**
     * Static, so it survives from one instance to the next. getErrorMessageForDataLocker sets it
     * when the notice asks for a banner. It is cleared once onCreateView has shown the matching
     * dialog, or when that dialog is dismissed.
     */
    public static boolean dataLockerRequired;
    /**
     * Base text plus one resource string for each outstanding item, built by
     * getErrorMessageForDataLocker and shown by showDataLockerDialog.
     */
    public static String dataLockerErrorMessage;
    public static String userEbidForBanner;
    public TextView dateTextView;
    public RelativeLayout bottomLayout;
    /**
     * fopTemplate and the fop fields below are filled by requestUdpForFop from the matching
     * element of the template reply.
     */
    public String fopTemplate;
    /**
     * Set from the offers reply in requestOffers. The offer strip becomes tappable only when all
     * three are non-null, and the template step needs offerTypeCode as well.
     */
    public String offerPrimary;
    public String offerSecondary;
    public String offerTertiary;
    public String fopName;
    public String fopDetail;
    public String fopLabel;
    public String fopImageUrl;
    public String offerTypeCode;
    public Button secondaryButton;
    public Button primaryButton;
    public TextView headerTextView;
    public ImageView headerImageView;
    public BaseActivity baseActivity;
    public ImageButton infoButton;
    public DragListView accountListView;
    public ArrayList<AccountVO> accounts;
    public ArrayList<CardVO> cards;
    public ArrayList<LoanVO> loans;
    public TextView lastUpdateTextView;
    public TextView lastUpdateSubTextView;
    public RelativeLayout historyLayout;
    /**
     * Collects the transactions and payments for the current request. The item click listener
     * replaces it before each load, and the history handlers and payment merging append to it.
     */
    public ArrayList<Transaction> transactionList;
    /**
     * The product the user tapped. While it is set, payments are merged only for it and it is
     * passed on to TransactionsFragment, which then clears it. While it is null, payments are
     * merged across all accounts, cards and loans.
     */
    public Object selectedAccount;
    public OverviewListAdapter listAdapter;
    /**
     * Created in onCreateView on the UI thread, so posting to it moves network callbacks onto that
     * thread. Any method that posts to it (loadProductSummary, getAccessToken, requestOffers and
     * the others) needs the view to have been created first.
     */
    public Handler handler4;
    public NotificationBannerVO notificationBanner;
    public ImageView bannerImageView;
    public ImageView bannerBitmapView;
    public TextView titleTextView;
    public AutoFitTextView fitTitleTextView;
    public RelativeLayout offerLayout;
    public RelativeLayout bannerLayout;
    public TextView customerNameTextView;
    /**
     * -1 means a single product is being loaded. Any other value is the list position being
     * fetched while the history handlers walk the list row by row. showTransactionList sets it
     * back to -1.
     */
    public int selectedIndex = -1;
    /**
     * Read from the arguments in onCreateView. True makes that method show the login alert, and
     * dismissListener clears it when the alert closes.
     */
    public boolean showLoginBanner = false;
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) getActivity()).dismissDialog();
            showLoginBanner = false;
        }
    };

    /**
     * Closing the data-update dialog also clears the pending flag and resets the message to its
     * base text, so a later view does not show the dialog again.
     */
    public View.OnClickListener dataLockerDismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((BaseActivity) getActivity()).dismissDialog();
            dataLockerRequired = false;
            dataLockerErrorMessage = StringDecoder.decode(45427);
        }
    };

    /**
     * Retry reopens the data-update dialog. onCreateView uses this when it shows the login alert
     * while a data update is also pending, so the user sees both dialogs one after the other.
     */
    public View.OnClickListener dataLockerRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showPostLoginDialog(OverviewFragment.this);
        }
    };

    /**
     * Handles the apply button of the data-update dialog. It calls a service with two fixed
     * parameters and, on a non-null reply, picks the next screen on the UI thread.
     */
    public View.OnClickListener dataLockerNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showProgressDialog(getResources().getString(R.string.MSG_PROGRESS_DIALOG_LOADING));
            LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
            hashMap.put(StringDecoder.decode(45663), StringDecoder.decode(45664));
            hashMap.put(StringDecoder.decode(45665), StringDecoder.decode(45666));
            // A failure hides the progress dialog and shows the error with a button that only
            // dismisses it. A null reply leaves the progress dialog up, since only the non-null
            // branch hides it.
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(45667), getActivity(), new OnResponseListener() {
                @Override
                public void onFailed(WSServiceError error) {
                    hideProgressDialog();
                    baseActivity.showAlertDialogWithParam(error, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            baseActivity.dismissDialog();
                        }
                    }, null);
                }

                @Override
                public void onResult(Object obj) {
                    if (obj != null) {
                        hideProgressDialog();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String paramKey = StringDecoder.decode(56812);
                                String expectedValue = StringDecoder.decode(56813);
                                String flowKey = StringDecoder.decode(56814);
                                // There are three routes. With soft-token validation on and the
                                // stored parameter equal to the expected value,
                                // VerifySoftTokenFragment opens. With validation on and any other
                                // stored value, including none, SendNotificationFragment opens
                                // with its flow argument. With validation off,
                                // ProfileDataLockFragment opens.
                                if (WSService.softTokenValidationForDGL & expectedValue.equals(MySharedPreferences.getSoftTokenParams(getActivity().getApplicationContext(), paramKey))) {
                                    Fragment fragment = new VerifySoftTokenFragment();
                                    Bundle args = new Bundle();
                                    args.putInt(StringDecoder.decode(56815), 1);
                                    args.putString(flowKey, StringDecoder.decode(56816));
                                    fragment.setArguments(args);
                                    ((BaseActivity) getActivity()).navigateToFragment(fragment);
                                } else if (WSService.softTokenValidationForDGL & !expectedValue.equals(MySharedPreferences.getSoftTokenParams(getActivity().getApplicationContext(), paramKey))) {
                                    Fragment f = new SendNotificationFragment();
                                    Bundle data = new Bundle();
                                    data.putString(flowKey, StringDecoder.decode(56817));
                                    data.putInt(StringDecoder.decode(56818), 5);
                                    f.setArguments(data);
                                    ((BaseActivity) getActivity()).navigateToFragment(f, false);
                                } else {
                                    ((BaseActivity) getActivity()).navigateToFragment(new ProfileDataLockFragment(), true);
                                }
                            }
                        });
                    }
                }
            }, hashMap);
        }
    };

    /**
     * Lets the user drag one product onto another to start a transfer. The slide menu is disabled
     * from onStartDrag until onEndDrag.
     */
    public DragListView.OnDragAndDrop dragDropListener = new DragListView.OnDragAndDrop() {
        @Override
        public boolean isDragable(int position) {
            // Only AccountVO rows can be picked up. Cards, loans, null rows and rows of other
            // types return false, so a drag always starts from an account.
            Object account = listAdapter.getItem(position);
            if (account == null || !(account instanceof AccountVO)) {
                return false;
            }
            BreezeLog.d(StringDecoder.decode(45524), StringDecoder.decode(45525));
            return true;
        }

        @Override
        public void onStartDrag() {
            BreezeLog.i(StringDecoder.decode(45528), StringDecoder.decode(45529));
            ((BaseActivity) getActivity()).disableSlideMenuWithButton(false);
        }

        @Override
        public void onDraggedFromTo(int start, int end) {
            // Both positions are looked up in the list view's adapter. Dropping an item back on
            // itself does nothing, and only pairs of BaseAccountVO reach doTransfer, which narrows
            // the types further.
            Object account = accountListView.getAdapter().getItem(start);
            Object to = accountListView.getAdapter().getItem(end);
            if (account == to) {
                return;
            }
            if ((account instanceof BaseAccountVO) && (to instanceof BaseAccountVO)) {
                doTransfer((BaseAccountVO) account, (BaseAccountVO) to);
            }
        }

        @Override
        public void onEndDrag() {
            BreezeLog.i(StringDecoder.decode(45526), StringDecoder.decode(45527));
            ((BaseActivity) getActivity()).enableSlideMenuWithButton();
        }
    };

    static {
        // Runs when the class is first initialized, before any StringDecoder.decode call made by
        // the code of this class.
        StringDecoder.init(OverviewFragment.class, 185);
    }

    /**
     * Does nothing once the fragment is no longer added. Without cached data it fetches the banner
     * on a background HttpFetchThread with a null token and hands the reply to
     * OverviewBannerListener. With cached data it redraws the banner at once.
     */
    public static void refreshPostLoginBanner(OverviewFragment fragment) {
        if (fragment.isAdded()) {
            if (postLoginBannerData == null) {
                OverviewBannerListener bannerListener = new OverviewBannerListener(fragment);
                String url = StringDecoder.decode(19250);
                fragment.new HttpFetchThread(url, bannerListener, null).start();
            } else {
                fragment.loadBannerImage();
            }
        }
    }

    /** The 2FA token could not be had: the post-login banner is shown anyway, on the UI thread. */
    public static void showBannerOnUi(final OverviewFragment fragment, BaseActivity activity) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshPostLoginBanner(fragment);
                }
            });
        }
    }

    // Replaces each placeholder in the text with its value from the banner JSON; any missing value yields the fallback.
    public static String replacePlaceholders(String text, String fallback) {
        // Blank text returns the fallback untouched. The matcher scans the original text while
        // replacements go into a copy. String.replace swaps every occurrence, so a repeated
        // placeholder is fully replaced at its first match and its later matches change nothing. A
        // missing bannerJson, or a key that makes getString throw, abandons the whole text. Text
        // with no match comes back as it is, because fallback is set to it after the loop.
        if (!StringUtil.isBlank(text)) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(19251)).matcher(text);
            while (matcher.find()) {
                String placeholder = matcher.group(0);
                String key = matcher.group(1);
                JSONObject json = bannerJson;
                if (json == null) {
                    return fallback;
                }
                try {
                    String value = json.getString(key);
                    if (value != null) {
                        text = text.replace(placeholder, value);
                        continue;
                    }
                    return fallback;
                } catch (JSONException e) {
                    return fallback;
                }
            }
            fallback = text;
        }
        return fallback;
    }

    /**
     * Static entry used by dataLockerRetryListener to reopen the data-update dialog.
     */
    public static void showPostLoginDialog(OverviewFragment fragment) {
        fragment.showDataLockerDialog();
    }

    /**
     * Handles an account history reply. Each returned transaction is tagged with the account name
     * and number before it is added. In single mode (selectedIndex -1) it adds the transactions,
     * the unit-trust entries and this account's payments, shows them and hides the progress
     * dialog. While walking the list it appends, then either shows everything at the last position
     * or loads the next row. A reply with no transactions, no unit-trust entries and no payments
     * goes to loadNextOrShowTransactions.
     */
    public static void onGetAccountHistoryVO(OverviewFragment frag, String accountName, String accountNumber, Object responseObj) {
        AccountHistoryVO mAHVO = (AccountHistoryVO) responseObj;
        ArrayList<AccountTransactionVO> accountTransactionList = mAHVO.accountTransactionList;
        ArrayList<AccountTransactionForUnitTrustVO> unitTrustList = mAHVO.accountTransactionForUnitTrustList;
        ArrayList<PaymentVO> paymentList = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);
        if ((accountTransactionList != null && accountTransactionList.size() > 0) || ((unitTrustList != null && unitTrustList.size() > 0) || (paymentList != null && paymentList.size() > 0))) {
            int i;
            if (accountTransactionList != null && accountTransactionList.size() > 0) {
                for (i = 0; i < accountTransactionList.size(); i++) {
                    accountTransactionList.get(i).accountName = accountName;
                    accountTransactionList.get(i).accountNumber = accountNumber;
                }
            }
            if (frag.selectedIndex == -1) {
                if (accountTransactionList != null) {
                    frag.transactionList.addAll(accountTransactionList);
                }
                if (unitTrustList != null) {
                    frag.transactionList.addAll(unitTrustList);
                }
                if (paymentList != null) {
                    frag.mergePaymentsIntoTransactions(paymentList);
                }
                frag.showTransactionList(frag.transactionList);
                frag.hideProgressDialog();
                return;
            }
            frag.transactionList.addAll(accountTransactionList);
            frag.transactionList.addAll(unitTrustList);
            // With 4 rows, getCount() - 1 is 3. At index 3 the collected list is shown with
            // payments merged. At index 1 the index becomes 2 and that row is loaded next.
            if (frag.selectedIndex >= frag.accountListView.getCount() - 1) {
                if (paymentList != null) {
                    frag.mergePaymentsIntoTransactions(paymentList);
                }
                frag.showTransactionList(frag.transactionList);
                return;
            }
            frag.selectedIndex++;
            frag.loadAccountTransactions(frag.accountListView.getAdapter().getItem(frag.selectedIndex));
            return;
        }
        frag.loadNextOrShowTransactions();
    }

    /**
     * Shows progress, then calls a service. A flag parameter is sent only when the stored
     * soft-token value differs from a fixed string; otherwise the parameter map is null.
     * OverviewDebitCardListener handles the reply.
     */
    public static void requestSoftTokenRegistration(final OverviewFragment fragment) {
        LinkedHashMap<String, Object> param = null;
        fragment.showProgressDialog(fragment.getResources().getString(R.string.MSG_PROGRESS_DIALOG_LOADING));
        String accountNumberHash = MySharedPreferences.getSoftTokenParams(fragment.getActivity().getApplicationContext(), StringDecoder.decode(19252));
        if (!StringDecoder.decode(19253).equals(accountNumberHash)) {
            param = new LinkedHashMap<>();
            param.put(StringDecoder.decode(19254), Boolean.TRUE.toString());
        }
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(19255), fragment.getActivity(), new OverviewDebitCardListener(fragment), param);
    }

    public static void reloadProductSummary(OverviewFragment context) {
        context.loadProductSummary();
    }

    public static void refreshDeviceToken(OverviewFragment fragment) {
        fragment.registerDeviceToken();
    }

    /**
     * OpenSoftTokenVerifyRunnable runs on the UI thread of the given activity, not on the caller's
     * thread.
     */
    public static void runSoftTokenVerify(OverviewFragment fragment, BaseActivity activity) {
        activity.runOnUiThread(new OpenSoftTokenVerifyRunnable(fragment, activity));
    }

    /**
     * Packs the two launch values into the arguments. onCreateView reads them once and then
     * overwrites them with false and null, so a view rebuilt from the same arguments does not show
     * the login alert or reuse the notice.
     */
    public static OverviewFragment newInstance(boolean isShown, NotificationBannerVO notif) {
        OverviewFragment fragment = new OverviewFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(19256), isShown);
        args.putSerializable(StringDecoder.decode(19257), notif);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forces the next setOverviewTop or refreshPostLoginBanner to fetch the banner again instead
     * of redrawing the cached one.
     */
    public static void resetPostLoginBanner() {
        postLoginBannerData = null;
    }

    /**
     * Asks for the history of one product. The method argument names the service for accounts,
     * cards or loans, as chosen in loadAccountTransactions. The query window runs from offset -89
     * to offset 0 of WSServiceFactory.getTimeByOffsetCurrent, the two offsets being passed
     * separately. The reply type picks the handler. A null or unknown reply is only logged, so the
     * progress dialog stays up and no further row is loaded.
     */
    public void doGetTransactionHistory(String method, final String accountName, final String accountNumber, String currencyCode) {
        BreezeLog.i(StringDecoder.decode(19258), StringDecoder.decode(19259));
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        LinkedHashMap accountQueryParams = StringUtils2.linkedMapOf(StringDecoder.decode(19260), accountNumber, StringDecoder.decode(19261), currencyCode);
        String fromDate = WSServiceFactory.getTimeByOffsetCurrent(-89);
        accountQueryParams.put(StringDecoder.decode(19262), fromDate);
        accountQueryParams.put(StringDecoder.decode(19263), WSServiceFactory.getTimeByOffsetCurrent(0));
        param.put(StringDecoder.decode(19264), accountQueryParams);
        showProgressDialog(LOADING_MSG);
        WSServiceFactory.getInstance().callMethod(method, getActivity(), new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError serviceError) {
                hideProgressDialog();
                String msg = new StringBuilder(StringDecoder.decode(45954)).append(serviceError).append(StringDecoder.decode(45955)).toString();
                BreezeLog.e(StringDecoder.decode(45956), msg);
                showAlertDialogWithParam(serviceError);
            }

            @Override
            public void onResult(Object object) {
                if (object != null) {
                    BreezeLog.i(StringDecoder.decode(45957), new StringBuilder(StringDecoder.decode(45958)).append(object).append(StringDecoder.decode(45959)).toString());
                    if (object instanceof AccountHistoryVO) {
                        OverviewFragment.onGetAccountHistoryVO(OverviewFragment.this, accountName, accountNumber, object);
                    } else if (object instanceof CardHistoryVO) {
                        onGetCardHistoryVO(accountName, accountNumber, object);
                    } else if (object instanceof LoanHistoryVO) {
                        onGetLoanHistoryVO(accountName, accountNumber, object);
                    } else {
                        BreezeLog.e(StringDecoder.decode(45957), StringDecoder.decode(45960));
                    }
                } else {
                    BreezeLog.e(StringDecoder.decode(45957), StringDecoder.decode(45961));
                }
            }
        }, param);
    }

    /**
     * Only transfers out of an AccountVO are offered. The target type picks the confirmation text
     * and the transfer screen: AccountVO goes to TransferOwnAccountFragment, CardVO to
     * TransferCardPaymentFragment and LoanVO to TransferLoanPaymentFragment. Any other target does
     * nothing.
     */
    public void doTransfer(BaseAccountVO fromObj, BaseAccountVO toObj) {
        if (!(fromObj instanceof AccountVO)) {
            return;
        }
        if (toObj instanceof AccountVO) {
            final AccountVO toAccount = (AccountVO) toObj;
            final AccountVO fromAccount = (AccountVO) fromObj;
            showAlertDialogWithParam(String.format(getActivity().getResources().getString(R.string.TRANSFER_OWN_ACCOUNT_CONFIRM_TO_CASA),
                    fromAccount.accountDescription, toAccount.accountDescription), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm, the new screen is set for manual init and given both accounts
                    // through doAutomatedTransfer, tagged, and only then navigated to, so its
                    // accounts are set before it is shown.
                    TransferOwnAccountFragment f = new TransferOwnAccountFragment();
                    f.setManualInit(true);
                    f.doAutomatedTransfer(toAccount, fromAccount);
                    f.setStateTag(StringDecoder.decode(45821));
                    baseActivity.navigateToFragment(f, true);
                }
            });
        } else if (toObj instanceof CardVO) {
            final CardVO toCard = (CardVO) toObj;
            final AccountVO fromAccount = (AccountVO) fromObj;
            showAlertDialogWithParam(String.format(getActivity().getResources().getString(R.string.TRANSFER_OWN_ACCOUNT_CONFIRM_TO_CARD),
                    fromAccount.accountDescription, toCard.accountDescription), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransferCardPaymentFragment f = new TransferCardPaymentFragment();
                    f.setManualInit(true);
                    f.doAutomatedTransfer(toCard, fromAccount);
                    f.setStateTag(StringDecoder.decode(45804));
                    baseActivity.navigateToFragment(f, true);
                }
            });
        } else if (toObj instanceof LoanVO) {
            final LoanVO toLoan = (LoanVO) toObj;
            final AccountVO fromAccount = (AccountVO) fromObj;
            showAlertDialogWithParam(String.format(getActivity().getResources().getString(R.string.TRANSFER_OWN_ACCOUNT_CONFIRM_TO_CARD),
                    fromAccount.accountDescription, toLoan.accountDescription), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransferLoanPaymentFragment f = new TransferLoanPaymentFragment();
                    f.setManualInit(true);
                    f.doAutomatedTransfer(toLoan, fromAccount);
                    f.setStateTag(StringDecoder.decode(45770));
                    baseActivity.navigateToFragment(f, true);
                }
            });
        }
    }

    /**
     * First step of the offer chain that setOverviewTop starts. A failure posts
     * refreshPostLoginBanner through handler4, so the banner is shown in place of the offer. A
     * null reply or a missing first token ends the chain with nothing shown.
     */
    public void getAccessToken() {
        LinkedHashMap<String, Object> param = new LinkedHashMap<>();
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(19265), getActivity(), new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError error) {
                String msg = error.toString();
                BreezeLog.e(StringDecoder.decode(45757), msg);
                handler4.post(new Runnable() {
                    @Override
                    public void run() {
                        OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
                    }
                });
            }

            @Override
            public void onResult(Object data) {
                if (data != null) {
                    // Only the first token's value is used, and offers are requested only when it
                    // is non-null. An empty or missing token list counts as a missing token.
                    SsoTokenVO ssoToken = (SsoTokenVO) data;
                    String value = (ssoToken.tokens == null || ssoToken.tokens.isEmpty()) ? null : ssoToken.tokens.get(0).value;
                    if (value != null) {
                        requestOffers(value);
                    }
                }
            }
        }, param);
    }

    /**
     * Resets the message to its base text on every call. Only when the notice asks for a banner
     * does it mark the data update as required and add text. A null notice, or a false banner
     * flag, leaves dataLockerRequired as it was.
     */
    public void getErrorMessageForDataLocker(NotificationBannerVO notif) {
        dataLockerErrorMessage = StringDecoder.decode(19266);
        if (notif != null) {
            boolean isNotifyBannerReq = Boolean.parseBoolean(notif.isNotifyBannerReq);
            boolean isMAILAddUpdateReq = Boolean.parseBoolean(notif.isMAILAddUpdationReq);
            boolean isOFFAddUpdateReq = Boolean.parseBoolean(notif.isOFFAddUpdationReq);
            boolean isPassportExpired = Boolean.parseBoolean(notif.isPassportExpired);
            boolean isPassportExpiresSoon = Boolean.parseBoolean(notif.isPassportExpireSoon);
            boolean isPERAddUpdationReq = Boolean.parseBoolean(notif.isPERAddUpdationReq);
            boolean isRESAddBlank = Boolean.parseBoolean(notif.isRESAddBlank);
            boolean isRESAddUpdationReq = Boolean.parseBoolean(notif.isRESAddUpdationReq);
            boolean isTaxDeclarationReq = Boolean.parseBoolean(notif.isTaxDeclarationReq);
            boolean isALTAddUpdationReq = Boolean.parseBoolean(notif.isALTAddUpdationReq);
            // Each flag is a string read by Boolean.parseBoolean, so only a case-insensitive
            // "true" counts and null reads as false. Strings are appended in a fixed order:
            // passport expired, passport expiring, tax, residential, permanent, office,
            // correspondence, blank residential, alternate. With only the banner, tax and office
            // flags true, the message is the base text, then the tax string, then the office
            // string.
            if (isNotifyBannerReq) {
                dataLockerRequired = true;
                if (isPassportExpired) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_PASSPORT_EXPIRED);
                }
                if (isPassportExpiresSoon) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_PASSPORT_EXPIRES_SOON);
                }
                if (isTaxDeclarationReq) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_TAX_DECLARATION);
                }
                if (isRESAddUpdationReq) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_RESIDENTIAL);
                }
                if (isPERAddUpdationReq) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_PERMANENT_ADDRESS);
                }
                if (isOFFAddUpdateReq) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_OFFICE);
                }
                if (isMAILAddUpdateReq) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_CORRESPONDENCE);
                }
                if (isRESAddBlank) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_POSTAL_CODE);
                }
                if (isALTAddUpdationReq) {
                    dataLockerErrorMessage = dataLockerErrorMessage + getString(R.string.DATALOCKER_MSG_POSTAL);
                }
            }
        }
    }

    /**
     * Makes the chat menu visible before asking for the unread state. A reply with unread messages
     * shows the badge and switches the icon on the UI thread. A failure only logs, and nothing
     * here ever hides the badge again.
     */
    public void getUnreadCount() {
        mBaseActivity.c2cMenu.setVisibility(View.VISIBLE);
        if (WSServiceFactory.getInstance() != null) {
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(19267), getActivity(), new OnResponseListener() {
                @Override
                public void onFailed(WSServiceError error) {
                    BreezeLog.d(StringDecoder.decode(45865), StringDecoder.decode(45866));
                }

                @Override
                public void onResult(Object data) {
                    if (data != null) {
                        final ClickToChatVO o = (ClickToChatVO) data;
                        OverviewFragment.this.mBaseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (o.isUnreadCount()) {
                                    BreezeLog.d(StringDecoder.decode(19046), StringDecoder.decode(19047));
                                    OverviewFragment.this.mBaseActivity.chatUnreadMessageTextView.setVisibility(View.VISIBLE);
                                    OverviewFragment.this.mBaseActivity.ibClickChat.setImageResource(R.drawable.c2c_unread_chat);
                                }
                            }
                        });
                    }
                }
            }, null);
        }
    }

    /**
     * Draws the cached banner onto a copy of the downloaded image on a named background thread,
     * then shows it on the UI thread. postLoginBannerData must be non-null when this is called,
     * and both callers check it first. Any exception, such as an unparsable colour, is swallowed
     * and the banner layout stays as it was.
     */
    public final void loadBannerImage() {
        final String imageUrl = postLoginBannerData.get(StringDecoder.decode(19268));
        final RelativeLayout layout = bannerLayout;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapUtils.loadBitmapFromURL(imageUrl);
                    String title = postLoginBannerData.get(StringDecoder.decode(33806));
                    String desc = postLoginBannerData.get(StringDecoder.decode(33807));
                    String ribbonText = postLoginBannerData.get(StringDecoder.decode(33808));
                    // The image is copied into a new ARGB_8888 bitmap because a Canvas can only
                    // draw onto a mutable bitmap. The copy, not the download, is what gets shown.
                    final Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(newBitmap);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    boolean titleBlank = StringUtil.isBlank(title);
                    String textColor = StringDecoder.decode(33809);
                    if (!titleBlank) {
                        // Sizes and positions are in raw canvas pixels, not dp.
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.parseColor(textColor));
                        paint.setTypeface(Utils.getSCSansLight(getContext()));
                        paint.setTextSize(18.0f);
                        canvas.drawText(title, 15.0f, 23.0f, paint);
                        canvas.save();
                    }
                    // This shift happens whether or not a title was drawn. save() calls are never
                    // matched by restore(), so shifts add up. The description starts at (15, 30),
                    // the ribbon box at (15, 83) after the 53 px shift, and the ribbon text at
                    // (15, 86) after 3 px more.
                    canvas.translate(15.0f, 30.0f);
                    if (!StringUtil.isBlank(desc)) {
                        TextPaint descPaint = new TextPaint(1);
                        descPaint.setColor(Color.parseColor(StringDecoder.decode(33810)));
                        descPaint.setTypeface(Utils.getSCSansLight(getContext()));
                        descPaint.setTextSize(15.0f);
                        // The description wraps at 240 px, measured from x = 15 after the shift.
                        StaticLayout textLayout = StaticLayout.Builder.obtain(desc, 0, desc.length(), descPaint, 240).build();
                        textLayout.draw(canvas);
                        canvas.save();
                    }
                    // The ribbon is skipped when its text is blank or equals a fixed value.
                    // Otherwise a 110 x 24 px box is filled in the title colour, and the text is
                    // centred across the same 110 px width.
                    if (!StringUtil.isBlank(ribbonText) && !StringDecoder.decode(33811).equals(ribbonText)) {
                        canvas.translate(0.0f, 53.0f);
                        Paint ribbonPaint = new Paint();
                        ribbonPaint.setStyle(Paint.Style.FILL);
                        ribbonPaint.setColor(Color.parseColor(textColor));
                        canvas.drawRect(new RectF(0.0f, 0.0f, 110.0f, 24.0f), ribbonPaint);
                        canvas.translate(0.0f, 3.0f);
                        TextPaint ribbonTextPaint = new TextPaint(1);
                        ribbonTextPaint.setColor(Color.parseColor(StringDecoder.decode(33812)));
                        ribbonTextPaint.setTypeface(Utils.getSCSansLight(getContext()));
                        ribbonTextPaint.setTextSize(12.0f);
                        StaticLayout buildOption = StaticLayout.Builder.obtain(ribbonText, 0, ribbonText.length(), ribbonTextPaint, 110)
                                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                        buildOption.draw(canvas);
                        canvas.save();
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Scales the banner height to the layout's measured width, keeping the
                            // bitmap's proportions. A 600 x 300 bitmap gives a ratio of 0.5, so a
                            // layout 1080 px wide becomes 540 px tall. If the layout has not been
                            // measured yet, its width is 0 and so is the height.
                            double aspectRatio = ((double) newBitmap.getHeight()) / ((double) newBitmap.getWidth());
                            int screenWidth = layout.getMeasuredWidth();
                            int adjustedHeight = (int) (((double) screenWidth) * aspectRatio);
                            layout.getLayoutParams().height = adjustedHeight;
                            bannerBitmapView.setImageBitmap(newBitmap);
                            bannerBitmapView.setVisibility(View.VISIBLE);
                            layout.setVisibility(View.VISIBLE);
                            layout.requestLayout();
                        }
                    });
                } catch (Exception e) {
                }
            }
        }, StringDecoder.decode(19269)).start();
    }

    /**
     * Fetches the product summary and posts an OverviewDataBinder through handler4 to fill the
     * screen. A failure hides progress and shows the error. A null reply leaves the progress
     * dialog shown.
     */
    public final void loadProductSummary() {
        showProgressDialog(LOADING_MSG);
        BreezeLog.i(StringDecoder.decode(19270), StringDecoder.decode(19271));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(19272), getActivity(), new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError serviceError) {
                hideProgressDialog();
                showAlertDialogWithParam(serviceError);
            }

            @Override
            public void onResult(Object data) {
                if (data != null) {
                    ProductSummaryVO notice = (ProductSummaryVO) data;
                    BreezeLog.i(StringDecoder.decode(45611), new StringBuilder(StringDecoder.decode(45609)).append(notice).append(StringDecoder.decode(45610)).toString());
                    handler4.post(new OverviewDataBinder(OverviewFragment.this, notice));
                    hideProgressDialog();
                }
            }
        }, null);
    }

    /**
     * Maps a list item to its history service and its name, number and currency, then requests its
     * history. Items of other types are skipped only while walking: selectedIndex moves to the
     * next row and this method calls itself again. In single mode such an item, or any item with a
     * null number, sends no request.
     */
    public final void loadAccountTransactions(Object account) {
        String currency = null;
        String name = null;
        String number = null;
        String type = null;
        if (account instanceof AccountVO) {
            BaseAccountVO base = (AccountVO) account;
            name = base.accountDescription;
            number = base.accountNumber;
            currency = base.currencyCode;
            type = StringDecoder.decode(19273);
        } else if (account instanceof CardVO) {
            BaseAccountVO base = (CardVO) account;
            name = base.accountDescription;
            number = base.accountNumber;
            currency = base.currencyCode;
            type = StringDecoder.decode(19274);
        } else if (account instanceof LoanVO) {
            BaseAccountVO base = (LoanVO) account;
            name = base.accountDescription;
            number = base.accountNumber;
            currency = base.currencyCode;
            type = StringDecoder.decode(19275);
        } else if (this.selectedIndex != -1) {
            this.selectedIndex++;
            loadAccountTransactions(this.accountListView.getAdapter().getItem(this.selectedIndex));
        }
        if (number != null) {
            doGetTransactionHistory(type, name, number, currency);
        }
    }

    /**
     * Called when a reply brought nothing. While walking, it moves to the next row; once past the
     * last row it merges every known payment and shows what was collected. In single mode it hides
     * progress and opens the list screen with an empty list. With 3 rows at index 2, the index
     * becomes 3, which is not below 3, so the collection is shown.
     */
    public final void loadNextOrShowTransactions() {
        if (this.selectedIndex != -1) {
            this.selectedIndex++;
            if (this.selectedIndex < this.accountListView.getAdapter().getCount()) {
                loadAccountTransactions(this.accountListView.getAdapter().getItem(this.selectedIndex));
                return;
            }
            if (WSServiceFactory.getInstance().getAllPayments() != null) {
                mergePaymentsIntoTransactions(WSServiceFactory.getInstance().getAllPayments());
            }
            showTransactionList(this.transactionList);
            return;
        }
        BreezeLog.e(StringDecoder.decode(19276), StringDecoder.decode(19277));
        hideProgressDialog();
        showTransactionList(new ArrayList<>());
    }

    /**
     * Keeps the push-token registration current, using the access token that onCreate has just
     * set. When the soft token is registered and no ebid is stored yet, it stores
     * SoftTokenAPI.userEbid. It stops if there is no push token.
     */
    public final void registerDeviceToken() {
        String softTokenRegistered = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19278));
        String deviceToken = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19279));
        boolean remotePushSoftTokenFeatureIsOn = MySharedPreferences.isFeatureEnabled(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19280));
        if (Boolean.parseBoolean(softTokenRegistered)) {
            String ebidKey = StringDecoder.decode(19281);
            if (MySharedPreferences.getStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey) == null) {
                MySharedPreferences.putStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey, SoftTokenAPI.userEbid);
            }
        }
        if (SoftTokenPushNotificationUtil.getDeviceToken() == null) {
            return;
        }
        // A patch is sent only when a service instance exists, the feature is on, the soft token
        // is registered, and either SoftTokenAPI.deviceToken is blank or the stored token is null
        // or differs from SoftTokenAPI.deviceToken or from the current push token. Success stores
        // the current push token; failure is ignored.
        if (WSServiceFactory.getInstance() != null && remotePushSoftTokenFeatureIsOn && Boolean.parseBoolean(softTokenRegistered) && (StringUtil.isBlank(SoftTokenAPI.deviceToken) || deviceToken == null || !deviceToken.equals(SoftTokenAPI.deviceToken) || !deviceToken.equals(SoftTokenPushNotificationUtil.getDeviceToken()))) {
            LiteLoginClient.getInstance().patchDeviceToken(MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19282)), SoftTokenPushNotificationUtil.getDeviceToken(), MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19283)), MySharedPreferences.getRegistrationID(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19284)), new BaseCallBack() {
                @Override
                public void onSuccess(Object data) {
                    DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) data;
                    MySharedPreferences.setSoftTokenParams(mBaseActivity.getApplicationContext(), StringDecoder.decode(33838), SoftTokenPushNotificationUtil.getDeviceToken());
                }

                @Override
                public void onFailed(int errorCode, Exception error) {
                }
            });
        }
    }

    /**
     * Uses only the selected product when one is set. Otherwise it scans accounts, then cards,
     * then loans, and skips any of the three lists that is null.
     */
    public void mergePaymentsIntoTransactions(ArrayList<PaymentVO> paymentList) {
        int i;
        if (this.selectedAccount != null) {
            addPaymentsToTransactions(paymentList, (BaseAccount) this.selectedAccount);
            return;
        }
        ArrayList<Object> allAccount = new ArrayList<>();
        if (this.accounts != null) {
            allAccount.addAll(this.accounts);
        }
        if (this.cards != null) {
            allAccount.addAll(this.cards);
        }
        if (this.loans != null) {
            allAccount.addAll(this.loans);
        }
        for (i = 0; i < allAccount.size(); i++) {
            addPaymentsToTransactions(paymentList, (BaseAccount) allAccount.get(i));
        }
    }

    /**
     * Matches each payment against the account number after trimming it, ignoring case. A match on
     * transactionFrom sets type 0 and one on transactionTo sets type 1; either way the payment is
     * added, and transactionFrom is checked first. Other payments are only logged. For example, "
     * 12345 " trims to "12345", which matches a payment whose transactionFrom is "12345".
     */
    public final void addPaymentsToTransactions(ArrayList<PaymentVO> paymentList, BaseAccount mAccount) {
        String accountNo = mAccount.getAccountNumber().trim();
        for (int i = 0; i < paymentList.size(); i++) {
            PaymentVO payment = paymentList.get(i);
            if (accountNo.equalsIgnoreCase(payment.transactionFrom)) {
                payment.setTransactionType(0);
                this.transactionList.add(payment);
            } else if (accountNo.equalsIgnoreCase(payment.transactionTo)) {
                payment.setTransactionType(1);
                this.transactionList.add(payment);
            } else {
                BreezeLog.e(StringDecoder.decode(19285), StringDecoder.decode(19286));
            }
        }
    }

    /**
     * Shows the data-update message with a dismiss button bound to dataLockerDismissListener and
     * an apply button bound to dataLockerNextListener.
     */
    public final void showDataLockerDialog() {
        ((BaseActivity) getActivity()).showAlertDialogWithParamCustom(dataLockerErrorMessage, true, StringDecoder.decode(19287), this.dataLockerDismissListener, true, getString(R.string.APPLY_NOW), this.dataLockerNextListener, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((BaseActivity) getActivity()).onActivityResult(requestCode, resultCode, data);
        // The activity handles the result first, then the fragment's default handling runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Pressing back on this screen logs the user out while an activity is attached. False is
        // returned in every case.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).onLogout();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The info button opens a chooser dialog, and each of its buttons and its outer layout
        // gets a listener holding this fragment. The history row opens the full transaction
        // history in the activity. Clicks on other views are ignored.
        switch (v.getId()) {
            case R.id.button_info:
                dialog = new Dialog(getActivity(), R.style.ChooseAttachmentDialog);
                dialog.setContentView(R.layout.choose_attachment_dialog);
                ((Button) dialog.findViewById(R.id.button_photo_album)).setOnClickListener(new OverviewCameraClickListener(this));
                ((Button) dialog.findViewById(R.id.button_photo_gallery)).setOnClickListener(new PhotoGalleryClickListener(this));
                ((Button) dialog.findViewById(R.id.button_cancel)).setOnClickListener(new OverviewDismissListener(this));
                ((RelativeLayout) dialog.findViewById(R.id.rl_secondary_actor)).setOnClickListener(new SecondaryActorDismissListener(this));
                dialog.show();
                return;
            case R.id.history_layout:
                ((BaseActivity) getActivity()).doShowAllTransactionHistory();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips all token work when the offline debug setting matches a fixed value, ignoring
        // case.
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(19288))) {
            return;
        }
        // When OTP fallback is off and the feature is enabled, it refreshes the soft-token
        // session. A stored 2FA token that has not expired is reused, and only the push token is
        // checked. Otherwise a fresh OTP is generated and sent, and OverviewResponseListener
        // handles the reply.
        if (!WSService.isSTFallBackToOTP && MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(19289))) {
            PreloginBannerHelper.sendLoginUnloadPageLilyEvent(getContext());
            String tag = StringDecoder.decode(19290);
            String savedEbid = MySharedPreferences.getStringBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(19291));
            // The session work runs when either ebid is missing, the user is not logged in, or
            // both ebids match. A logged-in user whose saved ebid differs from
            // SoftTokenAPI.userEbid gets nothing sent.
            if (savedEbid == null || SoftTokenAPI.userEbid == null || !((BaseActivity) getActivity()).isLoggedIn() || savedEbid.equals(SoftTokenAPI.userEbid)) {
                if (LiteLoginClient.twoFAToken != null) {
                    JWT jwt = new JWT(LiteLoginClient.twoFAToken.getAccessToken());
                    if (!SoftTokenUtil.getInstance().isTwoFAExpired(jwt, getActivity())) {
                        LiteLoginClient.getInstance().setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                        registerDeviceToken();
                        return;
                    }
                }
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // keyBytes starts at a fixed default and keeps it if reading the stored value
                // throws. The finally block runs OTP generation in both cases, and a generation
                // that throws sends an empty OTPEntity.
                String keyBytes = StringDecoder.decode(19292);
                OTPEntity entity;
                try {
                    keyBytes = MySoftTokenPlugin.getInstance().getString(mBaseActivity.getApplicationContext(), StringDecoder.decode(19293));
                } catch (SoftTokenException e) {
                    BreezeLog.d(tag, StringDecoder.decode(19294) + keyBytes);
                } finally {
                    try {
                        entity = MySoftTokenPlugin.getInstance().generateOTP(keyBytes, mBaseActivity.getApplicationContext());
                    } catch (SoftTokenException e) {
                        entity = new OTPEntity();
                    }
                }
                // The OTP entries and one more fixed entry are put into params, and the returned
                // factory makes the call with them.
                WSServiceFactory factory = StringUtils2.putEntryAndGetService(StringUtils2.putOtpEntries(entity, params, StringDecoder.decode(19295), StringDecoder.decode(19296)), params, StringDecoder.decode(19297));
                factory.callMethod(StringDecoder.decode(19298), getActivity(), new OverviewResponseListener(this), params);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two launch arguments are read and then overwritten, so they take effect only the
        // first time a view is built from these arguments. The notice also builds the data-update
        // message here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String showBannerKey = StringDecoder.decode(19299);
            showLoginBanner = arguments.getBoolean(showBannerKey);
            arguments.putBoolean(showBannerKey, false);
            String notificationKey = StringDecoder.decode(19300);
            notificationBanner = (NotificationBannerVO) arguments.getSerializable(notificationKey);
            arguments.putSerializable(notificationKey, null);
            getErrorMessageForDataLocker(notificationBanner);
        }
        // handler4 binds to the UI thread here, and later network replies post through it.
        handler4 = new Handler();
        View view = inflater.inflate(2131493013, container, false);
        bannerImageView = (ImageView) view.findViewById(2131297075);
        bannerBitmapView = (ImageView) view.findViewById(2131297714);
        TextView bannerLabel = (TextView) view.findViewById(2131297715);
        TextView bannerSubLabel = (TextView) view.findViewById(2131297713);
        TextView bannerExtraLabel = (TextView) view.findViewById(2131297712);
        titleTextView = (TextView) view.findViewById(2131297314);
        fitTitleTextView = (AutoFitTextView) view.findViewById(2131297313);
        offerLayout = (RelativeLayout) view.findViewById(2131297484);
        customerNameTextView = (TextView) view.findViewById(2131298236);
        dateTextView = (TextView) view.findViewById(2131296652);
        bottomLayout = (RelativeLayout) view.findViewById(2131297438);
        bannerLayout = (RelativeLayout) view.findViewById(2131297470);
        lastUpdateTextView = (TextView) view.findViewById(2131298045);
        baseActivity = (BaseActivity) getActivity();
        lastUpdateTextView.setTypeface(Utils.getRobotoBold(baseActivity));
        lastUpdateSubTextView = (TextView) view.findViewById(2131297943);
        lastUpdateSubTextView.setTypeface(Utils.getRobotoBold(baseActivity));
        if (WSServiceFactory.getInstance() != null) {
            lastUpdateTextView.setText(WSServiceFactory.getInstance().getLastUpdateString());
        }
        historyLayout = (RelativeLayout) view.findViewById(R.id.history_layout);
        historyLayout.setOnClickListener(this);
        baseActivity = (BaseActivity) getActivity();
        baseActivity.hideVersion();
        baseActivity.showTitle(getActivity().getResources().getString(R.string.MSG_PROGRESS_DIALOG_OVERVIEW));
        Utils.hideSoftKeyboard(baseActivity, view);
        if (Utils.showClicktoChat(0)) {
            getUnreadCount();
        }
        ImageView bannerIcon = (ImageView) view.findViewById(2131297075);
        infoButton = (ImageButton) view.findViewById(R.id.button_info);
        infoButton.setOnClickListener(this);
        // The info button is hidden when the package manager reports that the device lacks the
        // fixed system feature checked here.
        if (!getActivity().getPackageManager().hasSystemFeature(StringDecoder.decode(19301))) {
            infoButton.setVisibility(View.GONE);
        }
        accountListView = (DragListView) view.findViewById(2131297207);
        // Shows one of three dialog setups, or none: the login alert alone, the data-update dialog
        // alone, or the login alert whose second button reopens the data-update dialog through
        // dataLockerRetryListener. Each branch clears dataLockerRequired so the dialog is not
        // repeated on the next view. The login-only branch also calls saveTouchIdConfig with
        // false.
        if (showLoginBanner && !dataLockerRequired) {
            BreezeLog.d(StringDecoder.decode(19302), StringDecoder.decode(19303));
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showAlertDialogWithParam(getString(2131690864), false, null, null, true, StringDecoder.decode(19304), dismissListener, null);
            MySharedPreferences.saveTouchIdConfig(getActivity(), false);
            dataLockerRequired = false;
        } else if (!showLoginBanner && dataLockerRequired) {
            showDataLockerDialog();
            dataLockerRequired = false;
        } else if (showLoginBanner && dataLockerRequired) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.showAlertDialogWithParam(getString(2131690864), true, StringDecoder.decode(19305), dataLockerDismissListener, true, StringDecoder.decode(19306), dataLockerRetryListener, null);
            dataLockerRequired = false;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            Context applicationContext = activity.getApplicationContext();
            String inboxKey = StringDecoder.decode(19307);
            // The unread inbox count is pushed to the activity only once. A stored flag is set the
            // first time a logged-in user with inbox configuration reaches this screen.
            if (!MySharedPreferences.getBooleanBySharedPreferences(applicationContext, inboxKey) && activity.isLoggedIn()
                    && MySharedPreferences.isInboxConfig(activity.getApplicationContext())) {
                MySharedPreferences.putBooleanBySharedPreferences(activity.getApplicationContext(), inboxKey, true);
                activity.updateInboxNotificationUnread(InboxNotificationDBUtil.getInstance(getActivity()).getInboxUnreadCount());
            }
        }
        // Shows the guide when BaseActivity asks for it. rtobRALProcess is cleared first, and both
        // buttons only dismiss the dialog.
        if (BaseActivity.shouldDisplayRTPGuide()) {
            BaseActivity.rtobRALProcess = false;
            DialogBuilder.buildConfirmationDialog(getContext(), 2131231340, getResources().getString(2131690031), null,
                    getResources().getString(2131690030), new DialogBuilder.OnClickListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Same flow as the account handler, for cards. The card number is saved first. A returned card
     * sets TransactionsFragment.showInstalmentMenu to true unless its isInstallmentOffline value
     * equals a fixed string, ignoring case. In single mode, hiding progress is left to
     * showTransactionList.
     */
    public void onGetCardHistoryVO(String accountName, String accountNumber, Object responseObj) {
        MySharedPreferences.saveCardNo(getActivity().getApplicationContext(), accountNumber);
        CardHistoryVO cardHistoryVO = (CardHistoryVO) responseObj;
        ArrayList<CardTransactionVO> cardTransactionList = cardHistoryVO.cardTransactionList;
        ArrayList<PaymentVO> paymentList = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);
        CardVO card = cardHistoryVO.card;
        if (card != null) {
            String isInstallmentOffline = card.isInstallmentOffline;
            TransactionsFragment.showInstalmentMenu = !StringDecoder.decode(19308).equalsIgnoreCase(isInstallmentOffline);
        }
        if ((cardTransactionList != null && cardTransactionList.size() > 0) || (paymentList != null && paymentList.size() > 0)) {
            int i;
            if (cardTransactionList != null && cardTransactionList.size() > 0) {
                for (i = 0; i < cardTransactionList.size(); i++) {
                    cardTransactionList.get(i).accountName = accountName;
                    cardTransactionList.get(i).accountNumber = accountNumber;
                }
            }
            if (this.selectedIndex == -1) {
                if (cardTransactionList != null) {
                    this.transactionList.addAll(cardTransactionList);
                }
                if (paymentList != null) {
                    mergePaymentsIntoTransactions(paymentList);
                }
                showTransactionList(this.transactionList);
                return;
            }
            this.transactionList.addAll(cardTransactionList);
            if (this.selectedIndex >= this.accountListView.getCount() - 1) {
                if (paymentList != null) {
                    mergePaymentsIntoTransactions(paymentList);
                }
                showTransactionList(this.transactionList);
                return;
            }
            this.selectedIndex++;
            loadAccountTransactions(this.accountListView.getAdapter().getItem(this.selectedIndex));
            return;
        }
        loadNextOrShowTransactions();
    }

    /**
     * Loan version of the same flow, with no unit-trust or card-specific steps. In single mode it
     * hides progress again after showing the list.
     */
    public void onGetLoanHistoryVO(String accountName, String accountNumber, Object responseObj) {
        ArrayList<LoanTransactionVO> loanTransactionList = ((LoanHistoryVO) responseObj).loanTransactionList;
        ArrayList<PaymentVO> paymentList = WSServiceFactory.getInstance().getPaymentsByAccountNumber(accountNumber);
        if ((loanTransactionList != null && loanTransactionList.size() > 0) || (paymentList != null && paymentList.size() > 0)) {
            int i;
            if (loanTransactionList != null && loanTransactionList.size() > 0) {
                for (i = 0; i < loanTransactionList.size(); i++) {
                    loanTransactionList.get(i).accountName = accountName;
                    loanTransactionList.get(i).accountNumber = accountNumber;
                }
            }
            if (this.selectedIndex == -1) {
                if (loanTransactionList != null) {
                    this.transactionList.addAll(loanTransactionList);
                }
                if (paymentList != null) {
                    mergePaymentsIntoTransactions(paymentList);
                }
                showTransactionList(this.transactionList);
                hideProgressDialog();
                return;
            }
            this.transactionList.addAll(loanTransactionList);
            if (this.selectedIndex >= this.accountListView.getCount() - 1) {
                if (paymentList != null) {
                    mergePaymentsIntoTransactions(paymentList);
                }
                showTransactionList(this.transactionList);
                return;
            }
            this.selectedIndex++;
            loadAccountTransactions(this.accountListView.getAdapter().getItem(this.selectedIndex));
            return;
        }
        loadNextOrShowTransactions();
    }

    @Override
    public void onResume() {
        // Binds the cached product summary through handler4 when there is one, and fetches it
        // otherwise. setOverviewTop runs in both cases, so the greeting, date and offer or banner
        // are refreshed on every resume. Nothing happens without a service instance.
        super.onResume();
        baseActivity = (BaseActivity) getActivity();
        baseActivity.showTitle(getActivity().getResources().getString(R.string.MSG_PROGRESS_DIALOG_OVERVIEW));
        if (WSServiceFactory.getInstance() != null) {
            if (WSServiceFactory.getInstance().getProductSummaryVO() == null) {
                loadProductSummary();
                setOverviewTop();
                return;
            }
            ProductSummaryVO mPVO = WSServiceFactory.getInstance().getProductSummaryVO();
            handler4.post(new OverviewDataBinder(this, mPVO));
            setOverviewTop();
        }
    }

    @Override
    public void onStart() {
        // Sends the user to the notification settings when notifications are off. It shows the
        // chat controls when the activity has a chat menu and click-to-chat is enabled.
        super.onStart();
        if (!SoftTokenUtil.getInstance().checkNotificationIsOn(getActivity())) {
            SoftTokenUtil.getInstance().forceOpenNotificationInSettingsFromOverview(getActivity());
        }
        if (baseActivity != null && baseActivity.c2cMenu != null && Utils.showClicktoChat(0)) {
            baseActivity.c2cMenu.setVisibility(View.VISIBLE);
            baseActivity.ibClickChat.setVisibility(View.VISIBLE);
            baseActivity.c2cMenu.requestLayout();
        }
    }

    public final void showTransactionList(Object obj) {
        // For a selected card with a non-empty list, it first calls a service with the card's
        // position in the product summary and returns. CardPatchResponseListener keeps the list
        // and handles the reply.
        if (this.selectedAccount instanceof CardVO && ((ArrayList) obj).size() > 0) {
            showProgressDialog(getResources().getString(R.string.MSG_PROGRESS_DIALOG_LOADING));
            String indexByAccountNo = WSServiceFactory.getInstance().getProductSummaryVO().getIndexByAccountNumber(((BaseAccount) this.selectedAccount).getAccountNumber());
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put(StringDecoder.decode(19309), indexByAccountNo);
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(19310), getActivity(), new CardPatchResponseListener(this, obj), params);
            return;
        }
        // Otherwise it opens TransactionsFragment with the selected product, which is then
        // cleared, and the list. It always resets selectedIndex to -1 and hides progress, even
        // when no activity is attached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Fragment f = new TransactionsFragment();
            Bundle bundle = new Bundle();
            if (this.selectedAccount != null) {
                bundle.putSerializable(StringDecoder.decode(19311), (Serializable) this.selectedAccount);
                this.selectedAccount = null;
            }
            bundle.putSerializable(StringDecoder.decode(19312), (Serializable) obj);
            f.setArguments(bundle);
            ((BaseActivity) activity).navigateToFragment(f);
        }
        this.selectedIndex = -1;
        hideProgressDialog();
    }

    /**
     * Runs the same checks as registerDeviceToken, but without the early return on a missing push
     * token. When a patch is due, it first fetches a pre-configured token, installs its access and
     * refresh tokens on LiteLoginClient, and then patches. A failure of the first call shows the
     * error; a failed patch is only logged.
     */
    public void patchDeviceToken() {
        String softTokenRegistered = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19313));
        String deviceToken = MySharedPreferences.getSoftTokenParams(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19314));
        boolean remotePushSoftTokenFeatureIsOn = MySharedPreferences.isFeatureEnabled(this.mBaseActivity.getApplicationContext(), StringDecoder.decode(19315));
        if (Boolean.parseBoolean(softTokenRegistered)) {
            String ebidKey = StringDecoder.decode(19316);
            if (MySharedPreferences.getStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey) == null) {
                MySharedPreferences.putStringBySharedPreferences(this.mBaseActivity.getApplicationContext(), ebidKey, SoftTokenAPI.userEbid);
            }
        }
        if (WSServiceFactory.getInstance() != null && remotePushSoftTokenFeatureIsOn && Boolean.parseBoolean(softTokenRegistered) && (StringUtil.isBlank(SoftTokenAPI.deviceToken) || deviceToken == null || !deviceToken.equals(SoftTokenAPI.deviceToken) || !deviceToken.equals(SoftTokenPushNotificationUtil.getDeviceToken()))) {
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(19317), getActivity(), new OnResponseListener() {
                @Override
                public void onFailed(WSServiceError serviceError) {
                    hideProgressDialog();
                    showAlertDialogWithParam(serviceError);
                }

                @Override
                public void onResult(Object data) {
                    if (data != null) {
                        PreConfigTokenVO tokenVO = (PreConfigTokenVO) data;
                        LiteLoginClient.getInstance().setAccessToken(tokenVO.getAccessToken(), tokenVO.getRefreshToken());
                        LiteLoginClient.getInstance().patchDeviceToken(MySharedPreferences.getSoftTokenParams(mBaseActivity.getApplicationContext(), StringDecoder.decode(45930)), SoftTokenPushNotificationUtil.getDeviceToken(), MySharedPreferences.getSoftTokenParams(mBaseActivity.getApplicationContext(), StringDecoder.decode(45931)), MySharedPreferences.getRegistrationID(mBaseActivity.getApplicationContext(), StringDecoder.decode(45932)), new BaseCallBack() {
                            @Override
                            public void onFailed(int errorCode, Exception error) {
                                String msg = StringUtils2.newStringBuilder(StringDecoder.decode(21317)).append(error.getMessage()).toString();
                                BreezeLog.d(StringDecoder.decode(21318), msg);
                            }

                            @Override
                            public void onSuccess(Object result) {
                                DeviceRegistrationSTVO registration = (DeviceRegistrationSTVO) result;
                                BreezeLog.d(StringDecoder.decode(21319), StringDecoder.decode(21320));
                                MySharedPreferences.setSoftTokenParams(mBaseActivity.getApplicationContext(), StringDecoder.decode(21321), SoftTokenPushNotificationUtil.getDeviceToken());
                            }
                        });
                    }
                }
            }, null);
        }
    }

    /**
     * Second step of the offer chain: fetches the offers with the SSO token on a background
     * thread. The reply is read as an object whose named array's first element holds two nested
     * objects. The inner one becomes bannerJson and supplies the four offer fields. A parse error
     * is swallowed, so the fields keep their earlier values, which are null on a new instance.
     */
    public void requestOffers(final String accessToken) {
        OnResponseListener responseListener = new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError error) {
                handler4.post(new Runnable() {
                    @Override
                    public void run() {
                        OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
                    }
                });
            }

            @Override
            public void onResult(Object data) {
                try {
                    JSONObject jsonObject = new JSONObject((String) data).getJSONArray(StringDecoder.decode(33872)).getJSONObject(0)
                            .getJSONObject(StringDecoder.decode(33873)).getJSONObject(StringDecoder.decode(33874));
                    bannerJson = jsonObject;
                    offerPrimary = jsonObject.getString(StringDecoder.decode(33875));
                    offerSecondary = jsonObject.getString(StringDecoder.decode(33876));
                    offerTertiary = jsonObject.getString(StringDecoder.decode(33877));
                    offerTypeCode = jsonObject.getString(StringDecoder.decode(33878));
                } catch (JSONException e) {
                }
                // On the UI thread, when the three offer values are present, a tap on the offer
                // strip opens the SSO page; otherwise the banner is shown.
                handler4.post(new Runnable() {
                    @Override
                    public void run() {
                        if (offerPrimary != null && offerSecondary != null && offerTertiary != null) {
                            offerLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A tap marks SSOWebFragment.isCS2I and sends fixed parameters
                                    // plus the offer type and the tertiary value. On a reply it
                                    // logs out for SSO, builds the URL from the first token and
                                    // opens SSOWebFragment.
                                    SSOWebFragment.isCS2I = true;
                                    LinkedHashMap params = StringUtils2.linkedMapOf(StringDecoder.decode(22121), StringDecoder.decode(22122), StringDecoder.decode(22123), StringDecoder.decode(22124));
                                    params.put(StringDecoder.decode(22125), StringDecoder.decode(22126));
                                    params.put(StringDecoder.decode(22127), offerTypeCode);
                                    params.put(StringDecoder.decode(22128), offerTertiary);
                                    showProgressDialog(getResources().getString(R.string.MSG_PROGRESS_DIALOG_LOADING));
                                    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(22129), getActivity(), new OnResponseListener() {
                                        @Override
                                        public void onFailed(WSServiceError serviceError) {
                                            hideProgressDialog();
                                            BreezeLog.e(StringDecoder.decode(49083), serviceError.toString());
                                            ((BaseActivity) getActivity()).showAlertDialogWithParam(serviceError, false, null, null);
                                        }

                                        @Override
                                        public void onResult(Object object) {
                                            hideProgressDialog();
                                            if (object != null) {
                                                ((BaseActivity) getActivity()).logoutForSSO();
                                                String value = ((SsoTokenVO) object).tokens.get(0).value;
                                                Fragment fragment = new SSOWebFragment();
                                                Bundle bundle = new Bundle();
                                                String url = Utils.getSSOUrl(value, StringDecoder.decode(49084));
                                                bundle.putString(StringDecoder.decode(49085), url);
                                                fragment.setArguments(bundle);
                                                ((BaseActivity) getActivity()).navigateToFragment(fragment, true);
                                            }
                                        }
                                    }, params);
                                }
                            });
                        } else {
                            OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
                        }
                    }
                });
                String primary = offerPrimary;
                if (primary != null && offerSecondary != null && offerTertiary != null && offerTypeCode != null) {
                    // When the marker's first occurrence starts two characters from the end, a
                    // fixed suffix is appended. For a 10-character value with the marker at index
                    // 8, the substring from index 8 has length 2, so the suffix is added.
                    if (primary.indexOf(StringDecoder.decode(33879)) >= 0 && primary.substring(primary.indexOf(StringDecoder.decode(33879))).length() == 2) {
                        offerPrimary = StringUtils2.concat(new StringBuilder(), offerPrimary, StringDecoder.decode(33880));
                    }
                    // The template step runs only when all four offer fields are present.
                    requestUdpForFop(accessToken);
                }
            }
        };
        new HttpFetchThread(StringDecoder.decode(19318), responseListener, accessToken).start();
    }

    /**
     * Third step of the offer chain: fetches a JSON array and picks the first element whose named
     * field equals a fixed value, ignoring case. If there is none, the banner is shown and nothing
     * else happens. The element's nested objects supply the fop name, detail, label, image URL and
     * template.
     */
    public void requestUdpForFop(String accessToken) {
        OnResponseListener udpListener = new OnResponseListener() {
            @Override
            public void onFailed(WSServiceError error) {
                OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
            }

            @Override
            public void onResult(Object data) {
                try {
                    JSONArray jsonTopArray = new JSONArray((String) data);
                    JSONObject jsonObject = null;
                    for (int i = 0; i < jsonTopArray.length(); i++) {
                        jsonObject = jsonTopArray.getJSONObject(i);
                        if (StringDecoder.decode(33827).equalsIgnoreCase(jsonObject.getString(StringDecoder.decode(33828)))) {
                            break;
                        }
                        jsonObject = null;
                    }
                    if (jsonObject == null) {
                        OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
                        return;
                    }
                    JSONObject jDesc = jsonObject.getJSONObject(StringDecoder.decode(33829));
                    fopName = jDesc.getString(StringDecoder.decode(33830));
                    fopDetail = jDesc.getString(StringDecoder.decode(33831));
                    fopLabel = jDesc.getString(StringDecoder.decode(33832));
                    fopImageUrl = jsonObject.getJSONObject(StringDecoder.decode(33833)).getString(StringDecoder.decode(33834));
                    fopTemplate = jsonObject.getJSONObject(StringDecoder.decode(33835)).getString(StringDecoder.decode(33836));
                } catch (Exception dbError) {
                    // A parse error shows the banner, but the UI step and the image load below
                    // still run.
                    OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
                }
                handler4.post(new Runnable() {
                    @Override
                    public void run() {
                        String secondMarker = StringDecoder.decode(4240);
                        String firstMarker = StringDecoder.decode(4241);
                        try {
                            titleTextView.setTypeface(Utils.getSCSansLight(getActivity()));
                            // A secondary value longer than 15 characters is cut to its first 12
                            // characters plus a fixed suffix. For example, a 20-character value
                            // keeps characters 0 to 11.
                            if (offerSecondary != null && offerSecondary.length() > 15) {
                                offerSecondary = offerSecondary.substring(0, 12) + StringDecoder.decode(4242);
                            }
                            // The display text is spliced from the template in five parts. First
                            // comes the part ending two characters before the first marker, then
                            // offerPrimary. Next comes the part from 13 characters past the first
                            // marker to two characters before the second, then offerSecondary,
                            // then the rest from 14 characters past the second marker. A missing
                            // marker or a null template throws, and the catch shows the banner
                            // instead.
                            String formatText = fopTemplate.substring(0, fopTemplate.indexOf(firstMarker) - 2)
                                    + offerPrimary
                                    + fopTemplate.substring(fopTemplate.indexOf(firstMarker) + 13, fopTemplate.indexOf(secondMarker) - 2)
                                    + offerSecondary
                                    + fopTemplate.substring(fopTemplate.indexOf(secondMarker) + 14);
                            titleTextView.setText(fopImageUrl);
                            fitTitleTextView.setTypeface(Utils.getSCSansRegular(getActivity()));
                            fitTitleTextView.setText(formatText);
                            bottomLayout.setVisibility(View.VISIBLE);
                            offerLayout.setVisibility(View.VISIBLE);
                        } catch (Exception error) {
                            OverviewFragment.refreshPostLoginBanner(OverviewFragment.this);
                        }
                    }
                });
                // The value in fopDetail, when present, is handed to ImageLoadRunnable on its own
                // thread.
                String imageUrl = fopDetail;
                if (imageUrl != null) {
                    new Thread(new ImageLoadRunnable(OverviewFragment.this, imageUrl)).start();
                }
            }
        };
        new HttpFetchThread(StringDecoder.decode(19319), udpListener, StringDecoder.decode(19320)).start();
    }

    /**
     * Resets the top of the screen before the offer chain runs. Both title views get a fixed text,
     * the greeting is joined to the customer name when a customer is known, and the date is
     * formatted with a fixed pattern. The offer and bottom layouts stay hidden until
     * requestUdpForFop shows them.
     */
    public void setOverviewTop() {
        String format;
        CustomerVO mustomerVO = WSServiceFactory.getInstance().getCurrentCustomerVO();
        String initialText = StringDecoder.decode(19321);
        this.titleTextView.setText(initialText);
        this.fitTitleTextView.setText(initialText);
        this.customerNameTextView.setTypeface(Utils.getSCSansRegular(getActivity()));
        if (mustomerVO != null) {
            format = StringUtils2.newStringBuilder(StringDecoder.decode(19322)).append(mustomerVO.customerName).toString();
            this.customerNameTextView.setText(format);
        }
        format = new SimpleDateFormat(StringDecoder.decode(19323)).format(new Date());
        this.dateTextView.setTypeface(Utils.getSCSansRegular(getActivity()));
        this.dateTextView.setText(format);
        this.offerLayout.setVisibility(View.GONE);
        this.bottomLayout.setVisibility(View.GONE);
        this.bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> bannerData = postLoginBannerData;
                if (bannerData == null) {
                    return;
                }
                String ctaLink = bannerData.get(StringDecoder.decode(45734));
                // A banner tap opens its CTA link unless the link is blank or equals a fixed
                // value. It does nothing while no banner data is cached.
                if (!StringUtil.isBlank(ctaLink) && !StringDecoder.decode(45735).equals(ctaLink)) {
                    DeepLinkUtils.handleCTALink(baseActivity, ctaLink);
                }
            }
        });
        // Null banner data starts the offer chain through getAccessToken; cached data is redrawn
        // at once.
        if (postLoginBannerData == null) {
            getAccessToken();
        } else {
            loadBannerImage();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and has a single button. Pressing it closes the
     * dialog and, when reloadSummary is true, fetches the product summary again.
     */
    public void showDialogForCardActivated(Activity activity, final boolean reloadSummary) {
        final Dialog alertDialog = new Dialog(activity);
        // The feature must be requested before setContentView.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCancelable(false);
        alertDialog.setContentView(R.layout.dialog_card_activated);
        Button positiveButton = (Button) alertDialog.findViewById(R.id.btn_positive);
        alertDialog.show();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (reloadSummary) {
                    reloadProductSummary(OverviewFragment.this);
                }
            }
        });
    }

    /**
     * Routes list taps by item type. A TDAccOpenData row starts an SSO session and opens
     * SSOWebFragment. A ViewDebitCardData row starts requestSoftTokenRegistration. A BaseAccountVO
     * row becomes selectedAccount and gets a fresh transactionList. Other rows do nothing.
     */
    public class OverviewOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object item = parent.getAdapter().getItem(position);
            if (item != null && (item instanceof OverviewListAdapter.TDAccOpenData)) {
                LinkedHashMap params = StringUtils2.linkedMapOf(StringDecoder.decode(33963), StringDecoder.decode(33964), StringDecoder.decode(33965), StringDecoder.decode(33966));
                showProgressDialog(LOADING_MSG);
                WSServiceFactory.getInstance().callMethod(StringDecoder.decode(33967), getActivity(), new OnResponseListener() {
                    @Override
                    public void onFailed(WSServiceError serviceError) {
                        hideProgressDialog();
                        BreezeLog.e(StringDecoder.decode(60897), serviceError.toString());
                        showAlertDialogWithParam(serviceError);
                    }

                    @Override
                    public void onResult(Object object) {
                        hideProgressDialog();
                        if (object != null) {
                            baseActivity.logoutForSSO();
                            String value = ((SsoTokenVO) object).tokens.get(0).value;
                            Fragment fragment = new SSOWebFragment();
                            Bundle bundle = new Bundle();
                            String url = Utils.getSSOUrl(value, StringDecoder.decode(60898));
                            bundle.putString(StringDecoder.decode(60899), url);
                            fragment.setArguments(bundle);
                            baseActivity.navigateToFragment(fragment, true);
                        }
                    }
                }, params);
                return;
            }
            if (item != null && (item instanceof OverviewListAdapter.ViewDebitCardData)) {
                OverviewFragment.requestSoftTokenRegistration(OverviewFragment.this);
                return;
            }
            if (item != null && (item instanceof BaseAccountVO)) {
                selectedAccount = item;
                transactionList = new ArrayList<>();
                showProgressDialog(LOADING_MSG);
                BreezeLog.e(StringDecoder.decode(33968), StringDecoder.decode(33969));
                // The product's transactions are loaded after the payment history call, whether
                // that call succeeds or fails.
                WSServiceFactory.getInstance().getPaymentHistory(getActivity(), new OnResponseListener() {
                    @Override
                    public void onFailed(WSServiceError error) {
                        loadAccountTransactions(selectedAccount);
                    }

                    @Override
                    public void onResult(Object object) {
                        BreezeLog.e(StringDecoder.decode(60889), StringUtils2.newStringBuilder(StringDecoder.decode(60888)).append(object.toString()).toString());
                        loadAccountTransactions(selectedAccount);
                    }
                }, false);
            }
        }
    }

    /**
     * Fetches one URL with a plain HttpURLConnection on its own thread and passes the whole body
     * to the listener as a String. Listeners run on this thread, so the fragment's listeners post
     * UI work through handler4 or runOnUiThread.
     */
    public class HttpFetchThread extends Thread {
        public OnResponseListener responseListener;
        public String url;
        public String accessToken;

        public HttpFetchThread(String url, OnResponseListener responseListener, String token) {
            this.responseListener = responseListener;
            this.url = url;
            this.accessToken = token;
        }

        @Override
        public void run() {
            String url = this.url;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty(StringDecoder.decode(33920), StringDecoder.decode(33921));
                connection.setRequestProperty(StringDecoder.decode(33922), StringDecoder.decode(33923));
                connection.setRequestProperty(StringDecoder.decode(33924), StringDecoder.decode(33925));
                // Three fixed headers go on every request, and the connect timeout is 60000 ms,
                // one minute.
                connection.setConnectTimeout(60000);
                // The token header is added only when the token is non-null and differs from a
                // fixed string. refreshPostLoginBanner passes null, so its fetch sends no token
                // header.
                if (!StringDecoder.decode(33926).equals(this.accessToken) && this.accessToken != null) {
                    connection.setRequestProperty(StringDecoder.decode(33927), StringDecoder.decode(33928) + this.accessToken);
                }
                connection.connect();
                connection.getHeaderFields();
                InputStream is = connection.getInputStream();
                InputStreamReader reader = new InputStreamReader(is, "UTF-8");
                StringBuffer sb = new StringBuffer();
                // The body is decoded as UTF-8 and read one char at a time, and each char is
                // appended, until read() returns -1.
                while (true) {
                    int current = reader.read();
                    if (current == -1) {
                        break;
                    }
                    sb.append((char) current);
                }
                String result = sb.toString();
                this.responseListener.onResult(result);
                is.close();
            } catch (IOException e) {
                this.responseListener.onFailed(new WSServiceError(StringDecoder.decode(33929)));
            }
        }
    }
}
