/*
 * Keeps inbox notifications in a local SQLite database through one shared open helper. getInstance
 * must run first with a non-null Activity, because every other method reads the static dbHelper it
 * creates. insertNotification stores a notification and flattens its payload map to JSON, and
 * selectTheLatestNotification reads rows back and parses that JSON again with Gson. Other methods
 * delete rows, switch a boolean column off by notification id, count rows whose flag is set, and
 * seed or refresh two default rows through initInboxNotificationData and upsertTimestamp.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.welnozo.breeze.mobile2.model.Notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.jsoup.helper.StringUtil;

import strings.StringDecoder;

public class InboxNotificationDBUtil {

    /**
     * Shared by every instance. It stays null until some getInstance call passes a non-null
     * Activity, and it is never replaced after that.
     */
    public static NotificationSQLiteOpenHelper dbHelper;
    public static InboxNotificationDBUtil instance;

    /**
     * Locks on the class so concurrent first calls create one instance and one helper. A later
     * call with a different Activity reuses the helper that already exists.
     */
    public static InboxNotificationDBUtil getInstance(Activity activity) {
        synchronized (InboxNotificationDBUtil.class) {
            if (instance == null) {
                instance = new InboxNotificationDBUtil();
            }

            // A null activity still returns the instance but leaves dbHelper null, so the query
            // methods throw NullPointerException until a later call supplies an Activity.
            if (dbHelper == null && activity != null) {
                dbHelper = new NotificationSQLiteOpenHelper(activity, StringDecoder.decode(57928), null, 1);
                // Opening the writable database here makes the helper create or upgrade the
                // version 1 schema now rather than on the first query.
                dbHelper.getWritableDatabase();
            }
        }

        return instance;
    }

    /**
     * Refreshes the timestamp of the row keyed by uuid, or inserts it. Both branches run an
     * existence check and then either update by uuid or insert a new row. They differ in the
     * values they write.
     */
    public final void upsertTimestamp(String uuid, long timestamp) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        // uuid must be non-null, because contains throws on null. The existence query below uses a
        // fixed argument, not uuid, so the update-or-insert choice does not depend on uuid itself.
        if (uuid.contains(StringDecoder.decode(57929))) {
            //if a row matches then update it, otherwise insert a new row
            Cursor checkTimeStampCursor = sqLiteDatabase.query(StringDecoder.decode(57941), null,
                    StringDecoder.decode(57942),
                    new String[]{StringDecoder.decode(57940)}, null, null, null);

            contentValues.clear();

            if (checkTimeStampCursor.moveToFirst()) {
                // This branch stores the timestamp plus 2. For example, 1000 is written as 1002.
                contentValues.put(StringDecoder.decode(57939), timestamp + 2);
                contentValues.put(StringDecoder.decode(57938), true);

                sqLiteDatabase.update(StringDecoder.decode(57937), contentValues,
                        StringDecoder.decode(57930), new String[]{uuid});
            } else {
                contentValues.put(StringDecoder.decode(57936), StringDecoder.decode(57935));
                contentValues.put(StringDecoder.decode(57934), StringDecoder.decode(57943));
                contentValues.put(StringDecoder.decode(57933), StringDecoder.decode(57932));
                // timestamp is a long, so + turns it into text and appends the decoded suffix. For
                // example, 1000 becomes "1000" followed by the suffix, which gives each insert a
                // row id built from the current time.
                contentValues.put(StringDecoder.decode(57931), timestamp + StringDecoder.decode(57929));
                contentValues.put(StringDecoder.decode(57939), timestamp + 2);
                contentValues.put(StringDecoder.decode(57938), true);

                sqLiteDatabase.insert(StringDecoder.decode(57937), null, contentValues);
            }

            // The cursor is only closed after the write, so it stays open while the update or
            // insert runs.
            checkTimeStampCursor.close();
        } else {
            Cursor updateTimestampCursor = sqLiteDatabase.query(StringDecoder.decode(57945), null,
                    StringDecoder.decode(57946),
                    new String[]{StringDecoder.decode(57944)}, null, null, null);

            contentValues.clear();

            if (updateTimestampCursor.moveToFirst()) {
                // In this branch the timestamp is stored unchanged, with no offset.
                contentValues.put(StringDecoder.decode(57939), timestamp);
                contentValues.put(StringDecoder.decode(57938), true);

                sqLiteDatabase.update(StringDecoder.decode(57937), contentValues,
                        StringDecoder.decode(57930), new String[]{uuid});
            } else {
                contentValues.put(StringDecoder.decode(57936), StringDecoder.decode(57935));
                contentValues.put(StringDecoder.decode(57934), StringDecoder.decode(57947));
                contentValues.put(StringDecoder.decode(57933), StringDecoder.decode(57932));
                contentValues.put(StringDecoder.decode(57931), timestamp + StringDecoder.decode(57948));
                contentValues.put(StringDecoder.decode(57939), timestamp);
                contentValues.put(StringDecoder.decode(57938), true);

                sqLiteDatabase.insert(StringDecoder.decode(57937), null, contentValues);
            }

            updateTimestampCursor.close();
        }
    }
    /**
     * Looks up rows whose id column matches notificationId and reports whether the query found at
     * least one.
     */
    public boolean checkNotificationAlreadyExisted(String notificationId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

        // Starts as true and becomes false only when the cursor has no first row. One matching row
        // or several give the same true result.
        boolean isExisted = true;

        //check if has filed with this notification id.
        Cursor checkNotificationIdCursor = sqLiteDatabase.query(StringDecoder.decode(57949), null,
                StringDecoder.decode(57950),
                new String[]{notificationId}, null, null, null);

        //if not row matching, not existed.
        if (!checkNotificationIdCursor.moveToFirst()) {
            isExisted = false;
        }
        checkNotificationIdCursor.close();

        return isExisted;
    }

    /**
     * Passes a null where clause, so every row of the table is removed.
     */
    public void deleteAllNotification() {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        sqLiteDatabase.delete(StringDecoder.decode(57951), null, null);
    }

    /**
     * Removes every row whose id matches the notification's id. If nothing matches, nothing
     * changes.
     */
    public void deleteNotification(Notification notification) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        sqLiteDatabase.delete(StringDecoder.decode(57952), StringDecoder.decode(57953), new String[]{notification.getNotificationId()});
    }

    /**
     * Scans every row with no filter and counts those whose flag column holds a value above zero.
     * Booleans written through ContentValues are stored as 1 or 0, so each true row adds one. An
     * empty table returns 0.
     */
    public int getInboxUnreadCount() {
        int unreadCount = 0;

        Cursor cursor = dbHelper.getWritableDatabase().query(StringDecoder.decode(57954), null, null, null, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                Boolean isRead = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(57955))) > 0;
                if (isRead) {
                    unreadCount++;
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        return unreadCount;
    }

    /**
     * Seeds two default rows the first time it runs. On later calls, once the check query finds
     * data, it refreshes their timestamps instead.
     */
    public void initInboxNotificationData() {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        Cursor checkDataCursor = sqLiteDatabase.query(StringDecoder.decode(57957), null,
                StringDecoder.decode(57958),
                new String[]{StringDecoder.decode(57956)}, null, null, null);

        if (checkDataCursor.moveToFirst()) {
            //if the data exists, refresh the timestamps.
            long timestamp = System.currentTimeMillis();
            // Both refreshes use one timestamp taken a single time, so the two rows get values
            // derived from the same instant.
            upsertTimestamp(StringDecoder.decode(57959), timestamp);
            upsertTimestamp(StringDecoder.decode(57960), timestamp);
        } else {
            long timestamp = System.currentTimeMillis();
            // The row ids are the current time with a suffix appended. Each row gets its own
            // suffix, so the two ids differ even though they share the same millisecond prefix.
            String secondRowId = timestamp + StringDecoder.decode(57961);
            String firstRowId = timestamp + StringDecoder.decode(57962);

            contentValues.clear();

            contentValues.put(StringDecoder.decode(57963), StringDecoder.decode(57964));
            contentValues.put(StringDecoder.decode(57965), StringDecoder.decode(57966));
            contentValues.put(StringDecoder.decode(57967), StringDecoder.decode(57968));
            contentValues.put(StringDecoder.decode(57969), firstRowId);
            // Reads the clock again instead of reusing timestamp, so this value can be a few
            // milliseconds later than the time in the row id.
            contentValues.put(StringDecoder.decode(57970), System.currentTimeMillis());
            contentValues.put(StringDecoder.decode(57971), true);

            sqLiteDatabase.insert(StringDecoder.decode(57972), null, contentValues);

            //init the second default row
            contentValues.clear();

            contentValues.put(StringDecoder.decode(57963), StringDecoder.decode(57964));
            contentValues.put(StringDecoder.decode(57965), StringDecoder.decode(57973));
            contentValues.put(StringDecoder.decode(57967), StringDecoder.decode(57968));
            contentValues.put(StringDecoder.decode(57969), secondRowId);
            // The +1 keeps the two rows' timestamps distinct even when both clock reads land in
            // the same millisecond.
            contentValues.put(StringDecoder.decode(57970), System.currentTimeMillis() + 1);
            contentValues.put(StringDecoder.decode(57971), true);

            sqLiteDatabase.insert(StringDecoder.decode(57972), null, contentValues);
        }

        checkDataCursor.close();
    }

    /**
     * Writes one row from the notification's fields. The unread flag is stored as 1 or 0, and the
     * payload map is stored as JSON text.
     */
    public void insertNotification(Notification notification) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(57976), notification.getTopic());
        contentValues.put(StringDecoder.decode(57974), notification.getTitle());
        contentValues.put(StringDecoder.decode(57975), notification.getMessage());
        contentValues.put(StringDecoder.decode(57977), notification.getNotificationId());
        contentValues.put(StringDecoder.decode(57978), notification.getTimestamp());
        contentValues.put(StringDecoder.decode(57979), notification.isUnread());

        Map<String, String> tagsMap = notification.getPayload();
        String json;

        // If building the JSON throws, a fixed decoded fallback is stored instead, so the insert
        // still goes ahead.
        try {
            json = new JSONObject(tagsMap).toString();
        } catch (Exception e) {
            json = StringDecoder.decode(57980);
        }

        contentValues.put(StringDecoder.decode(57981), json);
        contentValues.put(StringDecoder.decode(57982), notification.getLinkInfo());
        sqLiteDatabase.insert(StringDecoder.decode(57983), null, contentValues);
    }

    /**
     * Reads every row, ordered by the decoded order clause, into a list and returns the first
     * entry, so that clause decides which row counts as latest. The table must hold at least one
     * row, because with none get(0) throws IndexOutOfBoundsException.
     */
    public Notification selectTheLatestNotification(){
        List<Notification> notificationList = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.query(StringDecoder.decode(57984), null, null, null, null, null, StringDecoder.decode(57985));

        if (cursor.moveToFirst()) {
            do {
                String topic = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57986)));
                String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57987)));
                String message = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57988)));
                String notificationId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57989)));
                // The timestamp is read back as a String, although insert and upsert write it as a
                // number. SQLite converts the stored value to text here.
                String timestamp = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57990)));
                // Any value above zero counts as true, the same test getInboxUnreadCount uses.
                Boolean isUnRead = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(57991))) > 0;
                String json = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57992)));
                String linkJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(57993)));

                Map<String, String> tagsMap = new HashMap<>();
                Gson gson = new Gson();
                // Blank or null JSON leaves an empty HashMap. Otherwise Gson parses the text using
                // the raw HashMap class, so the map's values are whatever Gson yields without type
                // information.
                if (!StringUtil.isBlank(json)) {
                    tagsMap = gson.fromJson(json, tagsMap.getClass());
                }

                notificationList.add(new Notification(topic, title, message, notificationId, timestamp, isUnRead, tagsMap, linkJson));
            } while (cursor.moveToNext());
        }
        cursor.close();
        Notification notification = notificationList.get(0);
        return notification;
    }

    /**
     * Sets the column to false, stored as 0, on every row matching the notification's id. If no
     * row matches, nothing is updated.
     */
    public void updateNotificationStatus(Notification notification) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(57994), false);

        sqLiteDatabase.update(StringDecoder.decode(57995), contentValues,
                StringDecoder.decode(57996), new String[]{
                        notification.getNotificationId()
                });
    }

    /**
     * Sets the column to false on every row matching the notification's id. The table, column and
     * where clause come from their own decoded constants, separate from those used by
     * updateNotificationStatus.
     */
    public void updateNotificationUnreadStatus(Notification notification) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(57997), false);

        sqLiteDatabase.update(StringDecoder.decode(57998), contentValues,
                StringDecoder.decode(57999), new String[]{
                        notification.getNotificationId()
                });
    }
}
