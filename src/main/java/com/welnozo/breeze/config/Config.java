/*
 * Loads the bundled XML configuration into public string fields, one per known tag, plus a list
 * that collects every fingerprint entry. loadConfig reads the raw file, rewrites it with a regular
 * expression and hashes the rewritten text through ServiceUtils.getSHA256. It compares that hash,
 * ignoring case, with a digest stored in a second raw file and records any mismatch in modified
 * before parsing. getInstance(Context) builds and stores a fresh instance on every call, and
 * getInstance() returns the stored one or throws if none exists yet. BreezeResources reads
 * RESOURCE_URL through getInstance().
 */
package com.welnozo.breeze.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.Xml;

import com.welnozo.breeze.service.R;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import vfhrx.u;

public class Config {

	/**
	 * Replaced on every getInstance(Context) call; code holding an earlier reference keeps the old
	 * object.
	 */
	public static Config instance;
	
	/**
	 * Each field holds its tag's raw text, untrimmed and unconverted, and stays null if the tag is
	 * absent. Flags and amounts are strings that callers must interpret.
	 */
	public String DEBUG_OFFLINE;
	public String LANGUAGE;
	public String USE_CROSSDOMAIN;
	public String CROSSDOMAIN_URL;
	public String COUNTRY_CODE;
	public String CURRENCY_CODE;
	public String TIMEZONE;
	public String MAX_PAYMENT_AMOUNT;
	public String MIN_PAYMENT_AMOUNT;
	public String PROGRESS_BAR_LATENCY;
	public String REQUEST_TIMEOUT;
	public String RESOURCE_CONFIG;
	public String USE_PRODUCTION_HEADER;
	public String SERVER_URL;
	public String WEBSERVICE_URL;
	public String RESOURCE_URL;
	public String SECURITY_SERVICE;
	public String LOAN_SERVICE;
	public String ACCOUNT_SERVICE;
	public String CARD_SERVICE;
	public String CUSTOMER_SERVICE;
	public String PAYMENT_SERVICE;
	public String COMMON_SERVICE;
	public String ESTAT_SERVICE;
	public String MAIL_SERVICE;
	public String APPLICATION_SERVICE;
	public String REGISTRATION_SERVICE;
	public String VELOCITY_SERVICE;
	public String BUILD_DATE;
	public String PDF_DOWNLOAD;
	public String EFORM_SERVER_URL;
	public String FetchCertificatesURL;
	
	
	/**
	 * Unlike the single-valued fields, each matching tag appends here in document order. The list
	 * starts empty per instance, so parsing again on the same object adds duplicates.
	 */
	public ArrayList<String> SECURITY_CHECK_FINGERPRINT = new ArrayList<String>();
	
	public String ENABLE_JAIL_BREAK_CHECK;
	
	public String ENABLE_CERTIFICATE_PINNING_CHECK;
	
	public String SSO_AUTHORIZE_URL;
	public String CSL_SERVER_URL;
	public String LILY_EVENT_BASE_URL;
	public String SSO_NEW_AUTHORIZE_URL;
	public String UDP_URL;	
	public String LILYCTALINKConfig;
	public String SSO_V2_AUTHORIZE_URL;
	public String SSO_AUTHORIZE_URL_CIP;
	
	public String SSO_R360_URL;
	public String SSO_NAD_REG_URL;
	public String SSO_RTP_URL;
	public String ORG_ID;

	public String RTOB_JSON_DATA_URL;
	public String SSO_RTOB_URL;
	
	public String SSO_GET_CVV_URL;
	public String SSO_OMF_URL;
	public String SSO_WFX_URL;
	
	public String INBOX_DEEPLINK_JSON_URL;
	public String DEEP_LINK_URL;
	public String SSO_AUTHORIZE_GBI_URL;
	
	
	/**
	 * Set true by loadConfig when the computed digest differs from the stored one or the stored
	 * one could not be read; nothing here resets it to false.
	 */
	public boolean modified = false;
	
	
	/**
	 * Hashing failures also end construction, because loadConfig throws a RuntimeException for
	 * them and it passes through this catch.
	 */
	public Config(Context context) {
		try {
			loadConfig(context);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(u.a(21203));
		}
	}
	
	/**
	 * Returns the Config instance, failing if it has not been created yet
	 */
	public static Config getInstance() {
		if(instance==null) {
			throw new RuntimeException(u.a(21204));
		}
		return instance;
	}

	/**
	 * Reads the config file, compares its SHA-256 with the stored one and
	 * loads the internal configuration values
	 */
	public final void loadConfig(Context context) throws IOException {
		InputStream is = null;
		String xml = null;
		String brzeSHA = null;
		// Read failures in this block are only printed, and the method goes on with whatever xml
		// and brzeSHA were set, possibly null.
		try{
			Resources xrc = context.getResources();
			is = xrc.openRawResource(R.raw.config);
				
			// The file is copied 1024 bytes at a time until read returns -1, then toString()
			// decodes it with the platform default charset.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    byte[] buf = new byte[1024];
		    int len;
		    while((len = is.read(buf)) != -1)
		        baos.write(buf, 0, len);
		    baos.close();
		    xml= baos.toString();
			
		    
			// The replacement runs before hashing and parsing, so both the digest check and the
			// field values see the rewritten text, not the raw file.
			Pattern pattern = Pattern.compile(u.a(21205));
		    Matcher matcher = pattern.matcher(xml);
		    xml = matcher.replaceAll(u.a(21206));
			
			is = xrc.openRawResource(R.raw.brze);
	        // get the file length
	        int length = is.available() ;
	        // create the byte array to hold the data
	        byte[] bytes = new byte[length];
	        // read in the bytes
	        is.read(bytes);
	        is.close();
	        
	        // The stored digest is compared as text, so the file must hold exactly the digest
	        // characters, with nothing extra.
	        brzeSHA = new String(bytes);
	        
		}catch(IOException e) {
			e.printStackTrace();
		}
		
		try {
			String configSHA = ServiceUtils.getSHA256(xml);
			// equalsIgnoreCase returns false for a null brzeSHA, so an unreadable digest file also
			// marks the config modified. Parsing runs either way, and modified only records the
			// outcome for isModified.
			if (!configSHA.equalsIgnoreCase(brzeSHA)) {
				modified=true;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			throw new RuntimeException(u.a(21207));
		}
		
		parseData(xml);
	}
	
	/**
	 * Reflects the load done in the constructor, since loadConfig always runs there.
	 */
	public boolean isModified() {
		return modified;
	}

	/**
	 * Parses the configuration XML
	 */
	public void parseData(String data) {
		
		XmlPullParser xmlParser = Xml.newPullParser();
		
		// If the setup below fails the loop is still entered.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {		
			// Features must be set before parsing starts, so this precedes setInput; a failure
			// here also skips setInput.
			xmlParser.setFeature(u.a(21208), false);
			xmlParser.setInput(new StringReader(data));
			eventType = xmlParser.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		// Holds the currently open tag so that the TEXT events that follow can be routed to its
		// field.
		String name = null;
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
			// Log tag shared by the two debug messages in this loop.
			String tag = u.a(21209);
			// Reached on the first pass, because getEventType reports START_DOCUMENT before any
			// next() call.
			if (eventType == XmlPullParser.START_DOCUMENT) { 		// start of document
	            BreezeLog.d(tag, u.a(21210));
			}
	        else if (eventType == XmlPullParser.START_TAG) { 		// found new tag (i.e. start)
	            name = xmlParser.getName();
	        } 
	        else if (eventType == XmlPullParser.END_TAG) { 			// found closing tag (i.e. end)
	            if (name == xmlParser.getName()) {					// if the name is the same as the starting tag
	                name = null;									// reset the variables 
	            }
	        } 
	        else if (eventType == XmlPullParser.TEXT) {				// found text inside a tag
	            if (name == null) {									// tag name unknown
	                // Text with no open tag, such as whitespace between elements, is only logged.
	                BreezeLog.d(tag, u.a(21211));
	            } else {
	                // Tag names match ignoring case, and text under an unlisted tag is dropped. A
	                // repeated tag leaves its last text: two LANGUAGE tags with texts A then B
	                // leave LANGUAGE equal to B.
	                if (name.equalsIgnoreCase(u.a(21212))) {			// capture tags and attribute value
	                	DEBUG_OFFLINE = xmlParser.getText();				//   and assigned to variables
	                } else if (name.equalsIgnoreCase(u.a(21213))) {
	                	LANGUAGE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21214))) {
	                	USE_CROSSDOMAIN = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21215))) {
	                	CROSSDOMAIN_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21216))) {
	                	COUNTRY_CODE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21217))) {
	                	CURRENCY_CODE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21218))) {
	                	TIMEZONE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21219))) {
	                	MAX_PAYMENT_AMOUNT = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21220))) {
	                	MIN_PAYMENT_AMOUNT = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21221))) {
	                	PROGRESS_BAR_LATENCY = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21222))) {
	                	REQUEST_TIMEOUT = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21223))) {
	                	RESOURCE_CONFIG = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21224))) {
	                	USE_PRODUCTION_HEADER = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21225))) {
	                	SERVER_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21226))) {
	                	WEBSERVICE_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21227))) {
	                	RESOURCE_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21228))) {
	                	SECURITY_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21229))) {
	                	LOAN_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21230))) {
	                	ACCOUNT_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21231))) {
	                	CARD_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21232))) {
	                	CUSTOMER_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21233))) {
	                	PAYMENT_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21234))) {
	                	COMMON_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21235))) {
	                	ESTAT_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21236))) {
	                	MAIL_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21237))) {
	                	// Only the first branch whose constant matches is taken, so a name equal
	                	// to two constants would fill only the earlier field.
	                	FetchCertificatesURL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21238))) {
	                	APPLICATION_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21239))) {
	                	REGISTRATION_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21240))) {
	                	VELOCITY_SERVICE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21241))) {
	                	PDF_DOWNLOAD = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21242))) {
	                	EFORM_SERVER_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21243))) {
	                	BUILD_DATE = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21244))) {
	                	// Both check flags are kept as text here; no boolean conversion is done.
	                	ENABLE_JAIL_BREAK_CHECK = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21245))) {
	                	ENABLE_CERTIFICATE_PINNING_CHECK = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21246))) {
	                	SSO_AUTHORIZE_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21247))) {
	                	CSL_SERVER_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21248))) {
	                	LILY_EVENT_BASE_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21249))) {
	                	SSO_NEW_AUTHORIZE_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21250))) {
	                	UDP_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21251))) {
	                	LILYCTALINKConfig = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21252))) {
	                	SSO_V2_AUTHORIZE_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21253))) {
	                	SSO_AUTHORIZE_URL_CIP = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21254))) {
	                	SSO_R360_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21255))) {
	                	SSO_NAD_REG_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21256))) {
	                	SSO_RTP_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21257))) {
	                	ORG_ID = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21258))) {
	                	SSO_AUTHORIZE_GBI_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21259))) {
	                	RTOB_JSON_DATA_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21260))) {
	                	SSO_RTOB_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21261))) {
	                	SSO_GET_CVV_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21262))) {
	                	SSO_OMF_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21263))) {
	                	SSO_WFX_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21264))) {
	                	INBOX_DEEPLINK_JSON_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21265))) {
	                	DEEP_LINK_URL = xmlParser.getText();
	                } else if (name.equalsIgnoreCase(u.a(21266))) {
	                	// security check fingerprints may appear several times
	                	SECURITY_CHECK_FINGERPRINT.add(xmlParser.getText());
	                }
	            }
	        }
	        //get next type
	        try {
	        	eventType = xmlParser.next();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	
	@Override
	public String toString(){
		// Lists most string fields, each preceded by a separator constant, and null fields print
		// as the text null. DEBUG_OFFLINE, BUILD_DATE, SSO_R360_URL, SSO_OMF_URL, SSO_WFX_URL, the
		// fingerprint list and modified are left out.
		StringBuilder sb = new StringBuilder();
		sb.append(u.a(21267));
		sb.append(LANGUAGE);
		sb.append(u.a(21268));
		sb.append(USE_CROSSDOMAIN);
		sb.append(u.a(21269));
		sb.append(CROSSDOMAIN_URL);
		sb.append(u.a(21270));
		sb.append(COUNTRY_CODE);
		sb.append(u.a(21271));
		sb.append(CURRENCY_CODE);
		sb.append(u.a(21272));
		sb.append(TIMEZONE);
		sb.append(u.a(21273));
		sb.append(MAX_PAYMENT_AMOUNT);
		sb.append(u.a(21274));
		sb.append(MIN_PAYMENT_AMOUNT);
		sb.append(u.a(21275));
		sb.append(PROGRESS_BAR_LATENCY);
		sb.append(u.a(21276));
		sb.append(REQUEST_TIMEOUT);
		sb.append(u.a(21277));
		sb.append(RESOURCE_CONFIG);
		sb.append(u.a(21278));
		sb.append(USE_PRODUCTION_HEADER);
		sb.append(u.a(21279));
		sb.append(SERVER_URL);
		sb.append(u.a(21280));
		sb.append(FetchCertificatesURL);
		sb.append(u.a(21281));
		sb.append(WEBSERVICE_URL);
		sb.append(u.a(21282));
		sb.append(RESOURCE_URL);
		sb.append(u.a(21283));
		sb.append(SECURITY_SERVICE);
		sb.append(u.a(21284));
		sb.append(LOAN_SERVICE);
		sb.append(u.a(21285));
		sb.append(ACCOUNT_SERVICE);
		sb.append(u.a(21286));
		sb.append(CARD_SERVICE);
		sb.append(u.a(21287));
		sb.append(CUSTOMER_SERVICE);
		sb.append(u.a(21288));
		sb.append(PAYMENT_SERVICE);
		sb.append(u.a(21289));
		sb.append(COMMON_SERVICE);
		sb.append(u.a(21290));
		sb.append(ESTAT_SERVICE);
		sb.append(u.a(21291));
		sb.append(MAIL_SERVICE);
		sb.append(u.a(21292));
		sb.append(APPLICATION_SERVICE);
		sb.append(u.a(21293));
		sb.append(REGISTRATION_SERVICE);
		sb.append(u.a(21294));
		sb.append(VELOCITY_SERVICE);
		sb.append(u.a(21295));
		sb.append(PDF_DOWNLOAD);
		sb.append(u.a(21296));
		sb.append(EFORM_SERVER_URL);
		sb.append(u.a(21297));
		sb.append(ENABLE_JAIL_BREAK_CHECK);
		sb.append(u.a(21298));
		sb.append(ENABLE_CERTIFICATE_PINNING_CHECK);
		sb.append(u.a(21299));
		sb.append(SSO_AUTHORIZE_URL);
		sb.append(u.a(21300));
		sb.append(CSL_SERVER_URL);
		sb.append(u.a(21301));
		sb.append(LILY_EVENT_BASE_URL);
		sb.append(u.a(21302));
		sb.append(UDP_URL);
		sb.append(u.a(21303));
		sb.append(LILYCTALINKConfig);
		sb.append(u.a(21304));
		sb.append(SSO_NEW_AUTHORIZE_URL);
		sb.append(u.a(21305));
		sb.append(SSO_V2_AUTHORIZE_URL);
		sb.append(u.a(21306));
		sb.append(SSO_AUTHORIZE_URL_CIP);
		sb.append(u.a(21307));
		sb.append(SSO_NAD_REG_URL);
		sb.append(u.a(21308));
		sb.append(SSO_RTP_URL);
		sb.append(u.a(21309));
		sb.append(ORG_ID);
		sb.append(u.a(21310));
		sb.append(RTOB_JSON_DATA_URL);
		sb.append(u.a(21311));
		sb.append(SSO_RTOB_URL);
		sb.append(u.a(21312));
		sb.append(SSO_GET_CVV_URL);
		sb.append(u.a(21313));
		// The print order differs from the parse order, so a new field needs its own separator
		// constant and append here to appear in the output.
		sb.append(SSO_AUTHORIZE_GBI_URL);
		sb.append(u.a(21314));
		sb.append(INBOX_DEEPLINK_JSON_URL);
		sb.append(u.a(21315));
		sb.append(DEEP_LINK_URL);
		sb.append(u.a(21316));
		return sb.toString();
	}
	/**
	 * Creates a new Config instance from the bundled config file and returns it
	 */
	public static Config getInstance(Context context) {
			// Unlike BreezeResources.getInstance(Context), there is no null check. Each call
			// re-reads and re-hashes both raw files, re-parses, and replaces the shared instance,
			// so modified and the fingerprint list reflect only the newest load.
			instance = new Config(context);
		return instance;
	}

}
