/*
 * Runs a mail screen with four panes inside one fragment: inbox list, sent list, compose form and
 * message detail. Only one pane shows at a time, chosen by toggling visibility. Each show method
 * hides the other panes, restyles the tab buttons and appends a tab name to tabHistory, which
 * onBackPressed pops to decide which pane to show next. Lists and messages come from
 * WSServiceFactory.callMethod requests whose listeners store results in shared fields such as
 * mailList and mailVO and post codes to responseHandler, which fills adapters or switches panes.
 * Send, reply and cancel in the compose form go through onClick, with isReplyMode choosing between
 * a reply prefilled from mailVO and a new message.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.EmailAddressAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.EmailSubjectAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.InboxMailListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.SentMailListAdapter;
import air.app.scb.breeze.android.main.my.prod.components.mail.listview.StickyHeadersListView;
import air.app.scb.breeze.android.main.my.prod.listener.OnBackPressedListener;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.InitComposeMailVO;
import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;
import unnamed.MailListResponseListener;
import unnamed.MailComposeListener;
import unnamed.MailResultListener;
import unnamed.MailResponseListener;
import unnamed.MailPageListener;

import ObfuscatedStrings.StringDecoder;

/**
 * Mail Fragment
 * 
 */
public class MailFragment extends BaseFragment implements View.OnClickListener, OnBackPressedListener
{
	public static final String TAG = null;
	
	/** Navigation state */
	public ArrayList<String> tabHistory = new ArrayList<String>();
	/**
	 * previousTab is assigned only in onBackPressed, from the entry left on top of tabHistory
	 * after a pop. The show methods set currentTab and append to tabHistory but never change
	 * previousTab, so until the first back press it stays null and every show call appends its
	 * tab.
	 */
	public String previousTab;
	public String currentTab;
	/**
	 * Nothing in this class sets isC2C true; if it is set before the view is created,
	 * onViewCreated opens the compose form once and resets the flag.
	 */
	public boolean isC2C = false;
	/**
	 * Read and reset by showMessageDetail: when true the detail pane shows the receiver
	 * description under one title, otherwise the sender description under another. Nothing in this
	 * class sets it true.
	 */
	public boolean isShowingReceived = false;
	
	/**
	 * Selects the reply branch in showComposeForm and the reply checks on send. Handler code 7
	 * sets it; the compose button and the cancel button clear it.
	 */
	public boolean isReplyMode = false;

	/** UI */
	public StickyHeadersListView inboxList;
	public StickyHeadersListView sentList;
	public RelativeLayout inboxTab;
	public RelativeLayout sentTab;
	public RelativeLayout composeContainer;
	public RelativeLayout messageDetailContainer;
	public ImageButton composeButton; 
	public Button unreadCountButton;
	public TextView inboxTabLabel;
	public TextView sentTabLabel;
	public TextView senderTypeView;
	public TextView categoryView;
	public EditText subjectEditText;
	public Button addressTypeButton;
	public Button subjectTypeButton;
	public EditText bodyEditText;
	public Button sendButton;
	public Button cancelButton;
	public TextView inboxEmptyView;
	public TextView sentEmptyView;
	
	public TextView detailAddressView;
	public TextView detailSubjectView;
	public TextView detailBodyView;
	public TextView detailTitleView;
	public TextView detailDateView;

	public EmailAddressAdapter emailAddressAdapter;
	public EmailSubjectAdapter emailSubjectAdapter;
	public InboxMailListAdapter inboxAdapter;
	public SentMailListAdapter sentAdapter;

	/** Variable */
	public String unreadMailCount;
	/**
	 * The selected type fields hold refCd values from the pickers or, in reply mode, values copied
	 * from mailVO. Send checks them for null, and back, cancel-confirm and a successful new-mail
	 * send reset them to null.
	 */
	public String selectedAddressType;
	public String selectedSubjectType;
	public String selectedAddressLabel;
	public String selectedSubjectLabel;
	/**
	 * The picker dialogs index these lists by the tapped row for both refCd and refValue, so each
	 * adapter must list its rows in the same order as its list.
	 */
	public ArrayList<ReferenceDataVO> addressRefList;
	public ArrayList<ReferenceDataVO> subjectRefList;

	public String bodyText;
	public String subjectText;

	/** Model */
	public InitComposeMailVO composeInitData;
	/**
	 * Keeps the whole last list response, page info included, while mailList keeps only its list.
	 */
	public MailListVO mailListResponse;
	/**
	 * Holds whichever list, inbox or sent, loaded last, since both loaders overwrite it. Both row
	 * click listeners index it by position, so it has to match the list on screen.
	 */
	public ArrayList<MailVO> mailList;
	/**
	 * Source for the detail pane and the reply prefill. The reply branch of showComposeForm reads
	 * its fields directly, so it needs mailVO non-null; code 7 checks this before entering reply
	 * mode.
	 */
	public MailVO mailVO;

	public BaseActivity baseActivity;
	/**
	 * When true, every connectivity check in this class is skipped and the request goes out
	 * regardless. It is refreshed from Config in onCreateView.
	 */
	public static boolean debugOffline;

	static {
		// Prepares the encoded strings used by this class
		StringDecoder.register (MailFragment.class, 2536);
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Each view is bound by id, and the same ids given to setOnClickListener here are the case
		// labels in onClick, so changing one means changing the other.
		View rootView = inflater.inflate (2131493051, container, false);
		
		inboxTab = (RelativeLayout)rootView.findViewById (2131297439);
		inboxTab.setOnClickListener (this);

		sentTab = (RelativeLayout)rootView.findViewById (2131297469);
		sentTab.setOnClickListener (this);

		composeButton = (ImageButton)rootView.findViewById (2131296981);
		composeButton.setOnClickListener (this);

		unreadCountButton = (Button)rootView.findViewById (2131298056);
		
		inboxTabLabel = (TextView)rootView.findViewById (2131298132);
		sentTabLabel = (TextView)rootView.findViewById (2131298134);
		
		inboxList = (StickyHeadersListView)rootView.findViewById (2131297201);
		sentList = (StickyHeadersListView)rootView.findViewById (2131297206);
		
		inboxEmptyView = (TextView)rootView.findViewById (2131296802);
		sentEmptyView = (TextView)rootView.findViewById (2131296804);
		
		composeContainer = (RelativeLayout)rootView.findViewById (2131297421);
		sendButton = (Button)rootView.findViewById (2131296445);
		sendButton.setOnClickListener (this);
		
		cancelButton = (Button)rootView.findViewById (2131296437);
		cancelButton.setOnClickListener (this);
		
		senderTypeView = (TextView)rootView.findViewById (2131298113);
		categoryView = (TextView)rootView.findViewById (2131298112);

		addressTypeButton = (Button)rootView.findViewById (2131297618);
		addressTypeButton.setOnClickListener (this);

		subjectTypeButton = (Button)rootView.findViewById (2131297619);
		subjectTypeButton.setOnClickListener (this);
		
		bodyEditText = (EditText)rootView.findViewById (2131296829);
		
		messageDetailContainer = (RelativeLayout)rootView.findViewById (2131297210);
		
		inboxList.setOnItemClickListener (new InboxMailItemClickListener ());
		sentList.setOnItemClickListener (new SentMailItemClickListener ());
		
		detailAddressView = (TextView)rootView.findViewById (2131298058);
		detailSubjectView = (TextView)rootView.findViewById (2131298060);
		detailBodyView = (TextView)rootView.findViewById (2131298057);
		
		subjectEditText = (EditText)rootView.findViewById (2131296828);
		detailTitleView = (TextView)rootView.findViewById (2131297213);
		detailDateView = (TextView)rootView.findViewById (2131297994);
		// The service is cast to InputMethodManager; when an input method is active, the window
		// uses pan mode, so the focused field is moved into view above the keyboard instead of the
		// layout being resized.
		InputMethodManager imm = (InputMethodManager)getActivity ().getApplicationContext ().getSystemService (StringDecoder.decode (15304));
		if (imm.isActive ()) {
			getActivity ().getWindow ().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		}
		// Set on every view creation, before any click handler can read it.
		debugOffline = Boolean.valueOf(Config.getInstance ().DEBUG_OFFLINE);

		return rootView;
	}

	@Override
	public void onViewCreated (View view, Bundle savedInstanceState)
	{
		super.onViewCreated (view, savedInstanceState);

		// Done here rather than in onCreateView's body so that showComposeForm runs only after
		// every view it touches has been bound.
		if (isC2C) {
			isC2C = false;
			showComposeForm ();
		}
	}

	/**
	 * Handler to receive result from WebService
	 */
	public Handler responseHandler = new Handler () {

		@Override
		public void handleMessage (Message msg)
		{
			// Codes: 2 inbox loaded, 3 sent loaded, 4 compose defaults, 5 message sent, 6 open
			// detail, 7 open reply. Every handled code first hides the progress dialog shown
			// before its request.
			switch (msg.what) {
				case 2:
					hideProgressDialog ();

					// A non-empty list gets a fresh adapter each time. A null or empty list hides
					// the list and shows the inbox empty view; showInboxTab makes the list visible
					// again on the next load.
					if (mailList != null && mailList.size () > 0) {
						inboxEmptyView.setVisibility (View.GONE);
						sentEmptyView.setVisibility (View.GONE);
						inboxAdapter = new InboxMailListAdapter (getActivity (), mailList);
						inboxList.setAdapter (inboxAdapter);
					}
					else {
						inboxList.setVisibility (View.GONE);
						inboxEmptyView.setVisibility (View.VISIBLE);
						sentEmptyView.setVisibility (View.GONE);
					}
					break;
				case 3:
					hideProgressDialog ();

					if (mailList != null && mailList.size () > 0) {
						// Logs the full sent list before it is bound to a new adapter.
						String message = StringBuilderFactory.newBuilder (StringDecoder.decode (42033)).append (mailList).toString ();
						BreezeLog.e (StringDecoder.decode (42034), message);

						inboxEmptyView.setVisibility (View.GONE);
						sentEmptyView.setVisibility (View.GONE);
						sentAdapter = new SentMailListAdapter (getActivity (), mailList);
						sentList.setAdapter (sentAdapter);
					}
					else {
						sentList.setVisibility (View.GONE);
						inboxEmptyView.setVisibility (View.GONE);
						sentEmptyView.setVisibility (View.VISIBLE);
					}
					break;
				case 4:
					hideProgressDialog ();
					// Resets both picker buttons to their default label strings, so a new form
					// shows no previous choice.
					addressTypeButton.setText (getActivity ().getResources ().getString (2131690094));
					subjectTypeButton.setText (getActivity ().getResources ().getString (2131690087));
					break;
				case 5:
					hideProgressDialog ();
					// After a send, showing the sent tab reloads the sent list, which then
					// includes the new message.
					Toast.makeText (getActivity (), StringDecoder.decode (42032), Toast.LENGTH_SHORT).show ();
					
					reopenSentTab (MailFragment.this);
					break;
				case 6:
					hideProgressDialog ();
					
					reopenMessageDetail (MailFragment.this);
					break;
				case 7:
					hideProgressDialog ();
					
					// Reply mode is entered only when a message is loaded, because the reply form
					// copies its fields.
					if (mailVO != null) {
						isReplyMode = true;
						showComposeForm ();
					}
					
					break;
				default:
					break;
			}
		}

	};

	/**
	 * These static wrappers let the handler and anonymous listeners call the instance show methods
	 * through MailFragment.this.
	 */
	public static void reopenSentTab (MailFragment fragment)
	{
		fragment.showSentTab ();
	}
	
	public static void reopenMessageDetail (MailFragment fragment)
	{
		fragment.showMessageDetail ();
	}
	
	public static void reopenInboxTab (MailFragment fragment)
	{
		fragment.showInboxTab ();
	}
	
	/**
	 * Puts the message id read from preferences into a path-variable map and requests the message;
	 * MailResultListener receives the result.
	 */
	public static void fetchInboxMessage (MailFragment fragment)
	{
		BreezeLog.i (StringDecoder.decode (15257), StringDecoder.decode (15258));
				
		LinkedHashMap<String, Object> pathVariableMap = new LinkedHashMap<String, Object> ();
		String messageId = Utils.getPreferences (fragment.getActivity (), StringDecoder.decode (15259));
		pathVariableMap.put (StringDecoder.decode (15260), messageId);
		
		fragment.showProgressDialog (fragment.LOADING_MSG);
		WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15261), fragment.getActivity (), new MailResultListener (fragment), pathVariableMap);
	}
	
	/**
	 * Same as fetchInboxMessage but with its own preference key and service key, handing the
	 * result to MailResponseListener.
	 */
	public static void fetchSentMessage (MailFragment fragment)
	{
		BreezeLog.i (StringDecoder.decode (15262), StringDecoder.decode (15263));
		
		LinkedHashMap<String, Object> pathVariableMap = new LinkedHashMap<String, Object> ();
		String messageId = Utils.getPreferences (fragment.getActivity (), StringDecoder.decode (15264));
		pathVariableMap.put (StringDecoder.decode (15265), messageId);
		
		fragment.showProgressDialog (fragment.LOADING_MSG);
		WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15266), fragment.getActivity (), new MailResponseListener (fragment), pathVariableMap);
	}

	/**
	 * Returns true when the history is not empty and the previous tab matches the given one
	 */
	public final boolean isPreviousTab (String tab)
	{
		for (int i = 0; i < tabHistory.size (); i++) {
			if (i >= 0) {
				if (previousTab != null && previousTab.equalsIgnoreCase (tab)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Show compose form
	 */
	public final void showComposeForm ()
	{

		// While the form is open, both tabs stay clickable and the compose button does not, so
		// tapping compose again cannot restart the form.
		inboxTab.setClickable (true);
		sentTab.setClickable (true);
		composeButton.setClickable (false);

		String mode = StringDecoder.decode (15267);
		String tab = StringDecoder.decode (15268);
		String msg = mode + isPreviousTab (tab);
		BreezeLog.e (StringDecoder.decode (15269), msg);

		// The tab is appended, and currentTab changed, only when isPreviousTab is false. When the
		// tab equals previousTab with history present, currentTab keeps its old value.
		if (!isPreviousTab (tab)) {
			currentTab = tab;
			tabHistory.add (tab);
		}
		
		// Reply: sender type and category are shown as fixed text instead of the pickers, and
		// selectedAddressType and selectedSubjectType are copied from mailVO so the send checks
		// pass without picking.
		if (isReplyMode) {
			composeButton.setBackgroundResource (2131231392);
			composeButton.setFocusable (false);
			
			inboxTab.setBackgroundResource (2131231447);
			sentTab.setBackgroundResource (2131231451);
			inboxTabLabel.setTextColor (getResources ().getColor (2131100091));
			sentTabLabel.setTextColor (getResources ().getColor (2131100091));
			
			composeContainer.setVisibility (View.VISIBLE);
			sentList.setVisibility (View.GONE);
			inboxList.setVisibility (View.GONE);
			messageDetailContainer.setVisibility (View.GONE);
			
			senderTypeView.setVisibility (View.VISIBLE);
			categoryView.setVisibility (View.VISIBLE);
			addressTypeButton.setVisibility (View.INVISIBLE);
			subjectTypeButton.setVisibility (View.INVISIBLE);
			
			senderTypeView.setText (mailVO.messageSenderAddressTypeDescription);
			categoryView.setText (mailVO.messageCategory);
			subjectEditText.setText (mailVO.messageSubject);
			selectedAddressType = mailVO.messageSenderAddressType;
			selectedSubjectType = mailVO.messageCategory;
			// The subject cannot take focus in reply mode, so only the body can be edited.
			subjectEditText.setFocusable (false);
			bodyEditText.setFocusable (true);
		}
		else {
			BreezeLog.i (StringDecoder.decode (15270), StringDecoder.decode (15271));
			showProgressDialog (LOADING_MSG);
			// New mail: requests compose setup data through MailComposeListener with no parameter
			// map, shows the pickers, and sets the body and subject to the same decoded text held
			// in mode.
			WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15272), getActivity (), new MailComposeListener (this), null);

			senderTypeView.setVisibility (View.GONE);
			categoryView.setVisibility (View.GONE);
			addressTypeButton.setVisibility (View.VISIBLE);
			subjectTypeButton.setVisibility (View.VISIBLE);
			bodyEditText.setText (mode);
			subjectEditText.requestFocus ();
			subjectEditText.setEnabled (true);
			subjectEditText.setFocusableInTouchMode (true);
			subjectEditText.setFocusable (true);
			subjectEditText.setClickable (true);
			subjectEditText.setText (mode);

			composeButton.setBackgroundResource (2131231392);
			composeButton.setFocusable (false);
			
			inboxTab.setBackgroundResource (2131231447);
			sentTab.setBackgroundResource (2131231451);
			inboxTabLabel.setTextColor (getResources ().getColor (2131100091));
			sentTabLabel.setTextColor (getResources ().getColor (2131100091));
			
			composeContainer.setVisibility (View.VISIBLE);
			sentList.setVisibility (View.GONE);
			inboxList.setVisibility (View.GONE);
			messageDetailContainer.setVisibility (View.GONE);
		}

		bodyEditText.addTextChangedListener (new TextWatcher ()
		{

			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged (Editable s)
			{
			}
		});
	}

	/**
	 * Shows the detail pane for mailVO, fills address, subject, body and date, and for an inbox
	 * message with a matching stored status lowers the unread count by one.
	 */
	public final void showMessageDetail ()
	{
		String mode = StringDecoder.decode (15273);
		StringBuilder builder = StringBuilderFactory.newBuilder (mode);
		String tab = StringDecoder.decode (15274);
		String msg = builder.append (isPreviousTab (tab)).toString ();
		BreezeLog.e (StringDecoder.decode (15275), msg);

		if (!isPreviousTab (tab)) {
			currentTab = tab;
			tabHistory.add (tab);
		}
		
		// These views are reset before filling, so a field that is null in mailVO does not keep
		// the previous message's text.
		detailAddressView.setText (mode);
		detailSubjectView.setText (mode);
		detailBodyView.setText (mode);
		
		composeButton.setBackgroundResource (2131231391);
		
		composeContainer.setVisibility (View.GONE);
		sentList.setVisibility (View.GONE);
		inboxList.setVisibility (View.GONE);
		messageDetailContainer.setVisibility (View.VISIBLE);
		inboxTab.setClickable (true);
		sentTab.setClickable (true);
		// All three navigation controls stay clickable from the detail pane.
		composeButton.setClickable (true);
		
		if (mailVO != null) {
			String status = Utils.getPreferences(getActivity (), StringDecoder.decode (15276));
			// The inbox row listener sets isInbox true and the sent row listener false, so opening
			// sent mail never changes the count. Example: unreadMailCount "3" gives temp 2, which
			// is shown and written to the consolidated info; "0" gives -1 and nothing is updated.
			// parseInt throws on a non-numeric count.
			if (status.equalsIgnoreCase(StringDecoder.decode (15277)) && BreezeConstants.isInbox) {
				int temp = Integer.parseInt (unreadMailCount);
				temp--;
				if (temp >= 0) {
					unreadMailCount = StringBuilderFactory.concat (mode, temp);
					unreadCountButton.setText (unreadMailCount.toString ());
					
					// Updating object
					WSServiceFactory.getInstance ().getConsolidatedInfoVO ().setUnreadMailCount (unreadMailCount);
				}
			}
			
			if (mailVO.getDateString ().toString () != null) {
				detailDateView.setText (mailVO.getDateString ().toString ());
			}
			
			detailDateView.setTypeface (Utils.getRobotoBold(getActivity ()));
		
			// The flag is consumed here, so the next detail view defaults to the sender side.
			if (isShowingReceived) {
				isShowingReceived = false;
				detailTitleView.setText (getActivity ().getResources ().getString (2131690413));
				String sender = mailVO.messageReceiverAddressTypeDescription;
				if (sender != null) {
					detailAddressView.setText (sender.trim ());
				}
				else {
					// A missing address, subject or body each raises an alert whose button returns
					// to the inbox. The other fields are still filled, so one message can raise
					// more than one alert.
					baseActivity.showAlertDialogWithParam (getResources ().getString (2131690322), false, new View.OnClickListener ()
					{
						
						@Override
						public void onClick (View arg0)
						{
							reopenInboxTab (MailFragment.this);
						}
					}, null);
				}
			}
			else {
				detailTitleView.setText (getActivity ().getResources ().getString (2131690257));
				String sender = mailVO.messageSenderAddressTypeDescription;
				if (sender != null) {
					detailAddressView.setText (sender.trim ());
				}
				else {
					baseActivity.showAlertDialogWithParam (getResources ().getString (2131690322), false, new View.OnClickListener ()
					{
						
						@Override
						public void onClick (View arg0)
						{
							reopenInboxTab (MailFragment.this);
						}
					}, null);
				}
			}
			
			String subject = mailVO.messageSubject;
			if (subject != null) {
				detailSubjectView.setText (subject.trim ());
			}
			else {
				baseActivity.showAlertDialogWithParam (getResources ().getString (2131690322), false, new View.OnClickListener ()
				{
					
					@Override
					public void onClick (View arg0)
					{
						reopenInboxTab (MailFragment.this);
					}
				}, null);
			}
			
			String body = mailVO.messageBody;
			if (body != null) {
				detailBodyView.setText (body.trim ());
			}
			else {
				baseActivity.showAlertDialogWithParam (getResources ().getString (2131690322), false, new View.OnClickListener ()
				{
					
					@Override
					public void onClick (View arg0)
					{
						reopenInboxTab (MailFragment.this);
					}
				}, null);
			}
		}	

	}

	/**
	 * Show inbox tab
	 */
	public final void showInboxTab ()
	{
		// The active tab is made unclickable so tapping it again does not start a second load.
		inboxTab.setClickable (false);
		sentTab.setClickable (true);
		composeButton.setClickable (true);

		String tab = StringDecoder.decode (15279);
		String msg = StringDecoder.decode (15278) + isPreviousTab (tab);
		BreezeLog.e (StringDecoder.decode (15280), msg);

		if (!isPreviousTab (tab)) {
			currentTab = tab;
			tabHistory.add (tab);
		}
		
		inboxTab.setBackgroundResource (2131231448);
		sentTab.setBackgroundResource (2131231451);
		composeButton.setBackgroundResource (2131231391);
		inboxTabLabel.setTextColor (getResources ().getColor (2131099724));
		sentTabLabel.setTextColor (getResources ().getColor (2131100091));
		inboxList.setVisibility (View.VISIBLE);
		sentList.setVisibility (View.GONE);
		composeContainer.setVisibility (View.GONE);
		messageDetailContainer.setVisibility (View.GONE);

		// In offline debug the list loads without a connectivity check. Otherwise, with no
		// connection, an alert is shown and the list keeps whatever adapter it had.
		if (debugOffline) {
			loadInboxPages ();
		}
		else {
			if (Utils.haveNetworkConnection (getActivity ())) {
				loadInboxPages ();
			}
			else {
				showAlertDialogWithParam (getActivity ().getResources ().getString (2131690587));
			}
		}
	}

	/**
	 * Show sent tab
	 */
	public final void showSentTab ()
	{
		inboxTab.setClickable (true);
		// Mirrors showInboxTab: the sent tab is disabled while active and its list reloads under
		// the same connectivity rule.
		sentTab.setClickable (false);
		composeButton.setClickable (true);

		String tab = StringDecoder.decode (15282);
		String msg = StringDecoder.decode (15281) + isPreviousTab (tab);
		BreezeLog.e (StringDecoder.decode (15283), msg);

		if (!isPreviousTab (tab)) {
			currentTab = tab;
			tabHistory.add (tab);
		}

		inboxTab.setBackgroundResource (2131231447);
		sentTab.setBackgroundResource (2131231452);
		composeButton.setBackgroundResource (2131231391);
		inboxTabLabel.setTextColor (getResources ().getColor (2131100091));
		sentTabLabel.setTextColor (getResources ().getColor (2131099724));
		sentList.setVisibility (View.VISIBLE);
		inboxList.setVisibility (View.GONE);
		composeContainer.setVisibility (View.GONE);
		messageDetailContainer.setVisibility (View.GONE);

		if (debugOffline) {
			loadSentPages ();
		}
		else {
			if (Utils.haveNetworkConnection (getActivity ())) {
				loadSentPages ();
			}
			else {
				showAlertDialogWithParam (getActivity ().getResources ().getString (2131690587));
			}

		}

	}

	/**
	 * Load inbox pages
	 */
	public final void loadInboxPages ()
	{
		BreezeLog.i (StringDecoder.decode (15284), StringDecoder.decode (15285));
		// Progress is shown before the first request; onFailed hides it, and so does handler code
		// 2 on the no-more-pages path.
		showProgressDialog (LOADING_MSG);
		
		// The first request carries no parameters; its page info decides whether a further page is
		// requested.
		WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15286), getActivity (), new OnResponseListener ()
		{

			@Override
			public void onFailed (WSServiceError errordata)
			{
				hideProgressDialog ();

				String errorString = errordata.toString ();
				BreezeLog.e (StringDecoder.decode (42026), errorString);
				showAlertDialogWithParam (errordata);
			}

			@Override
			public void onResult (Object object)
			{
				if (object != null) {
					mailListResponse = (MailListVO)object;
					String message = StringBuilderFactory.newBuilder (StringDecoder.decode (42027)).append (mailListResponse).append (StringDecoder.decode (42028)).toString ();
					String tag = StringDecoder.decode (42029);
					BreezeLog.i (tag, message);

					// mailList takes this response's list before the paging decision, so code 2
					// shows this page's mail.
					mailList = mailListResponse.mailList;

					int currentPage = 0;
					int lastPage = 0;

					// Page numbers default to 0 and 0 when page or either field is missing, which
					// ends paging. Example: pageNumber "1" and totalPage "3" give 1 < 3, so page 2
					// is requested through loadInboxPage; "3" and "3" post code 2 instead.
					if (mailListResponse.page != null) {
						if (mailListResponse.page.pageNumber != null && mailListResponse.page.totalPage != null) {
							currentPage = Integer.valueOf (mailListResponse.page.pageNumber);
							lastPage = Integer.valueOf (mailListResponse.page.totalPage);
						}
					}

					if (currentPage < lastPage) {
						StringBuilder builder = StringBuilderFactory.newBuilder (StringDecoder.decode (42030));
						currentPage++;
						BreezeLog.d (tag, builder.append (currentPage).toString ());
						Context context = getActivity ();
						// The next page's result goes to MailPageListener, not back to this
						// callback, so this path posts no handler code.
						loadInboxPage (currentPage);
					}
					else {
						responseHandler.sendEmptyMessage (2);
					}

					
				}
			}
		}, null);
	}
	
	/**
	 * Load next inbox page
	 */
	public final void loadInboxPage (int pageIndex)
	{
		BreezeLog.i (StringDecoder.decode (15287), StringDecoder.decode (15288));
		showProgressDialog (LOADING_MSG);

		// Request the given inbox page
		LinkedHashMap<String, Object> queryStringMap = new LinkedHashMap<String, Object>();
		// The page index is sent as a string query parameter.
		queryStringMap.put(StringDecoder.decode (15289), String.valueOf(pageIndex));
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode (15290), getActivity(), new MailPageListener(this, pageIndex), queryStringMap);
	}

	/**
	 * Load next sent page
	 */
	public final void loadSentPage (int pageIndex)
	{
		BreezeLog.i (StringDecoder.decode (15291), StringDecoder.decode (15292));
		showProgressDialog (LOADING_MSG);

		// Request the given sent page
		LinkedHashMap<String, Object> queryStringMap = new LinkedHashMap<String, Object>();
		queryStringMap.put(StringDecoder.decode (15293), String.valueOf((pageIndex)));
		// Sent pages go to MailListResponseListener, while inbox pages go to MailPageListener.
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode (15294), getActivity(), new MailListResponseListener(this, pageIndex), queryStringMap);
	}

	/**
	 * Load sent pages
	 */
	public final void loadSentPages ()
	{
		BreezeLog.i (StringDecoder.decode (15295), StringDecoder.decode (15296));
		showProgressDialog (LOADING_MSG);
		
		WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15297), getActivity (), new OnResponseListener ()
		{

			@Override
			public void onFailed (WSServiceError errordata)
			{
				hideProgressDialog ();

				String errorString = errordata.toString ();
				BreezeLog.e (StringDecoder.decode (41875), errorString);
				showAlertDialogWithParam (errordata);
			}

			@Override
			public void onResult (Object object)
			{
				// Mirrors the inbox loader, posting code 3 instead of 2 when no further page is
				// needed.
				if (object != null) {
					mailListResponse = (MailListVO)object;
					String message = StringBuilderFactory.newBuilder (StringDecoder.decode (41876)).append (mailListResponse).append (StringDecoder.decode (41877)).toString ();
					String tag = StringDecoder.decode (41878);
					BreezeLog.i (tag, message);

					mailList = mailListResponse.mailList;

					int currentPage = 0;
					int lastPage = 0;

					if (mailListResponse.page != null) {
						if (mailListResponse.page.pageNumber != null && mailListResponse.page.totalPage != null) {
							currentPage = Integer.valueOf (mailListResponse.page.pageNumber);
							lastPage = Integer.valueOf (mailListResponse.page.totalPage);
						}
					}

					if (currentPage < lastPage) {
						StringBuilder builder = StringBuilderFactory.newBuilder (StringDecoder.decode (41879));
						currentPage++;
						BreezeLog.d (tag, builder.append (currentPage).toString ());
						Context context = getActivity ();
						loadSentPage (currentPage);
					}
					else {
						responseHandler.sendEmptyMessage (3);
					}

					
				}
			}
		}, null);
	}

	/**
	 * Popup menu close event
	 */
	@Override
	public void onAfterMenuClose ()
	{
		super.onAfterMenuClose ();
		
		// Without consolidated info there is no count to show, and the inbox is not refreshed
		// either.
		if (WSServiceFactory.getInstance ().getConsolidatedInfoVO () == null) {
			return;
		}

		unreadMailCount = WSServiceFactory.getInstance ().getConsolidatedInfoVO ().getUnreadMailCount ();
		// onResume calls this method, so each resume reloads the inbox.
		showInboxTab ();
		
		if (debugOffline) {
			// Counts of three or more characters use the smaller size so they fit the badge: "120"
			// is shown at 11, "99" at 14 (the float overload of setTextSize uses scaled pixels).
			// Online with no connection, the badge text is left unchanged.
			if (unreadMailCount.length () >= 3) {
				unreadCountButton.setTextSize (11.0f);
			}
			else {
				unreadCountButton.setTextSize (14.0f);
			}
			unreadCountButton.setText (unreadMailCount.toString ());
		}
		else {
			if (Utils.haveNetworkConnection (getActivity ())) {
				if (unreadMailCount.length () >= 3) {
					unreadCountButton.setTextSize (11.0f);
				}
				else {
					unreadCountButton.setTextSize (14.0f);
				}
				unreadCountButton.setText (unreadMailCount.toString ());
			}
		}
	}

	@Override
	public void onClick (View v)
	{
		switch (v.getId ()) {
			// The compose button's id from onCreateView opens a new, non-reply form, subject to
			// the connectivity check.
			case 2131296981:
				if (debugOffline) {
					isReplyMode = false;
					showComposeForm ();
				}
				else {
					if (Utils.haveNetworkConnection (getActivity ())) {
						isReplyMode = false;
						showComposeForm ();
					}
					else {
						showAlertDialogWithParam (getActivity ().getResources ().getString (2131690587));
					}
				}
				break;
			case 2131297439:
				// Both empty views are hidden first; the loader's handler code shows the matching
				// one again if the list turns out empty.
				sentEmptyView.setVisibility (View.GONE);
				inboxEmptyView.setVisibility (View.GONE);
				showInboxTab ();
				break;
			case 2131297469:
				sentEmptyView.setVisibility (View.GONE);
				inboxEmptyView.setVisibility (View.GONE);
				showSentTab ();
				break;
			case 2131297618:
				// The keyboard is hidden before the picker opens. The adapter is rebuilt from
				// addressRefList on each tap, and the chosen row's refCd becomes the address type
				// sent with the mail, while its refValue becomes the button label.
				Utils.hideSoftKeyboard (getActivity (), v);
				AlertDialog.Builder builder = new AlertDialog.Builder (getActivity ());
				emailAddressAdapter = new EmailAddressAdapter (getActivity (), addressRefList);
				builder.setAdapter (emailAddressAdapter, new DialogInterface.OnClickListener ()
				{
					@Override
					public void onClick (DialogInterface dialog, int position)
					{
						selectedAddressType = addressRefList.get (position).refCd.toString ();
						selectedAddressLabel = addressRefList.get (position).refValue.toString ();
						
						addressTypeButton.setText (selectedAddressLabel.toString ());
					}
				});
				AlertDialog dialog = builder.create ();
				dialog.show ();
				break;
			
			case 2131297619:
				// Same as the address picker, over subjectRefList; the chosen refCd becomes the
				// service type passed to sendEmail.
				Utils.hideSoftKeyboard (getActivity (), v);
				AlertDialog.Builder builder2 = new AlertDialog.Builder (getActivity ());
				emailSubjectAdapter = new EmailSubjectAdapter (getActivity (), subjectRefList);
				builder2.setAdapter (emailSubjectAdapter, new DialogInterface.OnClickListener ()
				{
					@Override
					public void onClick (DialogInterface dialog, int position)
					{
						selectedSubjectType = subjectRefList.get (position).refCd.toString ();
						selectedSubjectLabel = subjectRefList.get (position).refValue.toString ();
						
						subjectTypeButton.setText (selectedSubjectLabel.toString ());
					}
				});
				AlertDialog dialog2 = builder2.create ();
				dialog2.show ();
				break;
			
			case 2131296445:
				// Reply checks run in order: address type, subject, body, each failure shown as a
				// toast. The subject type is not checked because the reply branch of
				// showComposeForm set it from mailVO.
				if (isReplyMode) {
					bodyText = bodyEditText.getText ().toString ();
					subjectText = StringBuilderFactory.textOf (subjectEditText);
					
					if (selectedAddressType != null) {
						if (subjectText != null && subjectText.length () > 0) {
							if (bodyText != null && bodyText.length () > 0) {
								sendReplyEmail (selectedAddressType, selectedSubjectType, bodyText, subjectText);
								isReplyMode = false;
							}
							else {
								Toast.makeText (getActivity (), getResources ().getString (2131690240), Toast.LENGTH_SHORT).show ();
							}
						}
						else {
							Toast.makeText (getActivity (), getResources ().getString (2131690241), Toast.LENGTH_SHORT).show ();
						}
					}
					else {
						
						Toast.makeText (getActivity (), getResources ().getString (2131690574), Toast.LENGTH_SHORT).show ();
					}
				}
				else {
					// New-mail checks run in order: address type, subject type, subject text, body
					// text. The first missing value shows its alert and stops. After sending, both
					// types are nulled, so the next mail needs fresh picks.
					bodyText = bodyEditText.getText ().toString ();
					subjectText = StringBuilderFactory.textOf (subjectEditText);
					
					if (selectedAddressType != null) {
						if (selectedSubjectType != null) {
							if (subjectText != null && subjectText.length () > 0) {
								if (bodyText != null && bodyText.length () > 0) {
									sendEmail (selectedAddressType, selectedSubjectType, bodyText, subjectText);
									selectedAddressType = null;
									selectedSubjectType = null;
								}
								else {
									showAlertDialogWithParam (getResources ().getString (2131690240));
								}
							}
							else {
								showAlertDialogWithParam (getResources ().getString (2131690241));
							}
						}
						else {
							showAlertDialogWithParam (getResources ().getString (2131690575));
						}
					}
					else {
						showAlertDialogWithParam (getResources ().getString (2131690574));
					}
				}
				// Reply mode is cleared only once a reply is sent. Pressing send again after a
				// failed reply check runs the reply checks again.
				break;
			
			case 2131296437:
				// Reply mode ends at once, even if the user then keeps the form. The confirm
				// button resets the selections and body and returns to the inbox; the other
				// button's listener does nothing.
				isReplyMode = false;
				BaseActivity activity = (BaseActivity)getActivity ();
				String message = getResources ().getString (2131689972);
				View.OnClickListener confirmListener = new View.OnClickListener ()
				{
					
					@Override
					public void onClick (View v)
					{
						selectedAddressType = null;
						selectedSubjectType = null;
						bodyEditText.setText (StringDecoder.decode (42161));
						showInboxTab ();
					}
				};
				View.OnClickListener cancelListener = new View.OnClickListener ()
				{
					
					@Override
					public void onClick (View v)
					{
						
					}
				};
				activity.showAlertDialogWithParam (message, true, StringDecoder.decode (15302), confirmListener, true, 
						StringDecoder.decode (15303), cancelListener, null);
				break;
			default:
				break;
		}
	}

	@Override
	public void onAttach (Activity activity)
	{
		super.onAttach (activity);
		// The host must be a BaseActivity, or this cast throws ClassCastException. baseActivity is
		// later used for the alerts in showMessageDetail.
		baseActivity = (BaseActivity)activity;

		// Show title bar
		baseActivity.showTitle (getActivity ().getResources ().getString (2131690295));
	}


	/**
	 * Nests a form map of body, serviceType (the chosen subject type), addressType and subject
	 * under one key of the path-variable map. Success posts code 5, which shows a toast and the
	 * sent tab; failure hides progress and shows the error.
	 */
	public void sendEmail (String addressType, String serviceType, String body, String subject)
	{
		BreezeLog.i (StringDecoder.decode (15305), StringDecoder.decode (15306));
		LinkedHashMap<String, Object> pathVariableMap = new LinkedHashMap<String, Object> ();
		LinkedHashMap formParamMap = StringBuilderFactory.mapOf (StringDecoder.decode (15307), body, StringDecoder.decode (15308), serviceType);

		formParamMap.put (StringDecoder.decode (15309), addressType);
		formParamMap.put (StringDecoder.decode (15310), subject);
		pathVariableMap.put (StringDecoder.decode (15311), formParamMap);

		//send HTTP request
		showProgressDialog (LOADING_MSG);
		WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15312), getActivity (), new OnResponseListener ()
		{

			@Override
			public void onFailed (WSServiceError errorObj)
			{
				hideProgressDialog ();

				String errorString = StringDecoder.decode (41862) + errorObj + StringDecoder.decode (41863);
				BreezeLog.e (StringDecoder.decode (41864), errorString);
				
				showAlertDialogWithParam(errorObj);
			}

			@Override
			public void onResult (Object object)
			{
				// A null result is ignored, so code 5 is posted only for a non-null response.
				if (object != null) {
					String container = StringDecoder.decode (41865) + object + StringDecoder.decode (41866);
					BreezeLog.i (StringDecoder.decode (41867), container);
					responseHandler.sendEmptyMessage (5);
				}
			}
		}, pathVariableMap);

	}
	
	/**
	 * Same request shape as sendEmail under a different service key; success also posts code 5.
	 */
	public void sendReplyEmail (String addressType, String serviceType, String body, String subject)
	{
		BreezeLog.i (StringDecoder.decode (15313), StringDecoder.decode (15314));
		LinkedHashMap<String, Object> pathVariableMap = new LinkedHashMap<String, Object> ();
		LinkedHashMap formParamMap = StringBuilderFactory.mapOf (StringDecoder.decode (15315), body, StringDecoder.decode (15316), serviceType);
		
		formParamMap.put (StringDecoder.decode (15317), addressType);
		formParamMap.put (StringDecoder.decode (15318), subject);
		pathVariableMap.put (StringDecoder.decode (15319), formParamMap);
		
		//send HTTP request
		showProgressDialog (LOADING_MSG);
		WSServiceFactory.getInstance ().callMethod (StringDecoder.decode (15320), getActivity (), new OnResponseListener ()
		{
			
			@Override
			public void onFailed (WSServiceError errorObj)
			{
				hideProgressDialog ();
				
				String errorString = StringDecoder.decode (41889) + errorObj + StringDecoder.decode (41890);
				BreezeLog.e (StringDecoder.decode (41891), errorString);
				
				showAlertDialogWithParam(errorObj);
			}
			
			@Override
			public void onResult (Object object)
			{
				if (object != null) {
					String container = StringDecoder.decode (41892) + object + StringDecoder.decode (41893);
					BreezeLog.i (StringDecoder.decode (41894), container);
					responseHandler.sendEmptyMessage (5);
				}
			}
		}, pathVariableMap);
		
	}

	@Override
	public boolean onBackPressed ()
	{
		// Pops the top of tabHistory into currentTab and makes the new top previousTab. Example:
		// [a, b, c] gives currentTab c, history [a, b] and previousTab b. When the pop empties the
		// history, previousTab keeps its old value.
		if (tabHistory.size () >= 1) {
			int index = tabHistory.size () - 1;
			currentTab = tabHistory.get (index).toString ();
			tabHistory.remove (index);

			index = tabHistory.size () - 1;
			
			if (index >= 0) {
				previousTab = tabHistory.get (index).toString ();
			}
		}
		
		// Picker choices are dropped on every back press.
		if (selectedAddressType != null) {
			selectedAddressType = null;
		}
		
		if (selectedSubjectType != null) {
			selectedSubjectType = null;
		}
		
		// Returns true when currentTab equals this tag (the same tag that, as previousTab, leads
		// to showInboxTab) or when previousTab is null. Otherwise it re-shows the pane named by
		// previousTab and returns false; a previousTab matching none of the four tags shows
		// nothing but still returns false.
		String tab = StringDecoder.decode (15298);
		if (currentTab.equalsIgnoreCase (tab)) {
			return true;
		} else {
			if (previousTab != null) {
				if (previousTab.equalsIgnoreCase (StringDecoder.decode (15299))) {
					showSentTab ();
				} else if (previousTab.equalsIgnoreCase (StringDecoder.decode (15300))) {
					showMessageDetail ();
				} else if (previousTab.equalsIgnoreCase (StringDecoder.decode (15301))) {
					showComposeForm ();
				} else if (previousTab.equalsIgnoreCase (tab)) {
				    showInboxTab ();
				}
				
				return false;
			} else {
				return true;
			}
		}
	}	
	
	@Override
	public void onPause ()
	{
		super.onPause ();
		// History is cleared on pause; onResume then shows the inbox, which starts a new history.
		tabHistory.clear ();
	}
	
	@Override 
	public void onResume ()
	{
		super.onResume ();
		onAfterMenuClose ();
	}
	
	public class InboxMailItemClickListener implements AdapterView.OnItemClickListener
	{
		
		public InboxMailItemClickListener ()
		{
		}
		
		@Override
		public void onItemClick (AdapterView<?> adapter, View v, int position, long id)
		{
			
			// The position indexes mailList, so it must hold the inbox list on screen. The id and
			// status go into preferences, and fetchInboxMessage reads its message id from there.
			// isInbox true lets showMessageDetail lower the unread count.
			String messageId = mailList.get (position).messageId;
			Utils.savePreferences(getActivity (), StringDecoder.decode (42074), messageId);
			
			String status = mailList.get (position).messageStatus;
			Utils.savePreferences(getActivity (), StringDecoder.decode (42075), status);
			
			BreezeConstants.isInbox = true;
			
			if (debugOffline) {
				fetchInboxMessage (MailFragment.this);
			}
			else {
				if (Utils.haveNetworkConnection (getActivity ())) {
					fetchInboxMessage (MailFragment.this);
				}
				else {
					showAlertDialogWithParam (getActivity ().getResources ().getString (2131690587));
				}
			}
		}
	}
	
	public class SentMailItemClickListener implements AdapterView.OnItemClickListener
	{
		
		public SentMailItemClickListener ()
		{
		}
		
		@Override
		public void onItemClick (AdapterView<?> adapter, View v, int position, long id)
		{
			
			// Like the inbox listener, but isInbox is set false, so opening a sent message never
			// changes the unread count, and the fetch goes through fetchSentMessage.
			String messageId = mailList.get (position).messageId;
			Utils.savePreferences(getActivity (), StringDecoder.decode (42310), messageId);
			
			String status = mailList.get (position).messageStatus;
			Utils.savePreferences(getActivity (), StringDecoder.decode (42311), status);
			
			BreezeConstants.isInbox = false;
			
			if (debugOffline) {
				fetchSentMessage (MailFragment.this);
			}
			else {
				if (Utils.haveNetworkConnection (getActivity ())) {
					fetchSentMessage (MailFragment.this);
				}
				else {
					showAlertDialogWithParam (getActivity ().getResources ().getString (2131690587));
				}
			}
		}
	}
}
