/*
 * Binds a list of MailVO objects to the rows of a sticky-header list. getView fills a subject and
 * sender row. getHeaderView fills a date header, and getHeaderId groups rows with equal date
 * strings under one header. Both view methods reuse recycled views through holders stored as view
 * tags, so view lookups and typeface setup run only on first inflation. The mails list is kept by
 * reference, so the caller's later changes appear after notifyDataSetChanged.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.mail.listview.StickyListHeadersAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.MailVO;

import java.util.ArrayList;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * 
 *         Adapter class for mail list
 *         which contain list of emails
 * 
 **/
public class InboxMailListAdapter extends BaseAdapter implements
		StickyListHeadersAdapter {

	/**
	 * Created once in the constructor from the context and reused for every row and header
	 * inflation.
	 */
	public LayoutInflater inflater= null;
	public ArrayList<MailVO> mails;
	public Context context;
	
	/**
	 * class constructor
	 * {@link InboxMailListAdapter}
	 */
	public InboxMailListAdapter(Context context, ArrayList<MailVO> mails) {

		this.context = context;
		this.mails= mails;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the list asks for no views; getItem and getView have no
		// such check and need a non-null list.
		if (mails!=null) {
		return mails.size();
		}else 
		{
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return mails.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift when mails are inserted or removed.
		return position;
	}

	public class MailItemViewHolder {
		public TextView subjectText;
		public TextView senderText;
	}

	public class MailHeaderViewHolder {
		public TextView dateText;
	}

	/**
	 * method for setting custom list item view for items in the list
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MailItemViewHolder holder;
		if (convertView == null) {
			holder = new MailItemViewHolder();
			// Passing the parent with attachToRoot false lets the row's layout parameters apply
			// without adding the row to the parent.
			convertView = inflater.inflate(R.layout.mail_list_rowlayout, parent, false);			
			holder.subjectText = (TextView) convertView.findViewById(R.id.subject_text);
			holder.subjectText.setTypeface(Utils.getRobotoRegular(context));
			holder.senderText = (TextView) convertView.findViewById(R.id.sender_text);
			holder.senderText.setTypeface(Utils.getRobotoBold(context));
			convertView.setTag(holder);
			
		} else {
			holder = (MailItemViewHolder) convertView.getTag();
		}

		// The status is matched, ignoring case, against two strings from StringDecoder. Any other
		// status leaves the text colours untouched, so a recycled row keeps the colours of the
		// mail it showed before.
		if(mails.get(position).messageStatus.equalsIgnoreCase(StringDecoder.decode(47033))){
			holder.subjectText.setTextColor(context.getResources().getColor(R.color.inbox_unread_subject));
			holder.senderText.setTextColor(context.getResources().getColor(R.color.inbox_unread_subject));
		}else if(mails.get(position).messageStatus.equalsIgnoreCase(StringDecoder.decode(47034))){
			holder.subjectText.setTextColor(context.getResources().getColor(R.color.inbox_read_subject));
			holder.senderText.setTextColor(context.getResources().getColor(R.color.inbox_read_subject));
		}
		
		// Shown in place of a missing subject or a missing sender.
		String defaultText =StringDecoder.decode(47035);
		if (mails.get(position).messageSubject!=null) {
			String fSubject = mails.get(position).messageSubject.trim();
			holder.subjectText.setText(fSubject);
		}else {
			holder.subjectText.setText(defaultText);
		}
		if (mails.get(position).messageSenderAddressTypeDescription!=null) {
			// The sender is upper-cased and then trimmed, so " abc " becomes "ABC".
			String fSender = mails.get(position).messageSenderAddressTypeDescription.toUpperCase().trim();
			holder.senderText.setText(fSender);
		}else {
			holder.senderText.setText(defaultText);
		}
		return convertView;
	}

	/**
	 * method to create the header view for list items
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		MailHeaderViewHolder holder;
		// Recycles header views the same way getView recycles rows, with a holder that keeps only
		// the date text.
		if (convertView == null) {
			holder = new MailHeaderViewHolder();
			convertView = inflater.inflate(R.layout.mail_list_header_listview, parent, false);
			holder.dateText = (TextView) convertView.findViewById(R.id.date_header_text);
			convertView.setTag(holder);
		} else {
			holder = (MailHeaderViewHolder) convertView.getTag();
		}

		if (holder==null) {
			  holder.dateText.setText(mails.get(position).getDateString());
		} else {
			// The header shows a fixed StringDecoder prefix followed by the mail's date string.
			holder.dateText.setText(StringBuilderFactory.newBuilder(StringDecoder.decode(47032)).append(mails.get(position).getDateString()).toString());
		}

		
		return convertView;
	}

	/**
	 * method to return the header id for each list item group
	 */
	@Override
	public long getHeaderId(int position) {
		// the hash of the date string is used as the header id
		if (mails.get(position).getDateString()!=null) {
			// Equal date strings give the same id, and a null
			// date gives 0.
			return (long) mails.get(position).getDateString().hashCode();
		}else {
			return 0;
		}
	}

}
