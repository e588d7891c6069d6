/*
 * Reads a mail reply into a single MailVO, or returns null when no message element appears. A
 * MailVO is created by either of two start tags: the plain message tag, or a tag whose first
 * attribute contains a given text. Each such start tag replaces message, so a later one discards
 * the fields already read. Other start tags become currentTag, and their text is copied into
 * message by a case-insensitive name match. Names with no matching field are reported through
 * StringBuilderFactory.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class InitReplyMailParser extends BaseParser{
	
	public MailVO message;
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
				BreezeLog.i(StringDecoder.decode(47151), StringDecoder.decode(47150));
			}
			else if (eventType == XmlPullParser.START_TAG){
					if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(47152))){
						this.message = new MailVO();
					}
					else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(47153)) && xpp.getAttributeCount() > 0 &&
								xpp.getAttributeValue(0).contains(StringDecoder.decode(47154))){
						this.message = new MailVO();
					}
					else{ // a tag which is not one of the above
						currentTag = xpp.getName();
					} 
			}
			else if (eventType == XmlPullParser.END_TAG){
					if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(47152))){
						// Closing the message element only logs; message is not cleared, because
						// it is what the method returns.
						BreezeLog.i(StringDecoder.decode(47151), StringDecoder.decode(47150));
					}else{
						if (currentTag != null){
							if (currentTag.equalsIgnoreCase(xpp.getName())){
								currentTag = null;
							}						
						}
					} 
			}
			else if (eventType == XmlPullParser.TEXT){
				
				if (currentTag == null)
					BreezeLog.i(StringDecoder.decode(47151), StringDecoder.decode(47150));
				else{
					// Text seen before any message start tag is ignored, since there is no MailVO
					// to hold it.
					if (message != null){
						if (currentTag.equalsIgnoreCase(StringDecoder.decode(47155))){
							message.dateCreated = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47156))){
							message.index = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47157))){
							message.messageBody = xpp.getText();;
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47158))){
							message.messageCategory = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47159))){
							message.messageId = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47160))){
							message.messageMasterId = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47161))){
							message.messageReceiverAddressType = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47162))){
							message.messageSenderAddressType = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47163))){
							message.messageSenderAddressTypeDescription = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47164))){
							message.messageStatus = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47165))){
							message.messageStatusDescription = xpp.getText();
						}
						else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47166))){
							message.messageSubject = xpp.getText();
						}
						else{
							// Any currentTag without a field mapping lands here, including a
							// wrapper element whose whitespace text arrives while it is
							// currentTag; a text built from the tag name is passed along with the
							// parser.
							StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(47167));
							sb.append(currentTag).append(StringDecoder.decode(47168));
							StringBuilderFactory.logUnknownElement(xpp, sb, StringDecoder.decode(47169), StringDecoder.decode(47151));
						}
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
		// This is null when neither of the two message start tags was met.
		return this.message;
	}
	
}
