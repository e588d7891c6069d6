/*
 * Serializable result of a transaction status check: acknowledgement error code and message, a
 * business message id, the payee payment type description, the transaction id and its status, all
 * as strings.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;

public class TransactionStatusVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public String ackErrorCode;
   public String ackErrorMessage;
   public String businessMsgId;
   public String payeePaymentTypeDesc;
   public String transactionId;
   public String transactionStatus;

   static {
      StringDecoder.register(TransactionStatusVO.class, 2549);
   }
}
