/*
 * Loan account extending BaseAccountVO with rates, tenors, dates, repayment, borrower and status
 * fields, all held as Strings. getBalanceColor maps a currentBalance at or below zero, or one that
 * fails to parse, to 1, and a missing one to 0, logging the account description through BreezeLog
 * in both failure cases. getIconUrl resolves the icon through BreezeResources from the inherited
 * resourceId.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.service.utils.BreezeLog;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class LoanVO extends BaseAccountVO
{
    public static final long serialVersionUID = 0;

    public String interestRate;

    public String ceilingRate;

    public String consolidatedCode;

    public String originalTenor;

    public String remainingTenor;

    public String lastDrawndownDate;

    public String maturityDate;

    public String repaymentFrequency;

    public String dueAmount;

    public String nextDueDate;

    public String origGPPP;

    public String debitAccount;

    public String debitSource;

    public String borrowerName;

    public String islamicLoan;

    public String isDMHome;

	public String installmentAmount;
    public String applicationAmount;
    public String accountStatus;
    public String accountStatusDesc;

    static
    {
        StringDecoder.initClass(LoanVO.class, 1492);
    }

    @Override
    public int getBalanceColor()
    {
        // Reads the inherited currentBalance field; nothing here reads dueAmount.
        String strAmtDue = this.currentBalance;
        String message = StringDecoder.decode(18712);
        String tag = StringDecoder.decode(18713);
        // A null balance is logged and returns 0 straight away, unlike an unparsable balance,
        // which falls through with 0.0.
        if(strAmtDue == null)
        {
            BreezeLog.e(tag, StringBuilderFactory.create(message).append(this.accountDescription).toString());
            return(0);
        }

        double dAmount;
        // Double.valueOf rejects malformed text with an exception. Catching it sets dAmount to
        // 0.0, so an unreadable balance ends up returning 1 below.
        try
        {
            dAmount = Double.valueOf(strAmtDue);
        }
        catch(Exception e)
        {
            BreezeLog.e(tag, StringBuilderFactory.create(message).append(this.accountDescription).toString());
            dAmount = 0.0;
        }
        // For example, "-150.00" and "0" give 1, while "25.5" gives 0.
        return((dAmount <= 0.0)? 1 : 0);
    }

    @Override
    public String getIconUrl()
    {
        // Passes the inherited resourceId and a fixed StringDecoder piece to BreezeResources and
        // returns its result unchanged.
        return BreezeResources.getInstance().getImageFromAccountResId(this.resourceId, StringDecoder.decode(18714));
    }
}
