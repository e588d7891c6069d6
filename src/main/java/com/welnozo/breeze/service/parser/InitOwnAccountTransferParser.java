/*
 * Turns an XML reply string into an InitOwnAccountTransferVO in one pass over pull-parser events.
 * Start tags of the two account elements and the payment element create fresh objects. Any other
 * start tag becomes currentTag, and the text under it goes into the open account, the payment or
 * the token by a case-insensitive match on currentTag. End tags move a finished account into the
 * debit or credit list. The result is filled only when a transaction token was read, so a reply
 * without one still returns the result object, not null.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitOwnAccountTransferVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class InitOwnAccountTransferParser extends BaseParser{
	
	/**
	 * Shared by the debit and credit blocks: a new object is made at each account start tag, and
	 * after its end tag adds it to a list the field keeps pointing at that same object until the
	 * next account start tag.
	 */
	public BaseAccountVO currentAccount;
	public String currentTag;
	/**
	 * These lists are created once per instance and parseData never clears them, so a second call
	 * on the same parser appends to the accounts from the first call.
	 */
	public LinkedList<BaseAccountVO> debitAccounts = new LinkedList<BaseAccountVO>();
	public LinkedList<BaseAccountVO> creditAccounts = new LinkedList<BaseAccountVO>();
	/**
	 * The flags are set by the matching start tags, so an end tag adds currentAccount to its list
	 * only if that kind of block was actually opened.
	 */
	public boolean	inDebitAccount = false;
	public boolean	inCreditAccount = false;
	public String transactionToken = null;
	public InitOwnAccountTransferVO result = new InitOwnAccountTransferVO();
	public PaymentVO payment; 

	@Override
	public Object parseData(String dataObject){
		int eventType = XmlPullParser.START_DOCUMENT;
		
		try{
			// If setInput fails, eventType keeps its initial START_DOCUMENT, so the loop below
			// still runs.
			xpp.setInput(new StringReader(dataObject));
			eventType = xpp.getEventType();
		}
		catch (XmlPullParserException e){
			e.printStackTrace();
		}
		
		while (eventType != XmlPullParser.END_DOCUMENT){
			
			if (eventType == XmlPullParser.START_DOCUMENT){
				BreezeLog.i(StringDecoder.decode(63470), StringDecoder.decode(63469));
			}
			else if (eventType == XmlPullParser.START_TAG){
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(63472))){
					inDebitAccount = true;
					currentAccount = new BaseAccountVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(63471))){
					inCreditAccount = true;
					currentAccount = new BaseAccountVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(63473))){
					payment = new PaymentVO();
				}
				else{ // a tag which is not one of the above
					// This is a leaf element, and its name decides where the following text goes;
					// a later start tag just overwrites it.
					currentTag = xpp.getName();
				} 
			}
			else if (eventType == XmlPullParser.END_TAG){
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(63472))){
					// A stray end tag with no open block adds nothing, and the flag is reset
					// either way.
					if (inDebitAccount)
						debitAccounts.add(currentAccount);
					inDebitAccount = false;
				}else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(63471))){
					if (inCreditAccount)
						creditAccounts.add(currentAccount);
					inCreditAccount = false;
				}
				else{
					// Only the end tag of the element that set currentTag clears it, so whitespace
					// after a leaf closes falls into the logging branch instead of a field.
					if (currentTag != null){
						if (currentTag.equalsIgnoreCase(xpp.getName())){
							currentTag = null;
						}						
					}
				} 
			}
			else if (eventType == XmlPullParser.TEXT){
				
				if (currentTag == null)
					BreezeLog.i(StringDecoder.decode(63470), StringDecoder.decode(63469));
				else{
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(63474))){
						// These fields are written to currentAccount, so their tags are expected
						// inside an account block that opened earlier.
						currentAccount.subProductCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63475))){
						currentAccount.availableBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63476))){
						currentAccount.productCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63477))){
						currentAccount.currencyCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63478))){
						currentAccount.consolidatedCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63479))){
						currentAccount.accountGroup = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63480))){
						currentAccount.currentBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63481))){
						currentAccount.localAvailableBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63482))){
						currentAccount.index = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63483))){
						currentAccount.accountNumber = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63484))){
						currentAccount.localCurrentBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63485))){
						currentAccount.accountDescription = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63486))){
						currentAccount.productDescription = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63487))){
						// The token belongs to no account, and it later decides whether the result
						// is populated.
						transactionToken = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63488))){
						// Payment fields rely on the payment start tag having been seen, since
						// payment is created only there.
						payment.transactionDate = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(63489))){
						payment.repeatTransfer = xpp.getText();
					}
				}			
			}
			
			try{
				// A read error ends the loop but keeps what was parsed so far, and the token check
				// below still runs.
				eventType = xpp.next();
			}
			catch (Exception e2){
				e2.printStackTrace();
				break;
			}
			
		}
		if (transactionToken != null){
			result.creditAccountList = this.creditAccounts;
			result.debitAccountList = this.debitAccounts;
			result.transactionToken = this.transactionToken;
			result.paymentVO = payment;
		}
		return result;
	}

}
