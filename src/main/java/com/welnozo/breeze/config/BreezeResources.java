/*
 * Loads a bundled XML resource file into named ResourceType slots and then starts a background
 * parser thread for each of the settings, service-info and holiday-alert entries. Each slot holds
 * a tag's name, its first attribute value and its text. getInstance(Context) creates the shared
 * instance lazily, and getInstance() throws until that has run. A ResourceVO list, supplied from
 * outside through setResourcesVO, backs the lookups that pick records by description, id and
 * default flag. Image lookups also read the base resource URL from Config's shared instance.
 */
package com.welnozo.breeze.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import com.welnozo.breeze.service.R;
import com.welnozo.breeze.service.module.ResourceVO;
import com.welnozo.breeze.service.parser.HolidayParserThread;
import com.welnozo.breeze.service.parser.NotificationParserThread;
import com.welnozo.breeze.service.parser.SettingsParserThread;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import vfhrx.u;

public class BreezeResources {

	/**
	 * Stays null if the constructor throws, so the next getInstance(Context) call tries again.
	 */
	public static BreezeResources instance;
	
	/**
	 * Each slot stays null until parseData sees text inside a tag whose name matches it; a
	 * repeated tag replaces the earlier value.
	 */
	public ResourceType ANDROIDSETTINGS_URL;
	public ResourceType SERVICEINFO_URL;
	public ResourceType HOLIDAY_ALERT_URL;
	public ResourceType HELP_URL;
	public ResourceType TWITTER_URL;	
	public ResourceType SIGNUP_URL;	
	public ResourceType CONTACT_NUMBER;	
	public ResourceType VIEW_OFFERS_URL;
	
	public ResourceType CLICK_TO_PAY_URL;
	public ResourceType RTOB_OPEN_BANK_ACCOUNT_URL;
	public ResourceType RTOB_APPLY_PRE_URL;
	
	public ArrayList<ResourceVO> resourcesVO;
	
	/**
	 * Only IOException is wrapped here; the RuntimeExceptions that loadResources throws for a
	 * missing required entry pass through unchanged.
	 */
	public BreezeResources(Context context) {
		try {
			loadResources(context);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(u.a(4962));
		}
	}
	
	/**
	 * Returns the BreezeResources instance, failing if it has not been created yet
	 */
	public static BreezeResources getInstance() {
		if(instance==null) {
			throw new RuntimeException(u.a(4963));
		}
		return instance;
	}

	/**
	 * Reads the resource config file and starts the parser threads for the settings,
	 * service info and holiday alert resources
	 */
	public final void loadResources(Context context) throws IOException {
		Resources xrc = context.getResources();
        // The file is read with one read call into a buffer sized by available().
        InputStream raw = xrc.openRawResource(R.raw.resourceconfig);
        // get the file length
        int length = raw.available() ;
        // create the byte array to hold the data
        byte[] bytes = new byte[length];
        // read in the bytes
        raw.read(bytes);
        raw.close();
        
        // The bytes are decoded with the platform default charset, and parsing must finish before
        // the checks below because they read the slots it fills.
        parseData(new String(bytes));
        
        // The three entries are checked in turn, and each thread starts as soon as its entry
        // passes, so if a later check throws, the earlier threads are already running. Each entry
        // must be present, and its type attribute must equal the same constant, ignoring case.
        if(ANDROIDSETTINGS_URL != null && ANDROIDSETTINGS_URL.type.equalsIgnoreCase(u.a(4964))){
        	new Thread(new SettingsParserThread(context, ANDROIDSETTINGS_URL.value)).start();
        }else{
        	throw new RuntimeException(u.a(4966));
        }
        
        if(SERVICEINFO_URL != null && SERVICEINFO_URL.type.equalsIgnoreCase(u.a(4964))){
        	new Thread(new NotificationParserThread(context, SERVICEINFO_URL.value)).start();
        }else{
        	throw new RuntimeException(u.a(4965));
        }
        
        if(HOLIDAY_ALERT_URL != null && HOLIDAY_ALERT_URL.type.equalsIgnoreCase(u.a(4964))){
        	new Thread(new HolidayParserThread(context, HOLIDAY_ALERT_URL.value)).start();
        }else{
        	throw new RuntimeException(u.a(4965));
        }
	}

	/**
	 * Parses the resource configuration XML
	 */
	public void parseData(String data) {
		
		XmlPullParser xmlParser = Xml.newPullParser();
		
		int eventType;
		try {		
			// Features must be set before parsing begins, so this comes before setInput; if it
			// throws, setInput is skipped as well.
			xmlParser.setFeature(u.a(4971), false);
			xmlParser.setInput(new StringReader(data));
			eventType = xmlParser.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
			// After a failed setup the loop below is still entered.
			eventType = XmlPullParser.START_DOCUMENT;
		}
		String name = null;
		String type = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			
			if (eventType == XmlPullParser.START_TAG) { // found new tag (i.e.
														// start)
				name = xmlParser.getName();
				// type is the first attribute by position, whatever its name; a tag with no
				// attributes stores null.
				if (xmlParser.getAttributeCount() > 0)
					type = xmlParser.getAttributeValue(0);
				else type = null;
			} else if (eventType == XmlPullParser.END_TAG) { // found closing
																// tag (i.e. end)
				if (xmlParser.getName().equals(name)) { // if the name is the same
					// as the starting tag
					// reset the variables
					name = null;
					type = null;
				}
			}

			else if (eventType == XmlPullParser.TEXT) { // found text inside a
														// tag
				if (name == null) { // tag name unknown
					// Text with no open tag, such as whitespace after a closing tag has reset
					// name, is only logged.
					BreezeLog.d(u.a(4972), u.a(4973));
				} else {
					// Tag names match ignoring case, and text under an unlisted tag is dropped.
					// Example: a matching tag with one attribute A and text X yields
					// ResourceType(tagName, A, X).
					if (name.equalsIgnoreCase(u.a(4974))) {// capture
																// tags and
																// attribute
																// value
																// and assigned
																// to
																// variables
						ANDROIDSETTINGS_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4975))) {
						SERVICEINFO_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4976))) {
						HOLIDAY_ALERT_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4977))) {
						HELP_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4978))) {
						TWITTER_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4979))) {
						SIGNUP_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4980))) {
						CONTACT_NUMBER = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4981))){
						VIEW_OFFERS_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4982))){
						RTOB_APPLY_PRE_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4983))){
						RTOB_OPEN_BANK_ACCOUNT_URL = new ResourceType(name, type, xmlParser.getText());
					} else if (name.equalsIgnoreCase(u.a(4984))){
						CLICK_TO_PAY_URL = new ResourceType(name, type, xmlParser.getText());
					}
				}
			}
			// get next type
			try {
				eventType = xmlParser.next();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Non-static inner class, so each instance keeps a reference to the BreezeResources that
	 * created it.
	 */
	public class ResourceType {
		public String name;
		public String type;
		public String value;
		public ResourceType(String name, String type, String value) {
			this.name = name;
			this.type = type;
			this.value = value;
		}
		
		@Override
		public String toString(){
			StringBuilder sb = new StringBuilder();
			sb.append(u.a(47092));
			sb.append(name);
			sb.append(u.a(47093));
			sb.append(type);
			sb.append(u.a(47094));
			sb.append(value);
			sb.append(u.a(47095));
			return sb.toString();
		}
	}

	public ArrayList<ResourceVO> getResourcesVO() {
		return resourcesVO;
	}
	

	public void setResourcesVO(ArrayList<ResourceVO> resourcesVO) {
		this.resourcesVO = resourcesVO;
	}
	
	@Override
	public String toString(){
		// Only the settings and service-info entries are included; a missing one appends as the
		// text null.
		StringBuilder sb = new StringBuilder();
		sb.append(u.a(4985));
		sb.append(ANDROIDSETTINGS_URL);
		sb.append(u.a(4986));
		sb.append(SERVICEINFO_URL);
		sb.append(u.a(4987));
		return sb.toString();
	}
	
	/**
	 * Returns the first record, in list order, whose description matches resourceType ignoring
	 * case and whose isDefault gives true through Boolean.valueOf. No match returns null, and a
	 * null or empty list is logged as an error before null is returned.
	 */
	public ResourceVO getDefaultFromType(String resourceType){
		
		if(resourcesVO != null && resourcesVO.size() > 0){
			for(int i = 0; i < resourcesVO.size(); i++){
				ResourceVO resource = resourcesVO.get(i);
				if(resource.description.equalsIgnoreCase(resourceType) && Boolean.valueOf(resource.isDefault)){
					return resource;
				}
			}
		}else{
			BreezeLog.e(u.a(4967), u.a(4968));
		}
		return null;
	}
	
	/**
	 * Among records with a matching description, an id match returns at once; otherwise the last
	 * default record seen supplies the result, or null if there is none. A null accountResId skips
	 * id matching.
	 */
	public String getImageFromAccountResId(String accountResId, String resourceType){
		String image = null;
		if(resourcesVO != null && resourcesVO.size() > 0){
			for(int i = 0; i < resourcesVO.size(); i++){
				ResourceVO resource = resourcesVO.get(i);
				if(resource.description.equalsIgnoreCase(resourceType) )
				{
					if((accountResId != null) && (resource.id.equalsIgnoreCase(accountResId)))
							{
							 // Config.getInstance() throws if Config has not been created yet. The
							 // first character of path is dropped, so path must be non-empty; for
							 // example, path /img/a.png gives RESOURCE_URL followed by img/a.png.
							 return (Config.getInstance().RESOURCE_URL + resource.path.substring(1));
							}
					else
					{
						if(Boolean.valueOf(resource.isDefault))
							image = (Config.getInstance().RESOURCE_URL + resource.path.substring(1));
					}
						
				}
			}
			return image;
		}else{
			BreezeLog.e(u.a(4969), u.a(4970));
		}
		return null;
	}
	
	/**
	 * Keeps every record with a matching description, in list order, and returns an empty list
	 * when none match. resourcesVO must be set first, because a null list throws
	 * NullPointerException here.
	 */
	public ArrayList<ResourceVO> getResourcesByType(String resourceType){
		ArrayList<ResourceVO> typeList = new ArrayList<ResourceVO>();
		for(int i = 0; i < resourcesVO.size(); i++){
			if(resourcesVO.get(i).description.equalsIgnoreCase(resourceType)){
				typeList.add(resourcesVO.get(i));
			}
		}
		return typeList;
	}
	/**
	 * Returns the BreezeResources instance, creating it on first use
	 */
	public static BreezeResources getInstance(Context context) {
		// Later calls ignore context, so they neither reload the file nor start new parser
		// threads.
		if(instance==null) {
			instance = new BreezeResources(context);
		}
		return instance;
	}

}
