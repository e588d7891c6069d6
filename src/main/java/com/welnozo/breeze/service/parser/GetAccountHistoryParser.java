/*
 * Builds one AccountHistoryVO from an XML response by walking pull-parser events from the
 * inherited xpp parser. Start tags open the history, a regular transaction or a unit trust
 * transaction, and any other start tag is held in currentElement. Text goes to whichever
 * transaction is open, or to searchHistory for one element name. End tags of the two transaction
 * elements move the open object into its list. After the loop the non-empty lists, the search
 * history and the page are attached to the history, which is returned and is null on a fresh
 * instance if its start tag never appeared.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.AccountHistoryVO;
import com.welnozo.breeze.service.module.AccountTransactionForUnitTrustVO;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.PageVO;
import com.welnozo.breeze.service.module.SearchHistoryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * <p>
 * Parse XML Response data into {@link AccountHistoryVO} object.
 * </p>
 *
 * @see AccountHistoryVO
 */
public class GetAccountHistoryParser extends BaseParser {

    /**
     * Created on the start tag decoded from 20440; everything collected is attached to it only
     * after the loop.
     */
    public AccountHistoryVO accountHistory;

    /**
     * Finished regular transactions in document order. The list is built with the instance and
     * never cleared here, so repeated parseData calls on one instance add to the same list, which
     * accountHistory then shares by reference.
     */
    public ArrayList<AccountTransactionVO> transactions = new ArrayList<>();

    /**
     * Finished unit trust entries, under the same rules as transactions.
     */
    public ArrayList<AccountTransactionForUnitTrustVO> unitTrustTransactions = new ArrayList<>();

    /**
     * Regular transaction open between its start and end tags, or null; while set it takes all
     * text ahead of unitTrustTransaction.
     */
    public AccountTransactionVO transaction;

    public AccountTransactionForUnitTrustVO unitTrustTransaction;

    /**
     * Nothing in parseData fills the page, so the attached object carries only what PageVO sets
     * itself or what other code stored here.
     */
    public PageVO page = new PageVO();

    /**
     * Receives only the account number text and is attached whenever a history exists.
     */
    public SearchHistoryVO searchHistory = new SearchHistoryVO();

    /**
     * Latest start tag name that opened neither the history nor a transaction; its own end tag
     * clears it.
     */
    public String currentElement;

    /**
     * <p>
     * To parse XML Response data.
     * </p>
     * @return {@link AccountHistoryVO}
     * @param data {@link String} XML data.
     * @see AccountHistoryVO
     */
    @Override
    public Object parseData(String data) {
        // A failed setInput still enters the loop at the document start.
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            xpp.setInput(new StringReader(data));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        while (eventType != XmlPullParser.END_DOCUMENT) {

            String logMessage = StringDecoder.decode(20436);
            String logTag = StringDecoder.decode(20437);

            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    BreezeLog.i(logTag, logMessage);
                    break;

                case XmlPullParser.START_TAG:

                    // Order matters: the history check runs first. A transaction start counts only
                    // when the element has at least one attribute and its first attribute value
                    // contains the string decoded from 20441, or 20442 for unit trust. An element
                    // with the right name but no such attribute falls through to the else and
                    // becomes currentElement.
                    if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20440))) {
                        accountHistory = new AccountHistoryVO();
                    } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20439)) && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(StringDecoder.decode(20441))) {
                        transaction = new AccountTransactionVO();
                    } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20438)) && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(StringDecoder.decode(20442))) {
                        unitTrustTransaction = new AccountTransactionForUnitTrustVO();
                    } else {
                        currentElement = xpp.getName();
                    }
                    break;

                case XmlPullParser.END_TAG:

                    // Ending a transaction element adds the open object once and sets it to null,
                    // so later text stops going to it. These two branches never clear
                    // currentElement, even when a transaction element was stored there because its
                    // attribute check failed.
                    if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20439))) {
                        if (transaction != null) {
                            transactions.add(transaction);
                            transaction = null;
                        }
                    } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(20438))) {
                        if (unitTrustTransaction != null) {
                            unitTrustTransactions.add(unitTrustTransaction);
                            unitTrustTransaction = null;
                        }
                    } else if (currentElement != null && currentElement.equalsIgnoreCase(xpp.getName())) {
                        currentElement = null;
                    }
                    break;

                case XmlPullParser.TEXT:
                    // Text is routed in this order: open regular transaction, then open unit trust
                    // transaction, then the search history account number. With no transaction
                    // open, text for any other element is dropped without logging.
                    if (currentElement == null) {
                        BreezeLog.i(logTag, logMessage);
                    } else if (transaction != null) {

                        // Names match ignoring case and the raw text is stored as is; a later
                        // element with the same name overwrites the earlier value.
                        if (currentElement.equalsIgnoreCase(StringDecoder.decode(20443))) {
                            transaction.transactionAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20444))) {
                            transaction.approximateBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20445))) {
                            transaction.checkNumber = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20446))) {
                            transaction.transactionDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20447))) {
                            transaction.localWithdrawalAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20448))) {
                            transaction.postDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20449))) {
                            transaction.depositAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20450))) {
                            transaction.localDepositAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20451))) {
                            transaction.runningBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20452))) {
                            transaction.transactionTo = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20453))) {
                            transaction.transactionFrom = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20454))) {
                            transaction.transactionCurrency = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20455))) {
                            transaction.transactionDescription = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20456))) {
                            transaction.transactionType = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20457))) {
                            transaction.withdrawalAmount = xpp.getText();
                        } else {
                            // Unmatched names inside a regular transaction go to appendTextAndLog
                            // instead of being stored.
                            StringBuilder builder = StringBuilderFactory.create(StringDecoder.decode(20458)).append(currentElement).append(StringDecoder.decode(20459));
                            StringBuilderFactory.appendTextAndLog(xpp, builder, StringDecoder.decode(20460), logTag);
                        }

                    } else if (unitTrustTransaction != null) {

                        // Unlike the regular branch, a name that matches none of these is ignored
                        // without a log.
                        if (currentElement.equalsIgnoreCase(StringDecoder.decode(20461))) {
                            unitTrustTransaction.totalUnitsPrice = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20462))) {
                            unitTrustTransaction.noOfUnits = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20463))) {
                            unitTrustTransaction.fundEffectiveDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20464))) {
                            unitTrustTransaction.unitPrice = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20465))) {
                            unitTrustTransaction.fundName = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20466))) {
                            unitTrustTransaction.balanceAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20467))) {
                            unitTrustTransaction.fundCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20468))) {
                            unitTrustTransaction.fundCurrency = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20469))) {
                            unitTrustTransaction.balanceAmountCurrency = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20470))) {
                            unitTrustTransaction.availableAmount = xpp.getText();
                        }
                    } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(20471))) {
                        searchHistory.accountNumber = xpp.getText();
                    }
                    break;
            }
            try {
                // An exception from next is printed and leaves the loop, keeping what was built; a
                // transaction still open then was never added to its list.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Results are attached only when a history was created. Example: two regular transaction
        // elements, each closed by its end tag, make transactions.size() 2, so that list is
        // attached, while an empty unitTrustTransactions leaves that field as AccountHistoryVO set
        // it.
        if (transactions != null && accountHistory != null) {
            if (transactions.size() > 0) {
                accountHistory.accountTransactionList = transactions;
            }
            if (unitTrustTransactions.size() > 0) {
                accountHistory.accountTransactionForUnitTrustList = unitTrustTransactions;
            }
            accountHistory.searchHistory = searchHistory;
            accountHistory.page = page;
        }
        // Null on a fresh instance with no history start tag; the list fields point to this
        // parser's own lists.
        return accountHistory;
    }


}
