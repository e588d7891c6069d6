/*
 * Collects static helpers used across the app: unit conversion, keyboard and dial-confirmation
 * dialogs, preference access, lazily cached typefaces, table-row inflation, network and proxy
 * checks, date arithmetic, bitmap output, and builders that assemble single-sign-on and chat URLs
 * from Config base addresses. Nearly every literal is produced at run time by decode, which works
 * only after the static initializer has registered this class with StringDecoder. Shared static
 * state includes the typeface cache fields, c2cPhoneNumber (written by callPhoneByNumberC2C and
 * read by the dialog it posts) and the map of saveable image names. getLatestWsibUrl writes
 * WSService.wsibUrl from a background thread, and the chat helpers all read the c2cCustomSegment
 * held by the WSServiceFactory instance.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.view.BreezeTextView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alnorel.customtextview.CurrencyTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.SSLException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

import static strings.StringDecoder.decode;

public class Utils {
    /**
     * Typeface cache fields. Each starts null, is filled on the first call of its getter, and is
     * reused afterwards. They are public, so any code may replace or reset them.
     */
    public static Typeface typefaceCondensed = null;
    public static Typeface typefaceRegular = null;
    public static Typeface typefaceBold = null;
    public static Typeface typefaceSpBold = null;
    public static Typeface typefaceSCThin = null;
    public static Typeface typefaceSCLight = null;
    public static Typeface typefaceSCBold = null;
    public static Typeface typefaceSCSansRegular = null;
    public static Typeface typefaceSCSansLight = null;
    /**
     * Last number passed to callPhoneByNumberC2C. The dialog that call posts reads this field only
     * when it runs, so a second call made before then changes the text the first dialog shows.
     */
    public static String c2cPhoneNumber;
    public static Typeface typefaceIcomoon = null;
    /**
     * Whitelist of image names that saveBitmap accepts, mapped to the file name used on disk. Each
     * entry put below maps a name to itself.
     */
    public final static Map<String, String> map;
    static {
        // Registration must come first, because the map entries below and every decode call in
        // this class depend on it.
        StringDecoder.register(Utils.class, 2667);
        map = new HashMap<String, String>();
        map.put(decode(61851), decode(61851));
        map.put(decode(61852), decode(61852));
    }

    /**
     * Converts dp to px using the system display metrics from Resources.getSystem rather than an
     * app context, so no Context is needed. For example, at density 2.0, 8 dp gives 16 px.
     */
    public static float dip2px(float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Hides the keyboard attached to the window that holds view. Any failure is printed and
     * swallowed, including a null view or a service that does not cast to InputMethodManager.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(decode(61969));
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a confirm dialog for phoneNumber and starts a dial intent only if the user confirms. A
     * null or empty number shows nothing. It builds and shows the dialog directly, so it has to be
     * called on the UI thread.
     */
    public static void callPhoneByNumber(Context ctx, final String phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() > 0) {
            final Context context = ctx;
            Dialog dialog = new Dialog(ctx, R.style.dialog_untran);
            dialog.setContentView(R.layout.mba_dialog_calling);
            Button cancelButton = (Button) dialog.findViewById(R.id.dialog_cancel_button);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });
            Button confirmButton = (Button) dialog.findViewById(R.id.dialog_confirm_button);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // The dialog is dismissed before the permission check, so a missing permission
                    // closes it with no call and no message.
                    dialog.dismiss();
                    try {
                        // The intent data is the decoded prefix plus the trimmed number, while the
                        // dialog text set below shows the number untrimmed.
                        String NumberToDial = decode(45071) + phoneNumber.trim();
                        Intent intent = new Intent(decode(45072), Uri.parse(NumberToDial));
                        // Without the granted permission the method returns silently; it never
                        // requests the permission.
                        if (ContextCompat.checkSelfPermission(context, decode(45073))
                                != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        context.startActivity(intent);

                    } catch (Exception ex) {
                        //ignore
                    }
                }
            });
            TextView contentView = (TextView) dialog.findViewById(R.id.dialog_content_phone_textview);
            contentView.setText(phoneNumber);

            dialog.show();
        }
    }

    /**
     * Same confirm-and-dial flow as callPhoneByNumber, but callable from any thread because the
     * dialog is built inside runOnUiThread. The number is first stored in the static
     * c2cPhoneNumber.
     */
    public static void callPhoneByNumberC2C(final BaseActivity activity, final String phoneNumber, final String title) {
        if (phoneNumber != null && phoneNumber.length() > 0) {
            c2cPhoneNumber = phoneNumber;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Dialog dialog = new Dialog(activity, R.style.dialog_untran);
                    dialog.setContentView(R.layout.mba_dialog_calling);
                    Button cancelButton = (Button) dialog.findViewById(R.id.dialog_cancel_button);
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            dialog.dismiss();
                        }
                    });
                    Button confirmButton = (Button) dialog.findViewById(R.id.dialog_confirm_button);
                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            dialog.dismiss();
                            try {
                                // The dialed number comes from the captured parameter, not from
                                // c2cPhoneNumber. It therefore still matches this call even if the
                                // static field was overwritten meanwhile.
                                String NumberToDial = decode(16248) + phoneNumber.trim();
                                Intent intent = new Intent(decode(16249), Uri.parse(NumberToDial));
                                if (ContextCompat.checkSelfPermission(activity, decode(16250))
                                        != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                activity.startActivity(intent);

                            } catch (Exception ex) {
                                //ignore
                            }
                        }
                    });
                    TextView contentView = (TextView) dialog.findViewById(R.id.dialog_content_phone_textview);
                    // setTextSize with a single argument uses scaled pixels, so this is 10 sp.
                    contentView.setTextSize(10);
                    // The message reads the static field at the time the runnable runs, not the
                    // parameter, and wraps it in two decoded fragments.
                    contentView.setText(decode(45288) + c2cPhoneNumber + decode(45289));

                    dialog.show();
                }
            });

        }
    }

    /**
     * Returns the secure-settings value stored under the decoded key. Settings.Secure.getString
     * returns null when no such value is set.
     */
    public static String getDeviceId(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), decode(61879));
        return android_id;
    }

    /**
     * Writes to the default shared preferences with commit, which writes synchronously on the
     * calling thread. Its success result is ignored.
     */
    public static void savePreferences(Context context, String key, String value) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(key, value);
        ed.commit();
    }

    /**
     * putBoolean unboxes value, so a null Boolean throws NullPointerException.
     */
    public static void saveBooleanPreferences(Context context, String key, Boolean value) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(key, value);
        ed.commit();
    }

    /**
     * A missing key reads as false, so an unset flag and a stored false cannot be told apart.
     */
    public static Boolean getBooleanPreferences(Context context, String key) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sPref.getBoolean(key, false);
    }

    /**
     * Returns null for a key never saved. SharedPreferences throws ClassCastException if the key
     * holds a non-String value, such as one written by saveBooleanPreferences.
     */
    public static String getPreferences(Context context, String key) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sPref.getString(key, null);
    }

    /**
     * Lazy-load pattern shared by every typeface getter below. The asset is read on the first
     * call; later calls return the cached object and ignore context. There is no locking, so two
     * first calls on different threads may each create a Typeface, and the last write wins.
     */
    public static final Typeface getRobotoCondesnsed(Context context) {
        if (typefaceCondensed == null) {
            typefaceCondensed = Typeface.createFromAsset(context.getAssets(), decode(61900));
        }
        return typefaceCondensed;
    }

    public static final Typeface getRobotoBold(Context context) {
        if (typefaceBold == null) {
            typefaceBold = Typeface.createFromAsset(context.getAssets(), decode(61899));
        }
        return typefaceBold;
    }

    public static final Typeface getRobotoRegular(Context context) {
        if (typefaceRegular == null) {
            typefaceRegular = Typeface.createFromAsset(context.getAssets(), decode(61901));
        }
        return typefaceRegular;
    }

    public static final Typeface getSCSansRegular(Context context) {
        if (typefaceSCSansRegular == null) {
            typefaceSCSansRegular = Typeface.createFromAsset(context.getAssets(), decode(61906));
        }
        return typefaceSCSansRegular;
    }

    public static final Typeface getSCSansLight(Context context) {
        if (typefaceSCSansLight == null) {
            typefaceSCSansLight = Typeface.createFromAsset(context.getAssets(), decode(61905));
        }
        return typefaceSCSansLight;
    }

    public static final Typeface getRobotoSpecificBold(Context context) {
        if (typefaceSpBold == null) {
            typefaceSpBold = Typeface.createFromAsset(context.getAssets(), decode(61902));
        }
        return typefaceSpBold;
    }

    public static final Typeface getSCThin(Context context) {
        if (typefaceSCThin == null) {
            typefaceSCThin = Typeface.createFromAsset(context.getAssets(), decode(61907));
        }
        return typefaceSCThin;
    }


    public static final Typeface getSCLight(Context context) {
        if (typefaceSCLight == null) {
            typefaceSCLight = Typeface.createFromAsset(context.getAssets(), decode(61904));
        }
        return typefaceSCLight;
    }

    public static final Typeface getSCBold(Context context) {
        if (typefaceSCBold == null) {
            typefaceSCBold = Typeface.createFromAsset(context.getAssets(), decode(61903));
        }
        return typefaceSCBold;
    }

    public static final Typeface getIcomoon(Context context) {
        if (typefaceIcomoon == null) {
            typefaceIcomoon = Typeface.createFromAsset(context.getAssets(), decode(61880));
        }
        return typefaceIcomoon;
    }

    /**
     * True when both dates fall on the same calendar day in the device's default time zone,
     * comparing day of year and year. Any null argument gives false. For example, 10:00 and 23:59
     * on the same date match, Dec 31 and Jan 1 do not, and the same day of year in different years
     * fails the year check.
     */
    public static boolean isDatesEquals(Date date1, Date date2) {
        if (date1 == null || date2 == null)
            return false;
        int thatDay = 0;
        int thatYear = 0;

        int thisDay = 0;
        int thisYear = 0;

        // One Calendar is reused for both dates. Each pair of fields is read right after its own
        // setTime, so values from the two dates never mix.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        thisDay = calendar.get(Calendar.DAY_OF_YEAR);
        thisYear = calendar.get(Calendar.YEAR);

        calendar.setTime(date2);
        thatDay = calendar.get(Calendar.DAY_OF_YEAR);
        thatYear = calendar.get(Calendar.YEAR);

        if (thisDay == thatDay && thisYear == thatYear)
            return true;
        else
            return false;
    }

    /**
     * Overload that passes color 0, meaning the amount keeps the color from the row layout.
     */
    public static TextView addTableRowCurrencyItem(LayoutInflater mInflater, TableLayout parentLayout, String title, String code, String amount) {
        return addTableRowCurrencyItem(mInflater, parentLayout, title, code, amount, 0);
    }

    /**
     * Inflates a title/amount row, appends it and then a divider row to parentLayout, and returns
     * the amount view so the caller can change it later. Because the two-argument overload returns
     * this value as a TextView, CurrencyTextView must be a TextView subclass.
     */
    public static CurrencyTextView addTableRowCurrencyItem(LayoutInflater mInflater, TableLayout parentLayout, String title, String code, String amount, int amout_color) {

        // Inflating with a null root means layout_ attributes on the row's root element are not
        // applied; the TableLayout supplies its own row params on addView.
        View view = mInflater.inflate(R.layout.mba_table_row_currency, null);
        TextView textViewL = (BreezeTextView) view.findViewById(R.id.mba_table_row_currency_textview_titile);
        CurrencyTextView textViewR = (CurrencyTextView) view.findViewById(R.id.mba_table_row_currency_textview_amout);
        textViewL.setText(title);
        // A null or empty amount shows the decoded placeholder instead of a formatted amount, and
        // code is then unused.
        if (amount != null && amount.length() > 0)
            textViewR.setCurrencyAmount(code, amount);
        else
            textViewR.setText(decode(61853));
        // 0 is the "no override" value, so fully transparent black (0x00000000) cannot be
        // requested through this parameter.
        if (amout_color != 0) {
            textViewR.setTextColor(amout_color);
        }
        parentLayout.addView(view);
        View dividerView = mInflater.inflate(R.layout.mba_table_row_divider, null);
        parentLayout.addView(dividerView);

        return textViewR;
    }

    /**
     * Two-column row with no click handler.
     */
    public static void addTableRowItem(LayoutInflater mInflater, TableLayout parentLayout, String title, String value) {
        addTableRowItem(mInflater, parentLayout, title, value, null);
    }

    /**
     * Inflates a label/value row and appends it followed by a divider. A null or empty value shows
     * the decoded placeholder. If a listener is given, it is set on the whole row after the row is
     * added.
     */
    public static void addTableRowItem(LayoutInflater mInflater, TableLayout parentLayout, String title, String value, View.OnClickListener onClickListener) {

        View view = mInflater.inflate(R.layout.mba_table_row_two_column, null);
        TextView textViewL = (BreezeTextView) view.findViewById(R.id.mba_table_row_left_textview_title);
        TextView textViewR = (BreezeTextView) view.findViewById(R.id.mba_table_row_right_textview_value);
        textViewL.setText(title);
        if (value != null && value.length() > 0)
            textViewR.setText(value);
        else
            textViewR.setText(decode(61854));

        parentLayout.addView(view);
        if (onClickListener != null)
            view.setOnClickListener(onClickListener);
        View dividerView = mInflater.inflate(R.layout.mba_table_row_divider, null);
        parentLayout.addView(dividerView);
    }

    /**
     * Appends a one-title heading row and a divider. The title is set as given, with no empty
     * check.
     */
    public static void addTableRowTitleItem(LayoutInflater mInflater, TableLayout parentLayout, String title) {
        View view = mInflater.inflate(R.layout.mba_table_row_title, null);
        TextView textViewL = (TextView) view.findViewById(R.id.mba_table_row_title_textview_title);
        textViewL.setText(title);
        parentLayout.addView(view);
        View dividerView = mInflater.inflate(R.layout.mba_table_row_divider, null);
        parentLayout.addView(dividerView);
    }

    /**
     * Posts the alert to handler, so it can be called from a worker thread as long as handler
     * targets the UI thread. The single negative button has no listener; AlertDialog closes itself
     * when one of its buttons is pressed.
     */
    public static void showDialog(Handler handler, final Context context, final String message) {
        handler.post(new Runnable() {
            public void run() {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage(message);
                alertDialogBuilder.setNegativeButton(decode(45395), null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

    }

    /**
     * Loads a holiday image into imageView and an overlay into imageView2, then positions the
     * overlay by holiday.alignment. holiday itself must be non-null. Missing views or a null image
     * are logged and skipped.
     */
    public static void showHoliday(Context context, ImageView imageView, ImageView imageView2, Holiday holiday) {
        if (imageView == null || imageView2 == null || holiday.image == null) {
            BreezeLog.e(decode(61990), decode(61991));
            return;
        }
        // ImageLoader caches these images in memory and on disk, so repeat loads of the same URL
        // can be served from cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory()
                .cacheOnDisc()
                .build();

        ImageLoader.getInstance().displayImage(holiday.image, imageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // The view is hidden while loading and shown only in onLoadingComplete, so a
                // failed load leaves it invisible.
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }


            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageView.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
                // The fade-in lasts 1000 ms, replacing the default duration of the platform
                // fade_in animation.
                animation.setDuration(1000);
                imageView.startAnimation(animation);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        // The overlay loads with the loader's default options and no listener, so it appears
        // without the fade.
        ImageLoader.getInstance().displayImage(holiday.overlay, imageView2);
        // override the attributes of relativeLayout
        if (holiday.alignment == null) {
            return;
        }
        // The overlay's parent must be a RelativeLayout for this cast. addRule acts on the
        // existing params, so rules added by earlier calls stay in place. An alignment matching
        // none of the decoded values adds no rule, but the params are still reassigned.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView2.getLayoutParams();
        if (holiday.alignment.equalsIgnoreCase(decode(61985)))
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        else if (holiday.alignment.equalsIgnoreCase(decode(61986)))
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        else if (holiday.alignment.equalsIgnoreCase(decode(61987)))
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        else if (holiday.alignment.equalsIgnoreCase(decode(61988)))
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        else if (holiday.alignment.equalsIgnoreCase(decode(61989)))
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView2.setLayoutParams(lp);
    }

    /**
     * Scales by densityDpi / 160, the baseline density. For example, at 480 dpi the factor is 3.0,
     * so 10 dp gives 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Inverse of convertDpToPixel: at 480 dpi, 30 px gives 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Returns true when any network whose type name matches, ignoring case, one of two decoded
     * names is connected. A null context gives false. It scans every entry from getAllNetworkInfo
     * rather than only the active network.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean wifi = false;
        boolean mobile = false;
        if (context != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(decode(61966));

            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getTypeName().equalsIgnoreCase(decode(61967)))
                    if (ni.isConnected())
                        wifi = true;
                if (ni.getTypeName().equalsIgnoreCase(decode(61968)))
                    if (ni.isConnected())
                        mobile = true;
            }
        }
        return wifi || mobile;
    }

    /**
     * matches requires the whole string to fit the pattern, compared case-insensitively. The
     * pattern is compiled anew on each call.
     */
    public static boolean validateEmail(String str) {
        Pattern pattern = Pattern.compile(decode(61994), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Checks Wi-Fi first, where only a full connection counts. It then falls back to the active
     * network, which also counts while it is still connecting, unlike in haveNetworkConnection.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(decode(61970));
        if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            return true;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * True for any non-null string with length above 0; whitespace-only strings count as present.
     */
    public static boolean isNOTNullAndEmpty(String value) {
        return (value != null && value.length() > 0);
    }

    /**
     * Masks objStr by replacing matches of one of two decoded patterns, chosen by fullMask, with
     * the same decoded replacement. An empty string is returned as is. objStr must be non-null,
     * since isEmpty is called on it.
     */
    public static String maskAcct(String objStr, boolean fullMask) {
        String toReturn = objStr;
        if (!objStr.isEmpty()) {
            if (fullMask) {
                toReturn = objStr.replaceAll(decode(61972), decode(61971));
            } else {
                toReturn = objStr.replaceAll(decode(61973), decode(61971));
            }
        }
        return toReturn;
    }

    /**
     * Returns a new bitmap larger by borderWidth on each side, filled with borderColor, with the
     * source drawn at that offset. For example, 100x50 with width 4 becomes 108x58. The source is
     * recycled, so the caller must not use resource afterwards.
     */
    public static Bitmap addBorder(Bitmap resource, int borderWidth, int borderColor) {

        int dstWidth = resource.getWidth() + borderWidth * 2;
        int dstHeight = resource.getHeight() + borderWidth * 2;

        Bitmap dst = Bitmap.createBitmap(dstWidth, dstHeight, resource.getConfig());

        Canvas canvas = new Canvas(dst);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(resource, borderWidth, borderWidth, null);
        resource.recycle();
        return dst;
    }

    /**
     * Queries one decoded column for contentUri and returns its value from the first row.
     * loadInBackground runs the query synchronously, blocking the calling thread until it
     * finishes.
     */
    public static String getRealPathFromMediaURI(Context context, Uri contentUri) {
        final String[] proj = {decode(61898)};
        final String path = proj[0];
        final CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        final Cursor cursor = loader.loadInBackground();
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider does not return
        // that column.
        final int column_index = cursor.getColumnIndexOrThrow(path);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        return result;
    }

    /**
     * Asks the default ProxySelector which proxy it would use for requestUrl and reports whether
     * the first choice has an address. A direct connection (Proxy.NO_PROXY) has a null address, so
     * it yields false.
     */
    public static boolean checkProxy(String requestUrl) {
        //Get the system-selected proxy for making this request
        Proxy p = null;
        try {
            URI uri = new URI(requestUrl);
            p = ProxySelector.getDefault().select(uri).iterator().next();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        InetSocketAddress addr = (InetSocketAddress) p.address();

        if (addr != null)
            return true;
        else
            return false;
    }

    /**
     * Fetches the settings XML on a new thread, stores the text of the matching element in
     * WSService.wsibUrl, then calls listener.onFinished. Success and every caught failure both end
     * with that callback. The callback runs on the worker thread, not the UI thread.
     */
    public static void getLatestWsibUrl(final Context context, final OnReciveWsibUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = RetrofitUtils.initOkHttpClient();

                try {
                    // A decoded separator and Math.random() * 1000 are appended, so each call uses
                    // a different URL; the double is written out in full, such as 523.1742....
                    String urlString = BreezeResources.getInstance().ANDROIDSETTINGS_URL.value.trim()
                            + decode(45266)
                            + (Math.random() * 1000);
                    URL url = new URL(urlString);
                    Request request = new Request.Builder().url(url).build();
                    Response response = client.newCall(request).execute();

                    // A non-2xx response clears the URL. A 2xx response with no matching element
                    // leaves the previous value in place.
                    if (!response.isSuccessful()) {
                        WSService.wsibUrl = null;
                    } else {
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        factory.setNamespaceAware(true);
                        XmlPullParser xpp = factory.newPullParser();
                        xpp.setInput(new StringReader(response.body().string()));
                        int eventType = xpp.getEventType();
                        // tag holds the name of the most recently opened element and is cleared
                        // when that element closes. Text is therefore attributed only to the
                        // innermost open element, and text after a closing tag is unattributed.
                        String tag = null;
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_DOCUMENT) {
                                BreezeLog.i(decode(45268), decode(45267));
                            } else if (eventType == XmlPullParser.START_TAG) {
                                tag = xpp.getName();
                            } else if (eventType == XmlPullParser.END_TAG) {
                                if (tag != null && tag.equalsIgnoreCase(xpp.getName())) {
                                    tag = null;
                                }
                            } else if (eventType == XmlPullParser.TEXT) {
                                // Text with no open element, such as whitespace between elements,
                                // is only logged.
                                if (tag == null) {
                                    BreezeLog.i(decode(45268), decode(45267));
                                } else if (tag.equalsIgnoreCase(decode(45269))) {
                                    // If the element occurs more than once, the last occurrence's
                                    // text wins.
                                    WSService.wsibUrl = xpp.getText();
                                }
                            }
                            eventType = xpp.next();
                        }
                    }
                    listener.onFinished();
                } catch (Exception e) {
                    WSService.wsibUrl = null;
                    e.printStackTrace();
                    // SSL failures also send a local broadcast with a decoded action so receivers
                    // in the app can react. context must be non-null for that broadcast.
                    if ((e instanceof SSLException) && context != null) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
                        StringBuilderFactory.sendBroadcast(decode(45270), broadcastManager);
                    }
                    listener.onFinished();
                }
            }
        }).start();
    }

    /**
     * Returns the field at index position of c2cCustomSegment split by a decoded regex, or an
     * empty string in three cases: the segment is missing, the field is empty, or the index is out
     * of range (including negative). The exception from a bad index is swallowed.
     */
    public static String getClicktoChatFlag(int position) {
        StringBuilder toReturn = new StringBuilder();
        String c2cCustomSegment = ((WSServiceFactory.getInstance() != null) ? WSServiceFactory.getInstance().c2cCustomSegment : null);
        if (c2cCustomSegment != null) {
            BreezeLog.i(decode(61876), c2cCustomSegment);
            try {
                String flag = c2cCustomSegment.split(decode(61877))[position];
                if (flag != null && flag.length() > 0) {
                    toReturn.append(flag);
                }
            } catch (Exception e) {
            }
        } else {
            BreezeLog.i(decode(61876), decode(61878));
        }
        return toReturn.toString();
    }

    /**
     * True only when the field at position equals, ignoring case, the decoded value tied to that
     * position; index 0 accepts either of two values. Positions past the end of the split array,
     * negative positions and positions above 3 all give false, the last two because no switch case
     * matches.
     */
    public static boolean showClicktoChat(int position) {
        String c2cCustomSegment = ((WSServiceFactory.getInstance() != null) ? WSServiceFactory.getInstance().c2cCustomSegment : null);
        boolean isEnableClicktoChat = false;
        if (!TextUtils.isEmpty(c2cCustomSegment)) {
            BreezeLog.i(decode(61977), c2cCustomSegment);
            String[] flags = c2cCustomSegment.split(decode(61978));
            if (position >= flags.length) return isEnableClicktoChat;
            switch (position) {
                case 0:
                    if (flags[0].equalsIgnoreCase(decode(61982)) ||
                            flags[0].equalsIgnoreCase(decode(61983))) {
                        isEnableClicktoChat = true;
                    }
                    break;
                case 1:
                    if (flags[1].equalsIgnoreCase(decode(61981))) {
                        isEnableClicktoChat = true;
                    }
                    break;
                case 2:
                    if (flags[2].equalsIgnoreCase(decode(61980))) {
                        isEnableClicktoChat = true;
                    }
                    break;
                case 3:
                    if (flags[3].equalsIgnoreCase(decode(61979))) {
                        isEnableClicktoChat = true;
                    }
                    break;
            }
        } else {
            BreezeLog.i(decode(61977), decode(61984));
        }
        return isEnableClicktoChat;
    }

    /**
     * Builds the chat URL in this order: PortalURL, a decoded fragment, requestID, two more fixed
     * fragments, an optional segment section chosen by c2cCustomSegment, and a timestamp section
     * ending with the current Date.toString(). Any exception inside the try is swallowed, so the
     * caller gets the URL as built up to that point.
     */
    public static String createClickChatURL(String requestID, String PortalURL, String userType) {
        String LOGTAG = decode(61855);
        final String OMF = decode(61859);
        final String OMR = decode(61860);
        final String OMNR = decode(61861);


        StringBuffer clicktochatURL = new StringBuffer(PortalURL);
        clicktochatURL.append(decode(61856));
        clicktochatURL.append(requestID);
        clicktochatURL.append(decode(61857));
        clicktochatURL.append(decode(61858));
        try {
            String c2cCustomSegment = ((WSServiceFactory.getInstance() != null) ? WSServiceFactory.getInstance().c2cCustomSegment : null);
            BreezeLog.i(LOGTAG, c2cCustomSegment);
            if (c2cCustomSegment != null) {
                // Matching is exact and case-sensitive. A segment equal to none of the three
                // values adds no segment section but still reaches the timestamp.
                if (c2cCustomSegment.equals(OMF)) {
                    String segmentString = decode(61868);
                    // A null userType throws here. Through the catch, the result then ends after
                    // the fixed fragments, with neither segment nor timestamp section.
                    if (userType.equalsIgnoreCase(decode(61869))) {
                        segmentString = decode(61870);
                    }
                    clicktochatURL.append(decode(61863));
                    clicktochatURL.append(segmentString);
                    clicktochatURL.append(decode(61862));
                    clicktochatURL.append(decode(61871));
                } else if (c2cCustomSegment.equals(OMR)) {
                    clicktochatURL.append(decode(61863));
                    clicktochatURL.append(decode(61866));
                    clicktochatURL.append(decode(61862));
                    clicktochatURL.append(decode(61867));
                } else if (c2cCustomSegment.equals(OMNR)) {
                    clicktochatURL.append(decode(61863));
                    clicktochatURL.append(decode(61864));
                    clicktochatURL.append(decode(61862));
                    clicktochatURL.append(decode(61865));
                }
            } else {
                BreezeLog.i(LOGTAG, decode(61872));
            }
            clicktochatURL.append(decode(61873));
            clicktochatURL.append(decode(61874));
            // Date.toString uses the device's default time zone, and this code does not URL-encode
            // it.
            clicktochatURL.append(new Date().toString());
        } catch (Exception e) {
        }
        BreezeLog.i(LOGTAG, StringBuilderFactory.create(decode(61875)).append(clicktochatURL.toString()).toString());
        return clicktochatURL.toString();
    }

    /**
     * Returns str unchanged if the whole of it matches regex, otherwise drops only its last
     * character. For example, "12a" with "\\d*" gives "12", but "1ab" gives "1a", not "1". A
     * non-matching empty string throws StringIndexOutOfBoundsException, and a malformed regex
     * throws PatternSyntaxException.
     */
    public static String stringFilter(String str, String regex)
            throws PatternSyntaxException {
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) return str;

        return str.substring(0, str.length() - 1);
    }

    /**
     * Pattern shared by the SSO builders below: when the token is non-null and differs from the
     * decoded bootURL, the result is the Config base plus decoded fragments and the arguments;
     * otherwise bootURL itself is returned. Here pwd is appended before the token.
     */
    public static String getSSOCvvUrl(String SSOsecureToken, String pwd) {
        String bootURL = decode(61908);
        if (SSOsecureToken != null && !bootURL.equals(SSOsecureToken)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_GET_CVV_URL);
            toRet.append(decode(61909));
            toRet.append(pwd);
            toRet.append(decode(61910));
            toRet.append(SSOsecureToken);
            toRet.append(decode(61911));
            toRet.append(decode(61912));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * The token and pwd are appended with no fragment between them, followed later by response.
     */
    public static String getSSONADUrl(String SSOsecureToken, String pwd, String response) {
        String bootURL = decode(61913);
        if (SSOsecureToken != null && !bootURL.equals(SSOsecureToken)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_NAD_REG_URL);
            toRet.append(decode(61914));
            toRet.append(SSOsecureToken);
            toRet.append(pwd);
            toRet.append(decode(61915));
            toRet.append(response);
            toRet.append(decode(61916));
            toRet.append(decode(61917));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Only the token is inserted, between two decoded fragments.
     */
    public static String getSSORtobUrl(String SSOsecureToken) {
        String bootURL = decode(61929);
        if (SSOsecureToken != null && !bootURL.equals(SSOsecureToken)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_RTOB_URL);
            toRet.append(decode(61930));
            toRet.append(SSOsecureToken);
            toRet.append(decode(61931));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Uses the same base and fixed fragments as getSSORTPUrl's layout, with response added after
     * the token.
     */
    public static String getTokenRTPUrl(String SSOsecureToken, String pwd, String response) {
        String bootURL = decode(61951);
        if (SSOsecureToken != null && !bootURL.equals(SSOsecureToken)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_RTP_URL);
            toRet.append(decode(61952));
            toRet.append(decode(61953));
            toRet.append(decode(61954));
            toRet.append(decode(61955));
            toRet.append(decode(61956));
            toRet.append(decode(61957));
            toRet.append(decode(61958));
            toRet.append(pwd);
            toRet.append(decode(61959));
            toRet.append(SSOsecureToken);
            toRet.append(decode(61960));
            toRet.append(response);
            toRet.append(decode(61961));
            toRet.append(decode(61962));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Like getTokenRTPUrl but without the response part.
     */
    public static String getSSORTPUrl(String SSOsecureToken, String pwd) {
        String bootURL = decode(61918);
        if (SSOsecureToken != null && !bootURL.equals(SSOsecureToken)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_RTP_URL);
            toRet.append(decode(61919));
            toRet.append(decode(61920));
            toRet.append(decode(61921));
            toRet.append(decode(61922));
            toRet.append(decode(61923));
            toRet.append(decode(61924));
            toRet.append(decode(61925));
            toRet.append(pwd);
            toRet.append(decode(61926));
            toRet.append(SSOsecureToken);
            toRet.append(decode(61927));
            toRet.append(decode(61928));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Base is SSO_OMF_URL, and the token is the only argument inserted.
     */
    public static String getOMFSsoUrl(String token) {
        String bootURL = decode(61881);
        if (token != null && !bootURL.equals(token)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_OMF_URL);
            toRet.append(decode(61882));
            toRet.append(token);
            toRet.append(decode(61883));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Same shape as getOMFSsoUrl, with SSO_WFX_URL as the base.
     */
    public static String getWFXSsoUrl(String token) {
        String bootURL = decode(61963);
        if (token != null && !bootURL.equals(token)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_WFX_URL);
            toRet.append(decode(61964));
            toRet.append(token);
            toRet.append(decode(61965));
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Chooses the base address by comparing url with decoded values, then appends token and url in
     * a form that also depends on url. token and url must both be non-null and differ from
     * bootURL, or bootURL is returned. Two values share SSO_NEW_AUTHORIZE_URL, and any unmatched
     * value uses SSO_AUTHORIZE_URL.
     */
    public static String getSSOUrl(String token, String url) {
        String bootURL = decode(61932);
        if (token != null && !bootURL.equals(token) && url != null
                && !bootURL.equals(url)) {

            StringBuffer toRet = null;
            if (url.equals(decode(61933)) || url.equals(decode(61936))) {
                toRet = new StringBuffer(Config.getInstance().SSO_NEW_AUTHORIZE_URL);
            } else if (url.equals(decode(61934))) {
                toRet = new StringBuffer(Config.getInstance().SSO_R360_URL);
            } else if (url.equals(decode(61935))) {
                toRet = new StringBuffer(Config.getInstance().SSO_AUTHORIZE_GBI_URL);
            } else if (decode(61937).equals(url)) {
                toRet = new StringBuffer(
                        Config.getInstance().SSO_AUTHORIZE_URL_CIP);
            } else {
                toRet = new StringBuffer(Config.getInstance().SSO_AUTHORIZE_URL);
            }
            // These checks repeat two of the base comparisons. The value that selects
            // SSO_AUTHORIZE_GBI_URL gets a long fixed suffix after the token. The value that
            // selects SSO_R360_URL gets only the token. Every other value gets the token followed
            // by url itself.
            if (url.equals(decode(61935))) {
                toRet.append(decode(61938));
                toRet.append(token);
                toRet.append(decode(61939));
                toRet.append(decode(61940));
                toRet.append(decode(61941));
                toRet.append(decode(61942));
                toRet.append(decode(61943));
                toRet.append(decode(61944));
            } else if (url.equals(decode(61934))) {
                toRet.append(decode(61945));
                toRet.append(token);
            } else {
                toRet.append(decode(61946));
                toRet.append(token);
                toRet.append(decode(61947));
                toRet.append(url);
            }

            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Returns the absolute difference in milliseconds, so argument order does not matter; a null
     * date gives 0.
     */
    public static long getOffsetBetweenDates(Date date1, Date date2) {
        if (date1 == null || date2 == null)
            return 0L;
        // get time difference in milliseconds
        long milliseconds = Math.abs(date2.getTime() - date1.getTime());
        return milliseconds;
    }

    /**
     * Formats the gap between two dates as years, days, hours and minutes, using decoded unit
     * labels with separate singular forms for 1. Years and days appear only when above zero. Hours
     * and minutes are appended even when zero, because the offset from getOffsetBetweenDates is an
     * absolute value. Seconds are dropped. For example, 90,060,000 ms gives 1 day, 1 hour and 1
     * minute, all in singular form.
     */
    public static String getOffsetStringBetweenDates(Date date1, Date date2) {
        // get time difference in milliseconds
        final long year_in_ms = 365L * 24 * 60 * 60 * 1000;
        // 86,400,000 fits in an int, so this int arithmetic does not overflow before widening to
        // long.
        final long day_in_ms = 24 * 60 * 60 * 1000;
        final long hour_in_ms = 60 * 60 * 1000;
        long offset_in_ms = getOffsetBetweenDates(date1, date2);

        long year = offset_in_ms / year_in_ms;
        offset_in_ms = offset_in_ms % year_in_ms;
        long day = offset_in_ms / day_in_ms;
        offset_in_ms = offset_in_ms % day_in_ms;
        long hour = offset_in_ms / hour_in_ms;
        offset_in_ms = offset_in_ms % hour_in_ms;
        long mins = offset_in_ms / (60 * 1000);

        StringBuilder toRet = new StringBuilder();
        if (year > 0) {
            if (year == 1)
                toRet.append(year + decode(61884));
            else
                toRet.append(year + decode(61885));
        }
        if (day > 0) {
            if (day == 1)
                toRet.append(day + decode(61886));
            else
                toRet.append(day + decode(61887));
        }
        if (hour >= 0) {
            if (hour == 1)
                toRet.append(hour + decode(61888));
            else
                toRet.append(hour + decode(61889));
        }
        if (mins >= 0) {
            if (mins == 1)
                toRet.append(mins + decode(61890));
            else
                toRet.append(mins + decode(61891));
        }

        BreezeLog.i(decode(61894), decode(61892) + String.valueOf(date1) + decode(61893));
        BreezeLog.i(decode(61894), decode(61895) + date2 + decode(61893));
        BreezeLog.i(decode(61894), decode(61896) + toRet.toString() + decode(61893));
        return (toRet.toString().length() > 0) ? toRet.toString() : decode(61897);
    }

    /**
     * Parses isoDate with a decoded pattern and returns a Calendar in the zone named by a decoded
     * prefix plus Config TIMEZONE. The formatter gets no explicit zone, so any zone absent from
     * the string comes from the device default, and the calendar then shows that same instant in
     * the configured zone. TimeZone.getTimeZone returns GMT for an unknown ID, and parse failures
     * propagate as ParseException.
     */
    public static Calendar toCalendar(String isoDate) throws ParseException {
        TimeZone timeZone = TimeZone.getTimeZone(StringBuilderFactory.create(decode(61992))
                .append(Config.getInstance().TIMEZONE).toString());
        Calendar calendar = Calendar.getInstance(timeZone);
        DateFormat formatter = new SimpleDateFormat(decode(61993));
        calendar.setTime(formatter.parse(isoDate));
        return calendar;
    }

    /**
     * Plain alias for toCalendar; no extra conversion happens here.
     */
    public static Calendar getLocalTime(String isoDateTime) throws ParseException {
        return toCalendar(isoDateTime);
    }

    /**
     * Requires token and scope to be non-null and distinct from bootURL; otherwise returns
     * bootURL. scope is appended after the token.
     */
    public static String getSSOV2Url(String token, String scope) {
        String bootURL = decode(61948);
        if (token != null && !bootURL.equals(token) && scope != null
                && !bootURL.equals(scope)) {
            StringBuffer toRet = new StringBuffer(Config.getInstance().SSO_V2_AUTHORIZE_URL);
            toRet.append(decode(61949));
            toRet.append(token);
            toRet.append(decode(61950));
            toRet.append(scope);
            return toRet.toString();
        } else
            return bootURL;
    }

    /**
     * Width in pixels for the current configuration, so it changes on rotation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Writes bmp as a PNG under the app's external files directory, or the internal one when
     * external storage is unavailable, and returns the path. Names not in map return null. The
     * directory path, file name and decoded suffix are concatenated directly, with no separator
     * added here.
     */
    public static String saveBitmap(Context context, String imgName, Bitmap bmp) {

        String imgPath = null;
        if (map.containsKey(imgName)) {
            String fileName = map.get(imgName);
            if (context.getExternalFilesDir(null) == null) {
                imgPath = context.getFilesDir().getAbsolutePath() + fileName + decode(61974);
            } else {
                imgPath = context.getExternalFilesDir(null).getAbsolutePath() + fileName + decode(61974);
            }
        }
        if (imgPath == null) return null;
        File f = new File(imgPath);
        try {
            // createNewFile returns false for an existing file, and that result is ignored. The
            // stream below then truncates and overwrites the file.
            f.createNewFile();
        } catch (IOException e) {
            BreezeLog.e(decode(61975), decode(61976));
            return null;
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // PNG is lossless, so compress ignores the quality value 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return imgPath;
    }
}
