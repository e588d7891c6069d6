/*
 * Serializable holder of a transaction token, a text flag named is2FARequired and a list of
 * MerchantVO entries, with no methods of its own.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import decoder.StringDecoder;

public class InitBillPaymentPayeeVO implements Serializable {

    public static final long serialVersionUID = 0;

    public String transactionToken;
    public String is2FARequired;

    public ArrayList<MerchantVO> merchantList;

    static
    {
        StringDecoder.initClass(InitBillPaymentPayeeVO.class, 1049);
    }
}
