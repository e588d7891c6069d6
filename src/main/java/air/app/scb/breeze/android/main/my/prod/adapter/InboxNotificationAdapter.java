/*
 * Renders inbox notifications as swipeable rows and runs their actions. Tapping read marks one
 * notification read and opens its message screen; delete removes one. When a toolbar view is
 * given, it also supports multi-select with select-all and delete-selected. The notification list
 * is sorted in place at construction and then shared, by reference, with the click handlers, which
 * change its items and report deletions to the InboxNotificationListener. checkedNotifications
 * holds the current selection and is kept in step with each item's checked flag.
 * setNotificationListener must be called before any delete button is tapped, and the context must
 * be a BaseActivity for the read button to work.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxMessageFragment;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.SwipeLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.model.Notification;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The InboxNotificationAdapter is an implementation of {@link BaseAdapter} that
 * handles view rendering of inbox notifications.
 *
 */
public class InboxNotificationAdapter extends BaseAdapter implements SwipeLayout.OnSwipeStateChangeListener {
	
	/**
	 * Layout resource inflated for each new row; it must contain every id that
	 * NotificationViewHolder looks up.
	 */
	public int layoutResId;
	public Context context;
	public List<Notification> notifications;
	public InboxNotificationListener listener;
	public View toolbarView;
	/**
	 * Selected notifications: row checkboxes add and remove entries, and select-all replaces the
	 * whole list. The list itself is passed to the listener for bulk deletion.
	 */
	public List<Notification> checkedNotifications = new ArrayList<Notification>();
	/**
	 * The row's checkbox is appended on every getView call, recycled rows included.
	 */
	public List<CheckBox> checkBoxes  = new ArrayList<CheckBox>();
	/**
	 * Day and month label of the most recently bound row, rebuilt on every getView call.
	 */
	public String formattedDate;
	/**
	 * Only switches the row checkboxes between visible and gone; whether clicks are handled
	 * depends on toolbarView instead.
	 */
	public boolean selectionMode;
	
	/**
	 * Class constructor specifying context,layout resource ID of a list item view
	 * and the list of notifications to be rendered
	 */
	public InboxNotificationAdapter(Context context, int layoutResId,
			List<Notification> notifications) {
		super();
		this.context = context;
		this.notifications = notifications;
		this.layoutResId = layoutResId;
		this.selectionMode = false;
		this.checkedNotifications.clear();
		this.checkBoxes.clear();
		// Sorting here means the positions getView receives already follow the sorted order.
		sortNotifications();
	}
	
	/**
	 * Class constructor that includes toolbar view and selectionMode
	 */
	public InboxNotificationAdapter(Context context, int layoutResId,
			List<Notification> notifications, View toolbarView,
			boolean selectionMode) {
		super();
		this.context = context;
		this.notifications = notifications;
		this.layoutResId = layoutResId;
		this.toolbarView = toolbarView;
		this.selectionMode = selectionMode;
		this.checkedNotifications.clear();
		this.checkBoxes.clear();
		sortNotifications();
	}
	
	public final void sortNotifications() {
		if (notifications != null && !notifications.isEmpty()) {
			// Sorts in place, so the caller's list is reordered as well.
			Collections.sort(notifications, new Comparator() {
				@Override
				public int compare(Object objA, Object objB) {
					Notification a = (Notification) objA;
					Notification b = (Notification) objB;
					// Timestamps are compared as strings in reverse order, so "200" sorts before
					// "100". A pair with either timestamp null compares equal and keeps its
					// relative order, because Collections.sort is stable.
					if ((a.getTimestamp() != null) && (b.getTimestamp() != null)) {
						return b.getTimestamp().compareTo(a.getTimestamp());
					}
					return 0;
				}
			});
		}
	}

	@Override
	public int getCount() {
		// Unlike the mail adapter, there is no null check here, so the notifications list must be
		// set.
		return notifications.size();
	}

	@Override
	public Object getItem(int position) {
		return notifications.get(position);
	}
	
	public void setNotificationListener(InboxNotificationListener listener) {
		this.listener = listener;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Notification item = (Notification) getItem(position);
		if (convertView == null) {
			// Inflated without a parent; the holder is then created whenever the view has no tag.
			convertView = View.inflate(context, layoutResId, null);
		}
		NotificationViewHolder tag = (NotificationViewHolder) convertView.getTag();
		if (tag == null) {
			tag = new NotificationViewHolder(convertView, toolbarView);
			convertView.setTag(tag);
		}
		final NotificationViewHolder holder = tag;
		holder.titleText.setText(context.getResources().getString(R.string.inbox_notification_title));
    
	   	// Formatting and then parsing with the same pattern leaves the calendar holding only the
	   	// fields the pattern keeps. The timestamp string must parse as a long of epoch
	   	// milliseconds.
	   	DateFormat fmt = new SimpleDateFormat(StringDecoder.decode(21750));
	    	String dateFormat = fmt.format(new Date(Long.parseLong(item.getTimestamp())));
	    
	    	Calendar cal = Calendar.getInstance();
	    	try {
	    	    cal.setTime(fmt.parse(dateFormat));
	    	} catch (ParseException e) {
	    	    // the calendar keeps the current time
	    	}
	    
	    	
		// Holds year, month 1 to 12 (Calendar.MONTH is zero-based, hence the +1), day, hour 0 to
		// 23 and minute. The array is final so the read-button handler can reuse it.
		final Integer dateTime[] = new Integer[5];
    	
    	dateTime[0] = cal.get(Calendar.YEAR);
    	dateTime[1] = cal.get(Calendar.MONTH) + 1;
    	dateTime[2] = cal.get(Calendar.DAY_OF_MONTH);
    	dateTime[3] = cal.get(Calendar.HOUR_OF_DAY);
    	dateTime[4] = cal.get(Calendar.MINUTE);
    	
    	// Day number, a StringDecoder separator, then the month name; day 7 of month 3 gives "7" +
    	// separator + getMonthName(3).
    	formattedDate = dateTime[2] + StringDecoder.decode(21751) + getMonthName(dateTime[1]);
    	
    	String singleDigitPrefix = StringDecoder.decode(21752);
    	String doubleDigitPrefix = StringDecoder.decode(21753);
    	// Minutes below 10 take the first prefix and all others the second, so minute 5 gives
    	// singleDigitPrefix + "5".
    	String min = (dateTime[4] < 10 ? StringBuilderFactory.newBuilder(singleDigitPrefix)
    			: StringBuilderFactory.newBuilder(doubleDigitPrefix)).append(dateTime[4]).toString();
    	
    	int hourValue = dateTime[3];
    	String period;
    	// Hours 12-23 take the first period and 0-11 the second; hour 0 shows as 12, so 14:05
    	// shows hour 2, 12:30 shows hour 12 with the first period and 00:30 hour 12.
    	if (hourValue >= 12) {
    		hourValue -= 12;
    		period = StringDecoder.decode(21754);
    	} else {
    		period = StringDecoder.decode(21755);
    	}
    	if (hourValue == 0) {
    		hourValue = 12;
    	}
    	// Joined as hour, a separator, minutes and period. The hour follows the same prefix rule
    	// as the minutes, applied after the 12-hour conversion.
    	String hour = StringBuilderFactory.concatAll(hourValue < 10
    			? StringBuilderFactory.concatNumber(singleDigitPrefix, hourValue)
    			: StringBuilderFactory.concatNumber(doubleDigitPrefix, hourValue),
    			StringDecoder.decode(21756), min, period);
				
		holder.dateText.setText(hour);
		
		holder.messageText.setText(item.getMessage());
		
		if(item.isUnread()){
			holder.unreadIndicator.setVisibility(View.VISIBLE);
		} else {
			holder.unreadIndicator.setVisibility(View.GONE);
		}
		
		// Notification ids that contain either of two marker strings get the today-style label
		// with doubleDigitPrefix as its text. All others show formattedDate on a blue label.
		if (item.getNotificationId().contains(StringDecoder.decode(21757)) || item.getNotificationId().contains(StringDecoder.decode(21758))) {
			holder.categoryText.setText(doubleDigitPrefix);
			holder.categoryText.setBackgroundResource(R.drawable.round_today_label);
		} else {
			holder.categoryText.setText(formattedDate);
			holder.categoryText.setBackgroundResource(R.drawable.round_blue_label);
		}
		
		// The position tag identifies the row to the swipe callbacks onOpen and onClose.
		holder.swipeLayout.setTag(position);
		holder.swipeLayout.setOnSwipeStateChangeListener(this);
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Wraps the row's item in a one-element list. The second argument, 1, sets this
				// apart from the bulk delete, which passes 0.
				List<Notification> notifications = new ArrayList<Notification>();
				notifications.add((Notification) getItem(position));
				listener.deleteNotifications(notifications, 1);
			
				
			}
		});

		holder.readButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Saves the read status to the database first, then clears the in-memory flag and
				// hides this row's indicator, without a full notifyDataSetChanged.
				InboxNotificationDBUtil.getInstance(((BaseActivity) context)).updateNotificationStatus(item);
				item.setUnread(false);
				notifications.set(position, item);
				BreezeLog.d(StringDecoder.decode(7917), item.toString());
				holder.unreadIndicator.setVisibility(View.GONE);
				
				//--Inbox Message fragment---//
				Fragment inboxMsg = new InboxMessageFragment();
				Bundle data = new Bundle();
				data.putSerializable(StringDecoder.decode(7918), item);
				// The day takes one of two prefixes depending on whether it is at least 10. It is
				// then joined with the month name and the year through the same separator, as
				// prefix + "7" + sep + monthName + sep + year.
				String dateToPass = (dateTime[2] >= 10 ? StringBuilderFactory.newBuilder(StringDecoder.decode(7919))
						: StringBuilderFactory.newBuilder(StringDecoder.decode(7920))).append(dateTime[2]).toString();
				String separator = StringDecoder.decode(7921);
                                dateToPass = StringBuilderFactory.joinToBuilder(dateToPass, separator).append(getMonthName(dateTime[1])).append(separator).append(dateTime[0]).toString();
                                data.putString(StringDecoder.decode(7922), dateToPass);
                                // Hour and minute are passed as separate ints in 24-hour form,
                                // unlike the 12-hour text shown in the row.
                                data.putInt(StringDecoder.decode(7923), dateTime[3]);
                                data.putInt(StringDecoder.decode(7924), dateTime[4]);
	    		inboxMsg.setArguments(data);
				((BaseActivity) context).navigateToFragment(inboxMsg);
				//----------------------------//
			}
		});
		
		if(selectionMode) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}
		checkBoxes.add(holder.checkBox);
		
		// The toolbar views in the holder are looked up only when toolbarView is set, so all
		// selection handling stays inside this check.
		if(toolbarView != null) {
			// Restores the checked state from the item, since a recycled checkbox would otherwise
			// show another row's state.
			holder.checkBox.setChecked(notifications.get(position).isChecked());
			
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String index = StringBuilderFactory.newBuilder(StringDecoder.decode(7925)).append(position).toString();
					BreezeLog.d(StringDecoder.decode(7926), index);
					if(holder.checkBox.isChecked()) {
						notifications.get(position).setChecked(true);
						checkedNotifications.add(item);
					} else {
						notifications.get(position).setChecked(false);
						// remove drops the first equal element, so the count shown next matches
						// the flags as long as each item was added once.
						checkedNotifications.remove(item);
					}
					holder.selectedCountText.setText(checkedNotifications.size() + StringDecoder.decode(7927));
					holder.selectedCountText.setVisibility(View.VISIBLE);
				}
			});
			
			// The toolbar is shared by all rows, so each bind replaces its listeners; the
			// listeners from the most recently bound row are the active ones.
			holder.selectAllButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clearing first keeps select-all from adding a second copy of rows already
					// checked one by one.
					checkedNotifications.clear();
					for(int i=0; i<notifications.size(); i++) {
						notifications.get(i).setChecked(true);
					}
					checkedNotifications.addAll(notifications);
					holder.selectedCountText.setText(notifications.size() + StringDecoder.decode(5946));
					holder.selectedCountText.setVisibility(View.VISIBLE);
					// Rebinds the visible rows so their checkboxes pick up the new checked flags.
					notifyDataSetChanged();
				}
			});
			
			holder.deleteSelectedButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Passes the live selection list itself, with 0 marking a bulk delete.
					listener.deleteNotifications(checkedNotifications, 0);
				}
			});
		}
		
		return convertView;
	}
	
	/**
	 * Maps month numbers 1 to 12 to twelve strings; any other value, including 0, gets the default
	 * string.
	 */
	public final String getMonthName(int month) {
		
		String monthName;
    	switch(month) {
    		case 1: monthName = StringDecoder.decode(21749);
    				break;
    		case 2: monthName = StringDecoder.decode(21748);
    				break;
    		case 3: monthName = StringDecoder.decode(21747);
    				break;
    		case 4: monthName = StringDecoder.decode(21746);
    				break;
    		case 5: monthName = StringDecoder.decode(21745);
    				break;
    		case 6: monthName = StringDecoder.decode(21744);
    				break;
    		case 7: monthName = StringDecoder.decode(21743);
    				break;
    		case 8: monthName = StringDecoder.decode(21742);
    				break;
    		case 9: monthName = StringDecoder.decode(21741);
    				break;
    		case 10: monthName = StringDecoder.decode(21740);
    				break;
    		case 11: monthName = StringDecoder.decode(21739);
    				break;
    		case 12: monthName = StringDecoder.decode(21738);
    				break;
    		default: monthName = StringDecoder.decode(21737);
    				break;
    	}
    	
    	return monthName;
	}
	
	/**
	 * Keeps a row's views and the shared toolbar views so getView does not repeat the lookups.
	 */
	public static class NotificationViewHolder {
		public TextView titleText;
		public TextView dateText;
		public TextView messageText;
		public TextView categoryText;
		public LinearLayout deleteButton;
		public SwipeLayout swipeLayout;
		public LinearLayout readButton;
		public ImageView unreadIndicator;
		public CheckBox checkBox;
		public TextView selectAllButton;
		public TextView selectedCountText;
		public TextView deleteSelectedButton;
		
		public NotificationViewHolder(View view, View toolbarView) {
			this.titleText = (TextView) view.findViewById(R.id.inbox_list_item_title);
			this.dateText = (TextView) view.findViewById(R.id.inbox_list_item_date);
			this.messageText = (TextView) view.findViewById(R.id.inbox_list_item_desc);
			this.categoryText = (TextView) view.findViewById(R.id.inboxListItemCatText);
			this.deleteButton = (LinearLayout) view.findViewById(R.id.deleteButton);
			this.swipeLayout = (SwipeLayout) view.findViewById(R.id.inboxListItemSwipeLayout);
			this.readButton = (LinearLayout) view.findViewById(R.id.readButton);
			this.unreadIndicator = (ImageView) view.findViewById(R.id.unreadIndicator);
			this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
			
			// Without a toolbar the three toolbar fields stay null; getView uses them only when
			// toolbarView is set.
			if(toolbarView!=null) {
				LinearLayout toolbarContent = (LinearLayout) toolbarView.findViewById(R.id.toolbar);
				this.selectAllButton = (TextView) toolbarView.findViewById(R.id.selectAllButton);
				this.selectedCountText = (TextView) toolbarView.findViewById(R.id.selectedCountText);
				this.deleteSelectedButton = (TextView) toolbarView.findViewById(R.id.deleteSelectAllButton);
				TextView topTitle = (TextView) toolbarView.findViewById(R.id.titleText);
				IconView closeButton = (IconView) toolbarView.findViewById(R.id.closeInboxButton);
				IconView editButton = (IconView) toolbarView.findViewById(R.id.editInboxListButton);
			}
		}
	}

	/**
	 * Swipe open and close need no action; the tag passed in is the row position set in getView.
	 */
	@Override
	public void onOpen(Object tag) {
		
	}

	@Override
	public void onClose(Object tag) {
		
	}

}
