/*
 * On a token response, fetches debit cards away from the UI thread and opens the card list, or
 * maps the failure to a verification screen or a dialog. onResult starts a named thread that sets
 * the tokens on DebitCardClient, loads the cards, and posts navigation to DebitCardListFragment
 * back to the activity. A CSLException is switched on its code: one code opens
 * VerifySoftTokenFragment, one opens SendNotificationFragment with challenge data from the
 * exception's meta, two show specific failure dialogs, and any other code shows a generic one. Any
 * other exception shows a generic dialog, and the finally block hides progress whenever an
 * activity is still attached.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.mobile2.exception.CSLException;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.ChallengeCodeVO;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import java.util.List;

public class OverviewDebitCardListener implements OnResponseListener {
    public final OverviewFragment overviewFragment;

    public OverviewDebitCardListener(OverviewFragment fragment) {
        this.overviewFragment = fragment;
    }

    @Override
    public void onResult(Object data) {
        // A null payload starts no thread and leaves any progress dialog showing.
        if (data != null) {
            final PreConfigTokenVO preConfigTokenVO = (PreConfigTokenVO) data;
            final String accessToken = preConfigTokenVO.getAccessToken();
            final String refreshToken = preConfigTokenVO.getRefreshToken();
            // getDebitCards is called synchronously on this new thread, so every UI change below
            // is posted back with runOnUiThread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // The tokens are set on DebitCardClient before getInstance() is used, so
                        // the fetch uses this response's tokens.
                        DebitCardClient.setAccessTokenAndRefreshToken(accessToken, refreshToken);
                        final List debitCards = DebitCardClient.getInstance().getDebitCards();
                        // getActivity() is read again at each step because the fragment may detach
                        // while the fetch runs; a null activity drops the result without any
                        // message.
                        final BaseActivity activity = (BaseActivity) overviewFragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    activity.navigateToFragment(DebitCardListFragment.newInstance(debitCards));
                                }
                            });
                        }
                    } catch (final CSLException e) {
                        final BaseActivity baseActivity = (BaseActivity) overviewFragment.getActivity();
                        if (baseActivity == null) {
                            return;
                        }
                        baseActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                String code = e.getCode();
                                // Codes are checked in order: soft-token verification,
                                // notification challenge, two specific dialogs, then the generic
                                // dialog. Each match returns, so exactly one reaction happens.
                                if (vfhrx.u.a(55859).equals(code)) {
                                    Fragment fragment = new VerifySoftTokenFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(vfhrx.u.a(55863), 1);
                                    bundle.putString(vfhrx.u.a(55862), vfhrx.u.a(55861));
                                    // The challenge code is read from the exception's meta under a
                                    // constant key and cast to String.
                                    String challengeCode = (String) e.getMeta().get(vfhrx.u.a(55860));
                                    bundle.putString(vfhrx.u.a(55864), challengeCode);
                                    fragment.setArguments(bundle);
                                    baseActivity.navigateToFragment(fragment);
                                    return;
                                }

                                code = e.getCode();
                                if (vfhrx.u.a(55865).equals(code)) {
                                    SendNotificationFragment fragment = new SendNotificationFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString(vfhrx.u.a(55862), vfhrx.u.a(55861));
                                    bundle.putInt(vfhrx.u.a(55866), 11);
                                    fragment.setArguments(bundle);
                                    // The challenge code and the transaction reference go into a
                                    // ChallengeCodeVO, and the reference is also set directly on
                                    // the fragment.
                                    ChallengeCodeVO cVO = new ChallengeCodeVO();
                                    cVO.setChallengeCode((String) e.getMeta().get(vfhrx.u.a(55860)));
                                    cVO.setTransactionRefNo((String) e.getMeta().get(vfhrx.u.a(55867)));
                                    fragment.setChallengeCodeVO(cVO);
                                    fragment.setTransactionRefNo((String) e.getMeta().get(vfhrx.u.a(55867)));
                                    baseActivity.navigateToFragment(fragment);
                                    return;
                                }

                                code = e.getCode();
                                if (vfhrx.u.a(55868).equals(code)) {
                                    // Both buttons of every failure dialog here only dismiss it;
                                    // none of them retries or navigates.
                                    DialogBuilder.buildFailedDialog(baseActivity, vfhrx.u.a(55869), null, overviewFragment.getString(2131689948), overviewFragment.getString(2131689954), new DialogBuilder.OnClickListener() {
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                        }

                                        public void onCancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                    return;
                                }

                                code = e.getCode();
                                if (vfhrx.u.a(55870).equals(code)) {
                                    DialogBuilder.buildFailedDialog(baseActivity, vfhrx.u.a(55871), null, overviewFragment.getString(2131689948), vfhrx.u.a(55872), new DialogBuilder.OnClickListener() {
                                        public void onConfirm(Dialog dialog) {
                                            dialog.dismiss();
                                        }

                                        public void onCancel(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                    return;
                                }

                                DialogBuilder.buildFailedDialog(baseActivity, vfhrx.u.a(55873), null, overviewFragment.getString(2131689948), overviewFragment.getString(2131689949), new DialogBuilder.OnClickListener() {
                                    public void onConfirm(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        });
                    } catch (Exception e) {
                        // Any other failure from the token setup or the fetch shows the generic
                        // dialog, with a different title constant from the CSL fallback.
                        final BaseActivity baseActivity = (BaseActivity) overviewFragment.getActivity();
                        if (baseActivity == null) {
                            return;
                        }
                        baseActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                DialogBuilder.buildFailedDialog(baseActivity, vfhrx.u.a(55876), null, overviewFragment.getString(2131689948), overviewFragment.getString(2131689949), new DialogBuilder.OnClickListener() {
                                    public void onConfirm(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        });
                    } finally {
                        // Runs after success and after either catch, including when a catch
                        // returns early, so progress is hidden on every path where an activity is
                        // still attached.
                        final BaseActivity finalActivity = (BaseActivity) overviewFragment.getActivity();
                        if (finalActivity != null) {
                            finalActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    overviewFragment.hideProgressDialog();
                                }
                            });
                        }
                    }
                }
            }, vfhrx.u.a(13098)).start();
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        // Token failures show an alert at once; this path does not hide the progress dialog.
        this.overviewFragment.showAlertDialogWithParam(error);
    }
}
