/*
 * Builds a vertical list of editable nickname rows for accounts, then cards and loans, each group
 * under a header and each row followed by a 1 px divider. setUp inflates one row per item, fills
 * in its text, loads its icon through ImageLoader and gives it a running position. bindRow stores
 * that position and a decoded type tag in the row's holder. The icon click handler and
 * NickNameWatcher both map the position back to the right list by subtracting the sizes of the
 * lists before it, so the lists must keep their sizes after setUp. Editing a nickname writes it
 * back into the item and marks it edited.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileIconFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

public class ProfileAccountListView extends LinearLayout {
	public LayoutInflater inflater;
	/**
	 * One holder per row, appended in row order by setUp.
	 */
	public ArrayList<AccountViewHolder> holders = new ArrayList<AccountViewHolder>();
	public ArrayList<ProfileFragment.CloneAccountVO> accounts = new ArrayList<ProfileFragment.CloneAccountVO>();
	public ArrayList<ProfileFragment.CloneCardVO> cards = new ArrayList<ProfileFragment.CloneCardVO>();
	public ArrayList<ProfileFragment.CloneLoanVO> loans = new ArrayList<ProfileFragment.CloneLoanVO>();
	public DisplayImageOptions imageOptions;
	public Fragment fragment;
	public View currentView;
	public Context context;
	/**
	 * Running row position across all three groups; it is reset at the start of each setUp call.
	 */
	public int rowCount = 0;

	public ProfileAccountListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(4128));
		this.setOrientation(VERTICAL);
		// The stub, empty-URI and failure images all use the same drawable, and loaded icons are
		// cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().showStubImage(2131230830)
				.showImageForEmptyUri(2131230830)
				.showImageOnFail(2131230830).cacheInMemory().cacheOnDisc().build();
	}

	public void removeViews() {
		// Removes the child rows without requesting a layout pass; holders and the item lists are
		// left as they are.
		this.removeAllViewsInLayout();
	}

	public void setUp(ArrayList<ProfileFragment.CloneAccountVO> accounts, ArrayList<ProfileFragment.CloneCardVO> cards,
			ArrayList<ProfileFragment.CloneLoanVO> loans, Fragment fragment, String[] sectionTitle) {
		this.accounts = accounts;
		this.cards = cards;
		this.loans = loans;
		this.fragment = fragment;
		// Positions restart at 0, so a row's position is its index across accounts, cards and
		// loans taken in that order.
		rowCount = 0;
		if (this.accounts.size() > 0) {
			// sectionTitle needs index 0 when there are accounts and index 1 when there are cards
			// or loans.
			addHeader(sectionTitle[0]);
		}
		for (int i = 0; i < this.accounts.size(); i++) {
			AccountViewHolder holder = new AccountViewHolder();
			// Inflated without a parent, so the row gets its layout params when addView attaches
			// it.
			currentView = inflater.inflate(2131493216, null);
			bindRow(currentView, holder, rowCount, StringDecoder.decode(4131));
			rowCount++;
			holders.add(holder);
			// accountDescription and accountNumber must be non-null, because trim is called on
			// them directly.
			String accountDescription = this.accounts.get(i).accountDescription.trim();
			String accountNumber = this.accounts.get(i).accountNumber.trim();
			holder.nickNameEdit.setText(accountDescription);
			holder.descriptionText.setText(accountNumber);
			String iconUrl = this.accounts.get(i).iconUrl;
			BreezeLog.e(StringDecoder.decode(4130), StringDecoder.decode(4129) + iconUrl);
			ImageLoader.getInstance().displayImage(iconUrl, holder.iconView, imageOptions, null);
			// The holder is stored as the row's tag so the icon click handler can read it back
			// from the view tree.
			currentView.setTag(holder);
			this.addView(currentView);
			addDivider();
		}
		// Cards and loans share one header, shown when either list is non-empty.
		if (this.cards.size() > 0 || this.loans.size() > 0) {
			addHeader(sectionTitle[1]);
		}
		for (int i = 0; i < this.cards.size(); i++) {
			AccountViewHolder holder = new AccountViewHolder();
			currentView = inflater.inflate(2131493216, null);
			// With 2 accounts, the first card gets position 2.
			bindRow(currentView, holder, rowCount, StringDecoder.decode(4132));
			rowCount++;
			holders.add(holder);
			String accountDescription = this.cards.get(i).accountDescription.trim();
			String accountNumber = this.cards.get(i).accountNumber.trim();
			holder.nickNameEdit.setText(accountDescription);
			holder.descriptionText.setText(accountNumber);
			String iconUrl = this.cards.get(i).iconUrl;
			BreezeLog.e(StringDecoder.decode(4130), StringDecoder.decode(4129) + iconUrl);
			ImageLoader.getInstance().displayImage(iconUrl, holder.iconView, imageOptions, null);
			currentView.setTag(holder);
			this.addView(currentView);
			addDivider();
		}
		for (int i = 0; i < this.loans.size(); i++) {
			AccountViewHolder holder = new AccountViewHolder();
			currentView = inflater.inflate(2131493216, null);
			// With 2 accounts and 3 cards, the first loan gets position 5.
			bindRow(currentView, holder, rowCount, StringDecoder.decode(4133));
			rowCount++;
			holders.add(holder);
			String accountDescription = this.loans.get(i).accountDescription.trim();
			String accountNumber = this.loans.get(i).accountNumber.trim();
			holder.nickNameEdit.setText(accountDescription);
			holder.descriptionText.setText(accountNumber);
			String iconUrl = this.loans.get(i).iconUrl;
			BreezeLog.e(StringDecoder.decode(4130), StringDecoder.decode(4129) + iconUrl);
			ImageLoader.getInstance().displayImage(iconUrl, holder.iconView, imageOptions, null);
			currentView.setTag(holder);
			this.addView(currentView);
			addDivider();
		}
	}
	
	public final void addHeader(String headerTitle) {
		TextView tv = new TextView(context);
		tv.setBackgroundResource(2131231220); 
		tv.setTextSize(20.0f); 
		tv.setPadding(25, 0, 0, 0);
		tv.setTypeface(null, Typeface.BOLD);
		tv.setTextColor(context.getResources().getColor(2131099907));
		tv.setText(headerTitle.toString());
		// Header height is a fixed 65 px and the text is padded 25 px from the left, both in raw
		// pixels.
		addView(tv, LayoutParams.MATCH_PARENT, 65);
	}
	
	public final void addDivider() {
		LinearLayout ll = new LinearLayout(context);
		ll.setBackgroundColor(Color.LTGRAY);
		// A 1 px light-grey strip separates rows.
		addView(ll, LayoutParams.MATCH_PARENT, 1);
	}

	public final void bindRow(View row, final AccountViewHolder holder, int position,
			String accountType) {
		// position and accountType are what the click and text listeners later use to locate the
		// backing item.
		holder.position = position;
		holder.accountType = accountType;
		LinearLayout ll_row = (LinearLayout) row.findViewById(R.id.ll_row);
		holder.iconView = (ImageView) row.findViewById(R.id.iv_icon);
		RelativeLayout icon_layout_root = (RelativeLayout) row.findViewById(R.id.rl_root_icon);
		holder.nickNameEdit = (EditText) row.findViewById(R.id.edit_nick);
		holder.nickNameEdit.setTypeface(Utils.getRobotoBold(context));
		holder.nickNameEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		holder.descriptionText = (TextView) row.findViewById(R.id.tv_name);

		holder.nickNameEdit.setOnFocusChangeListener(new OnFocusChange());
		
		holder.iconView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tag is read from the icon's grandparent, so in the row layout the icon must
				// sit two levels below the tagged root RelativeLayout.
				AccountViewHolder h = (AccountViewHolder) ((RelativeLayout) v.getParent().getParent())
						.getTag();
				ProfileIconFragment fragment = new ProfileIconFragment();
				Bundle bundle = new Bundle();
				// Accounts use the position directly, cards subtract accounts.size(), and loans
				// subtract both sizes; position 5 with 2 accounts and 3 cards maps to loan index
				// 0.
				if (h.accountType.equalsIgnoreCase(StringDecoder.decode(37499))) {
					bundle.putSerializable(StringDecoder.decode(37501),
							accounts.get(h.position));
					bundle.putString(StringDecoder.decode(37500), StringDecoder.decode(37502));
				}
				else {
					if (h.accountType.equalsIgnoreCase(StringDecoder.decode(37503))) {
						int tempPosition = h.position - accounts.size();
						bundle.putString(StringDecoder.decode(37500), StringDecoder.decode(37504));
						bundle.putSerializable(StringDecoder.decode(37501),
								cards.get(tempPosition));
					}
					else {
						if (h.accountType.equalsIgnoreCase(StringDecoder.decode(37505))) {
							int tempPosition = h.position - accounts.size() - cards.size();
							bundle.putString(StringDecoder.decode(37500), StringDecoder.decode(37506));
							bundle.putSerializable(StringDecoder.decode(37501), loans.get(tempPosition));
						}
					}
				}
				// The bundle carries the item and a type string; if no tag matches, the fragment
				// gets an empty bundle.
				fragment.setArguments(bundle);
				((BaseActivity)context).navigateToFragment(fragment);
				// context must be a BaseActivity, both for navigation and for hiding the keyboard.
				Utils.hideSoftKeyboard((BaseActivity)context, v);
			}
		});

		holder.nickNameEdit.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every touch sets a 15-character limit and adds one more NickNameWatcher, so
				// watchers accumulate on the field across touches.
				holder.nickNameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) });
				holder.nickNameEdit.addTextChangedListener(new NickNameWatcher(holder.position,
						holder.accountType));
				// Returning false lets the EditText handle the touch as usual, so focus and cursor
				// placement still work.
				return false;
			}
		});

	}
	
	public class OnFocusChange implements OnFocusChangeListener {

		@SuppressWarnings("deprecation")
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(hasFocus){
				// Swaps between a focused and an unfocused background drawable.
				v.setBackgroundDrawable(context.getResources().getDrawable(2131231817)); 
			}else{
				v.setBackgroundDrawable(context.getResources().getDrawable(2131100080));
			}
		}
	}

	public class NickNameWatcher implements TextWatcher {
		/**
		 * Copies of the holder's position and type, taken when the watcher is created.
		 */
		public int position;
		public String accountType;

		public NickNameWatcher(int pos, String aType) {
			this.position = pos;
			this.accountType = aType;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			((ProfileFragment)fragment).showHeader(true);
			
			// Each character that is neither a letter nor a digit is replaced in place by a
			// decoded string; replacing text inside afterTextChanged starts a nested
			// afterTextChanged call on the new text, and the loop re-reads the length on each
			// pass.
			for(int i = 0; i < s.toString().length(); i++) {
			    if (!Character.isLetterOrDigit(s.charAt(i))) {
			        s.replace(i, i + 1, StringDecoder.decode(2615));
			    }
			}
			// Uses the same position-to-list mapping as the icon click handler, then stores the
			// text and sets hasEdited.
			if (accountType.equalsIgnoreCase(StringDecoder.decode(2616))) {
				accounts.get(position).accountDescription = s.toString();
				accounts.get(position).hasEdited = true;
			}
			else {
				if (accountType.equalsIgnoreCase(StringDecoder.decode(2617))) {
					int tempPosition = position - accounts.size();
					cards.get(tempPosition).accountDescription = s.toString();
					cards.get(tempPosition).hasEdited = true;
				}
				else {
					if (accountType.equalsIgnoreCase(StringDecoder.decode(2618))) {
						int tempPosition = position - accounts.size() - cards.size();
						loans.get(tempPosition).accountDescription = s.toString();
						loans.get(tempPosition).hasEdited = true;
					}
				}
			}
		}
	}

	/**
	 * Filled by bindRow; position and accountType locate the backing item in accounts, cards or
	 * loans.
	 */
	public static class AccountViewHolder {
		public EditText nickNameEdit;
		public TextView descriptionText;
		public int position;
		public String accountType;
		public ImageView iconView;
	}
}
