/*
 * Serializable loan-account transaction that extends TransactionBaseVO with deposit and withdrawal
 * amounts and supplies its overridable methods. Whether depositAmount is null decides both the
 * type code and which amount is reported. The amount description prefixes that amount with the
 * row's currency, or with Config's CURRENCY_CODE when the row has none. The Jompay, reference and
 * biller methods return null for every row.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class LoanTransactionVO extends TransactionBaseVO implements Serializable
{
	public static final long	serialVersionUID	= 0;

	public String				depositAmount;

	public String				withdrawalAmount;

	static
	{
		StringDecoder.initClass(LoanTransactionVO.class, 1843);
	}

    @Override
    public Date getDate()
    {
        // A null transactionDate gives null without calling ServiceUtils. Otherwise the text is
        // parsed in the server format.
        if (transactionDate == null)
        {
            return null;
        }
        return ServiceUtils.getDateFromServerFormat(transactionDate);
    }

    @Override
    public int getTransactionType()
    {
        // Only the null test matters. For example, depositAmount "0.00" still yields 1, and 0 is
        // returned even when withdrawalAmount is also null.
        return depositAmount != null ? 1 : 0;
    }

    @Override
    public String getTransactionAmount()
    {
        // Uses the same null test as getTransactionType, so the type and the amount always agree.
        // When both amounts are null, the result is null.
        return depositAmount != null ? depositAmount : withdrawalAmount;
    }

    @Override
    public String getTransactionAmountDesc()
    {
        String separator = StringDecoder.decode(43284);
        // An empty currency is treated like a null one. For example, transactionCurrency "" falls
        // back to Config.getInstance().CURRENCY_CODE, while any non-empty value is used as it
        // stands. Either way, the code, the separator piece and the formatted amount are joined in
        // that order.
        if (transactionCurrency != null && transactionCurrency.length() > 0)
        {
            return StringBuilderFactory.appendAllAndBuild(new StringBuilder(), transactionCurrency, separator,
                    ServiceUtils.formattedCurrency(getTransactionAmount()));
        }
        String strCcyCode = Config.getInstance().CURRENCY_CODE;
        return StringBuilderFactory.appendAllAndBuild(new StringBuilder(), strCcyCode, separator,
                ServiceUtils.formattedCurrency(getTransactionAmount()));
    }

    @Override
    public String getTransactionFrom()
    {
        return transactionFrom;
    }

    @Override
    public String getTransactionTo()
    {
        return transactionTo;
    }

    /**
     * These overrides return null for every loan row, so callers must handle null instead of a
     * reference or biller value.
     */
    @Override
    public String getJompayReferenceNumber()
    {
        return null;
    }

    @Override
    public String getRef1RefInfo()
    {
        return null;
    }

    @Override
    public String getRef2()
    {
        return null;
    }

    @Override
    public String getBillerCode()
    {
        return null;
    }

    @Override
    public String getBillerCodeName()
    {
        return null;
    }

	/**
	 * Shows the account number, date, description and deposit, then hands withdrawalAmount and a
	 * closing piece to appendAndBuild.
	 */
	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(43285))
				.append(accountNumber)
				.append(StringDecoder.decode(43286))
				.append(transactionDate)
				.append(StringDecoder.decode(43287))
				.append(transactionDescription)
				.append(StringDecoder.decode(43288))
				.append(depositAmount)
				.append(StringDecoder.decode(43289)), withdrawalAmount, StringDecoder.decode(43290));
	}
}
