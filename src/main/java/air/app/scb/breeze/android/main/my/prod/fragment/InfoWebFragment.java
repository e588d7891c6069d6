/*
 * Hosts a web page in a WebView whose url, title and daonMode come from fragment arguments, with
 * decoded defaults for url and title. InfoWebViewClient checks each navigation against ordered
 * rules that may open login, home, a deep-link handler or an external intent. File requests from
 * the page go through onShowFileChooser: in one daonMode, with a scanType set by page script
 * through DaonSDKPlugin, a DaonBridge scan starts instead. Otherwise a dialog offers the camera
 * path (CameraActivity then ImagePreviewActivity) or a content picker, and onActivityResult
 * answers the stored callback. scanSuccess and scanError run script in the page, while the static
 * dialogShowing flag and pendingCallback let onStart reopen an interrupted chooser.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.CameraActivity;
import air.app.scb.breeze.android.main.my.prod.activity.ImagePreviewActivity;
import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonBridge;
import air.app.scb.breeze.android.main.my.prod.utils.DeepLinkUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;
import unnamed.DaonScanResultListener;
import unnamed.StringUtils2;

public class InfoWebFragment extends BaseFragment {
    public static final String KEY_APPLICATION_ID = null;
    public static final String KEY_TITLE = null;
    public static final String KEY_URL = null;
    /**
     * Static, so it is shared by every instance; set true when the chooser opens and false on each
     * path that closes it.
     */
    public static boolean dialogShowing = false;
    public String title;
    /**
     * pendingCallback lets onStart reopen the chooser, while uploadCallback is the request
     * answered later by onRequestPermissionsResult or onActivityResult.
     */
    public ValueCallback<Uri[]> pendingCallback;
    public String url;
    /**
     * Compared with decoded values to enable the JavaScript interface, the scan branches and the
     * deep-link rule.
     */
    public String daonMode;
    public WebView webView;
    public ValueCallback<Uri[]> uploadCallback;
    /**
     * Written only by page script through DaonSDKPlugin.setScanType; it stays null until the page
     * calls it, and while null no scan branch runs.
     */
    public String scanType;
    public DaonBridge daonBridge;

    static {
        // initializes the encoded string constants of this class
        StringDecoder.initStrings(InfoWebFragment.class, 1019);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web, container, false);

        webView = (WebView) rootView.findViewById(R.id.fragment_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webView.setWebViewClient(new InfoWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                // The scan branch needs a matching daonMode, a bridge and a scanType. scanType
                // picks algoId, and only the first value also sets deriveFace. An unknown scanType
                // leaves algoId null, so no scan starts. In every case the page's request is
                // answered at once with a single Uri.EMPTY.
                if (daonMode != null && daonMode.equals(StringDecoder.decode(26032)) && daonBridge != null && scanType != null) {
                    boolean deriveFace = false;
                    String algoId = null;
                    if (StringDecoder.decode(26033).equals(scanType)) {
                        deriveFace = true;
                        algoId = StringDecoder.decode(26034);
                    } else if (StringDecoder.decode(26035).equals(scanType)) {
                        algoId = StringDecoder.decode(26036);
                    } else if (StringDecoder.decode(26037).equals(scanType)) {
                        algoId = StringDecoder.decode(26038);
                    }

                    if (algoId != null) {
                        daonBridge.startScan(new DaonScanResultListener(InfoWebFragment.this), algoId, deriveFace);
                    }

                    filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                    return true;
                }
                // Flag and callback are stored before the dialog opens, so onStart can show it
                // again after the fragment is stopped.
                dialogShowing = true;
                pendingCallback = filePathCallback;
                showChooserDialog(filePathCallback);
                return true;
            }
        });

        // Any missing argument leaves its field null; url and title then take decoded defaults,
        // but daonMode stays null.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString(StringDecoder.decode(57671));
            title = arguments.getString(StringDecoder.decode(57672));
            daonMode = arguments.getString(StringDecoder.decode(57673));
        }

        if (url == null) {
            url = StringDecoder.decode(57674);
        }

        if (title == null) {
            title = StringDecoder.decode(57675);
        }

        // The progress dialog shown after the load is closed by InfoWebViewClient.onPageFinished.
        webView.loadUrl(url);
        // Change title
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.showTitle(title);
        baseActivity.showProgressDialog(LOADING_MSG);

        // The interface and the bridge are added only for this daonMode; otherwise daonBridge
        // stays null, which turns off both scan branches.
        if (daonMode != null && StringDecoder.decode(57676).equals(daonMode)) {
            webView.addJavascriptInterface(new DaonSDKPlugin(), StringDecoder.decode(57677));
            this.daonBridge = new DaonBridge(getActivity());
        }
        return rootView;
    }

    /**
     * Cancel, a tap on the root layout and the back key each answer the callback with Uri.EMPTY at
     * once. Take-photo and choose-file defer the answer to onRequestPermissionsResult or
     * onActivityResult through uploadCallback.
     */
    public final void showChooserDialog(final ValueCallback<Uri[]> filePathCallback) {
        dialog = new Dialog(getActivity(), R.style.FullHeightDialog);
        dialog.setContentView(R.layout.custom_dialog_editphoto);
        Button takePhotoBtn = (Button) dialog.findViewById(R.id.custom_dialog_editphoto_btn_take);
        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogShowing = false;

                // Same scan selection as in onShowFileChooser, reached when the dialog was opened
                // without the scan branch applying.
                if (daonMode != null && daonMode.equals(StringDecoder.decode(26126)) && daonBridge != null && scanType != null) {
                    boolean deriveFace = false;
                    String algoId = null;
                    if (StringDecoder.decode(26127).equals(scanType)) {
                        deriveFace = true;
                        algoId = StringDecoder.decode(26128);
                    } else if (StringDecoder.decode(26129).equals(scanType)) {
                        algoId = StringDecoder.decode(26130);
                    } else if (StringDecoder.decode(26131).equals(scanType)) {
                        algoId = StringDecoder.decode(26132);
                    }

                    if (algoId != null) {
                        daonBridge.startScan(new DaonScanResultListener(InfoWebFragment.this), algoId, deriveFace);
                    }

                    filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                    return;
                }
                // Stored before the permission check so both the permission result and the camera
                // result can answer it.
                uploadCallback = filePathCallback;

                String permission = StringDecoder.decode(26133);
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 is matched in onRequestPermissionsResult, which starts the
                    // camera once the permission is granted.
                    requestPermissions(new String[]{permission}, 100);
                    return;
                }

                Intent i = new Intent(getActivity(), CameraActivity.class);
                // Request code 0 is handled in onActivityResult, which passes the returned image
                // path on to the preview with code 3.
                startActivityForResult(i, 0);
            }
        });

        Button chooseFileBtn = (Button) dialog.findViewById(R.id.custom_dialog_editphoto_btn_getgallery);
        chooseFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogShowing = false;
                Intent i = new Intent(StringDecoder.decode(26138));
                i.addCategory(StringDecoder.decode(26139));
                i.setType(StringDecoder.decode(26140));
                try {
                    // Request code 1000 makes onActivityResult answer with the picked data URI; if
                    // no activity can take the chooser, a progress dialog shows the install
                    // message.
                    startActivityForResult(Intent.createChooser(i, StringDecoder.decode(26141)), 1000);
                } catch (ActivityNotFoundException ex) {
                    showProgressDialog(getResources().getString(R.string.Install_GFileManager));
                }
                uploadCallback = filePathCallback;
            }
        });
        Button cancelBtn = (Button) dialog.findViewById(R.id.custom_dialog_editphoto_btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogShowing = false;
                filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
            }
        });
        // A tap on the dialog's root layout outside the buttons is handled like cancel.
        RelativeLayout rl = (RelativeLayout) dialog.findViewById(R.id.custom_dialog_editphoto_layout_root);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogShowing = false;
                filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
            }
        });
        dialog.show();
        // Set after show(); it returns true for every key, so all keys are consumed, and back only
        // acts while dialogShowing is true.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && dialogShowing) {
                    dialog.dismiss();
                    dialogShowing = false;
                    filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                }
                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 with exactly one granted result starts the camera; any other outcome for 100
        // answers the stored request with Uri.EMPTY.
        if (requestCode == 100 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(getActivity(), CameraActivity.class);
            startActivityForResult(i, 0);
        } else if (requestCode == 100 && uploadCallback != null) {
            uploadCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel answers the request whatever the code, for example backing out of
        // CameraActivity (0) or ImagePreviewActivity (3); result codes other than cancel and OK do
        // nothing.
        if (resultCode == Activity.RESULT_CANCELED) { // when user back to the webview, to support when user choose "Cancel"
            uploadCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
        } else if (resultCode == Activity.RESULT_OK) {
            // Camera (0) leads to preview (3), which yields a file; the picker (1000) answers
            // directly with the returned data URI; unknown codes answer Uri.EMPTY.
            if (requestCode == 0) {
                String imagePath = data.getStringExtra(StringDecoder.decode(57668));
                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                intent.putExtra(StringDecoder.decode(57669), imagePath);
                startActivityForResult(intent, 3);
            } else if (requestCode == 1000) {
                uploadCallback.onReceiveValue(new Uri[]{data.getData()});
            } else if (requestCode == 3) {
                String imagePath = data.getStringExtra(StringDecoder.decode(57670));
                // The preview's path becomes a file-scheme URI for the page.
                Uri uri = Uri.fromFile(new File(imagePath));
                uploadCallback.onReceiveValue(new Uri[]{uri});
            } else {
                uploadCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
            }
        }
    }

    @Override
    public void onStart() {
        // Resize mode while the fragment is started; onStop switches back to pan.
        super.onStart();
        ((BaseActivity) getActivity()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Reopens the chooser, unless it is still showing, with this instance's pending request.
        if (dialogShowing && pendingCallback != null && (dialog == null || !dialog.isShowing())) {
            showChooserDialog(pendingCallback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseActivity) getActivity()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * The script runs exactly as given; it is posted to the WebView so it runs on the view's
     * thread whatever thread calls this, and its result is ignored.
     */
    @Override
    public void scanSuccess(final String script) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }
    @Override
    public void scanError(final String errMsg) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Script is a decoded prefix, then errMsg, then a decoded suffix, for example
                // prefix + "timeout" + suffix.
                String script = StringUtils2.appendAndBuild(StringUtils2.newBuilder(StringDecoder.decode(26149)), errMsg,
                        StringDecoder.decode(26150));
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    /**
     * Navigation rules are checked in order and the first match wins. Returning true means the
     * WebView does not load the URL itself, and false lets it load normally.
     */
    public class InfoWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload passes the URL string to the String overload, so both
            // callbacks follow the same rules.
            return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        // when URL contains a CTA (Call to Action) link,
        // i.e. able to go to the specific page when click
        // intercept it to a CTA action handler
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String urlString) {

            String primaryPrefix = StringDecoder.decode(26165);
            String secondaryPrefix = StringDecoder.decode(26166);
            // Login rule: either prefix plus a decoded marker opens LoginFragment and sets
            // rtobRALProcess on the activity.
            if ((urlString.startsWith(primaryPrefix) || urlString.startsWith(secondaryPrefix))
                    && urlString.contains(StringDecoder.decode(26167))) {
                LoginFragment loginFragment = new LoginFragment();
                ((BaseActivity) getActivity()).startFragment(loginFragment, true);
                ((BaseActivity) getActivity()).rtobRALProcess = true;
                return true;
            }

            // Deep-link rule, only in the matching daonMode and for URLs under the configured
            // DEEP_LINK_URL.
            if (daonMode != null && daonMode.equals(StringDecoder.decode(26168))
                    && urlString.startsWith(Config.getInstance().DEEP_LINK_URL)) {
                DeepLinkUtils.handleCTALink((BaseActivity) getActivity(), urlString);
                return true;
            }

            // Remaining exact matches, or URLs with secondaryPrefix that lack the login marker,
            // show an alert. Its confirm action opens the URL through an external intent and, for
            // two exact values, also goes to login.
            if (urlString.equals(StringDecoder.decode(26169))
                    || urlString.equals(StringDecoder.decode(26170))
                    || urlString.equals(primaryPrefix)
                    || urlString.startsWith(secondaryPrefix)) {
                ((BaseActivity) getActivity()).showAlertDialogWithParam(getResources()
                                .getString(R.string.application_not_installed),
                        true, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                Uri url = Uri.parse(urlString);
                                final Intent i = new Intent(StringDecoder.decode(51018), url);
                                startActivity(i);

                                if (urlString.equals(StringDecoder.decode(51019)) || urlString
                                        .equals(StringDecoder.decode(51020))) {
                                    LoginFragment loginFragment = new LoginFragment();
                                    ((BaseActivity) getActivity()).startFragment(loginFragment, true);
                                }

                            }
                        }, null);
                return true;
            }

            // Query rule: the decoded separator must occur after index 0. Each part is split into
            // key and value, and parts with fewer than two pieces are skipped. A later duplicate
            // key overwrites an earlier one, and pieces past the second are dropped. The URL is
            // consumed even when the action value matches nothing.
            if (! urlString.equals(StringDecoder.decode(26171)) && urlString.indexOf(StringDecoder.decode(26172)) > 0) {

                Map<String, String> map = new HashMap<>();
                String [] ary = urlString.split(StringDecoder.decode(26173));
                for(int loop=0;loop<ary.length;loop++){
                    String [] pairs = ary[loop].split(StringDecoder.decode(26174));
                    if( pairs != null && pairs.length >= 2) {
                        map.put( pairs[0], pairs[1] );
                    }
                }
                String actionString = map.get(StringDecoder.decode(26175));
                if (actionString != null && actionString.equals(StringDecoder.decode(26176))){
                    LoginFragment loginFragment = new LoginFragment();
                    ((BaseActivity) getActivity()).startFragment(loginFragment, true);
                }
                return true;
            }
            if (urlString.contains(StringDecoder.decode(26177))) {
                // Only the text before the marker's first occurrence is opened externally; a
                // marker at index 0 gives an empty string.
                int index = urlString.indexOf(StringDecoder.decode(26178));
                String str = urlString.substring(0, index);
                Uri url = Uri.parse(str);

                final Intent i = new Intent(StringDecoder.decode(26179), url);
                startActivity(i);
                return true;
            }
            // Home rule: a URL containing this marker opens MainHomeFragment instead of loading.
            if (urlString.contains(StringDecoder.decode(26180))) {
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) getActivity()).startFragment(mainHomeFragment, true);
                return true;
            }
            // No rule matched, so the WebView loads the URL itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished URL is logged at error level, then the progress dialog is hidden if
            // the fragment is still attached.
            String message = StringDecoder.decode(26162) + url + StringDecoder.decode(26163);
            BreezeLog.e(StringDecoder.decode(26164), message);
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).hideProgressDialog();
            }
        }
    }

    public class DaonSDKPlugin {

        @JavascriptInterface
        public void setScanType(String _scanType) {
            scanType = _scanType;
        }
    }
}
