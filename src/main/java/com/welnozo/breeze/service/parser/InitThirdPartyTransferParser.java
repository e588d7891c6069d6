/*
 * Builds an InitThirdPartyTransferVO from an XML reply in one pass over pull-parser events. Debit
 * accounts, purpose reference entries and payee types each have a current object. That object is
 * created at its start tag, appended to its list at its end tag and then set back to null. The
 * payment element creates one PaymentVO. Text under any other tag goes to one of those objects or
 * to the token, by a case-insensitive match on currentTag. Lists, token and payment reach the
 * result only when a token was read.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CommonPaymentPayeeTypeVO;
import com.welnozo.breeze.service.module.InitThirdPartyTransferVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class InitThirdPartyTransferParser extends BaseParser{

	public BaseAccountVO currentAccount;
	public String currentTag;
	/**
	 * These lists are filled per instance and parseData never clears them, so reusing the parser
	 * appends to the earlier lists.
	 */
	public LinkedList<ReferenceDataVO> purposeList = new LinkedList<ReferenceDataVO>();
	public LinkedList<CommonPaymentPayeeTypeVO> paymentPayeeTypes = new LinkedList<CommonPaymentPayeeTypeVO>();
	public LinkedList<BaseAccountVO> debitAccounts = new LinkedList<BaseAccountVO>();
	public ReferenceDataVO currentReference;
	public CommonPaymentPayeeTypeVO currentPayeeType;
	public String transactionToken = null;
	public InitThirdPartyTransferVO result = new InitThirdPartyTransferVO();
	public PaymentVO payment;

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
				BreezeLog.i(StringDecoder.decode(49737), StringDecoder.decode(49736));
			}
			else if (eventType == XmlPullParser.START_TAG){
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49740))){
					// A new start tag replaces any block object that was left unclosed, and that
					// replaced object is never added to a list.
					this.currentAccount = new BaseAccountVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49739))){
					this.currentReference = new ReferenceDataVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49738))){
					this.currentPayeeType = new CommonPaymentPayeeTypeVO();
				}
				else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49741))){
					this.payment = new PaymentVO();
				}
				else{ // a tag which is not one of the above
					currentTag = xpp.getName();
				} 
			}
			else if (eventType == XmlPullParser.END_TAG){
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49740))){
					// An end tag with nothing open adds nothing, so a repeated end tag cannot add
					// the same account twice.
					if (this.currentAccount != null){
						this.debitAccounts.add(this.currentAccount);
					}
					// Setting this back to null lets the shared currency tag go to the payment
					// once the account block has closed.
					this.currentAccount = null;
				}else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49739))){
					if (this.currentReference != null){
						this.purposeList.add(this.currentReference);
					}
					this.currentReference = null;
				}else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49738))){
					if (this.currentPayeeType != null){
						this.paymentPayeeTypes.add(this.currentPayeeType);
					}
					this.currentPayeeType = null;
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
					BreezeLog.i(StringDecoder.decode(49737), StringDecoder.decode(49736));
				else{
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(49742))){
						// Reference and account fields are written to the current object of their
						// block, so their tags are expected between that block's start and end
						// tags.
						this.currentReference.refCd = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49743))){
						this.currentReference.refValue = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49744))){
						this.currentAccount.subProductCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49745))){
						this.currentAccount.availableBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49746))){
						this.currentAccount.productCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49747))){
						// This single tag name feeds the open account, or else the payment.
						if (this.currentAccount != null){
							this.currentAccount.currencyCode = xpp.getText();
						}
						else if (this.payment != null){
							// For example, with an account open the text becomes the account
							// currency; with the account closed and the payment started it becomes
							// the payment currency; with neither, the text is dropped.
							this.payment.currencyCode = xpp.getText();
						}
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49748))){
						this.currentAccount.consolidatedCode = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49749))){
						this.currentAccount.accountGroup = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49750))){
						this.currentAccount.currentBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49751))){
						this.currentAccount.localAvailableBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49752))){
						this.currentAccount.index = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49753))){
						this.currentAccount.accountNumber = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49754))){
						this.currentAccount.localCurrentBalance = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49755))){
						this.currentAccount.accountDescription = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49756))){
						this.currentAccount.productDescription = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49757))){
						// Whether a token was read is the condition for filling the result below.
						this.transactionToken = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49758))){
						// Payment fields rely on the payment start tag having come first, since
						// payment is created only there.
						this.payment.transactionDate = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49759))){
						this.payment.repeatTransfer = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49760))){
						this.payment.eIbftIsAvailable = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49761))){
						this.payment.rPPIsAvailable = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49762))){
						this.payment.eIbftParticipant = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49763))){
						this.payment.financeCharges = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49764))){
						this.payment.isCTenabled = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49765))){
						// Payee-type text goes to the open payee type, which exists only between
						// its start and end tags.
						this.currentPayeeType.payeePaymentType = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49766))){
						this.currentPayeeType.payeePaymentTypeDesc = xpp.getText();
					}
				}			
			}
			
			try{
				// On a read error the loop ends with whatever was parsed, and the token check
				// still decides the result.
				eventType = xpp.next();
			}
			catch (Exception e2){
				e2.printStackTrace();
				break;
			}
			
		}
		// For example, a reply with two accounts and a token gives a debitAccountList of two
		// entries; the same reply without a token leaves every result field unset by this method.
		if (transactionToken != null){
			result.purposeTransactionList = this.purposeList;
			result.paymentPayeeTypeList = this.paymentPayeeTypes;
			result.debitAccountList = this.debitAccounts;
			result.transactionToken = this.transactionToken;
			result.paymentVO = this.payment;
		}
		return result;
	}
	
}
