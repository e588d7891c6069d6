/*
 * Runs a transfer screen where the user moves through To, From, Amount and When input views, then
 * a confirm view and a summary view, each built by a subclass factory method. The depth of the
 * inherited view stack picks the next step in navigateNext. Each forward move pushes a
 * ViewStackState, animates the new view in and the old one out, and highlights the matching tab
 * through onTabClick. Going back runs one step at a time through onViewStackPopped, or straight to
 * the root through cancelTransfer. The step views share the transferData map and the cached view
 * fields, which are set to null when their views are torn down so the next pass rebuilds them.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.Stack;

import unnamed.TransferAnimationListener;
import unnamed.ConfirmStepListener;
import unnamed.ToViewHideAnimationListener;
import unnamed.AmountViewHideAnimationListener;

import decoder.StringDecoder;

/**
 * Subclasses supply the concrete view for each step and the title; this class decides where each
 * view is attached, which step comes next and how views are animated.
 */
public abstract class AbstractTransferFragment extends BaseFragment {
	public RelativeLayout rlRootView;
	public RelativeLayout rlSectionView;
	public RelativeLayout rlTransferInput, rlTransferData;
	public TransferToBaseView viewTo;
	public TransferFromBaseView viewFrom;
	public TransferConfirmBaseView viewConfirm;
	public TransferAmountBaseView viewAmount;
	public TransferWhenBaseView viewWhen;
	public TransferSummaryBaseView viewSummary;
	public Button btnTo, btnFrom, btnAmount, btnWhen, btnSelectedTab;
	/**
	 * When true, onCreateView builds the first step itself; when false, onAfterMenuClose builds it
	 * after the menu closes.
	 */
	public boolean manualInit;
	/**
	 * Set by doAutomatedTransfer and cleared by initializeAutomatedTransferAmount once it builds
	 * the amount view, so that automated amount setup runs once per doAutomatedTransfer call.
	 */
	public boolean automatedTransfer;
	public BaseAccountVO automatedAccountTo, automatedAccountFrom;

	public LayoutInflater layoutInflater;
	/**
	 * Shared by the step views through getTransferData; onCreateView replaces it with an empty
	 * map, so values from an earlier view hierarchy are dropped.
	 */
	public HashMap<String, Object> transferData;

	// The key values are filled in by the static initializer below
	public final static String KEY_TRANSFER_TYPE = null;
	public final static String KEY_TRANSFER_DESCRIPTION = null;

	public final static String KEY_TRANSFER_AMOUNT = null;
	public final static String KEY_ACCOUNT_FROM = null;
	public final static String KEY_ACCOUNT_TO = null;
	public final static String KEY_ASSESSMENT_YEAR = null;
	public final static String KEY_INSTALLMENT_NO = null;
	public final static String KEY_BILL_TYPE_DESC = null;
	public final static String KEY_PAYMENT_DESCRIPTION = null;
	public final static String KEY_PROXY_ID = null;
	public final static String KEY_PROXY_ID_TYPE = null;
	public final static String KEY_TO_ACCOUNT_NO = null;
	public final static String KEY_TO_ACCOUNT_NAME = null;
	public final static String KEY_PAYMENT_CODE = null;
	public final static String KEY_TRANSFER_POLICY_NO = null;
	public final static String KEY_TRANSFER_BILL_NO = null;
	public final static String KEY_IS_JOMPAY_ONE_TIME = null;
	public final static String KEY_ACCOUNT_BILL_PAYMENT_VO = null;
	public final static String KEY_RESEND_TRANSACTION_PARAM_OTP = null;
	public final static String KEY_TRANSFER_PURPOSE = null;
	public final static String KEY_TRANSFER_REPEAT = null;
	public final static String KEY_TRANSFER_START_DATE = null;
	public final static String KEY_TRANSFER_END_DATE = null;

	public final static String KEY_PAYEE_VALICATION = null;
	public final static String KEY_PAYEE_PAYMENT_TYPE_REF_VALUE = null;
	public final static String KEY_PAYEE_PAYMENT_TYPE_REF_CD = null;

	static {
		StringDecoder.initStrings(AbstractTransferFragment.class, 788);
	}

	/**
	 * These factories run when a step is first needed: To is created again on every
	 * initializeViewTo, When on every entry into its step, and From, Amount, Confirm and Summary
	 * only while their fields are null.
	 */
	public abstract TransferToBaseView createViewTo();
	public abstract TransferFromBaseView createViewFrom();
	public abstract TransferAmountBaseView createViewAmount();
	public abstract TransferWhenBaseView createViewWhen();
	public abstract TransferConfirmBaseView createViewConfirm();
	public abstract TransferSummaryBaseView createViewSummary();
	public abstract String getDefaultTitle();

	@Override
	public void onAfterMenuClose() {
		super.onAfterMenuClose();

		BreezeLog.d(StringDecoder.decode(14725), StringDecoder.decode(14726));
		// Create the destination page (TO)
		if (!isManualInit()) {
			// This path runs only when manualInit is false, because onCreateView then built
			// nothing and the first step appears here.
			onTabClick(btnTo);
			initializeViewTo();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		BreezeLog.d(StringDecoder.decode(14727), StringDecoder.decode(14728));

		// start TMX profiling
		TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
			@Override
			public void profileComplete() {
				Log.d(StringDecoder.decode(34569), StringDecoder.decode(34570));
			}
		});
		layoutInflater = inflater;

		rlRootView = (RelativeLayout) inflater.inflate(R.layout.fragment_transfer_new, container, false);
		rlSectionView = (RelativeLayout) rlRootView.findViewById(R.id.content_section_view);
		rlTransferInput = (RelativeLayout) rlRootView.findViewById(R.id.transfers_input);
		rlTransferData = (RelativeLayout) rlRootView.findViewById(R.id.transfers_data);

		btnTo = (Button) rlRootView.findViewById(R.id.button_transfer_to);
		btnFrom = (Button) rlRootView.findViewById(R.id.button_transfer_from);
		btnAmount = (Button) rlRootView.findViewById(R.id.button_transfer_amount);
		btnWhen = (Button) rlRootView.findViewById(R.id.button_transfer_when);
		// Each new view hierarchy starts with an empty data map and no From, Amount or Confirm
		// view, so navigateNext builds those again.
		transferData = new HashMap<String, Object>();
		viewFrom = null;
		viewAmount = null;
		viewConfirm = null;

		initializeCachedViews();

		// States left on the stack belong to the previous layout, so the stack is emptied and the
		// flow restarts at To.
		if (getViewStackStateCount() > 0) {
			getViewStack().clear();
			onTabClick(btnTo);
			initializeViewTo();
		} else {
			if (isManualInit()) {
				if (automatedTransfer) {
					// If viewTo already exists nothing is built, and no tab is selected on this
					// path.
					initializeAutomatedTransferTo();
				} else {
					onTabClick(btnTo);
					initializeViewTo();
				}

			}
		}

		((BaseActivity) getActivity()).showTitle(getDefaultTitle());
		return rlRootView;
	}

	/**
	 * Builds viewWhen only once; a null from createViewWhen leaves the field null, and
	 * navigateNext still replaces this view when the When step is entered.
	 */
	public void initializeCachedViews() {
		if (viewWhen == null) {
			viewWhen = createViewWhen();
			if (viewWhen != null) {
				viewWhen.setTransferFragment(this);
			}
		}
	}

	public HashMap<String, Object> getTransferData() {
		return transferData;
	}

	/**
	 * The stack depth equals the number of steps already on screen: depth 1 means only To is
	 * shown, so From is pushed, 2 leads to Amount, 3 to When, 4 to Confirm and 5 to Summary. For
	 * example, at To the depth is 1, From is pushed and the depth becomes 2, so the next call
	 * builds Amount. A depth of 0 or above 5 does nothing.
	 */
	public void navigateNext() {
		int viewStackStateCount = getViewStackStateCount();
		if (viewStackStateCount == 1) {
			// go to FROM
			if (viewFrom == null) {
				viewFrom = createViewFrom();
				viewFrom.setTransferFragment(this);
				LayoutParams layoutParamsFrom = new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				rlSectionView.addView(viewFrom, layoutParamsFrom);
			}
			addViewStackState(new ViewStackState(viewFrom));

			// Every forward step gives the incoming view animation 2130772063 and the outgoing
			// view 2130772065.
			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772063);
			viewFrom.setVisibility(View.VISIBLE);
			viewFrom.clearAnimation();
			viewFrom.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772065);
			// The end of the To view's exit is left to ToViewHideAnimationListener, which is given
			// this fragment.
			a.setAnimationListener(new ToViewHideAnimationListener(this));
			viewTo.clearAnimation();
			viewTo.startAnimation(a);
			onTabClick(btnFrom);

		} else if (viewStackStateCount == 2) {
			initializeAmountSection();
			onTabClick(btnAmount);
		} else if (viewStackStateCount == 3) {
			// go to WHEN
			viewWhen = createViewWhen();
			viewWhen.setTransferFragment(this);

			// A View can have only one parent, and addView throws for a child that already has
			// one, so it is detached first.
			if (viewWhen.getParent() != null) {
				((ViewGroup) viewWhen.getParent()).removeView(viewWhen);
			}

			LayoutParams layoutParamsAmount = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			rlSectionView.addView(viewWhen, layoutParamsAmount);
			addViewStackState(new ViewStackState(viewWhen));

			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772063);
			viewWhen.setVisibility(View.VISIBLE);
			viewWhen.clearAnimation();
			viewWhen.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772065);
			a.setAnimationListener(new AmountViewHideAnimationListener(this));
			viewAmount.clearAnimation();
			viewAmount.startAnimation(a);
			onTabClick(btnWhen);

		} else if (viewStackStateCount == 4) {
			// go to Confirm
			if (viewConfirm == null) {
				// Confirm and Summary go into rlTransferData instead of rlSectionView, and the
				// whole input panel rlTransferInput is animated out rather than a single step
				// view.
				viewConfirm = createViewConfirm();
				viewConfirm.setTransferFragment(this);
				LayoutParams confirmLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				rlTransferData.addView(viewConfirm, confirmLayoutParams);
				rlTransferData.setVisibility(View.VISIBLE);
			}
			addViewStackState(new ViewStackState(viewConfirm));

			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772063);
			viewConfirm.setVisibility(View.VISIBLE);
			rlTransferData.clearAnimation();
			rlTransferData.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772065);
			a.setAnimationListener(new ConfirmStepListener(this));
			rlTransferInput.clearAnimation();
			rlTransferInput.startAnimation(a);

		} else if (viewStackStateCount == 5) {
			// go to summary
			if (viewSummary == null) {
				viewSummary = createViewSummary();
				viewSummary.setTransferFragment(this);
				LayoutParams confirmLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				// This runs only when the summary is first built. The stack is emptied and viewTo
				// is pushed again, so the depth no longer counts the confirm step.
				getViewStack().clear();
				addViewStackState(new ViewStackState(viewTo));
				rlTransferData.addView(viewSummary, confirmLayoutParams);
			}

			// If the summary view already exists, nothing is pushed before the animations run.
			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772063);
			viewSummary.setVisibility(View.VISIBLE);
			viewSummary.clearAnimation();
			viewSummary.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772065);
			a.setAnimationListener(new TransferAnimationListener(this));
			viewConfirm.clearAnimation();
			viewConfirm.startAnimation(a);
		}
	}

	/**
	 * Jumps back to the root view state in one move; with one state or fewer there is nothing
	 * above the root, so the call does nothing.
	 */
	public void cancelTransfer() {
		Stack<ViewStackState> viewStack = getViewStack();
		if (viewStack.size() <= 1) {
			return;
		}

		// Both ends of the stack are read before the loop below pops every state above the root.
		final View viewCurr = viewStack.peek().view;
		final View viewNext = viewStack.get(0).view;
		final ViewStackState vss = viewStack.peek();

		// Pop everything above the root view state; all but the top one are detached from their parent
		int stackSize = viewStack.size();
		boolean firstStack = true;
		// For a stack [To, From, Amount], Amount is popped but stays attached because it is
		// animated out below, then From is popped and detached, which leaves [To].
		while (stackSize > 1) {
			ViewStackState pop = viewStack.pop();
			if (!firstStack) {
				ViewGroup parent = (ViewGroup) pop.view.getParent();
				if (parent != null) {
					parent.removeView(pop.view);
				}
			}
			firstStack = false;
			stackSize--;
		}

		// Confirm and Summary live in rlTransferData, so that panel is animated away and the input
		// panel restored; any other top view is an input step, animated out while the root view is
		// animated in.
		if (viewCurr.equals(viewConfirm) || viewCurr.equals(viewSummary)) {
			if (viewCurr.equals(viewConfirm)) {
				// Set only when cancelling from the confirm step, not from the summary.
				viewTo.transactionCanceled = true;
			}
			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772072);
			a.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Teardown waits for the exit animation; the null fields make navigateNext
					// build From, Amount and Confirm again.
					rlTransferData.removeView(vss.view);
					rlTransferData.setVisibility(View.GONE);
					onTabClick(btnTo);
					resetTitle();
					viewConfirm = null;
					viewAmount = null;
					viewFrom = null;
				}
			});
			rlTransferData.clearAnimation();
			rlTransferData.startAnimation(a);
			viewTo.setVisibility(View.VISIBLE);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772070);
			rlTransferInput.setVisibility(View.VISIBLE);
			rlTransferInput.clearAnimation();
			rlTransferInput.startAnimation(a);
		} else {

			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772072);
			a.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					viewCurr.setVisibility(View.GONE);
					rlTransferInput.removeView(viewCurr);
					onTabClick(btnTo);
					resetTitle();
					viewConfirm = null;
					viewAmount = null;
					viewFrom = null;
				}
			});
			viewCurr.clearAnimation();
			viewCurr.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772070);
			viewNext.setVisibility(View.VISIBLE);
			viewNext.clearAnimation();
			viewNext.startAnimation(a);
		}
	}

	/**
	 * Always creates a new To view, pushes it and attaches it to rlSectionView, so onCreateView
	 * must have set rlSectionView first; it does not clear the stack itself.
	 */
	public final void initializeViewTo() {
		viewTo = createViewTo();
		viewTo.setTransferFragment(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		addViewStackState(new ViewStackState(viewTo));
		rlSectionView.addView(viewTo, layoutParams);
	}

	/**
	 * Reuses an existing Amount view or builds and attaches one, then pushes it. viewFrom must be
	 * non-null, since it is animated out and set to GONE when that animation ends.
	 */
	public void initializeAmountSection() {
		if (viewAmount == null) {
			viewAmount = createViewAmount();
			viewAmount.setTransferFragment(this);

			LayoutParams layoutParamsAmount = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			rlSectionView.addView(viewAmount, layoutParamsAmount);
		}

		addViewStackState(new ViewStackState(viewAmount));

		Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772063);
		viewAmount.clearAnimation();
		viewAmount.startAnimation(a);

		a = AnimationUtils.loadAnimation(getActivity(), 2130772065);
		a.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				viewFrom.setVisibility(View.GONE);
			}
		});
		viewFrom.clearAnimation();
		viewFrom.startAnimation(a);

	}

	/**
	 * Acts only while automatedTransfer is set and no Amount view exists; clearing the flag makes
	 * later calls do nothing until doAutomatedTransfer runs again.
	 */
	public void initializeAutomatedTransferAmount() {

		if (automatedTransfer) {
			if (viewAmount == null) {
				onTabClick(btnAmount);
				initializeAmountSection();
				automatedTransfer = false;
			}
		}
	}

	/**
	 * Pushes and attaches From with no animation or tab change, only while automatedTransfer is
	 * set and viewFrom is null.
	 */
	public void initializeAutomatedTransferFrom() {

		if (automatedTransfer) {
			if (viewFrom == null) {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				viewFrom = createViewFrom();
				viewFrom.setTransferFragment(this);
				addViewStackState(new ViewStackState(viewFrom));
				rlSectionView.addView(viewFrom, layoutParams);
			}
		}
	}

	/**
	 * The preset accounts go into transferData before the To view is created, so the new view can
	 * read them; transferData must exist, which onCreateView ensures before calling this.
	 */
	public void initializeAutomatedTransferTo() {

		if (automatedTransfer) {
			if (viewTo == null) {
				transferData.put(StringDecoder.decode(14723), automatedAccountTo);
				transferData.put(StringDecoder.decode(14724), automatedAccountFrom);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
				viewTo = createViewTo();
				viewTo.setTransferFragment(this);
				addViewStackState(new ViewStackState(viewTo));
				rlSectionView.addView(viewTo, layoutParams);
			}
		}

	}

	public boolean isAutomatedTransfer() {
		return automatedTransfer;
	}

	/**
	 * Only records the accounts and sets the flag. For onCreateView to take the automated path,
	 * manualInit must also be true.
	 */
	public void doAutomatedTransfer(BaseAccountVO automatedAccountTo, BaseAccountVO automatedAccountFrom) {
		this.automatedAccountTo = automatedAccountTo;
		this.automatedAccountFrom = automatedAccountFrom;
		this.automatedTransfer = true;

	}

	/**
	 * Resets the four tab buttons to their unselected drawables and white text, then gives the
	 * chosen button its selected drawable and scb_gray3 text. A button other than the four tabs
	 * gets a shared fallback drawable, and a null view leaves every tab unselected.
	 */
	public void onTabClick(View view) {
		btnSelectedTab = (Button) view;
		btnTo.setBackgroundDrawable(getActivity().getResources().getDrawable(2131231387));
		btnFrom.setBackgroundDrawable(getActivity().getResources().getDrawable(2131231385));
		btnAmount.setBackgroundDrawable(getActivity().getResources().getDrawable(2131231383));
		btnWhen.setBackgroundDrawable(getActivity().getResources().getDrawable(2131231389));

		btnTo.setTextColor(getActivity().getResources().getColor(R.color.white));
		btnFrom.setTextColor(getActivity().getResources().getColor(R.color.white));
		btnAmount.setTextColor(getActivity().getResources().getColor(R.color.white));
		btnWhen.setTextColor(getActivity().getResources().getColor(R.color.white));

		if (btnSelectedTab != null) {
			Drawable drawable = null;
			if (btnSelectedTab == btnTo) {
				drawable = getActivity().getResources().getDrawable(2131231388);
			} else if (btnSelectedTab == btnFrom) {
				drawable = getActivity().getResources().getDrawable(2131231386);
			} else if (btnSelectedTab == btnAmount) {
				drawable = getActivity().getResources().getDrawable(2131231384);
			} else if (btnSelectedTab == btnWhen) {
				drawable = getActivity().getResources().getDrawable(2131231390);
			} else {
				drawable = getActivity().getResources().getDrawable(2131231450);
			}

			btnSelectedTab.setBackgroundDrawable(drawable);
			btnSelectedTab.setTextColor(getActivity().getResources().getColor(R.color.scb_gray3));

		}
	}

	public void resetTitle() {
		((BaseActivity) getActivity()).showTitle(getDefaultTitle());
	}

	/**
	 * Here vssTo's view is the one animated out and removed, and vssFrom's view is the one shown
	 * again; a null vssTo stops after the base class handling.
	 */
	@Override
	public void onViewStackPopped(ViewStackState vssFrom, final ViewStackState vssTo) {
		super.onViewStackPopped(vssFrom, vssTo);
		if (vssTo == null) {
			return;
		}

		// Leaving confirm hides the data panel and restores the input panel with the When view;
		// the call returns early if the fragment has no activity.
		if (vssTo.view == viewConfirm) {
			if (getActivity() == null) {
				return;
			}

			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772072);
			a.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					rlTransferData.removeView(vssTo.view);
					rlTransferData.setVisibility(View.GONE);
					resetTitle();
					viewConfirm = null;
				}
			});
			rlTransferData.clearAnimation();
			rlTransferData.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772070);
			viewWhen.setVisibility(View.VISIBLE);
			rlTransferInput.setVisibility(View.VISIBLE);
			rlTransferInput.clearAnimation();
			rlTransferInput.startAnimation(a);
		} else {

			Animation a = AnimationUtils.loadAnimation(getActivity(), 2130772072);
			a.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					vssTo.view.setVisibility(View.GONE);
					rlSectionView.removeView(vssTo.view);
					// The previous tab is selected after the exit animation; From and Amount are
					// set to null so they are rebuilt, while viewWhen is kept because navigateNext
					// recreates it anyway.
					if (vssTo.view == viewFrom) {
						viewFrom = null;
						onTabClick(btnTo);
					} else if (vssTo.view == viewAmount) {
						viewAmount = null;
						onTabClick(btnFrom);
					} else if (vssTo.view == viewWhen) {
						onTabClick(btnAmount);
					}
				}
			});
			vssTo.view.clearAnimation();
			vssTo.view.startAnimation(a);

			a = AnimationUtils.loadAnimation(getActivity(), 2130772069);
			vssFrom.view.setVisibility(View.VISIBLE);
			vssFrom.view.clearAnimation();
			vssFrom.view.startAnimation(a);
		}
	}

	public boolean isManualInit() {
		return manualInit;
	}

	public void setManualInit(boolean manualInit) {
		this.manualInit = manualInit;
	}

}
