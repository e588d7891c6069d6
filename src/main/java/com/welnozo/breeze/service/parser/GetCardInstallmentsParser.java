/*
 * Parses an installment XML response into a CardInstallmentVO holding a list of InstallmentVO plus
 * several card-level values. Start tags create the root object, open currentInstallment when both
 * the element name and the prefix in its first attribute match, or become currentTag. Text inside
 * an open installment fills its fields; text outside one is matched against card-level names and
 * held in this parser's own fields, which are copied onto the root object after the loop. Closing
 * the installment element appends the open installment to installments.
 */
package com.welnozo.breeze.service.parser;

import static ObfuscatedStrings.StringDecoder.deobfuscate;

import com.welnozo.breeze.service.module.CardInstallmentVO;
import com.welnozo.breeze.service.module.InstallmentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

public class GetCardInstallmentsParser extends BaseParser {
	/**
	 * Start tag that creates the returned CardInstallmentVO.
	 */
	private static final String CARD_INSTALLMENT_ROOT = deobfuscate(27228);

    /**
     * Completed installments in document order; created with the parser and not cleared by
     * parseData.
     */
    public ArrayList<InstallmentVO> installments = new ArrayList<InstallmentVO>();
	public InstallmentVO currentInstallment;
	public String currentTag;
	
	public CardInstallmentVO cardInstallments;

	/**
	 * Name used to open an installment on its start tag and to close it on its end tag.
	 */
	private static final String INSTALLMENT_TAG = deobfuscate(27227);
	/**
	 * Searched for with contains in the first attribute value of an installment element.
	 */
	private static final String PREFIX_INSTALLMENT_TAG = deobfuscate(27229);

	// card-level values read outside any installment element
	public String cardOrg;
	public String cardType;
	/**
	 * Filled by Boolean.valueOf, which yields true only for the text true in any letter case; for
	 * example Y or 1 give false. Stays null when the tag does not appear.
	 */
	public Boolean isLoanInstallmentAvail;
	public String instalmentsOutstanding;
	public Boolean isInstallmentOffline;

	@Override
	public Object parseData(String stringifiedData) {
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(stringifiedData));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String WARNING_MSG = deobfuscate(27225);
			final String TAG = deobfuscate(27226);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, WARNING_MSG);
 			} else if (eventType == XmlPullParser.START_TAG) {
				// The attribute count is checked before attribute 0 is read; an installment-named
				// element failing either test falls through to currentTag.
				if (xpp.getName().equalsIgnoreCase(CARD_INSTALLMENT_ROOT)){
					cardInstallments = new CardInstallmentVO();
				} else if (xpp.getName().equalsIgnoreCase(INSTALLMENT_TAG)  && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(PREFIX_INSTALLMENT_TAG)) {
					// an installment element is recognised by its first attribute
					currentInstallment = new InstallmentVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				if (xpp.getName().equalsIgnoreCase(INSTALLMENT_TAG)) {
					if (currentInstallment != null) {
						// Append then clear, so text after the installment closes goes to the
						// card-level branch instead.
						installments.add(currentInstallment);
						currentInstallment = null;
					}
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName()))
					currentTag = null;
			} else if (eventType == XmlPullParser.TEXT) {
				// Text with no open tag is logged and ignored.
				if (currentTag == null)
					BreezeLog.i(TAG, WARNING_MSG);
				else if (currentInstallment != null){
					// The first matching name, ignoring case, wins; values are stored as raw text.
					if (currentTag.equalsIgnoreCase(deobfuscate(27230))) {
						currentInstallment.setupDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27231))) {
						currentInstallment.totalInstalmentAmt = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27232))) {
						currentInstallment.outstandingAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27233))) {
						currentInstallment.installmentProductName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27234))) {
						currentInstallment.programCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27235))) {
						currentInstallment.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27236))) {
						currentInstallment.productName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27237))) {
						currentInstallment.tenure = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27238))) {
						currentInstallment.noOfInstalment = xpp.getText();
					} else {
						// Unknown tags inside an installment are reported through appendAndLog and
						// not stored.
						StringBuilder sb = StringBuilderFactory.create(deobfuscate(27239));
						sb.append(currentTag).append(deobfuscate(27240));
						
						final String WARNING_MSG_1 = deobfuscate(27241);
						StringBuilderFactory.appendAndLog(xpp, sb, WARNING_MSG_1, TAG);
					}
				} else {
					// Outside an installment, unrecognised tags are skipped without logging,
					// unlike the branch above.
					if (currentTag.equalsIgnoreCase(deobfuscate(27242))) {
						cardOrg = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27243))) {
						cardType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27244))) {
						isLoanInstallmentAvail = Boolean.valueOf(xpp.getText());
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27245))) {
						instalmentsOutstanding = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(27246))) {
						isInstallmentOffline = Boolean.valueOf(xpp.getText());
					}
				}
			}
			try {
				// An XmlPullParserException while advancing ends the loop, keeping what has been
				// read.
				eventType = xpp.next();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
				break;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// The list is set only when at least one installment was read. The card-level values are
		// copied whenever the root element was read, with or without installments.
		if (installments != null && installments.size() > 0){
			cardInstallments.installmentList = installments;
		}
		if (cardInstallments != null) {
			cardInstallments.cardOrg = cardOrg;
			cardInstallments.cardType = cardType;
			cardInstallments.isLoanInstallmentAvail = isLoanInstallmentAvail;
			cardInstallments.instalmentsOutstanding = instalmentsOutstanding;
			cardInstallments.isInstallmentOffline = isInstallmentOffline;
		}

		// Null when the root element was not seen.
		return cardInstallments;
	}
}
