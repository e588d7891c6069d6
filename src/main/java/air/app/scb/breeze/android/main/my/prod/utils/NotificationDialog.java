/*
 * Shows one in-app notification as a full-width dialog pinned to the top without dimming, built
 * from a layout resource looked up by name, and reports its lifecycle to a Callback as decoded
 * event strings. Static fields hold the single current dialog and its callback. Showing a new
 * dialog first tells the old callback it was replaced and dismisses the old dialog. The dismiss
 * listener clears the fields only while they still belong to that dialog. The image is loaded on a
 * worker thread by ImageLoadTask, and ImageUpdateTask reads the result from loadedBitmap.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import ObfuscatedStrings.StringDecoder;

public class NotificationDialog {
  public static final String NOTIFICATION_TOUCHED = null;
  public static final String NOTIFICATION_POSITIVE_CLICKED = null;
  public static final String NOTIFICATION_NEGATIVE_CLICKED = null;
  public static final String NOTIFICATION_SHOWN = null;
  public static final String NOTIFICATION_DISMISSED = null;
  public static final String NOTIFICATION_DISMISSED_FOR_NEW = null;
  /**
   * The dialog shown most recently; the dismiss listener and the timeout compare against it by
   * identity, so an older dialog cannot clear a newer dialog's state.
   */
  public static Dialog currentDialog;
  /**
   * Receives events for currentDialog; a non-null value is how the class tells that a dialog is
   * still active.
   */
  public static Callback callback;
  /**
   * Written by ImageLoadTask on its worker thread and read by ImageUpdateTask on the UI thread;
   * one field shared by every dialog.
   */
  public static Bitmap loadedBitmap;

  // Sets up the encoded strings used by this class.
  static {
    StringDecoder.initStrings(NotificationDialog.class, 952);
  }

  /**
   * Does nothing when no callback is set, even if a dialog object remains; otherwise it sends a
   * decoded event, drops the callback so no later event reaches it, dismisses a showing dialog and
   * forgets it.
   */
  public static void dismissNotificationDialog() {
    if (NotificationDialog.callback != null) {
      NotificationDialog.callback.onEvent(StringDecoder.decode(27080));
      NotificationDialog.callback = null;

      if (currentDialog != null && currentDialog.isShowing()) {
        currentDialog.dismiss();
      }

      currentDialog = null;
    }
  }

  /**
   * Steps run in this order: play the default notification sound, retire any earlier dialog, build
   * and show this one, start the image load and the optional timeout, then send a shown event. The
   * sound is best effort, so a failure is only printed. timeout is in milliseconds; zero or less
   * keeps the dialog open until a tap, button, cancel or outside touch. Dialog and Handler need a
   * thread with a Looper, normally the UI thread.
   */
  public static void showNotificationDialog(String title, String bodyText, String imageUrl, String fallbackText, String positive, String negative, final long timeout, final Activity activity, final Callback dialogCallback) {
    try {
      Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      Ringtone r = RingtoneManager.getRingtone(activity.getApplicationContext(), notification);
      r.play();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The earlier callback gets its replaced event before its dialog closes; the dismiss is
    // skipped once the activity is destroyed.
    if (callback != null) {
      callback.onEvent(StringDecoder.decode(27081));
      callback = null;

      if (currentDialog != null && currentDialog.isShowing() && !activity.isDestroyed()) {
        currentDialog.dismiss();
      }

      currentDialog = null;
    }

    callback = dialogCallback;

    final Dialog notificationDialog = new Dialog(activity, android.R.style.Theme_NoTitleBar);
    // Set before show so the dismiss listener and the timeout can tell this dialog apart from any
    // later one.
    currentDialog = notificationDialog;

    LayoutInflater inflater = LayoutInflater.from(activity);
    // IDs are resolved at run time by decoded name and type through getIdentifier, which returns 0
    // when nothing matches, so the layout and its child names must exist in the app's resources.
    View dialogLayout = inflater.inflate(activity.getResources().getIdentifier(StringDecoder.decode(27082), StringDecoder.decode(27083), activity.getPackageName()), null);

    // Clears the static state, unless a newer dialog holds it, however the dialog closes: a tap, a
    // button, a timeout, cancel or an external dismiss.
    notificationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialogInterface) {
            if (currentDialog == dialogInterface) {
              currentDialog = null;
              callback = null;
            }
          }
        });

    // Clicks on the layout itself, not on children with their own listeners such as the buttons,
    // report a touch event and close the dialog.
    dialogLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialogCallback.onEvent(StringDecoder.decode(39238));

            if (notificationDialog != null && notificationDialog.isShowing() && !activity.isDestroyed()) {
              notificationDialog.dismiss();
            }
          }
        });

    TextView headline = (TextView) dialogLayout.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(27084), StringDecoder.decode(27085), activity.getPackageName()));

    if (title != null && !title.isEmpty()) {
      headline.setText(title);
    } else {
      headline.setVisibility(View.GONE);
    }

    TextView body = (TextView) dialogLayout.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(27086), StringDecoder.decode(27085), activity.getPackageName()));

    if (bodyText != null && !bodyText.isEmpty()) {
      body.setText(bodyText);
    } else {
      // An empty body becomes INVISIBLE and keeps its space in the layout, unlike the title, which
      // is removed with GONE.
      body.setVisibility(View.INVISIBLE);
    }

    ImageView image = (ImageView) dialogLayout.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(27087), StringDecoder.decode(27085), activity.getPackageName()));
    TextView textOnly = (TextView) dialogLayout.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(27088), StringDecoder.decode(27085), activity.getPackageName()));
    // Both image views start cleared, with a decoded placeholder in the text view, until
    // ImageUpdateTask replaces them on the UI thread.
    image.setImageBitmap(null);
    textOnly.setText(StringDecoder.decode(27089));
    ImageLoadTask imageLoader = new ImageLoadTask(imageUrl, activity, image, textOnly, fallbackText);
    // A plain thread is used because network and media reads are not allowed on the UI thread.
    new Thread(imageLoader).start();

    TextView positiveBtn = (TextView) dialogLayout.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(27090), StringDecoder.decode(27085), activity.getPackageName()));

    if (positive != null && !positive.isEmpty()) {
      positiveBtn.setText(positive);
      positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Log.d(StringDecoder.decode(38615), StringDecoder.decode(38616));
              dialogCallback.onEvent(StringDecoder.decode(38617));

              if (notificationDialog != null && notificationDialog.isShowing() && !activity.isDestroyed()) {
                notificationDialog.dismiss();
              }
            }
          });
    } else {
      // A missing label hides the button with INVISIBLE, so the other button keeps its place.
      positiveBtn.setVisibility(View.INVISIBLE);
    }

    TextView negativeBtn = (TextView) dialogLayout.findViewById(activity.getResources().getIdentifier(StringDecoder.decode(27091), StringDecoder.decode(27085), activity.getPackageName()));

    if (negative != null && !negative.isEmpty()) {
      negativeBtn.setText(negative);
      negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Log.d(StringDecoder.decode(38620), StringDecoder.decode(38621));
              dialogCallback.onEvent(StringDecoder.decode(38622));

              if (notificationDialog != null && notificationDialog.isShowing() && !activity.isDestroyed()) {
                notificationDialog.dismiss();
              }
            }
          });
    } else {
      negativeBtn.setVisibility(View.INVISIBLE);
    }

    notificationDialog.setContentView(dialogLayout);

    Window window = notificationDialog.getWindow();
    // A transparent background, full width, top gravity and a cleared dim flag make the dialog sit
    // as a banner over the activity, which stays visible.
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    WindowManager.LayoutParams windowAttrParams = window.getAttributes();
    windowAttrParams.gravity = Gravity.TOP;
    windowAttrParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    window.setAttributes(windowAttrParams);

    // Back or an outside touch, enabled below, reports its own event and then dismisses, which in
    // turn runs the dismiss listener.
    notificationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialogInterface) {
            dialogCallback.onEvent(StringDecoder.decode(38626));
            notificationDialog.dismiss();
          }
        });

    notificationDialog.setCanceledOnTouchOutside(true);
    notificationDialog.getWindow().getAttributes().windowAnimations = activity.getResources().getIdentifier(StringDecoder.decode(27092), StringDecoder.decode(27093), activity.getPackageName());
    notificationDialog.show();
    callback = dialogCallback;

    if (timeout > 0) {
      // The delayed check drops the timeout when the dialog has already closed or been replaced;
      // for example, with timeout 5000 and a new dialog shown at 3000 ms, currentDialog no longer
      // matches and nothing is sent.
      new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

              if (notificationDialog != null && notificationDialog.isShowing() && currentDialog == notificationDialog) {
                dialogCallback.onEvent(StringDecoder.decode(38660));
                notificationDialog.dismiss();
              }

            }
          }, timeout);
    }

    dialogCallback.onEvent(StringDecoder.decode(27094));
  }

  /**
   * Callers subclass this to receive each lifecycle event of the current dialog as a decoded
   * string.
   */
  public abstract static class Callback {
    public abstract void onEvent(String event);
  }
}
