/*
 * Supplies push-notification helpers: fetching the Firebase device token, turning a decrypted
 * transaction message map into display text, and managing Android notification channels. The text
 * builder reads a timestamp string shared through SoftTokenAPI, picks a title and detail from the
 * message code, writes both into static fields of SoftTokenAPI and
 * ReceivePushNotificationMessageService, and returns the combined string. Channel setup lists the
 * existing channels and creates two only when neither expected id is found. Formatting relies on
 * instance fields, so callers go through the lazily created singleton.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.service.ReceivePushNotificationMessageService;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SoftTokenPushNotificationUtil {
	// Prepares the encoded strings of this class
	static {
		StringDecoder.initialize(SoftTokenPushNotificationUtil.class, 1201);
	}
	/**
	 * Tries the cached token first and falls back to the two-argument getToken, which can block on
	 * the network. An IOException leaves the token null, so callers must accept a null return.
	 */
	public static String getDeviceToken() {
		String token = null;
		try {
			token = FirebaseInstanceId.getInstance().getToken();
			if (token == null)
			{
				token = FirebaseInstanceId.getInstance().getToken(
					   StringDecoder.decode(2445),
					   StringDecoder.decode(2446));
			}
		} catch (IOException e) {
		}
		BreezeLog.e(StringDecoder.decode(2448), StringDecoder.decode(2447) +
				   token);
		return token;
		
	}
	
	public static boolean isTopActivity;

	public static boolean inboxNotificationEnabled;
	public static Notification notification;
	public SimpleDateFormat dateFormat = new SimpleDateFormat(
			StringDecoder.decode(2443));
	public DecimalFormat amountFormat = new DecimalFormat(
			StringDecoder.decode(2444));

	public static SoftTokenPushNotificationUtil instance;

	/**
	 * Both the null check and the creation run under the class lock, so concurrent first calls
	 * produce one instance.
	 */
	public static SoftTokenPushNotificationUtil getInstance() {
		synchronized (SoftTokenPushNotificationUtil.class) {
			if (instance == null) {
				instance = new SoftTokenPushNotificationUtil();
			}
			return instance;
		}
	}

	/**
	 * The shared timestamp must be a decimal count of epoch milliseconds, because Long.parseLong
	 * throws on null or non-numeric text. A non-blank amount must parse as a double. Keys the
	 * message lacks give null fields, which String.format prints as "null".
	 */
	public String buildTransactionDetailWithDecryptMessage(
			Map<String, String> message, String notificationTitle) {
		String transactionDetail = null;
		String title = notificationTitle;
		String strObtDate = SoftTokenAPI.sendNotificationTimestamp;

		long obtDate = Long.parseLong(strObtDate);
		Date date = new Date(obtDate);
		String dateStr = dateFormat.format(date);
		String msgCode = message.get(StringDecoder.decode(2449));
		String accountAlias = message.get(StringDecoder.decode(2450));
		String amount = message.get(StringDecoder.decode(2451));
		String remark = message.get(StringDecoder.decode(2452));
		
		String beneficiaryName;
		String sentAmount = amount;
		String last4DegitsBeneficiary;
		if (!StringUtil.isBlank(amount)) {
			double doubleAmount = Double.parseDouble(amount);
			sentAmount = amountFormat.format(doubleAmount);

		}

		beneficiaryName = message.get(StringDecoder.decode(2453));
		if (beneficiaryName != null) {
			beneficiaryName = beneficiaryName.trim();
		}
		// Keeps only the last four characters, so "12345678" becomes "5678". A value of four or
		// fewer characters is kept unchanged, and a blank one is replaced by a fixed default.
		last4DegitsBeneficiary = message.get(StringDecoder.decode(2454));
		if (StringUtil.isBlank(last4DegitsBeneficiary)) {
			last4DegitsBeneficiary = StringDecoder.decode(2455);
		} else if (last4DegitsBeneficiary.length() > 4) {
			last4DegitsBeneficiary = last4DegitsBeneficiary
					.substring(last4DegitsBeneficiary.length() - 4);
		}
		// A default code replaces a blank one, so the equals calls below never run on null.
		if (StringUtil.isBlank(msgCode)) {
			msgCode = StringDecoder.decode(2456);
		}
		// Several codes share a template: 2465 takes name, last four digits and date, and 2466
		// takes name, alias, formatted amount and date. Only the title differs between them.
		if (msgCode.equals(StringDecoder.decode(2457))) {
			transactionDetail = String.format(
					StringDecoder.decode(2465),
					beneficiaryName, last4DegitsBeneficiary, dateStr);
			title = StringDecoder.decode(2477);

		} else if (msgCode.equals(StringDecoder.decode(2458))) {
			transactionDetail = dateStr;
			title = StringDecoder.decode(2469);

		} else if (msgCode.equals(StringDecoder.decode(2459))) {
			transactionDetail = String.format(
					StringDecoder.decode(2470),
					beneficiaryName, dateStr);
			title = StringDecoder.decode(2471);

		} else if (msgCode.equals(StringDecoder.decode(2460))) {
			transactionDetail = dateStr;
			title = StringDecoder.decode(2472);

		} else if (msgCode.equals(StringDecoder.decode(2461))) {
			transactionDetail = String.format(
					StringDecoder.decode(2465),
					beneficiaryName, last4DegitsBeneficiary, dateStr);
			title = StringDecoder.decode(2476);

		} else if (msgCode.equals(StringDecoder.decode(2462))) {
			transactionDetail = String.format(
					StringDecoder.decode(2466),
					beneficiaryName, accountAlias, sentAmount, dateStr);
			title = StringDecoder.decode(2474);

		} else if (msgCode.equals(StringDecoder.decode(2463))) {
			transactionDetail = String.format(
					StringDecoder.decode(2466),
					beneficiaryName, accountAlias, sentAmount, dateStr);
			title = StringDecoder.decode(2475);

		} else if (msgCode.equals(StringDecoder.decode(2464))) {
			transactionDetail = String.format(
					StringDecoder.decode(2466),
					beneficiaryName, accountAlias, sentAmount, dateStr);
			title = StringDecoder.decode(2473);

		} else {
			// Other codes: the title's leading part, if present, becomes the title
			String[] result = null;
			// The split argument is a regular expression, and the title changes only when its
			// first part is non-blank. Otherwise the title stays as passed in and the detail stays
			// null.
			if (notificationTitle
					.indexOf(StringDecoder.decode(2467)) != -1) {
				result = notificationTitle
						.split(StringDecoder.decode(2468));
			}
			if (result != null && !StringUtil.isBlank(result[0])) {
				title = result[0];
				transactionDetail = dateStr;
			}
		}
		// A matching remark overrides whatever title and detail the code branch chose.
		if (!StringUtil.isBlank(remark)) {
			if (remark.indexOf(StringDecoder.decode(2478)) != -1) {
				transactionDetail = String.format(
						StringDecoder.decode(2466),
						beneficiaryName, accountAlias, sentAmount, dateStr);
				title = StringDecoder.decode(2479);
				
			}
		}
		// Stores the detail before the title and suffix are added, so this shared field may hold
		// null.
		SoftTokenAPI.rejectedDetail = transactionDetail;
		ReceivePushNotificationMessageService.navigationBarContent = StringBuilderFactory
				.concatPair(title, StringDecoder.decode(2480));
		String suffix = StringDecoder.decode(2481);
		// With no detail the result is title, separator and suffix. Otherwise the detail sits
		// between two separators, so the title always leads.
		if (StringUtil.isBlank(transactionDetail)) {
			transactionDetail = StringBuilderFactory.concatTriple(title,
			StringDecoder.decode(2482), suffix);
		}
		else
		{
			transactionDetail = title+
			StringDecoder.decode(2483)+transactionDetail+
			StringDecoder.decode(2484)+suffix;
		}
		return transactionDetail;

	}

	/**
	 * Callers compare the result with the NotificationManager importance constants. The channel
	 * lookup needs API 26 or later.
	 */
	public int checkNotificationChannelIsEnabled(Context context, String channelId)
	{
		// Stays IMPORTANCE_NONE when the channel does not exist, so a missing channel reads the
		// same as a blocked one.
		int importance = NotificationManager.IMPORTANCE_NONE;
		NotificationManager notificationManager = (NotificationManager) 
				context.getSystemService(StringDecoder.decode(2485));
		NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
		if(channel!=null)
		importance = channel.getImportance();
		return importance;
	}
	/**
	 * The first channel is created with high importance and the second with low. For an id that
	 * already exists, createNotificationChannel keeps the importance the user has set.
	 */
	public void createInboxNotificationChannel(NotificationManager notificationManager) {
	CharSequence mName = StringDecoder.decode(2487);
	String mDescription = StringDecoder.decode(2488);
	String android_id = StringDecoder.decode(2486);
	int mImportance = NotificationManager.IMPORTANCE_HIGH;

	NotificationChannel channel = new NotificationChannel(android_id,mName,mImportance);
	channel.setDescription(mDescription);
	channel.enableVibration(true);
	channel.setShowBadge(true);
	
	notificationManager.createNotificationChannel(channel);
	
	// The same locals are reused, so the second channel gets its own id, name, description and
	// importance.
	android_id = StringDecoder.decode(2489);
	mName = StringDecoder.decode(2490);
	mDescription = StringDecoder.decode(2491);
	mImportance = NotificationManager.IMPORTANCE_LOW;
	channel = new NotificationChannel(android_id,mName,mImportance);
	channel.setDescription(mDescription);
	channel.enableVibration(true);
	channel.setShowBadge(true);
	
	notificationManager.createNotificationChannel(channel);
	
	}
	/**
	 * Creation happens only when no listed channel matches either id. If one of the two exists,
	 * nothing is created, so the other stays absent.
	 */
	public void enableInboxNotificationChannelInDeviceSettings(Activity activity) {
	    if (activity==null) return;
		NotificationManager notificationManager = (NotificationManager) 
		activity.getSystemService(StringDecoder.decode(2492));
		List<NotificationChannel> list = notificationManager.getNotificationChannels();
		boolean isNeededCreation=true;
		if(list.size()>0)
		{
			for(NotificationChannel channel : list)
			{
				BreezeLog.d(StringDecoder.decode(2494),
						   StringBuilderFactory.newBuilder(
					   StringDecoder.decode(2493)).append(channel.getId()).toString());
				if(StringDecoder.decode(2495).equals(channel.getId())
					|| StringDecoder.decode(2496).equals(channel.getId()))
				{
					isNeededCreation = false;
					break;
				}
			}
			
		}
		if(isNeededCreation)
		{
			// Goes through the singleton rather than this, though both reach the same method.
			SoftTokenPushNotificationUtil.getInstance().createInboxNotificationChannel(notificationManager);
		}
		
	}
	public void goToNotificationChannelSettings(Context context, String androidId) {
        Intent i = new Intent(StringDecoder.decode(2497));
        String packageKey = context.getPackageName();
        i.putExtra(
        StringDecoder.decode(2498), packageKey);
        
        i.putExtra(
        StringDecoder.decode(2499), androidId);
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
	}

}
