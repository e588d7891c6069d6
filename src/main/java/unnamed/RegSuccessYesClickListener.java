/*
 * Yes handler for a MyDialog shown from RegSTSuccessFragment. It dismisses the dialog, then starts
 * the activity named by an explicit component built from two decoded strings, package first and
 * class second.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.view.MyDialog;

import android.content.ComponentName;
import android.content.Intent;

import decoder.StringDecoder;

public class RegSuccessYesClickListener implements MyDialog.onYesOnclickListener
{
  public final MyDialog dialog;
  public final RegSTSuccessFragment fragment;

  public RegSuccessYesClickListener(RegSTSuccessFragment paramRegSTSuccessFragment, MyDialog paramMyDialog)
  {
    this.fragment = paramRegSTSuccessFragment;
    this.dialog = paramMyDialog;
  }

  public void onYesClick()
  {
    this.dialog.dismiss();
    Intent localIntent = new Intent();
    // If no installed activity matches that component, startActivity throws
    // ActivityNotFoundException.
    localIntent.setComponent(new ComponentName(StringDecoder.decode(4694), StringDecoder.decode(4695)));
    this.fragment.startActivity(localIntent);
  }
}
