/*
 * Turns incoming Firebase push messages into either stored inbox notifications or soft-token
 * challenge notifications. onMessageReceived parses the JSON envelope held under one data key. Two
 * envelope types go to storeNotification, which skips ids it has already stored, saves the row in
 * SQLite, loads an optional picture and then posts a system notification or sends a broadcast.
 * Every other type updates static fields in SoftTokenAPI, rejects stale timestamps and builds a
 * detail text. Its finally block then either decrypts a payload on a worker thread through
 * processEncryptedMessage or calls showBackgroundNotification directly. Per-message state is kept
 * in instance fields that are reset at the start of each onMessageReceived call.
 */
package air.app.scb.breeze.android.main.my.prod.service;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationSQLiteOpenHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;
import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import unnamed.IdListRunnable;
import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class ReceivePushNotificationMessageService extends FirebaseMessagingService {

    /**
     * Formats server timestamps, parsed as milliseconds, into the detail text; the soft-token path
     * and the decryption worker thread both use it.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(7170));
    /**
     * The challengeOTP, notificationMessage and detailText fields are recreated or cleared at the
     * start of every onMessageReceived call. Only the soft-token path fills them.
     */
    public ChallengeOTP challengeOTP;
    public Map<String, String> notificationMessage;
    public String detailText;
    /**
     * Static content text for the soft-token system notification. In this class it is set only in
     * the rejection branch of onMessageReceived, so other message types show whatever value was
     * stored last.
     */
    public static String navigationBarContent;
    /**
     * Set to true once a message takes the inbox/storeNotification path, so the finally block in
     * onMessageReceived skips the soft-token display.
     */
    public boolean handled;
    /**
     * Reset to null at the start of each storeNotification call and stays null if loading fails,
     * so the notification is then built without an image.
     */
    public Bitmap picture;
    /**
     * Assigned in onMessageReceived just before storeNotification is called; storeNotification
     * dereferences it without a null check.
     */
    public NotificationSQLiteOpenHelper dbHelper;
    /**
     * Created lazily on the first background soft-token notification and then reused for the rest
     * of this service instance's life.
     */
    public NotificationChannel notificationChannel;

    public ReceivePushNotificationMessageService() {
        new DecimalFormat(StringDecoder.decode(7171));
    }

    /**
     * Takes references to the current challenge, message map, detail text and timestamp, then
     * decrypts on a new thread. Once the fields are replaced for a new message, this thread still
     * works on the objects it captured. Its finally block shows the notification on every path, so
     * a decryption or JSON failure still shows a notification with the detail text it had reached.
     */
    public final void processEncryptedMessage(String encryptPush){
        final ChallengeOTP pendingChallenge = challengeOTP;
        final Map<String, String> pendingMessage = notificationMessage;
        final String pendingDetail = detailText;
        // Read on the caller's thread because the next incoming message overwrites this static
        // timestamp, possibly before the worker thread runs.
        final String pendingTimestamp = SoftTokenAPI.sendNotificationTimestamp;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChallengeOTP challengeOTP = pendingChallenge;
                Map<String, String> notificationMessage = pendingMessage;
                String detailText = pendingDetail;
                final String params = StringDecoder.decode(55326);
                String TAG = StringDecoder.decode(55327);
                try {
                    String encryptMessage = MySoftTokenPlugin.getInstance().decryptMessage(encryptPush, getApplicationContext());
                    JSONObject encryptMessageJSON = new JSONObject(encryptMessage);
                    // Keeps the challenge code in a static field for other readers; when the key
                    // is absent, a fixed fallback value is stored.
                    if(encryptMessageJSON.has(params)) {
                        SoftTokenAPI.notificationTspChallengeCode = encryptMessageJSON.getString(params);
                    }
                    else{
                        SoftTokenAPI.notificationTspChallengeCode = StringDecoder.decode(55328);
                    }
                    challengeOTP.setChallengeCode(optJsonString(encryptMessageJSON, params));
                    // Throws JSONException when the nested object is missing. Control then skips
                    // to the catch, and the notification is shown with the challenge code already
                    // set but without transaction data.
                    JSONObject pushTxData = encryptMessageJSON.getJSONObject(StringDecoder.decode(55329));
                    HashMap<String, String> pushTxDataMap = new HashMap<>();
                    Iterator<String> pushTxDataIter = pushTxData.keys();
                    // Copies every key of the nested object into a flat string map, which is
                    // attached to the challenge and used to rebuild the detail text.
                    while (pushTxDataIter.hasNext()) {
                        String key = pushTxDataIter.next();
                        pushTxDataMap.put(key, pushTxData.getString(key));
                    }
                    challengeOTP.setPushTxData(pushTxDataMap);
                    BreezeLog.d(TAG, pushTxData.toString());

                    String updateText = SoftTokenPushNotificationUtil.getInstance().buildTransactionDetailWithDecryptMessage(pushTxDataMap, detailText);
                    // A non-blank rebuilt text replaces the detail after one token substitution,
                    // and one entry is dropped from the message map. A blank result keeps the
                    // original detail and records a fixed value in rejectedDetail.
                    if(!StringUtil.isBlank(updateText)) {
                        detailText = updateText.replace(StringDecoder.decode(55330), StringDecoder.decode(55331));
                        notificationMessage.remove(StringDecoder.decode(55332));
                    }
                    else{
                        SoftTokenAPI.rejectedDetail = StringDecoder.decode(55333);
                    }
                    // The captured timestamp is parsed as epoch milliseconds. A non-numeric value
                    // throws NumberFormatException, which neither catch handles; the finally block
                    // still shows the notification, and then the thread ends with the exception.
                    detailText = detailText.replace(StringDecoder.decode(55334), dateFormat.format(new Date(Long.parseLong(pendingTimestamp))));

                    BreezeLog.d(TAG, StringDecoder.decode(55335));
                } catch (SoftTokenException e) {
                    BreezeLog.d(TAG, StringDecoder.decode(55336) + e.getMessage());
                } catch (JSONException e) {
                    BreezeLog.d(TAG, StringDecoder.decode(55336) + e.getMessage());
                }
                finally{
                    // Uses the captured map, not the field, so a newer message cannot redirect
                    // this display.
                    showBackgroundNotification(detailText, challengeOTP, notificationMessage);
                }

            }
        }).start();

    }

    /**
     * Returns the string under key, or a fixed default when the key is absent or the value cannot
     * be read as a string. A null obj is not handled, so callers pass a real JSONObject.
     */
    public final String optJsonString(JSONObject obj, String key){
        String TAG = StringDecoder.decode(7174);
        String value = StringDecoder.decode(7172);
        try{
            value = obj.has(key) ? obj.getString(key) : value;
        }
        catch(JSONException e){
            BreezeLog.d(TAG, StringDecoder.decode(7173)+key);
        }
        return value;
    }


    /**
     * Stores an inbox-type message and notifies about it. Both queries look for an existing row
     * with the message id. A hit in the first query ends the method before anything is written or
     * shown, so a redelivered message produces no second notification. Otherwise the row is
     * inserted, the id goes to IdListRunnable, and either a system notification (app not in
     * foreground) or a broadcast (foreground) follows.
     */
    public final void storeNotification(JSONObject data,String messageBody){
        final String URL = StringDecoder.decode(7175);
        final String KEY = StringDecoder.decode(7176);
        final String DETAILS = StringDecoder.decode(7177);
        final String IMAGE = StringDecoder.decode(7178);
        final String ACTION_URL = StringDecoder.decode(7179);
        final String ACTION_TYPE = StringDecoder.decode(7180);
        final String ACTION2_URL = StringDecoder.decode(7181);
        final String LABEL = StringDecoder.decode(7182);
        // Cleared first so a duplicate, which returns early, leaves it false; it becomes true only
        // after a new message has been stored.
        SoftTokenPushNotificationUtil.inboxNotificationEnabled = false;

        final String TYPE = StringDecoder.decode(7183);
        final String MID = StringDecoder.decode(7184);
        final String MESSAGE = StringDecoder.decode(7185);
        final String TITLE = StringDecoder.decode(7186);
        final String TIMESTAMP = StringDecoder.decode(7187);
        final String LINKINFO = StringDecoder.decode(7188);
        picture = null;

        String type = optJsonString(data, TYPE);
        String mid = optJsonString(data, MID);
        optJsonString(data, MESSAGE);
        String title = optJsonString(data, TITLE);
        String timestamp = optJsonString(data, TIMESTAMP);
        String linkInfo = optJsonString(data, LINKINFO);
        JSONObject message_details = null;
        HashMap<String, String> details = new HashMap<>();

        // When the details object is missing or not an object, getJSONObject throws and an empty
        // object takes its place. The details map then stays empty, and its later lookups return
        // null, which StringUtil.isBlank treats as blank, so no action buttons are added.
        try{
            message_details = data.getJSONObject(DETAILS);
            if(message_details != null) {
                details.put(KEY, optJsonString(message_details, KEY));
                details.put(IMAGE, optJsonString(message_details, IMAGE));
                details.put(URL, optJsonString(message_details, URL));
                details.put(LABEL, optJsonString(message_details, LABEL));
                details.put(ACTION_TYPE, optJsonString(message_details, ACTION_TYPE));
                details.put(ACTION2_URL, optJsonString(message_details, ACTION2_URL));
                details.put(ACTION_URL, optJsonString(message_details, ACTION_URL));
            }
        }
        catch (JSONException e) {
            message_details = new JSONObject();
        }
        String message_image = optJsonString(message_details,IMAGE);
        if(message_image != null && !message_image.isEmpty()){
            try{
                picture = null;
                // The suffix check is case-insensitive: a URL ending in either of the two suffixes
                // takes the frame-extraction path, and any other URL is downloaded and decoded as
                // an image.
                if(message_image.toLowerCase().endsWith(StringDecoder.decode(7189)) || message_image.toLowerCase().endsWith(StringDecoder.decode(7190))){
                    // video: use a frame as the picture
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(message_image, new HashMap<String, String>());
                    // Takes the frame closest to 1 microsecond, which is the start of the media.
                    picture = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
                    retriever.release();
                }
                else{
                    // Runs a network fetch on the calling thread. Any exception, including a
                    // failed download or decode, leaves picture null instead of aborting the
                    // store.
                    picture = BitmapFactory.decodeStream(new java.net.URL(message_image).openStream());
                }

            }
            catch (Exception e) {
                picture = null;
            }
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String whereClause = StringDecoder.decode(7192);
        String[] whereArgs = { mid };
        Cursor cursor = db.query(StringDecoder.decode(7191), null, whereClause, whereArgs, null, null, null);
        // A row already exists for this message id: nothing is inserted, marked or shown.
        if(cursor.moveToFirst()){
            cursor.close();
            return;
        }
        // The notification is always created as unread; that flag is stored in the row below.
        Notification notification = new Notification(title,messageBody,type, mid, timestamp, true, details, linkInfo);

        SQLiteDatabase db2 = dbHelper.getWritableDatabase();
        String whereClause2 = StringDecoder.decode(7194);
        String[] whereArgs2 = { notification.getNotificationId() };

        Cursor cursor2 = db2.query(StringDecoder.decode(7193), null, whereClause2, whereArgs2, null, null, null);
        // Inserts only when no row with this notification id exists; the details map is saved as a
        // JSON string column.
        if(!cursor2.moveToFirst()){
            ContentValues values = new ContentValues();
            values.put(TITLE, notification.getTitle());
            values.put(StringDecoder.decode(7195), notification.getMessage());
            values.put(TYPE, notification.getTopic());
            values.put(MID, notification.getNotificationId());
            values.put(TIMESTAMP, notification.getTimestamp());
            values.put(StringDecoder.decode(7196), notification.isUnread());
            Map<String, String> detailsMap = notification.getPayload();
            String detailsJson;
            // If the map cannot be converted to JSON, a fixed fallback string is stored so the
            // insert still happens.
            try{
                detailsJson = new JSONObject(detailsMap).toString();
            }catch(Exception e){
                detailsJson = StringDecoder.decode(7197);
            }
            values.put(DETAILS, detailsJson);
            values.put(StringDecoder.decode(7198), notification.getLinkInfo());
            db2.insert(StringDecoder.decode(7199), null, values);
        }
        else {
            cursor2.close();
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(mid);
        // The id list is handed to IdListRunnable on a new thread, and this method does not wait
        // for it to finish.
        Thread thread = new Thread(new IdListRunnable(ReceivePushNotificationMessageService.this,list));
        thread.start();
        SoftTokenPushNotificationUtil.inboxNotificationEnabled = true;
        // Publishes the stored notification through static fields that other code can read.
        SoftTokenPushNotificationUtil.notification = notification;
        String TAG = StringDecoder.decode(7201);
        BreezeLog.d(TAG,StringBuilderFactory.create(StringDecoder.decode(7200)).append(notification.getTimestamp()).toString());
        NotificationManager notificationManager = (NotificationManager)this.getSystemService(StringDecoder.decode(7202));
        notificationManager.getNotificationChannels();
        String channelId;
        // The first branch and the fallback choose the same channel id, so only the type tested
        // second selects a different channel.
        if(StringDecoder.decode(7203).equals(type)){
            channelId = StringDecoder.decode(7206);
        }
        else if(StringDecoder.decode(7204).equals(type)) {
            channelId = StringDecoder.decode(7205);
        }
        else {
            channelId = StringDecoder.decode(7206);
        }
        // When the app is not in the foreground, a system notification is posted; when it is, only
        // a broadcast is sent and no notification appears.
        if(! isAppInForeground()) {
            SoftTokenPushNotificationUtil.isTopActivity = false;
            Intent intent = new Intent(this, BaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(StringDecoder.decode(7208), StringDecoder.decode(7209));

            // Request code 0 with FLAG_CANCEL_CURRENT cancels the PendingIntent of the previous
            // inbox notification, so its tap intent no longer works.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_appicon_round)
                    .setContentTitle(getApplicationContext().getResources().getString(R.string.the_app_name))
                    .setContentText(Html.fromHtml(messageBody))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(messageBody)))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(android.app.Notification.DEFAULT_ALL)
                    .setContentIntent(contentIntent);
            // The picture style replaces the big-text style set above, so with a picture the long
            // message body is not expanded.
            if(picture != null) {
                NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle();
                bigPicture.bigPicture(picture);
                bigPicture.bigLargeIcon(picture);
                builder.setLargeIcon(picture);
                builder.setStyle(bigPicture);
            }
            String label = details.get(LABEL);
            String url = details.get(ACTION_TYPE);
            Intent mIntent;
            PendingIntent mPendingIntent;
            // First action button: its text comes from the LABEL value, and the ACTION_TYPE value
            // is passed as the intent extra. Both values must be non-blank.
            if(!StringUtil.isBlank(label) && !StringUtil.isBlank(url) ) {
                mIntent = new Intent(ReceivePushNotificationMessageService.this,BaseActivity.class);
                url = details.get(ACTION_TYPE);
                mIntent.putExtra(StringDecoder.decode(7210),url);
                mPendingIntent =
                        PendingIntent.getActivity(this, mid.hashCode(), mIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                builder.addAction(0 , (CharSequence)details.get(LABEL), mPendingIntent);
            }
            // Second action button: the ACTION2_URL value is its text and the ACTION_URL value its
            // extra. Request code mid.hashCode()+1 keeps it apart from the first button; for
            // example, a hash of 42 gives 42 and 43. At Integer.MAX_VALUE the sum wraps to a
            // different int.
            url = details.get(ACTION2_URL);
            label = details.get(ACTION_URL);
            if(!StringUtil.isBlank(url) && !StringUtil.isBlank(label) ){
                mIntent = new Intent(ReceivePushNotificationMessageService.this,BaseActivity.class);
                url = details.get(ACTION_URL);
                mIntent.putExtra(StringDecoder.decode(7211),url);
                mPendingIntent =
                        PendingIntent.getActivity(this, mid.hashCode()+1, mIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                builder.addAction(0 , (CharSequence)details.get(ACTION2_URL),mPendingIntent );
            }
            // Fixed id 1, so each new inbox notification replaces the previous one. Soft-token
            // notifications use id 0 and can be shown alongside it.
            notificationManager.notify(1, builder.build());

        }
        else {
            SoftTokenPushNotificationUtil.isTopActivity = true;

            Intent mIntent = new Intent(StringDecoder.decode(7207));
            sendBroadcast(mIntent);
        }
    }

    /**
     * Shows the soft-token notification using the current instance fields; used when no decryption
     * is needed.
     */
    public final void showBackgroundNotification(String messageBody ){
        showBackgroundNotification(messageBody, challengeOTP, notificationMessage);
    }

    /**
     * Publishes the challenge and message map through SoftTokenAPI static fields and then either
     * posts a system notification or broadcasts. It is also called from the decryption worker
     * thread. notificationMessage must be mutable because messageBody is added to it.
     */
    private void showBackgroundNotification(String messageBody, ChallengeOTP challengeOTP, Map<String, String> notificationMessage){
        String TAG = StringDecoder.decode(7212);
        BreezeLog.d(TAG,StringDecoder.decode(7213));

        String messageId = SoftTokenAPI.notificationId;
        ArrayList<String> list = new ArrayList<>();
        list.add(messageId);
        // Starts IdListRunnable for SoftTokenAPI.notificationId, which onMessageReceived set from
        // the message body; this method does not wait for it.
        Thread thread = new Thread(new IdListRunnable(ReceivePushNotificationMessageService.this,list));
        thread.start();
        SoftTokenAPI.challengeOTP = challengeOTP;
        // Flags are reset before the foreground check; BACKGROUND_NOTIFICATION_ENABLED becomes
        // true only when a system notification is posted.
        SoftTokenAPI.NOTIFICATION_ENABLED = true;
        SoftTokenAPI.BACKGROUND_NOTIFICATION_ENABLED = false;
        SoftTokenAPI.NOTIFICATION_LAUNCH_APP = false;
        notificationMessage.put(StringDecoder.decode(7214), messageBody);
        SoftTokenAPI.notificationMessage =  notificationMessage;

        if(! isAppInForeground()) {
            SoftTokenAPI.BACKGROUND_NOTIFICATION_ENABLED = true;

            Intent intent = new Intent(this, BaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            String channelId = StringDecoder.decode(7216);
            // The text shown is the static navigationBarContent, not messageBody. messageBody
            // reaches other code only through the map published above.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_appicon_round)
                    .setContentTitle(StringDecoder.decode(7217))
                    .setContentText(Html.fromHtml(navigationBarContent))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(navigationBarContent)))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(android.app.Notification.DEFAULT_ALL)
                    .setPriority(android.app.Notification.PRIORITY_HIGH)
                    .setContentIntent(contentIntent);
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(StringDecoder.decode(7218));
            // The channel is registered with the system only on the first background notification
            // of this instance; later calls reuse the stored object.
            if(notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId , StringDecoder.decode(7219), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(StringDecoder.decode(7220));
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Fixed id 0, so a newer soft-token notification replaces the one already shown.
            notificationManager.notify(0, builder.build());
        }
        else {
            Intent mIntent = new Intent(StringDecoder.decode(7215));
            sendBroadcast(mIntent);
        }
    }



    /**
     * Counts as foreground only when a process with the fixed name has exactly
     * IMPORTANCE_FOREGROUND; a visible but not foreground process counts as background. A null
     * process list also yields false.
     */
    public final boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) this.getSystemService(StringDecoder.decode(7221));

        // processes currently running on the device
        List<ActivityManager.RunningAppProcessInfo> taskList = am.getRunningAppProcesses();
        if(taskList == null){
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo aTask : taskList) {
            if(aTask.processName.equals(StringDecoder.decode(7222)) && aTask.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for each push. It resets the per-message state, refreshes a token through
     * LiteLoginClient, parses the envelope and splits by type. The try block handles the inbox
     * path directly and prepares state for the soft-token path. The finally block then shows
     * soft-token notifications, and a return inside it discards any exception still pending from
     * the try block.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final String key = StringDecoder.decode(7223);
        final String msg = StringDecoder.decode(7224);
        final String title = StringDecoder.decode(7225);
        final String accountNumPlat = StringDecoder.decode(7226);
        final String type = StringDecoder.decode(7227);
        final String transKey = StringDecoder.decode(7228);
        final String TRANSACTION = StringDecoder.decode(7229);
        final String softTokenTimestampParams = StringDecoder.decode(7230);
        final String TRANSACTION_INIT = StringDecoder.decode(7231);
        final String message = StringDecoder.decode(7232);
        final String TYPE = StringDecoder.decode(7233);
        JSONObject envelopContent;
        final String TAG = StringDecoder.decode(7234);
        final String TAG2 = StringDecoder.decode(7235);
        this.handled = false;
        Map<String,String> notificationData = remoteMessage.getData();
        String msgEncrypt = StringDecoder.decode(7236);
        challengeOTP = new ChallengeOTP();
        notificationMessage = new HashMap<>();
        detailText = null;

        try{
            // A failed token refresh is only logged; message handling continues.
            LiteLoginClient.getInstance().retrieveJWT(new ObscuredSharedPreferences(getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(getApplicationContext())));
        }catch (Exception te){
            BreezeLog.d(TAG2, StringDecoder.decode(7237));
        }

        try{
            // A missing or blank envelope skips the try body. detailText is still null from the
            // reset above, so the finally block shows nothing.
            if(!StringUtil.isBlank(notificationData.get(message))) {
                String message1 = notificationData.get(message);
                envelopContent = new JSONObject(notificationData.get(message));
                String messageBody = notificationData.get(StringDecoder.decode(7238));
                // Types other than the two inbox types take the soft-token path.
                if(!TRANSACTION_INIT.equals(envelopContent.getString(TYPE)) && !StringDecoder.decode(7239).equals(envelopContent.getString(TYPE)) ) {
                    final String timestamp = StringDecoder.decode(7240);
                    // The server timestamp is stored statically, and its offset from the time
                    // since boot is recorded: a server value of 5000000 with elapsedRealtime
                    // 1000000 gives 4000000.
                    SoftTokenAPI.timeDiffServer = (Long.parseLong(SoftTokenAPI.sendNotificationTimestamp = new JSONObject(notificationData.get(message)).getString(timestamp))- SystemClock.elapsedRealtime());
                    // ignore notifications not newer than the last one handled
                    String lastTimestamp = MySharedPreferences.getSoftTokenParams(this.getApplicationContext(),softTokenTimestampParams);
                    // A message is accepted only when the stored value equals TRANSACTION or its
                    // timestamp is strictly greater. With a stored 1000, a new 1000 is dropped and
                    // 1001 is accepted. A non-numeric stored value throws, and the finally block's
                    // return discards that exception.
                    boolean isTooLate = (TRANSACTION.equals(lastTimestamp) ||
                            Long.parseLong(SoftTokenAPI.sendNotificationTimestamp) > Long.parseLong(lastTimestamp)) ? false : true;
                    if(isTooLate)
                        return;
                    // Saved only after the check passes, so the next message is compared with this
                    // one.
                    MySharedPreferences.setSoftTokenParams(this.getApplicationContext(),softTokenTimestampParams,SoftTokenAPI.sendNotificationTimestamp);
                    envelopContent = new JSONObject(notificationData.get(message));
                    // A missing body throws JSONException after the timestamp is saved. The catch
                    // logs it, and with detailText still null the finally block shows nothing.
                    JSONObject body = envelopContent.getJSONObject(StringDecoder.decode(7241));
                    final String details = StringDecoder.decode(7242);
                    detailText = optJsonString(body, details);
                    if(StringUtil.isBlank(detailText)) {
                        detailText = StringDecoder.decode(7243);
                    }
                    final String notificationIdKey = StringDecoder.decode(7244);
                    SoftTokenAPI.notificationId = optJsonString(body, notificationIdKey);
                    final String msgKey = StringDecoder.decode(7245);
                    MySharedPreferences.setSoftTokenParams(getApplicationContext(),msgKey,optJsonString(body,transKey));
                    // This type sets NOTIFICATION_TYPE 2 and reads a payload into msgEncrypt, so
                    // the finally block hands it to processEncryptedMessage for decryption.
                    boolean isExpired = StringDecoder.decode(7246).equals(optJsonString(body, type)) ?  true : false;
                    String timeNotifiedKey = StringDecoder.decode(7247);
                    String reason = StringDecoder.decode(7248);
                    if(isExpired){
                        SoftTokenAPI.NOTIFICATION_TYPE = 2;
                        msgEncrypt = optJsonString(body, StringDecoder.decode(7249));
                        challengeOTP.setTxRefNum(optJsonString(body, transKey));
                        challengeOTP.setRandomNum(optJsonString(body, StringDecoder.decode(7250)));
                        String expired = (optJsonString(body, reason));
                        notificationMessage.put(timeNotifiedKey, expired);
                    }
                    // This type sets NOTIFICATION_TYPE 1. When the action equals TRANSACTION,
                    // ignoring case, the detail gets the formatted time and the reason wrapped in
                    // the key separator. Otherwise a fixed content text and a fixed sentence
                    // around the time are used.
                    if(StringDecoder.decode(7251).equals(optJsonString(body, type))){
                        String time = (dateFormat.format(new Date(Long.parseLong(SoftTokenAPI.sendNotificationTimestamp))));
                        SoftTokenAPI.rejectedDetail = time;
                        SoftTokenAPI.NOTIFICATION_TYPE = 1;
                        String action = optJsonString(body, accountNumPlat);
                        if(!StringUtil.isBlank(action) && TRANSACTION.equalsIgnoreCase(action)) {
                            String param1 = optJsonString(body, title);
                            String param2 = optJsonString(body, msg);
                            notificationMessage.put(accountNumPlat, action);
                            notificationMessage.put(title, param1);
                            notificationMessage.put(msg, param2);
                            navigationBarContent = messageBody;
                            String rejected = optJsonString(body, reason);
                            detailText = detailText.replace(StringDecoder.decode(7252), time);
                            detailText += key + rejected;
                            detailText += key;
                        }
                        else{
                            navigationBarContent = StringDecoder.decode(7253);
                            detailText = StringDecoder.decode(7254) + time + StringDecoder.decode(7255);
                        }
                        // Drops an entry that only the type-2 branch adds, so a type-1 message
                        // never carries it.
                        notificationMessage.remove(timeNotifiedKey);
                    }
                }
                else {
                    // Set before the gating returns so that every exit from this branch also skips
                    // the soft-token display in the finally block.
                    this.handled = true;
                    final String notificationKey = StringDecoder.decode(7256);
                    if(TRANSACTION_INIT.equals(envelopContent.getString(TYPE)) && !MySharedPreferences.isFeatureEnabled(getApplicationContext(),notificationKey  )) {
                        return;
                    }
                    final String inboxNotificationKey = StringDecoder.decode(7257);
                    if(StringDecoder.decode(7239).equals(envelopContent.getString(TYPE)) && !MySharedPreferences.isFeatureEnabled(getApplicationContext(),inboxNotificationKey  )) {
                        return;
                    }

                    // A false result from checkNotificationIsOn ends handling without storing the
                    // message.
                    if(!SoftTokenUtil.getInstance().checkNotificationIsOn(getApplicationContext())){
                        return;
                    }
                    final String warningNotificationKey = StringDecoder.decode(7258);
                    final String infoNotificationKey = StringDecoder.decode(7259);
                    if(TRANSACTION_INIT.equals(envelopContent.getString(TYPE))){

                        // A channel with IMPORTANCE_NONE drops the message, as does a disabled
                        // feature flag.
                        if(SoftTokenPushNotificationUtil.getInstance().checkNotificationChannelIsEnabled(getApplicationContext(),warningNotificationKey) == NotificationManager.IMPORTANCE_NONE ||
                                !MySharedPreferences.isFeatureEnabled(getApplicationContext(),notificationKey))
                            return ;
                    }
                    else if(StringDecoder.decode(7239).equals(envelopContent.getString(TYPE))){

                        // A channel whose importance is IMPORTANCE_NONE drops the inbox message
                        // before it is stored.
                        if(SoftTokenPushNotificationUtil.getInstance().checkNotificationChannelIsEnabled(getApplicationContext(),infoNotificationKey) == NotificationManager.IMPORTANCE_NONE ||
                                !MySharedPreferences.isFeatureEnabled(getApplicationContext(),inboxNotificationKey))
                            return ;
                    }

                    // Version 1 is what SQLiteOpenHelper compares against the stored schema; a
                    // schema change needs a higher number so its upgrade path runs.
                    final String DBName = StringDecoder.decode(7260);
                    final int DBVersion = 1;

                    this.dbHelper = new NotificationSQLiteOpenHelper(this, DBName, null, DBVersion);
                    // Opens or creates the database before storeNotification queries it.
                    dbHelper.getWritableDatabase();
                    storeNotification(envelopContent, messageBody);
                }

            }
        } catch (JSONException e) {
            // Only logged; the finally block below still runs.
            BreezeLog.d(TAG2, StringDecoder.decode(7261));
        }  finally{
            // runs on every path, including early returns
            if(this.handled){
                return;
            }

            // This method never resets NOTIFICATION_TYPE, so the check reads whatever value
            // SoftTokenAPI already holds. A blank detail always stops the display.
            if(SoftTokenAPI.NOTIFICATION_TYPE == 0 || StringUtil.isBlank(detailText)){
                return;
            }
            // msgEncrypt starts from a fixed value and is replaced only in the type-2 branch. When
            // it is non-blank, decryption runs asynchronously and the notification appears from
            // the worker thread.
            if(!StringUtil.isBlank(msgEncrypt)){
                BreezeLog.d(TAG2,TAG+msgEncrypt);
                processEncryptedMessage(msgEncrypt);
            }
            else{
                showBackgroundNotification(detailText);
            }

        }




    }

}
