/*
 * Parses a login reply into a LoginVO carrying its CustomerVO and Response, and on a matching
 * status stores the session and these objects in WSServiceFactory. The login, customer and
 * response start tags create the objects, and the customer and response end tags attach them to
 * login. Text under other tags is copied by a case-insensitive match on currentTag. Two tags also
 * write static state elsewhere while parsing, before any status check. The step that stores the
 * segment code branches on whether the runtime class is GetAuthorizeParser.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.config.BreezeConstants;
import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.CustomerVO;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class LoginParser extends BaseParser{

	public LoginVO login;
	public CustomerVO customer;
	public Response response;
	public String currentTag;

	@Override
	public Object parseData(String dataObject){
		int eventType = XmlPullParser.START_DOCUMENT;

		try{
			xpp.setInput(new StringReader(dataObject));
			eventType = xpp.getEventType();
		}
		catch (XmlPullParserException e){
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT){

			if (eventType == XmlPullParser.START_DOCUMENT){
				BreezeLog.i(StringDecoder.decode(15527), StringDecoder.decode(15526));
			}
			else if (eventType == XmlPullParser.START_TAG){
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(15530))){
					this.login = new LoginVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(15529))){
					this.customer = new CustomerVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(15528))){
					this.response = new Response();
				}
				else{ // a tag which is not one of the above
					currentTag = xpp.getName();
				}
			}
			else if (eventType == XmlPullParser.END_TAG){
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(15529))){
					// Attaching relies on login existing, so the login start tag is expected
					// before the customer block closes; the response end tag below relies on the
					// same.
					this.login.setCustomerVO(this.customer);
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(15528))){
					this.login.setResponseVO(this.response);
				}
				else{
					if (currentTag != null){
						if (currentTag.equalsIgnoreCase(xpp.getName())){
							currentTag = null;
						}						
					}
				}
			}
			else if (eventType == XmlPullParser.TEXT){

				if (currentTag == null)
					BreezeLog.i(StringDecoder.decode(15527), StringDecoder.decode(15526));
				else{
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(15531))){
						// Login, customer and response fields each go to their own object, which
						// its start tag must have created earlier in the reply.
						this.login.setSessionId(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15532))){
						this.login.setIs2FAAuthenticated(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15533))){
						this.login.setIs2FARequired(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15534))){
						this.login.setSecurityCode(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15535))){
						this.customer.mobileNumber = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15536))){
						this.customer.isSme = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15537))){
						this.customer.twoFAType = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15538))){
						this.customer.customerName = xpp.getText();
					}
					else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15539))){
						this.customer.isQRIntroShow = xpp.getText();
					}
					else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15540))){
						// This is written to a static field during parsing, so it changes even
						// when the status check later fails.
						BreezeConstants.PILOT_MODULE_LIST = xpp.getText();
					}
					else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15541))){
						this.customer.segmentCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15542))){
						this.response.setCurrentTimestamp(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15543))){
						this.response.setStatus(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15544))){
						this.customer.customerId = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15545))){
						this.login.setCustomerEBID(xpp.getText());
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15546))){
						this.customer.residentStatus = xpp.getText();
						// The resident status is also pushed to DebitCardClient at once, whatever
						// the final status turns out to be.
						DebitCardClient.setResidentStatus(this.customer.residentStatus);
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15547))){
						this.customer.isSecurityImageLoginEnabled = xpp.getText();
					}
				}			
			}

			try{
				eventType = xpp.next();
			}
			catch (Exception e2){
				e2.printStackTrace();
				break;
			}

		}
		// A reply without the response block, e.g. an error reply, gives no login.
		if (this.response == null)
			return null;
		// Without a login element the method returns null here as well, with no session update.
		if (this.login != null){
			String status = this.response.getStatus();
			// StringDecoder.decode(15548) is the receiver of equals, so a null status just fails
			// the test.
			if (StringDecoder.decode(15548).equals(status)){
				try{
					// The updates run in order (session, login, customer, segment); an exception
					// in one skips the rest, is printed, and the login is still returned.
					WSServiceFactory.getInstance().updateSession(this.login.getSessionId(), this.login.getSecurityCode());
					WSServiceFactory.getInstance().updateLoginVO(login);
					WSServiceFactory.getInstance().updateCustomerVO(customer);
					// a GetAuthorizeParser response keeps the segment code stored earlier;
					// otherwise the parsed segment code is used and stored
					if (GetAuthorizeParser.class.equals(this.getClass())){
						// equals on the class matches only GetAuthorizeParser itself, not classes
						// that extend it; since this object is a LoginParser, GetAuthorizeParser
						// must extend this class.
						WSServiceFactory.getInstance().c2cCustomSegment = GetAuthorizeParser.SessionCustomerSegmentHolder;
					}else{
						WSServiceFactory.getInstance().c2cCustomSegment = this.customer.segmentCode;
						// The static holder keeps this value for a later GetAuthorizeParser run in
						// the same process.
						GetAuthorizeParser.SessionCustomerSegmentHolder = this.customer.segmentCode;
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		return this.login;
	}

}
