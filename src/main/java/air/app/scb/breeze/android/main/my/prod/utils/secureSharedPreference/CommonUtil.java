/*
 * Collects static helpers for a secure-preference area. They cover SparseArray and collection
 * factories, a Base64 string cipher pair that writes the shared secretKey field, a root probe that
 * starts a command, and cookie and directory clearing. Other helpers generate random salts, look
 * up the app and wrapper versions, check connectivity, store string lists as JSON in
 * SharedPreferences, and launch another app or its store page. The dialog helpers end the app from
 * their exit button by finishing the activity and killing the process. Most of them post their
 * work to the activity's UI thread, while showAlertRootedDevice runs on the caller's thread.
 * warnDialog is shared state, so a new keyboard warning replaces any warning still showing.
 */
package air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference;

import air.app.scb.breeze.android.main.my.prod.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;

import vfhrx.u;

public class CommonUtil {

    public static final String UTF8 = null;
    public static final String SPILT_PIPE = null;

    static {
        u.a(CommonUtil.class, 110);
    }

    /**
     * Holds the most recent keyboard warning so the next call can dismiss it before showing
     * another.
     */
    public static Dialog warnDialog = null;
    /**
     * Rewritten from u.a(4598) at the start of every bEncrypt and bDecrypt call.
     */
    public static byte[] secretKey = null;
    public static byte[] iv = {};

    /**
     * A null array gives null, and an empty one gives an empty list. The values keep the array's
     * index order, and the keys are dropped.
     */
    public static <E> ArrayList<E> asList(SparseArray<E> array) {

        if (array == null) {
            return null;
        }

        final ArrayList<E> list = new ArrayList<>(array.size());

        for (int i = 0; i < array.size(); i++) {
            list.add(array.valueAt(i));
        }

        return list;
    }

    /**
     * Base64-decodes the input bytes, decrypts them with the key and iv fields, and turns the
     * result into text with the charset named by u.a(4597). A null input throws, and any cipher or
     * decoding failure goes to the caller.
     */
    public static String bDecrypt(String chiper) throws Exception {
        secretKey = u.a(4598).getBytes(u.a(4599));
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(secretKey, u.a(4595));
        Cipher cipher = Cipher.getInstance(u.a(4596));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

        String charset = u.a(4597);
        byte[] original = cipher.doFinal(Base64.decode(chiper.getBytes(charset), Base64.DEFAULT));
        return new String(original, charset);
    }

    /**
     * Encodes the text with the u.a(4599) charset, encrypts it with the key and iv fields, and
     * returns Base64.DEFAULT output, which includes line breaks.
     */
    public static String bEncrypt(String chiper) throws Exception {

        String sKey = u.a(4598);
        String charset = u.a(4599);
        secretKey = sKey.getBytes(charset);

        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(secretKey, u.a(4600));
        Cipher cipher = Cipher.getInstance(u.a(4601));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        byte[] encrypteds = cipher.doFinal(chiper.getBytes(charset));
        String newString = Base64.encodeToString(encrypteds, Base64.DEFAULT);
        return newString;
    }

    /**
     * Returns true if the command merely starts. Its output is never read, and the process is
     * destroyed at once. Returns false only when exec throws.
     */
    public static boolean checkRootMethodViaCommand() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(u.a(4602));
        } catch (Exception e) {
            Log.e(u.a(4605), u.a(4606));
            return false;
        } finally {
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    Log.e(u.a(4603), u.a(4604));
                }
            }
        }
        return true;
    }

    public static void clearCookies(Context context, String databasePath) {
        // createInstance must come before CookieSyncManager.getInstance below, which would
        // otherwise throw.
        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        File db = new File(databasePath);
        // If the database file is absent, only the cookies are cleared and no SQL is run.
        if (db.exists()) {
            SQLiteDatabase.openOrCreateDatabase(db,
                    null).execSQL(u.a(4607));
        }
    }

    /**
     * Deletes only the direct children. A subdirectory that still has contents is not removed by
     * File.delete. A null, missing or non-directory argument does nothing.
     */
    public static void deleteFilesByDirectory(File dir) {

        if (dir != null && dir.exists() && dir.isDirectory()) {

            for (File child : dir.listFiles()) {
                child.delete();
            }

        }
    }

    /**
     * Fills 20 random bytes and turns them into a String with the platform default charset.
     */
    public static String generateSalt() {
        SecureRandom random = new SecureRandom();
        byte bytes[] = new byte[20];
        random.nextBytes(bytes);
        String saltString = new String(bytes);
        return saltString;
    }

    /**
     * Looks up versionName for the package of the context's own class. If that package is not
     * found, it returns u.a(4608).
     */
    public static String getAppVersion(Context context, Class dumpy) {
        String version;
        try {

            ComponentName comp = new ComponentName(context, context.getClass());
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
            version = pinfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            version = u.a(4608);
        }
        return version;
    }

    /**
     * Does the same as generateSalt, but uses a SecureRandom of the algorithm named by u.a(4609).
     * An unknown algorithm throws to the caller.
     */
    public static String getSalt() throws Exception {
        SecureRandom sr = SecureRandom.getInstance(u.a(4609));
        byte[] salt = new byte[20];
        sr.nextBytes(salt);
        return new String(salt);
    }

    /**
     * Reads the list that putStringArrayList stores. A missing key or malformed JSON gives an
     * empty list, because the JSONArray constructor fails before anything is added.
     */
    public static ArrayList<String> getStringArrayList(SharedPreferences prefs, String key) {

        String json = prefs.getString(key, null);
        ArrayList<String> array = newArrayList();

        if (json != null) {
            try {
                JSONArray a = new JSONArray(json);

                for (int i = 0; i < a.length(); i++) {
                    String url = a.optString(i);
                    array.add(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return array;
    }

    /**
     * Copies the raw version resource byte by byte and returns it as text. An IOException yields
     * whatever was read before it, which may be an empty string.
     */
    public static String getWrapperVersion(Context context) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            InputStream inputStream = context.getResources().openRawResource(R.raw.version);

            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);

                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    /**
     * Checks network type 0 (ConnectivityManager.TYPE_MOBILE) and then type 1 (TYPE_WIFI). Any
     * exception, such as a null manager, gives false.
     */
    public static boolean isNetworkOnline(Context context) {
        boolean status = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(u.a(4610));
            NetworkInfo netInfo = cm.getNetworkInfo(0);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                status = true;
            } else {
                netInfo = cm.getNetworkInfo(1);
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }
        } catch (Exception e) {
            status = false;
        }
        return status;
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <E> HashSet<E> newHashSet() {
        return new HashSet<>();
    }

    public static <E> SparseArray<E> newSparseArray() {
        return new SparseArray<>();
    }

    /**
     * An empty list stores null for the key, which SharedPreferences treats as removing it, so
     * getStringArrayList later returns an empty list. apply writes asynchronously, and a null list
     * throws.
     */
    public static void putStringArrayList(SharedPreferences.Editor editor, String key, ArrayList<String> urls) {

        JSONArray a = new JSONArray();
        for (String s : urls) {
            a.put(s);
        }

        if (!urls.isEmpty()) {
            editor.putString(key, a.toString());
        } else {
            editor.putString(key, null);
        }

        editor.apply();
    }

    public static void showAlertJBRoot(final Activity activity, final String message) {
        // The dialog cannot be cancelled, so the only way out is OK, which finishes the activity
        // and kills the process.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.alert));
                builder.setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        activity.finish();
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                }
                        );
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    /**
     * Builds and shows the dialog on the caller's thread, so it must be called from the UI thread.
     * warnAlertRootedDevice is the version that posts itself.
     */
    public static void showAlertRootedDevice(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.alert));
        builder.setMessage(activity.getResources().getString(R.string.detect_root_device))
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                activity.finish();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }
                );
        AlertDialog alert = builder.create();
        alert.show();
    }

    public static void startOtherApp(Context context, String packageLabel, String packageUri) {
        PackageManager manager = context.getPackageManager();
        try {
            // NameNotFoundException from this lookup means the app is not installed, and control
            // goes to the store branch below.
            PackageInfo packageInfo = manager.getPackageInfo(packageLabel, 0);
            Intent intent = new Intent(u.a(4611), null);
            intent.addCategory(u.a(4612));
            intent.setPackage(packageInfo.packageName);

            List<ResolveInfo> apps = manager.queryIntentActivities(intent, 0);
            // Takes the first matching activity. With no match, next() throws
            // NoSuchElementException, which this method does not catch.
            ResolveInfo launchable = apps.iterator().next();
            if (launchable != null) {
                String className = launchable.activityInfo.name;
                String packageIntent = packageLabel + u.a(4613);
                // The action is packageLabel followed by u.a(4613), and the explicit component
                // decides which activity opens. The flags start it in a fresh task.
                Intent newapp = new Intent(packageIntent);
                newapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                newapp.setComponent(new ComponentName(packageLabel, className));
                context.startActivity(newapp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Opens packageUri with the action named by u.a(4614).
            Uri appURI = Uri.parse(packageUri);
            Intent appSotre = new Intent(u.a(4614), appURI);
            context.startActivity(appSotre);
        }
    }

    public static void warnAlertKeyboard(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Dismissing the previous dialog first stops the shared field from losing track of
                // a dialog that is still visible.
                if (warnDialog != null && warnDialog.isShowing()) {
                    warnDialog.dismiss();
                }

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                builder.setCancelable(false);

                warnDialog = builder.create();
                // The window feature must be requested before content is set. setContentView
                // follows show here, and only then are the views looked up.
                warnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                warnDialog.show();
                warnDialog.setContentView(R.layout.warning_keyboard_dialog);

                TextView otherHeader = ((TextView) warnDialog.findViewById(R.id.tvOtherKeyboard));

                TextView otherTxt = ((TextView) warnDialog.findViewById(R.id.tvOtherKeyboardContent));

                TextView otherTxt2 = ((TextView) warnDialog.findViewById(R.id.tvOtherKeyboardContentNote));

                Button otherBtn1 = ((Button) warnDialog.findViewById(R.id.btOtherKeyboardAllId));

                Button exit = ((Button) warnDialog.findViewById(R.id.btOtherKeyboardOk));

                otherBtn1.setText(activity.getResources().getString(R.string.allow_app));

                exit.setText(activity.getResources().getString(R.string.disallow_app));

                otherHeader.setText(activity.getResources().getString(R.string.other_keyboard_hader));

                otherTxt2.setText(activity.getResources().getString(R.string.other_keyboard_con2));

                // Allowing dismisses the dialog and writes true synchronously, via commit, under
                // u.a(43202) in the u.a(43201) preferences.
                otherBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        warnDialog.dismiss();
                        SharedPreferences prefs = activity.getSharedPreferences(u.a(43201), Context.MODE_PRIVATE);
                        prefs.edit().putBoolean(u.a(43202), true).commit();
                    }
                });

                exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
            }
        });
    }

    public static void warnAlertRootedDevice(final Activity activity) {
        // Shows the same rooted-device dialog as showAlertRootedDevice, but posts it to the UI
        // thread, so it can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.alert));
                builder.setMessage(activity.getResources().getString(R.string.detect_root_device))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        activity.finish();
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                }
                        );
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

}
