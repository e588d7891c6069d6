/*
 * Builds a result from an XML response that holds debit and credit account lists, a payment and a
 * transaction token. Debit and credit account elements each open a fresh account and set an
 * in-flag. Their end tags add the account to the matching list and clear the flag. A payment
 * element creates the payment. Text under other tags is sent, by tag name, to the current account,
 * the payment or the token. The parsed parts go into the result only when a token was found;
 * otherwise the returned result keeps its initial values.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.AssignFromAccountForThirdPartyTransferVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AssignFromAccountForThirdPartyTransferParser extends BaseParser {

	/**
	 * Holds the account opened most recently. It is kept after that account's end tag, so later
	 * account-level text still lands in the last account until a new one opens.
	 */
	public BaseAccountVO currentAccount = null;

	public PaymentVO payment = null;

	public String currentTag;

	public LinkedList<BaseAccountVO> debitAccountList = new LinkedList<BaseAccountVO>();
	public LinkedList<BaseAccountVO> creditAccountList = new LinkedList<BaseAccountVO>();

	/**
	 * The flags choose the list for the account at its end tag. They also switch currency text
	 * between the account and the payment.
	 */
	public boolean inDebitAccount = false;
	public boolean inCreditAccount = false;
	public String transactionToken = null;

	/**
	 * No field is reset inside parseData, so a second call on the same instance continues from the
	 * lists, flags and payment of the first.
	 */
	public AssignFromAccountForThirdPartyTransferVO result = new AssignFromAccountForThirdPartyTransferVO();

	@Override
	public Object parseData(String response) {
		String TAG = StringDecoder.decode(20930);
		String INFO = StringDecoder.decode(20929);
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			// If setInput fails, only the stack trace is printed and the loop begins from
			// START_DOCUMENT.
			xpp.setInput(new StringReader(response));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, INFO);
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20932))) {
					inDebitAccount = true;
					currentAccount = new BaseAccountVO();
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20931))) {
					inCreditAccount = true;
					currentAccount = new BaseAccountVO();
				}  else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20933))) {
					payment = new PaymentVO();
				} else {
					currentTag = xpp.getName();

				}
			} else if (eventType == XmlPullParser.END_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20932))) {
					// An account is added only while its flag is set, so a closing tag without an
					// opening tag adds nothing.
					if (inDebitAccount) {
						debitAccountList.add(currentAccount);
					}
					inDebitAccount = false;
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20931))) {
					if (inCreditAccount) {
						creditAccountList.add(currentAccount);
					}
					inCreditAccount = false;
				}  else {
					// Other end tags clear the current tag only when they close it, which sends
					// text between elements to the log branch.
					if (currentTag != null) {
						if (currentTag.equalsIgnoreCase(xpp.getName())) {
							currentTag = null;
						}
					}

				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, INFO);
				} else {
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(20934))) {
						// Account-level tags fill whichever account was opened last, debit or
						// credit alike.
						currentAccount.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20935))) {
						currentAccount.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20936))) {
						currentAccount.islamicAccount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20937))) {
						currentAccount.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20938))) {
						// The currency tag fills the account while inside a debit or credit account
						// element, and otherwise the payment when it exists.
						if (payment != null && !inDebitAccount && !inCreditAccount) {
							payment.currencyCode = xpp.getText();
						}
						if (currentAccount != null && (inDebitAccount || inCreditAccount)) {
							currentAccount.currencyCode = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20939))) {
						currentAccount.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20940))) {
						currentAccount.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20941))) {
						currentAccount.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20942))) {
						currentAccount.localAvailableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20943))) {
						currentAccount.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20944))) {
						currentAccount.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20945))) {
						currentAccount.localCurrentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20946))) {
						currentAccount.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20947))) {
						currentAccount.productDescription = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20948))) {
						// The token is held apart and decides after the loop whether anything is
						// copied into the result.
						transactionToken = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20949))) {
						payment.transactionDate = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20950))) {
						payment.repeatTransfer = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20951))) {
						payment.bankingCharges = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(20952))) {
						payment.financeCharges = xpp.getText();
					}
				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// A read error ends the loop, but the token check below still runs. Accounts and a
				// payment parsed before the error are copied in when a token was already read.
				break;
			}

		}
		if (transactionToken != null) {
			result.creditAccountList = creditAccountList;
			result.debitAccountList = debitAccountList;
			result.transactionToken = transactionToken;
			result.paymentVO = payment;
		}

		return result;
	}

}
