/*
 * Builds a non-cancelable alert that explains why a recognition session ended. The constructor
 * inflates a custom title with an icon and text. It then branches on the ExitReason: silence
 * timeout, general timeout, disk space, permissions or any other reason. The params' modes decide
 * the title, icon and message. The result is still a Builder, so the dialog exists only once
 * create or show is called on it.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.vvutils.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import ObfuscatedStrings.StringDecoder;

public class RecognizerFragmentErrorDialog extends AlertDialog.Builder {

  public SmmaParams _params;
  public ExitReason _exitReason;

  public RecognizerFragmentErrorDialog(Context context, SmmaParams smmaParams, ExitReason error) {
    this(context, 0, smmaParams, error);
  }

  public RecognizerFragmentErrorDialog(Context context, int themeResId, SmmaParams smmaParams, ExitReason error) {
    super(context, themeResId);

    _params = smmaParams;
    _exitReason = error;

    // Uses the builder's context, which carries the dialog theme, so inflated views are styled for
    // the dialog.
    context = getContext();
    LayoutInflater li = LayoutInflater.from(context);
    View titleView = li.inflate(R.layout.view_enroll_error_title, null);
    ImageView titleIcon = (ImageView) titleView.findViewById(R.id.title_icon);
    TextView titleText= (TextView) titleView.findViewById(R.id.title_text);
    setCustomTitle(titleView);
    setCancelable(false);

    if (_exitReason == ExitReason.SilenceTimedOut) {
      titleIcon.setImageResource(R.drawable.error_voice_ic);
      titleText.setText(R.string.error_voice_title);
      // Mode 2 selects the face-and-voice silence message instead of the voice-only one.
      if (_params.usesMode(2)) {
        setMessage(R.string.silence_timeout_facevoice);
      } else {
        setMessage(R.string.silence_timeout_voice);
      }
    }
    else if (_exitReason == ExitReason.TimedOut) {
      View customView = li.inflate(R.layout.view_enroll_error, null);
      TextView txtOne = (TextView) customView.findViewById(android.R.id.text1);
      TextView txtTwo = (TextView) customView.findViewById(android.R.id.text2);
      // Mode 3 is checked before 2 and 1, so it wins when several match; when none match, the icon
      // and both texts keep their layout defaults.
      if (_params.usesMode(3)) {
        titleIcon.setImageResource(R.drawable.error_facevoice_ic);
        txtOne.setText(R.string.suggestion_move_facevoice);
        txtTwo.setText(R.string.suggestion_make_sure_face_vis);
      } else if (_params.usesMode(2)) {
        titleIcon.setImageResource(R.drawable.error_ic);
        txtOne.setText(R.string.suggestion_move_face);
        txtTwo.setText(R.string.suggestion_make_sure_face_vis);
      } else if (_params.usesMode(1)) {
        titleIcon.setImageResource(R.drawable.error_voice_ic);
        txtOne.setText(R.string.suggestion_move_voice);
        txtTwo.setText(R.string.suggestion_clearly_say_voice);
      }
      titleText.setText(R.string.enrollment_couldnt_be_completed);
      setView(customView);
    }
    else if (_exitReason == ExitReason.DiskSpace) {
      titleText.setText(R.string.bad_error_title);
      setMessage(R.string.disk_space_error);
    }
    else if (_exitReason == ExitReason.Perms) {
      titleText.setText(R.string.bad_error_title);

      // Mode 2 adds the camera permission name and mode 1 adds the microphone; both can appear.
      List<String> requiredModes = new ArrayList<String>();
      if (_params.usesMode(2))
        requiredModes.add(context.getString(R.string.perms_camera));
      if (_params.usesMode(1))
        requiredModes.add(context.getString(R.string.perms_mic));

      String appName = null;
      try {
        PackageManager packageManager = context.getPackageManager();
        appName = (String) packageManager.getApplicationLabel(
            packageManager.getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA));
      } catch (PackageManager.NameNotFoundException e) {
        // Falls back to a generic label when the package lookup fails.
        appName = context.getString(R.string.this_app);
      }
      String rawMessage = context.getString(R.string.perms_error);
      // The permission names are joined with a separator from StringDecoder and placed, with the
      // app label, into the perms_error format string.
      setMessage(String.format(rawMessage, appName, StringUtils.join(requiredModes, StringDecoder.decode(7764))));
    }
    else {
      titleText.setText(R.string.bad_error_title);
      String rawMessage = context.getString(R.string.misc_error);
      // EnrollParams selects the enroll label; any other params type is described with the auth
      // label.
      String activityName = context.getString(_params instanceof EnrollParams ?
          R.string.enroll_label :
          R.string.auth_label);
      setMessage(String.format(rawMessage, activityName));
    }

  }


}
