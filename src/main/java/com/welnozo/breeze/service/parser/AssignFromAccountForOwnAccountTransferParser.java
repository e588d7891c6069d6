/*
 * Builds a result from an XML response that holds debit and credit account lists, a payment and a
 * transaction token. A start tag for a debit or credit account opens a fresh account and sets the
 * matching in-flag. The end tag appends that account to its list and clears the flag. A payment
 * element creates the payment. Text under any other tag is sent, by the tag's name, to a field of
 * the current account, the payment or the token. The lists and the payment are copied into the
 * result only when a token was read.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.AssignFromAccountForOwnAccountTransferVO;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AssignFromAccountForOwnAccountTransferParser extends BaseParser {

	/**
	 * Holds the account opened most recently. It is not cleared at the account's end tag, so
	 * account-level text that comes after it has closed still writes into this same account.
	 */
	public BaseAccountVO currentAccount = null;

	public PaymentVO payment = null;

	public LinkedList<BaseAccountVO> debitAccountList = new LinkedList<BaseAccountVO>();
	public LinkedList<BaseAccountVO> creditAccountList = new LinkedList<BaseAccountVO>();

	/**
	 * The two flags decide which list receives the account at its end tag. They also decide
	 * whether currency text goes to the account or to the payment.
	 */
	public boolean inDebitAccount = false;
	public boolean inCreditAccount = false;
	public String currentTag;
	public String transactionToken = null;

	/**
	 * parseData never resets these fields. Each call therefore starts from whatever an earlier
	 * call on the same instance left behind.
	 */
	public AssignFromAccountForOwnAccountTransferVO result = new AssignFromAccountForOwnAccountTransferVO();

	@Override
	public Object parseData(String response) {
		String TAG = StringDecoder.decode(45028);
		String INFO = StringDecoder.decode(45027);
		int eventType = XmlPullParser.START_DOCUMENT;
		// A failure in setInput is only printed. eventType then stays START_DOCUMENT and the loop
		// starts anyway.
		try {
			xpp.setInput(new StringReader(response));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, INFO);
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45030))) {
					inDebitAccount = true;
					currentAccount = new BaseAccountVO();
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45029))) {
					inCreditAccount = true;
					currentAccount = new BaseAccountVO();
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45031))) {
					payment = new PaymentVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45030))) {
					// The flag check means a closing account tag with no matching opening tag adds
					// nothing to the list.
					if (inDebitAccount) {
						debitAccountList.add(currentAccount);
					}
					inDebitAccount = false;
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45029))) {
					if (inCreditAccount) {
						creditAccountList.add(currentAccount);
					}
					inCreditAccount = false;
				} else {
					// Any other end tag clears the current tag only when it closes that tag.
					// Whitespace between sibling elements therefore reaches the log branch.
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
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(45032))) {
						// Each account-level tag writes into whichever account was opened last,
						// whether it is a debit or a credit account.
						currentAccount.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45033))) {
						currentAccount.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45034))) {
						currentAccount.islamicAccount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45035))) {
						currentAccount.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45036))) {
						// The currency tag fills the account while inside a debit or credit account
						// element, and otherwise the payment when it exists.
						if (payment != null && !inDebitAccount && !inCreditAccount) {
							payment.currencyCode = xpp.getText();
						}
						if (currentAccount != null && (inDebitAccount || inCreditAccount)) {
							currentAccount.currencyCode = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45037))) {
						currentAccount.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45038))) {
						currentAccount.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45039))) {
						currentAccount.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45040))) {
						currentAccount.localAvailableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45041))) {
						currentAccount.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45042))) {
						currentAccount.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45043))) {
						currentAccount.localCurrentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45044))) {
						currentAccount.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45045))) {
						currentAccount.productDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45046))) {
						// The token is kept apart from the result. It controls the copy into the
						// result after the loop.
						transactionToken = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45047))) {
						payment.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45048))) {
						payment.repeatTransfer = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45049))) {
						payment.bankingCharges = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(45050))) {
						payment.financeCharges = xpp.getText();
					}
				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// On a read error the result is returned as it stands, before the lists, token and
				// payment are copied in.
				return result;
			}

		}
		// With no token, the result keeps the values it was created with, even if accounts were
		// parsed.
		if (transactionToken != null) {
			result.creditAccountList = creditAccountList;
			result.debitAccountList = debitAccountList;
			result.transactionToken = transactionToken;
			result.paymentVO = payment;
		}

		return result;
	}

}
