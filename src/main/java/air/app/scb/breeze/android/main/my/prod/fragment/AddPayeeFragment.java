/*
 * Runs a payee-setup screen as a stack of full-size views inside one container, with a listing
 * view at the root. onCreateView builds or reattaches the root, and each initialize method builds
 * a form, picker, confirm or summary view, links it back to this fragment and pushes it. Pushing
 * slides the new view in from the right and the old top out to the left, then hides the old top.
 * Picker views report a choice through listeners into the form views, and all steps share the
 * payeeData map. Back navigation reaches onViewStackPopped, which slides the popped view out,
 * removes it and shows the previous view again, while initializeViewRppPay fetches an SSO token
 * and opens a web fragment instead.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.payee.IconPayeeView;
import air.app.scb.breeze.android.main.my.prod.view.payee.ListingPayeeView;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.payee.billpayment.BillPaymentDocumentTypeListingView;
import air.app.scb.breeze.android.main.my.prod.view.payee.billpayment.BillPaymentListingView;
import air.app.scb.breeze.android.main.my.prod.view.payee.billpayment.BillPaymentPayeeConfirmView;
import air.app.scb.breeze.android.main.my.prod.view.payee.billpayment.BillPaymentPayeeView;
import air.app.scb.breeze.android.main.my.prod.view.payee.interbank.InterbankPayeeBankListingView;
import air.app.scb.breeze.android.main.my.prod.view.payee.interbank.InterbankPayeeTypeListingView;
import air.app.scb.breeze.android.main.my.prod.view.payee.interbank.InterbankPayeeView;
import air.app.scb.breeze.android.main.my.prod.view.payee.thirdparty.ThirdPartyPayeeConfirmView;
import air.app.scb.breeze.android.main.my.prod.view.payee.thirdparty.ThirdPartyPayeeView;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.DropdownListValueVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.jsoup.helper.StringUtil;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Relies on the view-stack helpers inherited from BaseFragment (addViewStackState,
 * getTopViewStackState, popToRootViewStackState, onViewStackPopped); each stack entry wraps one
 * view held in payeeContainerLayout.
 */
public class AddPayeeFragment extends BaseFragment {

    public static final String KEY_PAYEE_TYPE = null;
    public static final String KEY_PAYEE_NAME = null;
    public static final String KEY_PAYEE_BANK = null;
    public static final String KEY_PAYEE_ACCT_NO = null;
    public static final String KEY_PAYEE_2FA = null;
    public static final String KEY_PAYEE_CUSTOM_VALUES = null;
    public static final String KEY_PAYEE_ICON = null;
    public static final String KEY_PAYEE_PAYMENT_TYPE = null;
    public static final String KEY_PAYEE_MERCHANT = null;
    public static final String KEY_DOCUMENT_TYPE = null;

    // Views
    public RelativeLayout rootLayout;
    /**
     * Every pushed view is added here as a MATCH_PARENT child, so views overlap and the one on top
     * is the one the user sees.
     */
    public RelativeLayout payeeContainerLayout;

    public ListingPayeeView listingPayeeView;

    public InterbankPayeeView interbankPayeeView;
    public InterbankPayeeTypeListingView interbankTypeListingView;
    public InterbankPayeeBankListingView interbankBankListingView;

    public ThirdPartyPayeeView thirdPartyPayeeView;

    public IconPayeeView payeeIconView;
    public PayeeConfirmBaseView payeeConfirmView;
    public PayeeSummaryBaseView payeeSummaryView;

    public BillPaymentPayeeView billPaymentPayeeView;
    public BillPaymentListingView billPaymentListingView;
    public BillPaymentDocumentTypeListingView documentTypeListingView;

    // Payee Data
    public HashMap<String, Object> payeeData = new HashMap<String, Object>();

    // Loads the encoded strings of this class
    static {
        StringDecoder.initClass(AddPayeeFragment.class, 351);
    }

    /**
     * Returns the field itself, so a view that changes the returned map changes this fragment's
     * payee data.
     */
    public HashMap<String, Object> getPayeeData() {
        return payeeData;
    }

    /**
     * Values 1 and 2 both build a ThirdPartyPayeeConfirmView and 0 builds a
     * BillPaymentPayeeConfirmView; for any other value no view is built and the field keeps
     * whatever it held before.
     */
    public void initializeConfirmPayee(int transferType) {
        switch (transferType) {
            case 2:
                payeeConfirmView = new ThirdPartyPayeeConfirmView(getActivity());
                break;
            case 1:
                payeeConfirmView = new ThirdPartyPayeeConfirmView(getActivity());
                break;
            case 0:
                payeeConfirmView = new BillPaymentPayeeConfirmView(getActivity());
                break;
        }

        // Stops the push when no confirm view has been built yet in this fragment.
        if (payeeConfirmView != null) {
            payeeConfirmView.setPayeeFragment(this);
            pushPayeeView(payeeConfirmView);
        }
    }

    /**
     * Unlike pushPayeeView, the summary view is added to the container but gets no stack entry;
     * the stack is reset to its root instead, and onViewStackPopped skips its animations once this
     * field is set.
     */
    public void initializeSummaryPayee() {
        payeeSummaryView = new PayeeSummaryBaseView(getActivity());
        payeeSummaryView.setPayeeFragment(this);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        payeeContainerLayout.addView(payeeSummaryView, params);
        popToRootViewStackState();

        Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        payeeSummaryView.clearAnimation();
        payeeSummaryView.startAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }
            @Override
            public void onAnimationRepeat(Animation arg0) {

            }
            // The transaction status title appears only after the confirm view has finished
            // sliding out.
            @Override
            public void onAnimationEnd(Animation arg0) {
                ((BaseActivity)getActivity()).showTitle(getActivity().getResources().getString(R.string.txn_status));
            };
        });

        // The outgoing view here is the confirm view read from the field, not the stack top.
        payeeConfirmView.clearAnimation();
        payeeConfirmView.startAnimation(animOut);
    }

    /**
     * Order matters: add and slide in the new view, read the current top, register the new entry,
     * then slide the old top out. The stack must already hold an entry, which onCreateView ensures
     * with the listing root.
     */
    public final void pushPayeeView(final View pushedView) {
        BreezeLog.d(StringDecoder.decode(27574), StringDecoder.decode(27575));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        payeeContainerLayout.addView(pushedView, params);

        Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        pushedView.clearAnimation();
        pushedView.startAnimation(animIn);

        // Read before addViewStackState; read after it, the top would be pushedView itself.
        final View previousView = getTopViewStackState().view;
        addViewStackState(new ViewStackState(pushedView));

        Animation animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }
            @Override
            public void onAnimationRepeat(Animation arg0) {

            }
            @Override
            public void onAnimationEnd(Animation arg0) {
                // The previous view is hidden, not removed, so it keeps its input for back
                // navigation; onViewStackPopped makes it visible again.
                previousView.setVisibility(View.GONE);
                BaseActivity baseActivity = (BaseActivity)getActivity();
                // Reference comparison: only the confirm and summary views change the title here,
                // and other pushed views keep the current one.
                if(pushedView == payeeConfirmView)
                    baseActivity.showTitle(getString(R.string.header_pay_confirm));
                else if(pushedView == payeeSummaryView)
                    baseActivity.showTitle(getString(R.string.txn_status));
            };
        });
        previousView.clearAnimation();
        previousView.startAnimation(animOut);
    }

    public void initializeView3rdParty() {
        thirdPartyPayeeView = new ThirdPartyPayeeView(getActivity());
        thirdPartyPayeeView.setPayeeFragment(this);

        // Starting a third party payee begins from empty payee data.
        payeeData.clear();

        pushPayeeView(thirdPartyPayeeView);
    }

    public void initializeViewInterbank() {
        interbankPayeeView = new InterbankPayeeView(getActivity());
        interbankPayeeView.setPayeeFragment(this);

        // Starting an interbank payee begins from empty payee data.
        payeeData.clear();

        pushPayeeView(interbankPayeeView);
    }

    public void initializeViewBillPayment() {
        billPaymentListingView = new BillPaymentListingView(getActivity());
        billPaymentListingView.setPayeeFragment(this);

        // Starting a bill payment flow begins from empty payee data; the later details step does
        // not clear it.
        payeeData.clear();

        pushPayeeView(billPaymentListingView);
    }

    /**
     * payeeData is kept here so that values stored during the bill payment listing step carry over
     * into the details form.
     */
    public void initializeViewBillPaymentDetails() {
        billPaymentPayeeView = new BillPaymentPayeeView(getActivity());
        billPaymentPayeeView.setPayeeFragment(this);

        pushPayeeView(billPaymentPayeeView);
    }

    public void initializeViewDocumentTypesList() {
        documentTypeListingView = new BillPaymentDocumentTypeListingView(getActivity());
        documentTypeListingView.setPayeeFragment(this);

        // The chosen document type is written into billPaymentPayeeView, so
        // initializeViewBillPaymentDetails must have run first in this flow.
        BillPaymentDocumentTypeListingView.OnChangeDocumentTypeListener documentTypeListener = new BillPaymentDocumentTypeListingView.OnChangeDocumentTypeListener() {
            @Override
            public void onChangeDocumentType(DropdownListValueVO value) {
                if (documentTypeListingView != null)
                    billPaymentPayeeView.setDocumentType(value);
            }
        };
        documentTypeListingView.setOnChangeDocumentTypeListener(documentTypeListener);

        pushPayeeView(documentTypeListingView);
    }

    public void initializeViewPayeeIcons() {
        BreezeLog.d(StringDecoder.decode(27576), StringDecoder.decode(27577));

        payeeIconView = new IconPayeeView(getActivity());
        payeeIconView.setPayeeFragment(this);

        // One icon picker serves all three forms: the chosen icon goes to every form view built so
        // far. These fields are never set back to null in this class, so a form from an earlier
        // flow in the same fragment also receives it.
        IconPayeeView.OnChangePayeeIconListener changeIconsListener = new IconPayeeView.OnChangePayeeIconListener() {
            @Override
            public void onChangePayeeIcon(ResourceVO resourceValue) {
                if (thirdPartyPayeeView != null) {
                    thirdPartyPayeeView.setIcon(resourceValue);
                }
                if (interbankPayeeView != null) {
                    interbankPayeeView.setIcon(resourceValue);
                }
                if (billPaymentPayeeView != null) {
                    billPaymentPayeeView.setIcon(resourceValue);
                }
            }
        };
        payeeIconView.setOnChangePayeeIconListener(changeIconsListener);

        pushPayeeView(payeeIconView);
    }

    public void initializeViewPayeeTypesList() {
        interbankTypeListingView = new InterbankPayeeTypeListingView(getActivity());
        interbankTypeListingView.setPayeeFragment(this);

        // The chosen payment type is written into interbankPayeeView, so initializeViewInterbank
        // must have run first.
        InterbankPayeeTypeListingView.OnChangePayeeTypeListener changeTypeListener = new InterbankPayeeTypeListingView.OnChangePayeeTypeListener() {
            @Override
            public void onChangePayeeType(ReferenceDataVO paymentType) {
                if (interbankTypeListingView != null) {
                    interbankPayeeView.setPaymentType(paymentType);
                }
            }
        };
        interbankTypeListingView.setOnChangePayeeTypeListener(changeTypeListener);

        pushPayeeView(interbankTypeListingView);
    }

    public void initializeViewPayeeBanksList() {
        interbankBankListingView = new InterbankPayeeBankListingView(getActivity());
        interbankBankListingView.setPayeeFragment(this);

        // The chosen bank reaches the interbank form only if one has been built.
        InterbankPayeeBankListingView.OnChangePayeeBankListener changePayeeBankListener = new InterbankPayeeBankListingView.OnChangePayeeBankListener() {
            @Override
            public void onChangePayeeBank(BankVO selectedBank) {
                if (interbankPayeeView != null) {
                    interbankPayeeView.setBank(selectedBank);
                }
            }
        };
        interbankBankListingView.setOnChangePayeeBankListener(changePayeeBankListener);

        pushPayeeView(interbankBankListingView);
    }

    public void initializeViewRppPay() {
        // Request parameters for the service call are built from four fixed strings.
        LinkedHashMap param = StringBuilderFactory.linkedMapOf(StringDecoder.decode(27578), StringDecoder.decode(27579),
                StringDecoder.decode(27580), StringDecoder.decode(27581));

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(27582), getActivity(),
                new OnResponseListener() {

                    @Override
                    public void onResult(Object result) {
                        // A null result does nothing: no screen and no dialog. An empty or missing
                        // token list counts as a missing token.
                        if (result != null) {
                            SsoTokenVO ssoTokens = (SsoTokenVO) result;
                            // Only the first token in the list is used; a null or empty list gives
                            // a null token.
                            String ssoToken = (ssoTokens.tokens == null || ssoTokens.tokens.isEmpty()) ? null : ssoTokens.tokens.get(0).value;
                            // The token must pass all three checks before the web screen opens;
                            // otherwise an alert shows the rpp_pay_link_err message.
                            if (ssoToken != StringDecoder.decode(49865) && ssoToken != null && ssoToken.length() != 0) {
                                // transferMode is filled with a fixed value only when the server
                                // left it blank and the stored soft-token setting parses as true;
                                // Boolean.parseBoolean gives false for null or any text other than
                                // "true" in any case.
                                if ((StringUtil.isBlank(ssoTokens.transferMode))
                                        && (Boolean.parseBoolean(MySharedPreferences.getSoftTokenParams(getActivity()
                                        .getApplicationContext(), StringDecoder.decode(49866))))) {
                                    ssoTokens.transferMode = StringDecoder.decode(49867);
                                }
                                String sso = ssoTokens.transferMode;
                                Fragment rppWebFragment = new RPPWebFragment();

                                Bundle bundleData = new Bundle();
                                // The URL combines the token, a fixed string and the transfer
                                // mode, and reaches RPPWebFragment as one of its two string
                                // arguments.
                                String url = Utils.getSSONADUrl(ssoToken, StringDecoder.decode(49868), sso);
                                bundleData.putString(StringDecoder.decode(49869), url);
                                bundleData.putString(StringDecoder.decode(49870), StringDecoder.decode(49871));

                                rppWebFragment.setArguments(bundleData);

                                ((BaseActivity) getActivity()).navigateToFragment(rppWebFragment);
                            } else {
                                showAlertDialogWithParam(getString(R.string.rpp_pay_link_err));
                            }
                        }
                    }

                    @Override
                    public void onFailed(WSServiceError error) {
                        // On failure the progress dialog is hidden before the error alert is
                        // shown.
                        hideProgressDialog();
                        showAlertDialogWithParam(error);
                    }
                }, param);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BreezeLog.d(StringDecoder.decode(27583), StringDecoder.decode(27584));
        // Device profiling starts each time the view is created; its completion callback only
        // writes a log line, and view setup does not wait for it.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {

            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(49288), StringDecoder.decode(49289));
            }
        });
        // Load the root layout
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_add_payee, container, false);

        // The id payee_containter must match the one in fragment_add_payee exactly as spelled.
        payeeContainerLayout = (RelativeLayout) rootLayout.findViewById(R.id.payee_containter);

        // Because of this check, the root stack entry is added only once per fragment instance. If
        // the view is created again, the stack returns to its root and the listing view moves to
        // the new container.
        if (listingPayeeView == null) {
            listingPayeeView = new ListingPayeeView(getActivity());
            listingPayeeView.setPayeeFragment(this);

            addViewStackState(new ViewStackState(listingPayeeView));

            payeeContainerLayout.addView(listingPayeeView);
        } else {
            // After the view is recreated the listing view still sits in the old layout; Android
            // throws IllegalStateException when adding a child that already has a parent, so it is
            // detached first.
            ViewGroup oldParent = (ViewGroup) listingPayeeView.getParent();
            if (oldParent != null) {
                oldParent.removeView(listingPayeeView);
            }
            // Pushed views from the earlier view belong to the discarded layout, so the stack is
            // reset to the listing root.
            popToRootViewStackState();
            listingPayeeView.clearAnimation();
            // A push may have set the listing view to GONE, so it is made visible again before
            // being attached.
            listingPayeeView.setVisibility(View.VISIBLE);
            payeeContainerLayout.addView(listingPayeeView);
        }

        return rootLayout;
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to this fragment resets the title to the pay title,
        // replacing any title set during the flow.
        super.onStart();

        ((BaseActivity) getActivity()).showTitle(getString(R.string.bottom_nav_pay));
    }

    /**
     * Handle the flow change when user press Back button on device
     */
    @Override
    public void onViewStackPopped(ViewStackState previousState, ViewStackState poppedViewStackState) {
        // The superclass call runs first, before any animation below.
        super.onViewStackPopped(previousState, poppedViewStackState);

        // Just don't animate back anything if the user pop from final confirm page
        if (payeeSummaryView != null) {
            // Once a summary has been built, later back navigation in this fragment shows no
            // animation and leaves views in place, because payeeSummaryView is never cleared.
            return;
        }

        BreezeLog.e(StringDecoder.decode(27585), StringDecoder.decode(27586));

        // Remove the last push view
        if (poppedViewStackState != null) {
            final View poppedView = poppedViewStackState.view;

            Animation animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
            animOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }
                @Override
                public void onAnimationRepeat(Animation arg0) {

                }
                @Override
                public void onAnimationEnd(Animation arg0) {
                    // The popped view is removed only when its slide ends, so it stays visible
                    // while it animates out.
                    payeeContainerLayout.removeView(poppedView);

                    ((BaseActivity) getActivity()).showTitle(getString(R.string.bottom_nav_pay));
                };
            });
            poppedView.clearAnimation();
            poppedView.startAnimation(animOut);
        }

        // Re-animate the previous view, just in case
        if (previousState != null) {
            final View previousView = previousState.view;

            Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
            // The previous view was set to GONE when it was covered, so it must be made visible
            // before sliding back in from the left.
            previousView.setVisibility(View.VISIBLE);
            previousView.clearAnimation();
            previousView.startAnimation(animIn);
        }
    }

}
