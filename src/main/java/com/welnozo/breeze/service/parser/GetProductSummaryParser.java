/*
 * Walks an XML product-summary reply with the xpp pull parser in one forward loop, building a
 * ProductSummaryVO plus lists of accounts, cards and loans and an optional notification banner.
 * Start tags either open a value object or record the leaf name in currentTag. Text events write
 * into whichever object is open, checked in banner, account, card, loan, then summary order. End
 * tags close the object and add it to its list only when it carries an account number. After the
 * loop the non-empty lists and the last closed banner are attached to the summary, which is also
 * handed to the WSServiceFactory singleton and returned.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Parse state lives in public instance fields, so one instance carries its objects and lists from
 * one parseData call to the next; the lists are created once with the instance and never cleared
 * here.
 */
public class GetProductSummaryParser extends BaseParser {

    /**
     * Name of the latest start tag that did not open an object; text events use it to pick the
     * field, and only the end tag with the same name resets it to null.
     */
    public String currentTag;
    /**
     * Account being filled; non-null only between its start and end tags, and nulled at the end
     * tag whether or not it was kept.
     */
    public AccountVO account;
    /**
     * Card being filled; set at its start tag and nulled at its end tag.
     */
    public CardVO card;
    /**
     * Loan being filled; set at its start tag and nulled at its end tag.
     */
    public LoanVO loan;
    /**
     * Created at the summary start tag; if that tag never appears it stays null and parseData
     * returns null.
     */
    public ProductSummaryVO productSummary;
    /**
     * Banner being filled; while it is non-null it takes every text event ahead of the account,
     * card and loan objects.
     */
    public NotificationBannerVO notificationBanner;
    /**
     * Finished accounts are appended here on each parse rather than replacing earlier entries.
     */
    public ArrayList<AccountVO> accounts = new ArrayList<AccountVO>();
    public ArrayList<CardVO> cards = new ArrayList<CardVO>();
    public ArrayList<LoanVO> loans = new ArrayList<LoanVO>();

    @Override
    public Object parseData(String xml) {
        // Starting at START_DOCUMENT makes the first pass only log and then advance with next().
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            // If setInput fails, eventType stays START_DOCUMENT, so the loop still runs and
            // depends on next().
            xpp.setInput(new StringReader(xml));
            eventType = xpp.getEventType();
        }
        catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        // Holds the last banner closed, because its end tag nulls the working field; this lets it
        // still be attached after the loop when the summary start tag had not yet been seen at the
        // banner's end.
        NotificationBannerVO notificationBannerTemp = null;
        // Each pass handles one event and then advances; the loop ends at END_DOCUMENT or when
        // next() throws.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // tagName is only used as a log message, never compared with element names.
            String tagName = StringDecoder.decode(36677);
            String logTag = StringDecoder.decode(36678);
            // The document start only logs; all other events are dispatched by type below.
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(logTag, tagName);
            }
            else {
                String loanTag = StringDecoder.decode(36679);
                String cardTag = StringDecoder.decode(36680);
                String accountTag = StringDecoder.decode(36681);
                String notificationBannerTag = StringDecoder.decode(36682);
                // Names are compared case-insensitively, and a start tag that opens an object
                // leaves currentTag unchanged.
                if (eventType == XmlPullParser.START_TAG) {

                    if (xpp.getName().equalsIgnoreCase(notificationBannerTag)) {
                        notificationBanner = new NotificationBannerVO();
                    }
                    else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(36683)))
                        productSummary = new ProductSummaryVO();
                    else if (xpp.getName().equalsIgnoreCase(accountTag))
                        account = new AccountVO();
                    else if (xpp.getName().equalsIgnoreCase(cardTag))
                        card = new CardVO();
                    else if (xpp.getName().equalsIgnoreCase(loanTag))
                        loan = new LoanVO();
                    else
                        currentTag = xpp.getName();
                }
                else if (eventType == XmlPullParser.END_TAG) {
                    // When the summary already exists the banner is attached at once; it is also
                    // kept in notificationBannerTemp for the attach after the loop.
                    if (xpp.getName().equalsIgnoreCase(notificationBannerTag)) {
                        if (productSummary != null && notificationBanner != null)
                            productSummary.setNotificationBannerVO(notificationBanner);
                        notificationBannerTemp = notificationBanner;
                        notificationBanner = null;
                    }
                    else if (xpp.getName().equalsIgnoreCase(accountTag)) {
                        // An account without an account number is dropped: for example one holding
                        // only a description ends with accountNumber null and is not added.
                        if (account != null && account.accountNumber != null)
                            accounts.add(account);
                        // Nulling after every end tag stops later text, such as summary leaves,
                        // from being written into a closed account.
                        account = null;
                    }
                    else if (xpp.getName().equalsIgnoreCase(cardTag)) {
                        if (card != null && card.accountNumber != null)
                            cards.add(card);
                        // Reset so later text cannot reach a closed card.
                        card = null;
                    }
                    else if (xpp.getName().equalsIgnoreCase(loanTag)) {
                        if (loan != null && loan.accountNumber != null)
                            loans.add(loan);
                        // Reset so later text cannot reach a closed loan.
                        loan = null;
                    }
                    else if ((currentTag != null) && currentTag.equalsIgnoreCase(xpp.getName())) {
                        currentTag = null;
                    }
                }

                else if (eventType == XmlPullParser.TEXT) {
                    // Built only in the fallback branches for leaf names not handled below.
                    StringBuilder unknown;
                    // Text with no open leaf, such as text between elements, is only logged.
                    if (currentTag == null)
                        BreezeLog.i(logTag, tagName);
                    else if (notificationBanner != null) {
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(36684))) {
                            notificationBanner.isBulletNeeded = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36685))) {
                            notificationBanner.isDatalockerReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36686))) {
                            notificationBanner.isMAILAddUpdationReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36687))) {
                            notificationBanner.isNotifyBannerReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36688))) {
                            notificationBanner.isOFFAddUpdationReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36689))) {
                            notificationBanner.isPERAddUpdationReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36690))) {
                            notificationBanner.isPassportExpireSoon = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36691))) {
                            notificationBanner.isPassportExpired = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36692))) {
                            notificationBanner.isRESAddBlank = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36693))) {
                            notificationBanner.isRESAddUpdationReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36694))) {
                            notificationBanner.isTaxDeclarationReq = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36695))) {
                            notificationBanner.isALTAddUpdationReq = xpp.getText();
                        }
                    }
                    else {
                        // Leaf names shared by the account, card and loan branches are looked up
                        // once here for all three.
                        String consolidatedCodeTag = StringDecoder.decode(36696);
                        String availableBalanceTag = StringDecoder.decode(36697);
                        String unknownTag = StringDecoder.decode(36698);
                        String islamicAccountTag = StringDecoder.decode(36699);
                        String productCodeTag = StringDecoder.decode(36700);
                        String indexTag = StringDecoder.decode(36701);
                        String currentBalanceTag = StringDecoder.decode(36702);
                        String currencyCodeTag = StringDecoder.decode(36703);
                        String balanceSignTag = StringDecoder.decode(36704);
                        String accountNumberTag = StringDecoder.decode(36705);
                        String accountGroupTag = StringDecoder.decode(36706);
                        String accountDescriptionTag = StringDecoder.decode(36707);
                        String resourceIdTag = StringDecoder.decode(36708);
                        String subProductCodeTag = StringDecoder.decode(36709);
                        // Only one object receives each text event; if several were open at once,
                        // the first in account, card, loan order gets the text.
                        if (account != null) {
                            if (currentTag.equalsIgnoreCase(accountDescriptionTag)) {
                                account.accountDescription = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(accountGroupTag)) {
                                account.accountGroup = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(accountNumberTag)) {
                                // Setting accountNumber is what lets this account be kept at its
                                // end tag.
                                account.accountNumber = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(availableBalanceTag)) {
                                account.availableBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(balanceSignTag)) {
                                account.balanceSign = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(consolidatedCodeTag)) {
                                account.consolidatedCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(currencyCodeTag)) {
                                account.currencyCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(currentBalanceTag)) {
                                account.currentBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(indexTag)) {
                                account.index = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36710))) {
                                account.localCurrentBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(productCodeTag)) {
                                account.productCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(subProductCodeTag)) {
                                account.subProductCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(resourceIdTag)) {
                                account.resourceId = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(islamicAccountTag)) {
                                account.islamicAccount = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36711))) {
                                account.PIDMProtectedStatus = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36712))) {
                                account.localAvailableBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36713))) {
                                account.productDescription = xpp.getText();
                            }
                            else {
                                // Unhandled leaf names inside an account are logged with the name
                                // built into the message; the card and loan branches log a fixed
                                // message instead.
                                unknown = StringBuilderFactory.create(StringDecoder.decode(36714))
                                    .append(currentTag).append(StringDecoder.decode(36715));
                                StringBuilderFactory.logUnknown(xpp, unknown, unknownTag, logTag);
                            }
                        }
                        else if (card != null) {
                            if (currentTag.equalsIgnoreCase(accountDescriptionTag)) {
                                // Card fields follow the account ones, with expiry date, color,
                                // credit limit and activation status in place of the consolidated
                                // code, local balances, protection status and product description.
                                card.accountDescription = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(accountGroupTag)) {
                                card.accountGroup = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(accountNumberTag)) {
                                card.accountNumber = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(availableBalanceTag)) {
                                card.availableBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(balanceSignTag)) {
                                card.balanceSign = xpp.getText();
                            }

                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36716))) {
                                card.cardExpiryDate = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36717))) {
                                card.color = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36718))) {
                                card.creditLimit = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(currencyCodeTag)) {
                                card.currencyCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(currentBalanceTag)) {
                                card.currentBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(indexTag)) {
                                card.index = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(productCodeTag)) {
                                card.productCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(resourceIdTag)) {
                                card.resourceId = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(subProductCodeTag)) {
                                card.subProductCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(resourceIdTag)) {
                                card.resourceId = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(islamicAccountTag)) {
                                card.islamicAccount = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36719))) {
                                card.activationStatus = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(subProductCodeTag)) {
                                card.subProductCode = xpp.getText();
                            }
                            else {
                                unknown = StringBuilderFactory.create(StringDecoder.decode(36720));
                                StringBuilderFactory.logUnknown(xpp, unknown, unknownTag, logTag);
                            }
                        }
                        else if (loan != null) {

                            if (currentTag.equalsIgnoreCase(accountDescriptionTag)) {
                                // Loans read the same shared names but have no available-balance
                                // field, so an available balance inside a loan falls through to
                                // the unknown log.
                                loan.accountDescription = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(accountGroupTag)) {
                                loan.accountGroup = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(accountNumberTag)) {
                                loan.accountNumber = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(balanceSignTag)) {
                                loan.balanceSign = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(consolidatedCodeTag)) {
                                loan.consolidatedCode = xpp.getText();
                            }

                            else if (currentTag.equalsIgnoreCase(currencyCodeTag)) {
                                loan.currencyCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(currentBalanceTag)) {
                                loan.currentBalance = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(indexTag)) {
                                loan.index = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(productCodeTag)) {
                                loan.productCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(subProductCodeTag)) {
                                loan.subProductCode = xpp.getText();
                            }
                            else if (currentTag.equalsIgnoreCase(islamicAccountTag)) {
                                loan.islamicAccount = xpp.getText();
                            }

                            else if (currentTag.equalsIgnoreCase(resourceIdTag)) {
                                loan.resourceId = xpp.getText();
                            }
                            else {
                                unknown = StringBuilderFactory.create(StringDecoder.decode(36721));
                                StringBuilderFactory.logUnknown(xpp, unknown, unknownTag, logTag);
                            }
                        }
                        else if (productSummary != null) {
                            // Text outside every banner, account, card and loan is read as
                            // summary-level data once the summary exists. Only two leaf names are
                            // used, and the rest are dropped without logging.
                            if (currentTag.equalsIgnoreCase(StringDecoder.decode(36722))) {
                                productSummary.setNetBalance(xpp.getText());
                            }
                            else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36723))) {
                                productSummary.setStatus(xpp.getText());
                            }
                        }
                    }

                }
            }
            // A parse error from next() is printed and ends the loop, so objects finished before
            // it are still attached below while the one still open is lost.
            try {
                eventType = xpp.next();
            }
            catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }

        // A setter is only called for a non-empty list, and only when a summary exists.
        if (productSummary != null && accounts != null && accounts.size() > 0) {
            productSummary.setAccountList(accounts);
        }
        if (productSummary != null && cards != null && cards.size() > 0) {
            productSummary.setCardList(cards);
        }
        if (productSummary != null && loans != null && loans.size() > 0) {
            productSummary.setLoanList(loans);
        }
        // Re-attaches the last closed banner, covering one that ended before the summary start
        // tag, when the end-tag attach found no summary.
        if (productSummary != null && notificationBannerTemp != null) {
            productSummary.setNotificationBannerVO(notificationBannerTemp);
        }

        // A failure while storing the summary in the factory singleton is printed and does not
        // stop the return.
        if (productSummary != null) {
            try {
                WSServiceFactory.getInstance().setProductSummaryVO(productSummary);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Null when no summary start tag was seen.
        return productSummary;
    }

}
