/*
 * Parses an image-list reply into a LoadImagesVO that holds a base URL and a list of image URLs.
 * It returns null when the container start tag never appears. Other start tags set currentTag, and
 * text under the two known tags fills the result.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.LoadImagesVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class LoadImagesParser extends BaseParser{
	
	public LoadImagesVO result;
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
            	BreezeLog.i(StringDecoder.decode(13402), StringDecoder.decode(13401));
        	} 
        	else if (eventType == XmlPullParser.START_TAG){
        		if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(13403))){
        			// Each container start tag creates a fresh result and drops whatever an
        			// earlier one collected.
        			this.result = new LoadImagesVO();
        		}else{ // a tag which is not one of the above
					currentTag = xpp.getName();
				} 
        	}
        	else if (eventType == XmlPullParser.END_TAG){
   	        	if (currentTag != null){
   	        		if (currentTag.equalsIgnoreCase(xpp.getName())){
   	        			currentTag = null;
   	        		}
   	        	}
        	} 
        	else if (eventType == XmlPullParser.TEXT){
        		
        		if (currentTag == null)
        			BreezeLog.i(StringDecoder.decode(13402), StringDecoder.decode(13401));
        		else{
        			if (currentTag.equalsIgnoreCase(StringDecoder.decode(13404))){
        				// URL text relies on the container start tag having come first, since
        				// result is null until then.
        				this.result.setBaseImageUrl(xpp.getText());
        			}
        			else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13405))){
        				
        				// The list is made on the first URL text; only that first text is checked
        				// for being non-blank, and later texts are appended unchanged.
        				if (this.result.getImageUrls() != null){
        					this.result.getImageUrls().add(xpp.getText());
	        			}
	        			else{
	        				// 10 is only the starting capacity; the ArrayList grows past it as
	        				// URLs are added.
	        				this.result.setImageUrls(new ArrayList<String>(10));
	        				if (xpp.getText() != null && xpp.getText().trim().length() > 0)
	        					this.result.getImageUrls().add(xpp.getText());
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
    	
    	return this.result;
	}

}
