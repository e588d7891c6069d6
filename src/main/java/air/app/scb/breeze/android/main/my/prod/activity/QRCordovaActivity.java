/*
 * Hosts a Cordova web page and a native layout that is never made visible. It fills that layout
 * with transfer details sent from the page, draws it into a one-page PDF and offers the file
 * through the system share chooser. onCreate reads the login flags, stops the application's
 * session-timeout tracking and starts the SSO session check timer. It then loads the start URL,
 * registers a receiver that closes this screen and relays its extras, and inflates and sizes the
 * layout. shareQRTransfer needs the views found in onCreate, and it reaches shareQRPDF either
 * directly or through the storage permission result. onDestroy undoes the timer, the tracking and
 * the receiver setup.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.ShareTransferListAdapter;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.apache.cordova.CordovaActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import ObfuscatedStrings.StringDecoder;

public class QRCordovaActivity extends CordovaActivity {
  public BroadcastReceiver receiver;
  public ProgressDialog progressDialog;
  /**
   * Set from the launching intent in onCreate and readable or replaceable afterwards through
   * isLogined and setLogined.
   */
  public boolean logined;
  public boolean touchIdForQRPrelogin;
  public LinearLayout pdfContainer;
  public ImageView qrImage;
  public ListView transferList;
  public View qrView;
  public LinearLayout footerLayout;
  public TextView amountText;
  public TextView labelText;
  public TextView valueText;


  /**
   * Request code matched in onRequestPermissionsResult, so only the storage request made in
   * shareQRTransfer leads to sharing there.
   */
  private static final int REQUEST_STORAGE_PERMISSION = 1234;
  /**
   * Null until shareQRTransfer first runs, and rebuilt as a new LinkedList on every call.
   */
  public List<ShareTransferListAdapter.Transfer> transfers = null;
  public Boolean hasTransfers = false;
  public ShareTransferListAdapter transferAdapter = null;



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // Each flag defaults to false when the launching intent lacks the extra.
    logined = intent.getBooleanExtra(StringDecoder.decode(4319),false);
    boolean keepLogin = intent.getBooleanExtra(StringDecoder.decode(4320),false);
    //check touch id for pre login in QR Menu
    touchIdForQRPrelogin = intent.getBooleanExtra(StringDecoder.decode(4321), false);

    ((BreezeApplication) getApplication()).stopTrackingSessionTimeout();
    // Paired with stopCheckSessionTimer and resetTrackingSessionTimeout in onDestroy, so the
    // application's own timeout tracking stays stopped only while this screen exists.
    Oauth2SSOUtil.startCheckSessionTimer(this);

    loadUrl(StringDecoder.decode(4322));

    // A broadcast matching the filter below closes this screen and forwards at most one signal
    // under a single action. The cases are tested in the if/else-if order below and only the first
    // that is set is sent; if none is set, nothing is sent.
    this.receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // The work is posted to a Handler bound to the receiving thread's looper, so it runs after
        // onReceive has returned.
        Handler h = new Handler();
        h.post(new Runnable() {
          @Override
          public void run() {
            // finish only schedules the close, so the lines below still run and send through the
            // receiver's context.
            finish();
            String url = intent.getStringExtra(StringDecoder.decode(60134));
            Boolean isTouchIDBFound = intent.getBooleanExtra(StringDecoder.decode(60135), false);
            Boolean isQRAvailable = intent.getBooleanExtra(StringDecoder.decode(60136), false);
            Boolean isBIOFailed = intent.getBooleanExtra(StringDecoder.decode(60137), false);
            Boolean isIssueFixingNeeded = intent.getBooleanExtra(StringDecoder.decode(60138), false);
            Boolean isQRScanner = intent.getBooleanExtra(StringDecoder.decode(60139), false);
            Boolean isQRScannerFromQRMenu = intent.getBooleanExtra(StringDecoder.decode(60140), false);
            String qrCoupon = intent.getStringExtra(StringDecoder.decode(60141));

            // For example, an intent carrying both a url and the first boolean flag set to true
            // forwards only the url.
            if(url != null) {
              Intent intentBIO = new Intent();
              intentBIO.setAction(StringDecoder.decode(60142));
              intentBIO.putExtra(StringDecoder.decode(60134), url);
              context.sendBroadcast(intentBIO);
            } else if (isTouchIDBFound) {
              Intent intentBIO = new Intent();
              intentBIO.putExtra(StringDecoder.decode(60135), true);
              intentBIO.setAction(StringDecoder.decode(60142));
              context.sendBroadcast(intentBIO);
            } else if (isQRAvailable) {
              Intent intentBIO = new Intent();
              intentBIO.setAction(StringDecoder.decode(60142));
              // The forwarded extra is named differently from the incoming one that selected this
              // case; the same holds for the issue-fixing case below.
              intentBIO.putExtra(StringDecoder.decode(60143), true);
              context.sendBroadcast(intentBIO);
            } else if (isIssueFixingNeeded) {
              Intent intentBIO = new Intent();
              intentBIO.setAction(StringDecoder.decode(60142));
              intentBIO.putExtra(StringDecoder.decode(60144), true);
              context.sendBroadcast(intentBIO);
            } else if (isBIOFailed) {
              Intent intentBIO = new Intent();
              intentBIO.putExtra(StringDecoder.decode(60137), true);
              intentBIO.setAction(StringDecoder.decode(60142));
              context.sendBroadcast(intentBIO);
            } else if (isQRScanner) {
              Intent intentBIO = new Intent();
              intentBIO.putExtra(StringDecoder.decode(60139), true);
              intentBIO.setAction(StringDecoder.decode(60142));
              context.sendBroadcast(intentBIO);
            } else if(isQRScannerFromQRMenu) {
              Intent intentBIO = new Intent();
              intentBIO.putExtra(StringDecoder.decode(60140), true);
              // The coupon string travels only with this flag, and it is null when the incoming
              // intent lacked it.
              intentBIO.putExtra(StringDecoder.decode(60141), qrCoupon);
              intentBIO.setAction(StringDecoder.decode(60142));
              context.sendBroadcast(intentBIO);
            }
          }
        });
      }
    };
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(StringDecoder.decode(4323));
    // Stays registered until onDestroy, which unregisters it and clears the field.
    BroadcastUtil.registerSecureReceiver(this, this.receiver, intentFilter);

    LayoutInflater lif = LayoutInflater.from(this);
    View mView = lif.inflate(R.layout.activity_qr_cordova, null, false);
    // Nothing in this class makes the layout visible; it is here so that shareQRPDF can draw
    // pdfContainer onto a PDF page.
    mView.setVisibility(View.INVISIBLE);
    this.addContentView(mView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    pdfContainer = (LinearLayout) mView.findViewById(R.id.qr_pdf);
    amountText = (TextView) mView.findViewById(R.id.amount);
    labelText = (TextView) mView.findViewById(R.id.qr_label);
    valueText = (TextView) mView.findViewById(R.id.qr_value);
    qrImage = (ImageView) mView.findViewById(R.id.qr_image);
    qrView = mView.findViewById(R.id.qr_view);
    transferList = (ListView) mView.findViewById(R.id.transfer_list);
    footerLayout = (LinearLayout) mView.findViewById(R.id.footer_layout);

    // Width buckets are tested from the widest down. A 1440-pixel display gives 1440 / 2.6 = 553.
    // A 1080 display is not above 1080, so the above-800 branch gives 540. A 720 display falls
    // through to 720 / 1.3 = 553.
    int densityWidth = ((WindowManager)QRCordovaActivity.this.getSystemService(StringDecoder.decode(4324))).getDefaultDisplay().getWidth();
    int imageWidth = 0;
    if (densityWidth > 1280)
      imageWidth = (int)(densityWidth  / 2.6);
    else if (densityWidth > 1080)
      imageWidth = (int)(densityWidth  / 2.3);
    else if(densityWidth > 800)
      imageWidth = densityWidth  / 2;
    else if(densityWidth > 720)
      imageWidth = (int)(densityWidth  / 1.5);
    else
      imageWidth = (int)(densityWidth  / 1.3);
    // The image, its frame, the list and the footer all get the same width. Each cast assumes the
    // view's parent is a LinearLayout; any other parent makes it throw ClassCastException.
    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) qrImage.getLayoutParams();
    linearParams.width = imageWidth;
    qrImage.setLayoutParams(linearParams);

    linearParams = (LinearLayout.LayoutParams) qrView.getLayoutParams();
    linearParams.width = imageWidth;
    qrView.setLayoutParams(linearParams);

    linearParams = (LinearLayout.LayoutParams) transferList.getLayoutParams();
    linearParams.width = imageWidth;
    transferList.setLayoutParams(linearParams);

    linearParams = (LinearLayout.LayoutParams) footerLayout.getLayoutParams();
    linearParams.width = imageWidth;
    footerLayout.setLayoutParams(linearParams);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  public boolean isTouchIDForQRPrelogin() {
    return touchIdForQRPrelogin;
  }

  public void setTouchIDForQRPrelogin(boolean touchIDForQRPrelogin) {
    this.touchIdForQRPrelogin = touchIDForQRPrelogin;
  }

  public boolean isLogined() {
    return logined;
  }

  public void setLogined(boolean logined) {
    this.logined = logined;
  }

  /**
   * Posted to the UI thread so it may be called from any thread. If a dialog is already showing it
   * is kept and the new message is dropped.
   */
  public void showProgressDialog(final String message)
  {
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        if ((QRCordovaActivity.this.progressDialog != null) && (QRCordovaActivity.this.progressDialog.isShowing()))
        {
          return;
        }

        QRCordovaActivity.this.progressDialog = new ProgressDialog(QRCordovaActivity.this);
        QRCordovaActivity.this.progressDialog.setMessage(message);
        // Because the dialog cannot be cancelled, only hideProgressDialog, including the call in
        // onDestroy, closes it.
        QRCordovaActivity.this.progressDialog.setCancelable(false);

        QRCordovaActivity.this.progressDialog.show();
      }
    });
  }

  /**
   * Runs on the calling thread; the callers in this class reach it from onDestroy and from Handler
   * runnables created on the main thread.
   */
  public void hideProgressDialog()
  {
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
    {
      this.progressDialog.dismiss();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismissing here keeps a showing dialog from outliving the destroyed activity.
    hideProgressDialog();
    Oauth2SSOUtil.stopCheckSessionTimer();
    ((BreezeApplication) getApplication()).resetTrackingSessionTimeout();

    if(this.receiver != null) {
      unregisterReceiver(this.receiver);
      this.receiver = null;
    }
  }

  /**
   * Sharing starts only when the first permission in the result matches the storage permission
   * name and was granted. A denial takes no further step, and the dialog, if one is showing, stays
   * up.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQUEST_STORAGE_PERMISSION) {
      if (permissions.length > 0 && grantResults.length > 0
          && permissions[0].equals(StringDecoder.decode(4325)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Permission granted. Proceed with sharing the QR PDF.
        Handler h = new Handler();
        // Same 1000 ms delay as the path in shareQRTransfer where the permission was already held.
        h.postDelayed(new Runnable() {
          @Override
          public void run() {
            hideProgressDialog();
            shareQRPDF();
          }
        }, 1000);
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Reads only the first object of jsonArray. Each present, non-blank field becomes one labelled
   * row, always in the order from, account, amount, beneficiary, bank, to, reference. An empty
   * array makes getJSONObject throw JSONException, which is logged and skips the PDF step.
   */
  public void shareQRTransfer(final JSONArray jsonArray) {

    runOnUiThread(new Runnable() {
      public void run() {
        transfers = new LinkedList<ShareTransferListAdapter.Transfer>();
        // Passed to the adapter below; this method always sets it to true.
        hasTransfers = true;

        JSONObject obj = new JSONObject();
        try {
          // optString returns an empty string for a missing key, so the isBlank checks below skip
          // absent fields.
          obj = jsonArray.getJSONObject(0);
          // From
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44830)))) {
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.xfer_from), obj.optString(StringDecoder.decode(44830))));
          }
          //ACC No
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44829)))) {
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.xfer_accnum), obj.optString(StringDecoder.decode(44829))));
          }
          // Amount
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44831)))) {
            // Amount is shown in the large text with a fixed suffix appended, and also added as a
            // plain row without that suffix.
            amountText.setText(obj.optString(StringDecoder.decode(44831)) + StringDecoder.decode(44832));
            amountText.setTypeface(Utils.getSCSansLight(QRCordovaActivity.this));
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.amount), obj.optString(StringDecoder.decode(44831))));
          }
          // Beneficiary
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44828)))) {
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.xfer_benf), obj.optString(StringDecoder.decode(44828))));
          }
          //Bank Name
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44827)))) {
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.bank_name), obj.optString(StringDecoder.decode(44827))));
          }
          // To
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44826)))) {
            // The to and reference rows, and the QR value below, carry a fixed prefix before the
            // field value.
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.xfer_to), StringDecoder.decode(44833) + obj.optString(StringDecoder.decode(44826))));
          }
          // Ref
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44825)))) {
            transfers.add(new ShareTransferListAdapter.Transfer(
              QRCordovaActivity.this.getString(R.string.ref_number), StringDecoder.decode(44833) + obj.optString(StringDecoder.decode(44825))));
          }
          // QR Number
          if (!StringUtil.isBlank(obj.optString(StringDecoder.decode(44824)))) {
            // The QR number fills the label and value texts only and adds no list row.
            valueText.setText(StringDecoder.decode(44833) + obj.optString(StringDecoder.decode(44824)));
            labelText.setText(QRCordovaActivity.this.getString(R.string.qr_code_label));
            labelText.setTypeface(Utils.getSCSansLight(QRCordovaActivity.this));
            valueText.setTypeface(Utils.getSCSansLight(QRCordovaActivity.this));
          }
          // The raw LinkedList cast holds because transfers was created as a LinkedList at the
          // start of this runnable.
          transferAdapter = new ShareTransferListAdapter((LinkedList) transfers, QRCordovaActivity.this, hasTransfers);

          transferList.setAdapter(transferAdapter);
          // size the list so that every row is shown
          ListAdapter listAdapter = transferList.getAdapter();
          if (listAdapter != null) {
            // Height is the sum of the measured row heights plus one divider between each pair of
            // rows; for example, three 60 px rows with 2 px dividers give 180 + 2 × 2 = 184 px.
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
              View listItem = listAdapter.getView(i, null, transferList);
              // Each row reports its natural size.
              listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
              totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = transferList.getLayoutParams();
            params.height = totalHeight + (transferList.getDividerHeight() * (listAdapter.getCount() - 1));
            transferList.setLayoutParams(params);
          }
          // When the permission is missing, sharing waits for onRequestPermissionsResult with
          // REQUEST_STORAGE_PERMISSION; otherwise it is scheduled 1000 ms later on this
          // main-thread Handler.
          if (checkSelfPermission(StringDecoder.decode(44823))
              != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{StringDecoder.decode(44823)},
                               REQUEST_STORAGE_PERMISSION);
          } else {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
              @Override
              public void run() {
                hideProgressDialog();
                shareQRPDF();
              }
            }, 1000);
          }
        } catch (JSONException je) {
          // Only JSON errors are caught; the log keeps the message and the list stays as built so
          // far.
          BreezeLog.e(StringDecoder.decode(44834), je.getMessage());
        }
      }
    });
  }


  /**
   * Draws pdfContainer onto a single 650 by 978 page and writes it to a timestamp-named file in a
   * folder under the app's external files directory. It then shares the file's FileProvider URI
   * through a chooser, granting read and write access to each activity that resolves the chooser.
   */
  public void shareQRPDF() {
    String TAG = StringDecoder.decode(4327);
    String message = StringDecoder.decode(4326);

    PdfDocument document = new PdfDocument();
    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(650, 978, 1).create();
    PdfDocument.Page page = document.startPage(pageInfo);
    // The view is drawn at the size its layout gave it, and only the part falling within the page
    // is kept.
    pdfContainer.draw(page.getCanvas());
    document.finishPage(page);

    String targetPdf = getExternalFilesDir(null).getAbsolutePath() + File.separator + getString(R.string.file_title);
    File directory = new File(targetPdf);
    if(!directory.exists()) {
      // mkdir creates only this one folder level beneath the external files directory.
      directory.mkdir();
    }
    long millis=System.currentTimeMillis();
    java.util.Date date=new java.util.Date(millis);
    SimpleDateFormat sdf=new SimpleDateFormat(StringDecoder.decode(4328));
    // The path is a fixed prefix, the formatted current time and a fixed suffix. Two calls that
    // format to the same text share one path, and the later write replaces the earlier file.
    String filePath = targetPdf + File.separator + StringDecoder.decode(4329)+sdf.format(date)+StringDecoder.decode(4330);

    File filePDF = new File(filePath);

    try {
      if(!filePDF.exists()) {
        filePDF.createNewFile();
      }

      FileOutputStream outputStream = new FileOutputStream(filePath);
      document.writeTo(outputStream);
      outputStream.close();
    } catch (IOException e) {
      // On an IOException the stack trace is printed and the method still goes on to share the
      // path.
      e.printStackTrace();
    } finally {
      // Runs whether or not the write succeeded, so the document is always closed and the message
      // always logged.
      document.close();
      Log.i(TAG, message);
    }

    Intent shareIntent = new Intent(StringDecoder.decode(4331));
    // FileProvider throws IllegalArgumentException unless the authority matches a declared
    // provider whose configured paths include this file.
    Uri imageUri = FileProvider.getUriForFile(
        getApplication(),
        getApplication().getPackageName() + StringDecoder.decode(4332),
        new File(filePath));

    shareIntent.addCategory(StringDecoder.decode(4333));
    // NEW_TASK lets the receiving app open in its own task.
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    shareIntent.setType(StringDecoder.decode(4334));
    shareIntent.putExtra(StringDecoder.decode(4335), imageUri);
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

    Intent chooserIntent = Intent.createChooser(shareIntent, getString(R.string.share_qr));

    // Permissions are granted explicitly to each package resolved for the chooser, on top of the
    // grant flags set on shareIntent.
    List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
    for (ResolveInfo resolveInfo : resInfoList) {
        String packageName = resolveInfo.activityInfo.packageName;
        grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

      this.startActivity(chooserIntent);
  }

}
