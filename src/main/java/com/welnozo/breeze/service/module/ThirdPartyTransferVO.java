/*
 * Serializable set of fields for a third-party transfer: source and destination accounts, payee
 * and proxy details, amounts and charges, flags, date and token. It holds no behaviour apart from
 * registering with StringDecoder.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import strings.StringDecoder;

public class ThirdPartyTransferVO implements Serializable {
   public static final long serialVersionUID = 0L;
   public String accountHolderName;
   /**
    * amount, financeCharges, gst, transferFeeGST and totalAmount are all text, so sums or checks
    * between them need parsing first.
    */
   public String amount;
   public String bankName;
   public String currencyCode;
   public String description;
   public String destinationAccountName;
   public String financeCharges;
   public String fromAccountIndex;
   public String fromAccountNumber;
   public String gst;
   public String is2FARequired;
   public String isInstantTransfer;
   public String payeeName;
   public String payeePayementType;
   public String payeePayementTypeDesc;
   public String payeeValidation;
   public String proxyId;
   public String proxyType;
   public String purposeOfTransfer;
   public String repeatTransfer;
   public String toAccountNumber;
   public String totalAmount;
   public String transactionToken;
   public String transactionTypeDescription;
   public String transferDate;
   public String transferFeeGST;

   static {
      StringDecoder.register(ThirdPartyTransferVO.class, 519);
   }
}
