/*
 * Serializable holder of a transaction token, ReferenceDataVO purpose entries, debit BaseAccountVO
 * entries, a PaymentVO and a list of CommonPaymentPayeeTypeVO entries. Its toString covers the
 * purposes, debit accounts, payment and token.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitThirdPartyTransferVO implements Serializable
{

    public static final long   serialVersionUID    = 0;

    public String transactionToken;

    public LinkedList<ReferenceDataVO> purposeTransactionList;

    public LinkedList<BaseAccountVO> debitAccountList;

    public PaymentVO paymentVO;

    public LinkedList<CommonPaymentPayeeTypeVO> paymentPayeeTypeList;

    static
    {
        StringDecoder.initClass(InitThirdPartyTransferVO.class, 1648);
    }

    /**
     * Leaves every field null, so the lists must be assigned before any caller iterates them.
     */
    public InitThirdPartyTransferVO()
    {

    }

    @Override
    public String toString()
    {
        return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(62219))
                .append(purposeTransactionList).append(StringDecoder.decode(62220)).append(debitAccountList)
                .append(StringDecoder.decode(62221)).append(paymentVO).append(StringDecoder.decode(62222)),
                transactionToken, StringDecoder.decode(62223));
    }

}
