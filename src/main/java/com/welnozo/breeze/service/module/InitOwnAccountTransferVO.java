/*
 * Serializable holder of a transaction token, linked lists of debit and credit BaseAccountVO
 * entries, and a PaymentVO. It has no behaviour beyond toString.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitOwnAccountTransferVO implements Serializable
{
    public static final long serialVersionUID = 0;

    public String transactionToken;

    public LinkedList<BaseAccountVO> debitAccountList;

    public LinkedList<BaseAccountVO> creditAccountList;

    public PaymentVO paymentVO;

    static
    {
        StringDecoder.initClass(InitOwnAccountTransferVO.class, 1021);
    }

    /**
     * Chains the debit list, credit list and payment with numbered StringDecoder pieces, then
     * hands the token and a closing piece to appendAndBuild.
     */
    @Override
    public String toString()
    {
        return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(2170))
                .append(debitAccountList)
                .append(StringDecoder.decode(2171))
                .append(creditAccountList)
                .append(StringDecoder.decode(2172))
                .append(paymentVO)
                .append(StringDecoder.decode(2173)), transactionToken, StringDecoder.decode(2174));
    }
}
