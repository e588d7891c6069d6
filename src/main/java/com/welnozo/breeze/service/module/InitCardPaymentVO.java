/*
 * Serializable holder of a transaction token, separate linked lists of debit and credit
 * BaseAccountVO entries, and a PaymentVO. The only behaviour is toString.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitCardPaymentVO implements Serializable
{

    public static final long       serialVersionUID        = 0;

    public String transactionToken;

    public LinkedList<BaseAccountVO> debitAccountList;

    public LinkedList<BaseAccountVO> creditAccountList;

    public PaymentVO paymentVO;

    static
    {
        StringDecoder.initClass(InitCardPaymentVO.class, 2078);
    }

    /**
     * Appends the debit list, credit list and payment between numbered StringDecoder pieces, then
     * passes the builder, the token and a closing piece to appendAndBuild.
     */
    @Override
    public String toString()
    {
        return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(15455))
                .append(debitAccountList)
                .append(StringDecoder.decode(15456))
                .append(creditAccountList)
                .append(StringDecoder.decode(15457))
                .append(paymentVO)
                .append(StringDecoder.decode(15458)), transactionToken, StringDecoder.decode(15459));
    }

}
