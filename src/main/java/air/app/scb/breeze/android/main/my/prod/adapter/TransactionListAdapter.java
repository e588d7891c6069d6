/*
 * Turns a list of banking transactions into the rows of an Android list. The constructor sorts the
 * list, then initListData walks it once: it inserts a date string whenever the date changes, and
 * it sends each entry through addTransactionToListData to a type-specific builder that produces a
 * TransactionViewData. Those builders choose the counterparty to show and the incoming or outgoing
 * amount colour, in places by comparing against objClicked, the page object the list belongs to.
 * getView inflates a layout per kind of entry in viewItems, and on card rows may add buttons that
 * start a service call or open a browser fragment.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BrowserWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TransactionVOComparator;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountTransactionForUnitTrustVO;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class TransactionListAdapter extends BaseAdapter
{
    public Context context;
    public ArrayList<Transaction> transactions;
    /**
     * Holds three kinds of entries: String date headers, AccountTransactionForUnitTrustVO rows and
     * TransactionViewData rows. getCount, getItem and getView index into this list, not into
     * transactions.
     */
    public ArrayList<Object> viewItems = new ArrayList<Object>();
    /**
     * Colours are resolved once in the constructor, so each builder only copies an int.
     */
    public int outgoingColor;
    public int incomingColor;
    public LayoutInflater inflater;

    /**
     * The page object (AccountVO, CardVO or LoanVO) this list is shown for, or null for a general
     * list. Payments are filtered by its account number, and card rows read its bill due date.
     */
    public Object objClicked;

    public TransactionListAdapter(Context context, ArrayList<Transaction> transactions, Object objClicked)
    {
        this.objClicked = objClicked;
        // Sorts the caller's list in place. This must happen before initListData, because a header
        // is emitted only when the date differs from the previous entry; unsorted dates A, B, A
        // would give two A headers.
        Collections.sort(transactions, new TransactionVOComparator());
        this.transactions = transactions;

        this.context = context;

        Resources resource = context.getResources();
        this.incomingColor = resource.getColor(R.color.number_green);
        this.outgoingColor = resource.getColor(R.color.number_brown);

        // The name comes from StringDecoder and the result is cast to LayoutInflater, so it must
        // name a service of that type or the cast throws.
        inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(63057));

        // Runs last because the builders read incomingColor and outgoingColor, and getView needs
        // inflater.
        initListData(objClicked);
    }

    /**
     * A null or empty transaction currency code both fall back to
     * Config.getInstance().CURRENCY_CODE; any non-empty code passes through unchanged.
     */
    public final String resolveCurrency(Transaction transObj)
    {
        if (transObj.getTransactionCurrencyCode() != null && transObj.getTransactionCurrencyCode().length() > 0)
            return transObj.getTransactionCurrencyCode();

        return Config.getInstance().CURRENCY_CODE;
    }

    /**
     * Always appends exactly one row; objClicked is not consulted. Type 0 is outgoing and shows
     * the recipient, type 1 is incoming and shows the sender. Any other type leaves
     * transactionDest null and transactionAmountColor at its default 0, which getView renders as
     * placeholder text in colour 0.
     */
    public void addAccountTransactionToListData(AccountTransactionVO p, Object objClicked)
    {
        TransactionViewData vdata = new TransactionViewData();

        vdata.transactionObj = p;
        vdata.transactionDesc = p.transactionDescription;
        vdata.transactionCurrency = resolveCurrency(p);
        vdata.transactionAmount = p.getTransactionAmount();

        if (p.getTransactionType() == 0)
        {
            // When the counterparty is null or empty, the transaction's own accountNumber is shown
            // instead.
            if (p.transactionTo != null && p.transactionTo.length() > 0)
                vdata.transactionDest = p.transactionTo;
            else
                vdata.transactionDest = p.accountNumber;

            vdata.transactionAmountColor = this.outgoingColor;
        }
        else if (p.getTransactionType() == 1)
        {
            if (p.transactionFrom != null && p.transactionFrom.length() > 0)
                vdata.transactionDest = p.transactionFrom;
            else
                vdata.transactionDest = p.accountNumber;

            vdata.transactionAmountColor = this.incomingColor;
        }
        viewItems.add(vdata);
    }

    public void addCardTransactionToListData(CardTransactionVO p, Object objClicked)
    {
        TransactionViewData vdata = new TransactionViewData();

        vdata.transactionObj = p;
        vdata.transactionDesc = p.transactionDescription;
        vdata.transactionCurrency = resolveCurrency(p);
        // Same rules as account transactions, but the amount is read from the transactionAmount
        // field directly rather than through the getter.
        vdata.transactionAmount = p.transactionAmount;

        if (p.getTransactionType() == 0)
        {
            if (p.transactionTo != null && p.transactionTo.length() > 0)
                vdata.transactionDest = p.transactionTo;
            else
                vdata.transactionDest = p.accountNumber;

            vdata.transactionAmountColor = this.outgoingColor;
        }
        else if (p.getTransactionType() == 1)
        {
            if (p.transactionFrom != null && p.transactionFrom.length() > 0)
                vdata.transactionDest = p.transactionFrom;
            else
                vdata.transactionDest = p.accountNumber;

            vdata.transactionAmountColor = this.incomingColor;
        }
        viewItems.add(vdata);
    }

    /**
     * Same direction, fallback and colour rules again, applied to loan transactions.
     */
    public void addLoanTransactionToListData(LoanTransactionVO p, Object objClicked)
    {
        TransactionViewData vdata = new TransactionViewData();

        vdata.transactionObj = p;
        vdata.transactionDesc = p.transactionDescription;
        vdata.transactionCurrency = resolveCurrency(p);
        vdata.transactionAmount = p.getTransactionAmount();

        if (p.getTransactionType() == 0)
        {
            if (p.transactionTo != null && p.transactionTo.length() > 0)
                vdata.transactionDest = p.transactionTo;
            else
                vdata.transactionDest = p.accountNumber;

            vdata.transactionAmountColor = this.outgoingColor;
        }
        else if (p.getTransactionType() == 1)
        {
            if (p.transactionFrom != null && p.transactionFrom.length() > 0)
                vdata.transactionDest = p.transactionFrom;
            else
                vdata.transactionDest = p.accountNumber;

            vdata.transactionAmountColor = this.incomingColor;
        }
        viewItems.add(vdata);
    }

    /**
     * Only payments are filtered by the page. With no page object, every payment is shown as
     * outgoing. Otherwise, only payments whose from or to equals the page's account number,
     * ignoring case, get a row.
     */
    public void addPaymentToListData(PaymentVO p, Object objPage)
    {
        String accountNumber = null;

        // The account number is trimmed before comparing. An objPage of any other type leaves
        // accountNumber null, so the branch below drops every payment.
        if (objPage != null)
        {
            if (objPage instanceof AccountVO)
                accountNumber = ((AccountVO) objPage).accountNumber.trim();
            else if (objPage instanceof CardVO)
                accountNumber = ((CardVO) objPage).accountNumber.trim();
            else if (objPage instanceof LoanVO)
                accountNumber = ((LoanVO) objPage).accountNumber.trim();
        }

        if (objPage == null)
        {
            // general case - payment now always debit
            TransactionViewData vdata = new TransactionViewData();
            vdata.transactionObj = p;
            vdata.transactionCurrency = resolveCurrency(p);
            vdata.transactionAmount = p.transactionAmount;
            vdata.transactionAmountColor = this.outgoingColor;
            // Payments show transactionTypeDescription, where the other builders show a
            // transaction description.
            vdata.transactionDesc = p.transactionTypeDescription;
            vdata.transactionDest = p.transactionTo;
            viewItems.add(vdata);
        }
        else
        {
            // only payments that belong to this account
            if (accountNumber != null && (accountNumber.equalsIgnoreCase(p.transactionFrom) || accountNumber.equalsIgnoreCase(p.transactionTo)))
            {
                TransactionViewData vdata = new TransactionViewData();

                vdata.transactionObj = p;
                vdata.transactionDesc = p.transactionTypeDescription;

                vdata.transactionCurrency = resolveCurrency(p);
                vdata.transactionAmount = p.transactionAmount;

                // Example: the page account "123 " trims to "123". A payment from 123 to 456 is
                // outgoing and shows 456; one from 456 to 123 is incoming and shows 456; one from
                // 456 to 789 gets no row. Because from is tested first, a payment from the account
                // to itself counts as outgoing.
                if (accountNumber.equalsIgnoreCase(p.transactionFrom))
                {
                    vdata.transactionAmountColor = this.outgoingColor;
                    vdata.transactionDest = p.transactionTo;
                }
                else
                {
                    vdata.transactionAmountColor = this.incomingColor;
                    vdata.transactionDest = p.transactionFrom;
                }
                viewItems.add(vdata);
            }
        }
    }

    /**
     * Dispatches by runtime type, testing PaymentVO first. An entry matching none of the four
     * types adds no row, although initListData may already have added a date header for it.
     */
    public void addTransactionToListData(Transaction p, Object objPage)
    {
        if (p instanceof PaymentVO)
            addPaymentToListData((PaymentVO) p, objPage);
        else if (p instanceof AccountTransactionVO)
            addAccountTransactionToListData((AccountTransactionVO) p, objPage);
        else if (p instanceof CardTransactionVO)
            addCardTransactionToListData((CardTransactionVO) p, objPage);
        else if (p instanceof LoanTransactionVO)
            addLoanTransactionToListData((LoanTransactionVO) p, objPage);
    }

    public int getCount()
    {
        // Headers count as positions too, so the count is larger than the number of transactions
        // shown.
        return viewItems.size();
    }

    public Object getItem(int position)
    {
        return viewItems.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Picks a layout by item type and inflates a fresh view for headers, unit-trust rows and
     * transaction rows. Any other item returns convertView untouched.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = null;

        if (getItem(position) instanceof String)
        {
            v = inflater.inflate(R.layout.page_my_date_bar, null);
            TextView txtDate = (TextView) v.findViewById(R.id.search_history_date);
            txtDate.setText((String) getItem(position));
        }
        else if (getItem(position) instanceof AccountTransactionForUnitTrustVO)
        {
            v = inflater.inflate(R.layout.page_my_com_transaction_unittrust_data, null);
            TextView tvFundName = (TextView) v.findViewById(R.id.fund_name);
            // Each further view is looked up through StringBuilderFactory.nextViewById, which is
            // given the view found before it and the cell root.
            TextView tvNoOfUnits = (TextView) StringBuilderFactory.nextViewById(context, tvFundName, v, R.id.no_unit);
            TextView tvUnitPrice = (TextView) StringBuilderFactory.nextViewById(context, tvNoOfUnits, v, R.id.unit_price);
            TextView tvFundEffectiveDate = (TextView) StringBuilderFactory.nextViewById(context, tvUnitPrice, v, R.id.fund_effective_date);
            TextView tvFundCurrency = (TextView) StringBuilderFactory.nextViewById(context, tvFundEffectiveDate, v, R.id.account_currency);
            TextView tvBalanceAmount = (TextView) StringBuilderFactory.nextViewById(context, tvFundCurrency, v, R.id.balance_amount);
            TextView tvAvailableAmount = (TextView) StringBuilderFactory.nextViewById(context, tvBalanceAmount, v, R.id.available_amount);
            // In this layout only the available amount is set in bold.
            tvAvailableAmount.setTypeface(Utils.getRobotoBold(context));

            AccountTransactionForUnitTrustVO data = (AccountTransactionForUnitTrustVO) getItem(position);
            tvFundName.setText(data.fundName);
            tvNoOfUnits.setText(data.noOfUnits);
            tvUnitPrice.setText(data.unitPrice);
            tvFundEffectiveDate.setText(data.fundEffectiveDate);
            tvFundCurrency.setText(data.fundCurrency);
            tvBalanceAmount.setText(data.balanceAmount);
            tvAvailableAmount.setText(data.availableAmount);
        }
        else if (getItem(position) instanceof TransactionViewData)
        {
            v = inflater.inflate(R.layout.page_my_com_transaction_cell, null);

            TextView txtDesc = (TextView) v.findViewById(R.id.txt_description);
            TextView txtDest = (TextView) StringBuilderFactory.nextViewById(context, txtDesc, v, R.id.txt_destination);
            CurrencyTextView txtAmount = (CurrencyTextView) StringBuilderFactory.nextViewById(context, txtDest, v, R.id.txt_amount);

            RelativeLayout easyInsourClick = (RelativeLayout) v.findViewById(R.id.layout_easy_insur);
            TextView easyInsureShotTitle = (TextView) v.findViewById(R.id.txt_easy_insure);

            TransactionViewData data = (TransactionViewData) getItem(position);

            if (data != null)
            {
                String desc = data.transactionDesc;

                if (desc != null)
                {
                    // Uppercasing first means both the marker test and the displayed text use the
                    // uppercase form.
                    desc = desc.toUpperCase();

                    // When the description contains the StringDecoder marker, the first 11
                    // characters are cut from the displayed text and the transaction_blocking view
                    // is made visible.
                    if (desc.contains(StringDecoder.decode(63059)))
                    {
                        txtDesc.setText(desc.substring(11));
                        v.findViewById(R.id.transaction_blocking).setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        txtDesc.setText(desc);
                    }
                }
                else
                {
                    // A null description and a null destination both show the same placeholder
                    // string.
                    txtDesc.setText(StringDecoder.decode(63058));
                }

                txtDesc.setTypeface(Utils.getRobotoBold(context));

                if (data.transactionDest != null)
                {
                    txtDest.setText(data.transactionDest);
                }
                else
                {
                    txtDest.setText(StringDecoder.decode(63058));
                }

                txtDest.setTypeface(Utils.getRobotoBold(context));

                String amount = data.transactionAmount;
                // The amount string is parsed with Double.parseDouble, so "-12.50" becomes -12.5
                // before formatting with the row currency. A null amount leaves the text as
                // inflated, but colour and typeface are still set.
                if (amount != null)
                {
                    double doubleAmount = Double.parseDouble(amount);
                    txtAmount.setCurrencyAmount(data.transactionCurrency, doubleAmount);
                }
                txtAmount.setTextColor(data.transactionAmountColor);
                txtAmount.setTypeface(Utils.getRobotoBold(context));
            }

            //show cs2i button if needed
            RelativeLayout layoutcs2i = (RelativeLayout) v.findViewById(R.id.layout_cs2i);
            // The cs2i and easy insure layouts keep their inflated visibility unless the card
            // conditions below switch them on.
            TransactionViewData viewData = (TransactionViewData) getItem(position);
            Transaction transactionObj = viewData.transactionObj;
            if (transactionObj instanceof CardTransactionVO)
            {
                final CardTransactionVO p = (CardTransactionVO) transactionObj;

                // objClicked is cast to CardVO whenever a card transaction appears, so lists
                // containing card rows need a CardVO or null page.
                CardVO cardVO = (CardVO) objClicked;

                // The current time is taken from WSServiceFactory with offset 0 and parsed by
                // ServiceUtils; the due-date rule below requires it to be non-null.
                Date currentDate = ServiceUtils.getDateFromServerFormat(WSServiceFactory.getTimeByOffsetCurrent(0));

                if (cardVO != null)
                {
                    if (cardVO.getBillDueDate() != null)
                    {
                        Date dueDate = cardVO.getBillDueDate();

                        // Compiled for each card row. Because matches() is used, the whole
                        // description must fit the pattern to exclude the row under the first
                        // rule.
                        Pattern patternSTA = Pattern.compile(StringDecoder.decode(63060));
                        Matcher matcherSTA = patternSTA.matcher(p.getTransactionDescription());

                        // && binds tighter than ||, so there are two alternatives. Either there is
                        // no statement date and the description does not match the pattern; or the
                        // statement date equals MySharedPreferences.getMaxStatementDate and the
                        // due date is more than 4 days away. Both also need the StringDecoder
                        // currency and code and a local amount of at least 500. 4 days is
                        // 345,600,000 ms, which fits in an int: a due date 5 days away
                        // (432,000,000 ms) qualifies, exactly 4 days does not.
                        if (p.statementDate == null
                                && StringDecoder.decode(63062).equalsIgnoreCase(viewData.transactionCurrency)
                                && StringDecoder.decode(63061).equalsIgnoreCase(p.transactionCode)
                                && (500 <= Double.parseDouble(p.localTransactionAmount))
                                && !matcherSTA.matches()

                                || p.statementDate != null
                                && p.statementDate.equalsIgnoreCase(MySharedPreferences.getMaxStatementDate(context.getApplicationContext()))
                                && (dueDate != null && currentDate != null && (dueDate.getTime() - currentDate.getTime()) > 4 * 24 * 60 * 60 * 1000)
                                && StringDecoder.decode(63062).equalsIgnoreCase(viewData.transactionCurrency)
                                && StringDecoder.decode(63061).equalsIgnoreCase(p.transactionCode)
                                && (500 <= Double.parseDouble(p.localTransactionAmount)))
                        {
                            layoutcs2i.setVisibility(View.VISIBLE);
                            layoutcs2i.setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // The static flag is set before the request starts, so it
                                    // stays set even if the call fails.
                                    SSOWebFragment.isCS2I = true;

                                    // The parameters start from four StringDecoder values and one
                                    // fixed pair, then add the stored card number and this row's
                                    // transaction id. A LinkedHashMap keeps that insertion order.
                                    LinkedHashMap paramsMap = StringBuilderFactory.linkedMapOf(StringDecoder.decode(42323), StringDecoder.decode(42324), StringDecoder.decode(42325), StringDecoder.decode(42326));
                                    paramsMap.put(StringDecoder.decode(42327), StringDecoder.decode(42328));

                                    String creditCardNo = MySharedPreferences.getCardNo(TransactionListAdapter.this.context.getApplicationContext());
                                    paramsMap.put(StringDecoder.decode(42329), creditCardNo);

                                    String transactionID = p.getTransactionId();
                                    paramsMap.put(StringDecoder.decode(42330), transactionID);

                                    ((BaseActivity) context).showProgressDialog(context.getResources().getString(R.string.page_my_loading));

                                    // The progress dialog shown just before is hidden in both
                                    // callbacks. Every callback casts context to BaseActivity, so
                                    // the adapter must be created with one.
                                    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(42331), context, new OnResponseListener()
                                    {
                                        @Override
                                        public void onFailed(WSServiceError serviceError)
                                        {
                                            ((BaseActivity) context).hideProgressDialog();

                                            // On failure the error is logged under a StringDecoder
                                            // tag and shown through showAlertDialogWithParam.
                                            String errorMsg = serviceError.toString();
                                            BreezeLog.e(StringDecoder.decode(54807), errorMsg);

                                            ((BaseActivity) context).showAlertDialogWithParam(serviceError, false, null, null);
                                        }

                                        @Override
                                        public void onResult(Object resultObj)
                                        {
                                            ((BaseActivity) context).hideProgressDialog();

                                            // A null result only hides the dialog. Otherwise the
                                            // SSO session is logged out first, and the first
                                            // token's value is used, so the token list must be
                                            // non-empty. Utils.getSSOUrl then builds the URL,
                                            // which SSOWebFragment receives as an argument.
                                            if (resultObj != null)
                                            {
                                                ((BaseActivity) context).logoutForSSO();

                                                String tokenNo = ((SsoTokenVO) resultObj).tokens.get(0).value;

                                                Fragment f = new SSOWebFragment();
                                                Bundle b = new Bundle();
                                                String urlWithToken = Utils.getSSOUrl(tokenNo, StringDecoder.decode(54808));
                                                b.putString(StringDecoder.decode(54809), urlWithToken);
                                                f.setArguments(b);
                                                ((BaseActivity) context).navigateToFragment(f, false);
                                            }
                                        }
                                    }, paramsMap);
                                }
                            });
                        }

                        //easy insure
                        if (p.easyInsururl != null && p.easyInsurShortTitle != null && p.easyInsurFlag.equals(StringDecoder.decode(63063)))
                        {
                            // Shown only when the url and short title are set and easyInsurFlag
                            // equals the StringDecoder value. Because this block is nested here,
                            // it also needs a CardVO page with a bill due date.
                            easyInsourClick.setVisibility(View.VISIBLE);

                            easyInsureShotTitle.setText(p.easyInsurShortTitle);

                            easyInsourClick.setOnClickListener(new View.OnClickListener()
                            {

                                @Override
                                public void onClick(View view)
                                {

                                    ((BaseActivity) context).hideTitle();

                                    // The stored url is passed on unchanged, without an SSO token,
                                    // and opened with navigateToFragmentWithAdd rather than
                                    // navigateToFragment.
                                    Fragment f = new BrowserWebFragment();
                                    Bundle b = new Bundle();
                                    String urlWithoutToken = p.easyInsururl;
                                    b.putString(StringDecoder.decode(42534), urlWithoutToken);
                                    f.setArguments(b);
                                    ((BaseActivity) context).navigateToFragmentWithAdd(f, false);
                                }
                            });
                        }
                    }
                }
            }
        }
        else
        {
            // Items of any other kind hand back convertView as given, which may be null.
            v = convertView;
        }
        return v;
    }

    /**
     * One display row for a non-unit-trust transaction. The amount stays a string until getView
     * parses it; the colour defaults to 0 when no direction applies.
     */
    public class TransactionViewData
    {
        public Transaction transactionObj;
        public String transactionDesc;
        public String transactionDest;
        public String transactionCurrency;
        public String transactionAmount;
        public int transactionAmountColor;
    }

    /**
     * Appends to viewItems and never clears it; a null transactions list adds nothing. Example:
     * sorted dates D1, D1, D2 give [D1, row, row, D2, row].
     */
    public void initListData(Object objClicked)
    {
        if (transactions == null)
            return;

        String lastDate = null;

        for (int i = 0; i < transactions.size(); i++)
        {
            if (transactions.get(i) instanceof PaymentVO)
            {
                PaymentVO payment = (PaymentVO) transactions.get(i);
                // Payments with this status are logged and skipped before the date check, so they
                // never produce a header.
                if (payment.transactionStatus.equalsIgnoreCase(StringDecoder.decode(63064)))
                {
                    String errMsg = StringBuilderFactory.newStringBuilder(StringDecoder.decode(63065)).append(payment.destinationAccountName).append(StringDecoder.decode(63066)).toString();

                    BreezeLog.e(StringDecoder.decode(63067), errMsg);
                    // This skips only this payment, so it gets no row.
                    continue;
                }
            }

            String currentDate = transactions.get(i).getDateString();

            // Dates are compared ignoring case, so two spellings differing only in case share one
            // header.
            if (lastDate == null || !lastDate.equalsIgnoreCase(currentDate))
            {
                // A unit-trust entry is its own row, with no separate header. lastDate is left
                // unchanged here, so the next entry is compared with the previous header's date.
                if (transactions.get(i) instanceof AccountTransactionForUnitTrustVO)
                {
                    viewItems.add((AccountTransactionForUnitTrustVO) transactions.get(i));
                }
                else
                {
                    viewItems.add(currentDate);
                    addTransactionToListData(transactions.get(i), objClicked);
                    lastDate = currentDate;
                }
            }
            else
            {
                addTransactionToListData(transactions.get(i), objClicked);
            }
        }
    }
}
