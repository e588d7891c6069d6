/*
 * Serializable holder of a transaction token, the debit accounts to choose from, a PaymentVO and a
 * PayeeVO, text flags for whether a policy number and a second bill number are mandatory, and a
 * list of PaymentCodeVO entries.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitBillPaymentVO implements Serializable
{
    public static final long       serialVersionUID        = 0;

    public String transactionToken;

    public LinkedList<BaseAccountVO> debitAccountList;

    public PaymentVO paymentVO;

    public PayeeVO payeeVO;

    /**
     * These flags are Strings, not booleans, so callers must compare text to test them.
     */
    public String policyNoMandatory;
    public String secondBillNoMandatory;
    public ArrayList<PaymentCodeVO> paymentCodeVOs;

    static
    {
        StringDecoder.initClass(InitBillPaymentVO.class, 1065);
    }

    /**
     * Shows the debit accounts, payment, both mandatory flags and then the token through
     * appendAndBuild. payeeVO and paymentCodeVOs are not included. Lists are rendered by their own
     * toString.
     */
    @Override
    public String toString()
    {
        return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(54364))
                .append(debitAccountList)
                .append(StringDecoder.decode(54365))
                .append(paymentVO)
                .append(StringDecoder.decode(54366))
                .append(policyNoMandatory)
                .append(StringDecoder.decode(54367))
                .append(secondBillNoMandatory)
                .append(StringDecoder.decode(54368)), transactionToken, StringDecoder.decode(54369));
    }
}
