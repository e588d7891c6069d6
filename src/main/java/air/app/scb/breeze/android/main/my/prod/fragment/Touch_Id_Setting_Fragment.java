/*
 * Manages the on/off switch for fingerprint login and keeps it in step with the stored fingerprint
 * id. Turning the switch on checks Samsung Pass fingers when that is supported, then either opens
 * the terms screen with Accept enabled (logged in) or posts NavigateToTouchIdTask (logged out).
 * Turning it off first fetches the latest WSIB URL when logged out, then shows a confirm dialog.
 * The dialog's two listeners either re-check the switch or call doPreloginDisable, whose
 * TouchIdSettingDisableListener callbacks clear the stored config and, without Samsung Pass, the
 * keystore entry. onResume re-derives the switch state from the saved fingerprint unique id.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;
import air.app.scb.breeze.android.main.my.prod.utils.FontUtils;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.security.KeyStoreException;

import unnamed.NavigateToTouchIdTask;

import ObfuscatedStrings.StringDecoder;

public class Touch_Id_Setting_Fragment extends BaseFragment implements
		View.OnClickListener
{

	public TextView termsTextView;
	/**
	 * Assigned in onCreateView, so onClick, the dialog listeners and onResume all require the view
	 * to exist first.
	 */
	public Switch touchIdSwitch;
	public static final String TAG = Touch_Id_Setting_Fragment.class
			.getSimpleName();

	/**
	 * Static bridge used by the WSIB URL callback to reach the instance method once the URL fetch
	 * has finished.
	 */
	public static void showDisableConfirmAfterUrl(Touch_Id_Setting_Fragment fgmt)
	{
		fgmt.showDisableConfirmDialog();
	}

	@Override
	public void onClick(View v)
	{
		// A CompoundButton toggles before calling its OnClickListener, so isChecked here is the
		// state the user has just chosen.
		if (touchIdSwitch.isChecked())
		{
			Samsung_Touch samsung_touch = ((BaseActivity) getActivity())
					.getSamsung_touch();
			// The finger-registration check runs only on the Samsung Pass path; other devices go
			// straight to the login check below.
			if (samsung_touch != null && samsung_touch.checkSamsungPassSupport())
			{
				if (!samsung_touch.checkForRegisterFingers())
				{
					((BaseActivity) getActivity())
							.showFingerprintNotEnabledAlert();
					// Undoes the user's toggle, since the feature cannot be turned on without
					// registered fingers.
					touchIdSwitch.setChecked(false);
					return;
				}
			}

			if (((BaseActivity) getActivity()).isLoggedIn())
			{
				Touch_Id_Terms_Conditions fragment = Touch_Id_Terms_Conditions
						.newInstance(true);
				((BaseActivity) getActivity()).navigateToFragment(fragment,
						false);
			} else
			{
				// The task is queued on this thread's looper, so it runs after onClick has
				// returned rather than inside it.
				new Handler().post(new NavigateToTouchIdTask(this));
			}
		} else
		{
			if (!((BaseActivity) getActivity()).isLoggedIn())
			{
				// Fetch the latest WSIB URL before asking for confirmation
				showProgressDialog(getResources().getString(
						R.string.loading_message));
				Utils.getLatestWsibUrl(getContext(),
						new OnReciveWsibUrlListener()
				{

					@Override
					public void onFinished()
					{
						hideProgressDialog();
						showDisableConfirmAfterUrl(Touch_Id_Setting_Fragment.this);
					}

				});

			} else
			{
				showDisableConfirmDialog();
			}
		}
	}

	/**
	 * The tap has already turned the switch off, so choosing to keep the feature turns it back on.
	 */
	public View.OnClickListener keepEnabledListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			((BaseActivity) getActivity()).dismissDialog();
			touchIdSwitch.setChecked(true);
		}
	};

	/**
	 * On success the stored config is cleared. onFailed hides the progress dialog and checks the
	 * switch again, as the feature stays enabled.
	 */
	public View.OnClickListener disableConfirmListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			// Only the user name is passed on to doPreloginDisable.
			String userId = MySharedPreferences.getUserName(getActivity()
					.getApplicationContext());
			MySharedPreferences.getPassword(getActivity()
					.getApplicationContext());

			((BaseActivity) getActivity()).dismissDialog();
			showProgressDialog(getResources().getString(
					R.string.loading_message));
			((BaseActivity) getActivity()).doPreloginDisable(userId,
					new TouchIdSettingDisableListener()
			{

						@Override
						public void onFinishedDisable()
						{
							hideProgressDialog();
							BreezeLog.d(
									TAG,
									StringDecoder.decode(39059));
							touchIdSwitch.setChecked(false);
							// Persists the disabled state so that later screens reading the touch
							// id config see it as off.
							MySharedPreferences.saveTouchIdConfig(getActivity()
									.getApplicationContext(), false);

							BaseActivity activity = ((BaseActivity) getActivity());
							Samsung_Touch samsung_touch = activity
									.getSamsung_touch();

							if (samsung_touch == null
									|| !samsung_touch.checkSamsungPassSupport())
							{
								// Without Samsung Pass the keystore entry is removed here
								try
								{
									FingerprintManagerUtil.keyStore
											.deleteEntry(StringDecoder.decode(39060));
									MySharedPreferences.saveTouchIdConfig(getActivity()
											.getApplicationContext(), false);
									MySharedPreferences.saveFingerprintUniqueId(getActivity()
											.getApplicationContext(), null);
								} catch (KeyStoreException e)
								{
									e.printStackTrace();
								}
							}

						}

						@Override
						public void onFailed()
						{

							hideProgressDialog();
							touchIdSwitch.setChecked(true);

						}
					});
		}
	};

	/**
	 * Wires the first button to keepEnabledListener and the second to disableConfirmListener, with
	 * both button labels taken from StringDecoder.
	 */
	public final void showDisableConfirmDialog()
	{
		BaseActivity act = (BaseActivity) getActivity();
		String msg = getString(R.string.msg_disable_touch_id);
		act.showAlertDialogWithParam(msg, true, StringDecoder.decode(15470),
				keepEnabledListener, true, StringDecoder.decode(15471),
				disableConfirmListener, null);
	}

	/**
	 * Result callback for doPreloginDisable: exactly one of the two methods is expected per
	 * request, and each must hide the progress dialog.
	 */
	public static interface TouchIdSettingDisableListener
	{
		public void onFinishedDisable();

		public void onFailed();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		View view = inflater.inflate(R.layout.fragment_touch_id_setting,
				container, false);
		termsTextView = (TextView) view.findViewById(R.id.term_text);
		touchIdSwitch = (Switch) view.findViewById(R.id.touch_id_switch);
		// A click listener is used rather than a checked-change listener, so setChecked calls made
		// from code (onResume and the dialog callbacks) never re-enter onClick.
		touchIdSwitch.setOnClickListener(this);
		termsTextView.setTypeface(Utils.getRobotoRegular(getActivity()));
		termsTextView.setText(getString(R.string.title_touch_terms_and_conds));

		// Opens the terms screen read-only, because newInstance(false) hides its Accept button.
		ClickableSpan termCondSpan = new ClickableSpan()
		{

			@Override
			public void onClick(View widget)
			{
				Touch_Id_Terms_Conditions termCondFragment = Touch_Id_Terms_Conditions
						.newInstance(false);

				((BaseActivity) getActivity())
						.navigateToFragment(termCondFragment);

			}

			@Override
			public void updateDrawState(TextPaint ds)
			{
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
			}
		};

		// Hands the span, Color.BLUE and a substring from StringDecoder to FontUtils, which
		// applies them to part of the terms text.
		FontUtils
				.setColor(
						termsTextView,
						getString(R.string.title_touch_terms_and_conds),
						StringDecoder.decode(
								15472),
						Color.BLUE, termCondSpan);

		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		String title = getActivity().getResources().getString(
				R.string.title_touch_id);
		((BaseActivity) getActivity()).showTitle(title);

		BreezeLog.d(TAG, StringDecoder.decode(15473));
		String uniqueId = MySharedPreferences
				.getFingerprintUniqueId(getActivity().getApplicationContext());

		// The stored unique id decides the state: when it is null the switch is unchecked and the
		// config is forced to false, and otherwise both are set to on. This happens on every
		// resume.
		if (uniqueId == null)
		{
			touchIdSwitch.setChecked(false);
			MySharedPreferences.saveTouchIdConfig(getActivity().getApplicationContext(),
					false);
		} else
		{
			touchIdSwitch.setChecked(true);
			MySharedPreferences.saveTouchIdConfig(getActivity().getApplicationContext(), true);
		}

	}

	@Override
	public void onStart()
	{
		super.onStart();
		// onResume sets the title again afterwards, so the last title applied comes from onResume.
		String title = getString(R.string.title_touch_id);
		((BaseActivity) getActivity()).showTitle(title);
	}

}
