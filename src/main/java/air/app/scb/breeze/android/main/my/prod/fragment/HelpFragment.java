/*
 * Builds a help screen with a collapsible contacts table and an FAQ list. It fetches an XML
 * document from HELP_URL on a background thread and parses it there with HelpXmlParser into a
 * HelpResponse. All view changes are posted through handler3, which is created on the main thread,
 * so they run there. The table's row count doubles as a loaded flag: onResume skips the fetch once
 * rows exist. If the fetch fails, the content and title are swapped for the error layout.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.HelpFaqAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.parser.BaseParser;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class HelpFragment extends BaseFragment{

	public ListView faqList;
	public LinearLayout contentLayout;
	public TableLayout contactTable;
	public LayoutInflater layoutInflater;
	/**
	 * Created in onCreateView on the main thread, so every Runnable posted from the worker thread
	 * touches views there.
	 */
	public Handler handler3;
	public LinearLayout errorLayout;
	public IconView menuButton;
	public TextView titleView;
	public ImageView expandIcon;
	public RelativeLayout contactHeader;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		layoutInflater = inflater;
		handler3 = new Handler();
		View view = inflater.inflate(R.layout.fragment_help, null);
		
		// get element
		faqList = (ListView) view.findViewById(R.id.faqList);
		contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
		contactTable = (TableLayout) view.findViewById(R.id.contactTable);
		errorLayout = (LinearLayout) view.findViewById(R.id.error);
		menuButton = (IconView) view.findViewById(R.id.menu);
		titleView = (TextView) view.findViewById(R.id.title);
		expandIcon = (ImageView) view.findViewById(R.id.expand_icon);
		contactHeader = (RelativeLayout)view.findViewById(R.id.ll_contact_header);
		
		menuButton.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	BaseActivity baseActivity = (BaseActivity) getActivity();
	        	baseActivity.toggleSlidingMenu();
	        }
	    });
		contactHeader.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only GONE and VISIBLE are toggled. A table in any other visibility is left
				// unchanged.
				if(contactTable.getVisibility() == View.GONE){
					contactTable.setVisibility(View.VISIBLE);
					expandIcon.setImageResource(R.drawable.ic_expand_less);
				}
				else if(contactTable.getVisibility() == View.VISIBLE){
					contactTable.setVisibility(View.GONE);
					expandIcon.setImageResource(R.drawable.ic_expand_more);
				}
			}
		});
		
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Rows exist only after an earlier successful parse added at least one numbered contact.
		// Example: when the user returns to the screen after a good load, there is no second fetch
		// and no duplicate rows. A response with no usable contacts leaves zero rows, so the next
		// onResume fetches again.
		if(contactTable.getChildCount() > 0) {
			return;
		}
		
		((BaseActivity)getActivity()).showProgressDialog(LOADING_MSG);
		// start loading data
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Allows up to 60 seconds each for connecting and reading before an IOException
				// ends the attempt.
				OkHttpClient client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
				Request requestObject = new Request.Builder().url(BreezeResources.getInstance().HELP_URL.value).build();
				
				try {
					Response response = client.newCall(requestObject).execute();
					// A non-success HTTP status is turned into an IOException, so it takes the
					// same error path as a network failure.
					if (response.isSuccessful()) {
						// Parsing runs on this worker thread and queues the populate Runnable. The
						// Runnable posted next goes to the same handler afterwards, so the dialog
						// is hidden only after the table and list are filled.
						afterGetXmlResponse(response.body().string());
						handler3.post(new Runnable() {
		        			@Override
		        			public void run() {
		        				((BaseActivity)getActivity()).hideProgressDialog();
		        				errorLayout.setVisibility(View.GONE);
		        			}
		        		});
					} else {
						throw new IOException("HTTP " + response.code());
					}
				} catch (IOException e1) {
					e1.printStackTrace();
					
					((BaseActivity)getActivity()).hideProgressDialog();
					
					// The error view replaces both the content and the title until a later
					// onResume fetches again.
					handler3.post(new Runnable() {
	        			@Override
	        			public void run() {
	        				contentLayout.setVisibility(View.GONE);
	        				titleView.setVisibility(View.GONE);
	        				errorLayout.setVisibility(View.VISIBLE);
	        			}
	        		});
				}
			}
		}).start();
	}
	
	public void afterGetXmlResponse(String response) {
    	HelpXmlParser helpParser = new HelpXmlParser();
    	// Only the view updates are posted; the parse itself happens on the caller's thread.
    	final HelpResponse helpResponse = (HelpResponse) helpParser.parseData(response);

    	handler3.post(new Runnable() {
			@Override
			public void run() {
				// populate contact data
				populateContacts(HelpFragment.this, helpResponse.contacts);
				// populate FAQ data
				List<HelpQuestionAndAnswer> faqs = helpResponse.faqs;
				Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.list_anim);
				faqList.setAnimation(anim);
				HelpFaqAdapter adapter = new HelpFaqAdapter(getActivity(), faqs, HelpFragment.this);
				faqList.setAdapter(adapter);
			}
		});
    }
    
    /**
     * setSelection jumps to the row at once, and smoothScrollToPosition then animates to the same
     * row.
     */
    public void scrollListView(int position) {
    	faqList.setSelection(position);
    	faqList.smoothScrollToPosition(position);
    }
    
    /**
     * Each contact row gets its own instance holding that row's number, which is passed to
     * Utils.callPhoneByNumber on tap.
     */
    public class PhoneClickListener implements OnClickListener {

    	public String phoneNumber;
    	
    	public PhoneClickListener(String phoneNumber) {
    		this.phoneNumber = phoneNumber;
    	}
    	
    	@Override
    	public void onClick(View v) {
    		Utils.callPhoneByNumber(getActivity(), phoneNumber);
    	}
    	
    }
    
    /**
     * Adds a row only for contacts that have a number. Example: label "A", text null, number "1"
     * gives the row label "A" plus the decoded prefix, and the value is the prefix plus "1". A
     * contact with a null number is skipped. The table is then hidden, so it always starts
     * collapsed and the header tap reveals it.
     */
    public static void populateContacts(HelpFragment fragment, List<HelpContact> contacts) {
    	
    	String phonePrefix = StringDecoder.decode(50883);
    	
    	for(int i=0; i<contacts.size(); i++) {
    		
    		HelpContact contact = contacts.get(i);
    		String phoneLabel = contact.label + (contact.text == null ? phonePrefix : contact.text);
    		
    		if(contact.number != null) {
    			Utils.addTableRowItem(fragment.layoutInflater, fragment.contactTable, phoneLabel, phonePrefix + contact.number, fragment.new PhoneClickListener(contact.number));
    		}
    		
    	}
    	fragment.contactTable.setVisibility(View.GONE);
    }
    
    public class HelpContact {
    	
    	public String label;
    	public String text;
    	public String number;
    }
    
    public class HelpQuestionAndAnswer {
    	
    	public String question;
    	public String answer;
    }
    
    /**
     * Both lists start empty, so a document with no matching elements still yields lists that
     * populateContacts and the adapter can iterate.
     */
    public class HelpResponse {
    	
    	public List<HelpContact> contacts = new ArrayList<HelpContact>();
    	public List<HelpQuestionAndAnswer> faqs = new ArrayList<HelpQuestionAndAnswer>();
    }
    
    /**
     * Works as a single-pass state machine. currentContact or currentQa marks the open container
     * element, and currentTag names the leaf element whose text is being read. The results build
     * up in response, so each parse needs a new parser, as afterGetXmlResponse creates.
     */
    public class HelpXmlParser extends BaseParser {
    	
    	public HelpResponse response = new HelpResponse();
    	public HelpContact currentContact;
    	public HelpQuestionAndAnswer currentQa;
    	public String currentTag;
    	
    	@Override
    	public Object parseData(String content) {
    		
            // If setInput throws, the event stays START_DOCUMENT and the loop's call to xpp.next
            // decides what follows.
            int parserEvent = XmlPullParser.START_DOCUMENT;
            try {
                xpp.setInput(new StringReader(content));
                parserEvent = xpp.getEventType();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
            
            while (parserEvent != XmlPullParser.END_DOCUMENT) {
            	String contactTag = StringDecoder.decode(28302);
            	String qaTag = StringDecoder.decode(28301);
                switch (parserEvent) {
                case XmlPullParser.START_DOCUMENT:
                    BreezeLog.i(StringDecoder.decode(28300), StringDecoder.decode(28299));
                    break;
                case XmlPullParser.START_TAG:
                	// A container tag starts a fresh object, and any other tag becomes currentTag,
                	// so a later TEXT event knows which field it fills.
                	if(xpp.getName().equalsIgnoreCase(contactTag)) {
                		currentContact = new HelpContact();
                	} else if(xpp.getName().equalsIgnoreCase(qaTag)) {
                		currentQa = new HelpQuestionAndAnswer();
                	} else {
                		currentTag = xpp.getName();
                	}
                    break;
                case XmlPullParser.END_TAG:
                	String currentTagName = xpp.getName();
                	// Trace: the container start creates the object, a child start sets
                	// currentTag, its text fills the field, the child end clears currentTag, and
                	// the container end appends the object to the response and clears it.
                	if(currentTagName.equalsIgnoreCase(contactTag) && currentContact != null) {
                		response.contacts.add(currentContact);
                		currentContact = null;
                	} else if(currentTagName.equalsIgnoreCase(qaTag) && currentQa != null) {
                		response.faqs.add(currentQa);
                		currentQa = null;
                	}
                	// Clearing currentTag on its own end tag means whitespace text between
                	// elements finds no current tag and is only logged.
                	if(currentTag != null && currentTag.equalsIgnoreCase(currentTagName)) {
                		currentTag = null;
                	}
                    break;
                case XmlPullParser.TEXT:
                	
                	String eachTag = currentTag;
                	String logMessage = StringDecoder.decode(28299);
                	String logTag = StringDecoder.decode(28300);
                	
                	if(eachTag == null) {
                		BreezeLog.i(logTag, logMessage);
                		break;
                	}
                	// A contact is checked before a question-and-answer pair, so a field inside an
                	// open contact always goes to the contact. Unknown field names are logged
                	// together with their text instead of being stored.
                	if(currentContact != null) {
                		if(eachTag.equalsIgnoreCase(StringDecoder.decode(28305))) {
                			currentContact.label = xpp.getText();
                		} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(28306))) {
                			currentContact.number = xpp.getText();
                		} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(28307))) {
                			currentContact.text = xpp.getText();
                		} else {
                			StringBuilder message = StringBuilderFactory.create(StringDecoder.decode(28308)).append(currentTag).append(StringDecoder.decode(28304));
                			StringBuilderFactory.appendTextAndLog(xpp, message, StringDecoder.decode(28303), logTag);
                		}
                	} else if(currentQa != null) {
                		if(eachTag.equalsIgnoreCase(StringDecoder.decode(28309))) {
                			currentQa.question = xpp.getText();
                		} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(28310))) {
                			// Only the answer is trimmed; every other field is stored exactly as
                			// the parser returns it.
                			currentQa.answer = xpp.getText().trim();
                		} else {
                			StringBuilder message = StringBuilderFactory.create(StringDecoder.decode(28311)).append(currentTag).append(StringDecoder.decode(28304));
                			StringBuilderFactory.appendTextAndLog(xpp, message, StringDecoder.decode(28303), logTag);
                		}
                	} else {
                		BreezeLog.i(logTag, logMessage);
                	}
                	break;
                }
                try {
					// A failure to advance ends the loop, so the response holds whatever was
					// collected up to that point.
					parserEvent = xpp.next();
				} catch (Exception e) {
					e.printStackTrace();
					// the parser cannot advance any further
					break;
				}
            }
            
            return response;
    	}
    }
}
