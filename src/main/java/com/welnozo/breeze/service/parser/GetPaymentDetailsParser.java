/*
 * Reads an XML response string into a single PaymentVO by walking pull-parser events once. The
 * start tag of the payment element creates the PaymentVO, and every other start tag sets
 * currentTag. Text events copy raw text into the PaymentVO field chosen by currentTag, except the
 * token tag, whose text is passed to the object from WSServiceFactory.getInstance() instead. The
 * method returns payment, which stays null if the payment element never appears and is replaced by
 * a new object each time that element starts again.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

/**
 * Parses the payment details response.
 */
public class GetPaymentDetailsParser extends BaseParser {
	/**
	 * Not reset by parseData. On a reused instance it keeps the earlier result until a payment
	 * start tag replaces it, and that earlier object is returned if none appears.
	 */
	public PaymentVO payment;
	
	/**
	 * Name of the latest start tag other than the payment element. The payment start tag leaves it
	 * unchanged.
	 */
	public String currentTag;
	
	
	@Override
	public Object parseData(String data) {
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			
			// A failure here is only printed. eventType stays START_DOCUMENT, so the loop still
			// starts and relies on next() to end it.
			xpp.setInput(new StringReader(data));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		
		// The loop ends when END_DOCUMENT is reported or next() throws.
		while (eventType != XmlPullParser.END_DOCUMENT) {

			String logMessage = StringDecoder.decode(33361);

			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(StringDecoder.decode(33362), logMessage);

			} else if (eventType == XmlPullParser.START_TAG) {


				String paymentElement = StringDecoder.decode(33363);

				// Each occurrence of this element starts from an empty PaymentVO, discarding
				// fields set under an earlier occurrence.
				if (xpp.getName().equalsIgnoreCase(paymentElement)) {
					payment = new PaymentVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// The payment end tag gets no special case, so payment stays set after it and
				// later text still fills it.
				if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}

			} else if (eventType == XmlPullParser.TEXT) {
				// Text read with no current tag is logged. Text under a known tag but before the
				// payment element opens is dropped by the payment check.
				if (currentTag == null) {
					BreezeLog.i(StringDecoder.decode(33362), logMessage);
				} else if (payment != null) {

					// Tags are compared ignoring case and the first matching branch wins. Values
					// are stored as raw strings with no conversion, and a later text event under
					// the same tag overwrites the earlier value.
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(33364))) {
						payment.transactionAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33365))) {
						payment.bankName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33366))) {
						// The single currency text is copied into both currencyCode and
						// transactionCurrency.
						payment.currencyCode = xpp.getText();
						payment.transactionCurrency=xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33367))) {
						payment.description = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33368))) {
						payment.destinationAccountName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33369))) {
						payment.transactionFrom = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33370))) {
						payment.ibgPaymentDes = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33371))) {
						payment.payeeName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33372))) {
						payment.repeatTransfer = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33373))) {
						payment.transactionTo = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33374))) {
						payment.transactionId = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33375))) {
						payment.transactionStatus = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33376))) {
						payment.transactionStatusDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33377))) {

						// This tag's text updates state outside the PaymentVO as a side effect of
						// parsing. It happens only once payment is non-null, because of the
						// enclosing check.
						WSServiceFactory.getInstance().updateTransactionToken(xpp.getText());
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33378))) {
						payment.transactionType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33379))) {
						payment.transactionTypeDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33380))) {
						payment.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33381))) {
						payment.accountHolderName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33382))) {
						payment.financeCharges = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33383))) {
						payment.paymentMethod = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33384))) {
						payment.billRef1 = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33385))) {
						payment.billRef2 = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33386))) {
						payment.billTypeDesc = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33387))) {
						payment.billerCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33388))) {
						payment.billerCodeName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33389))) {
						payment.gst = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33390))) {
						payment.transferFeeGST = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33391))) {
						payment.totalAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33392))) {
						payment.isInstantTransferByRPP = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33393))){
                        payment.proxyId=xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33394))){
                        payment.bvTransactionId=xpp.getText();
                    }else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33395))){
                        payment.proxyType=xpp.getText();
                    }else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33396))) {
                        payment.businessMsgId = xpp.getText();
                    }else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33397))) {
                        payment.processedTimestamp = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33398))) {
                        payment.beneficiaryCountry = xpp.getText();
                    } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(33399))){
                        payment.recurEndDate=xpp.getText();

                    }
                }
			}
			try {
				// An exception from next() is printed and ends the loop instead of propagating.
				// Fields filled so far stay on payment.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Null when no payment element was seen in this call or any earlier call on this instance.
		return payment;
	}
}
