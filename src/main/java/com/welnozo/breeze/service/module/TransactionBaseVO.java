/*
 * Abstract base for transaction value objects: it stores raw server fields as strings and maps
 * most Transaction getters onto them. Several getters read fields under other names.
 * getIBFTCharges returns financeCharges, getOtherPaymentDetails returns ibgPaymentDes,
 * getRecipientReference returns description and getTransactionCurrencyCode returns
 * transactionCurrency. Subclasses must supply the biller, reference, amount-description, from, to
 * and type getters.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.ServiceUtils;

import java.util.Date;

import strings.StringDecoder;

public abstract class TransactionBaseVO implements Transaction {
   public static final long serialVersionUID = 0L;
   public String accountHolderName;
   public String accountName;
   public String accountNumber;
   public String bankName;
   public String description;
   public String financeCharges;
   public String gst;
   public String ibgPaymentDes;
   public String paymentMethod;
   public String recurEndDate;
   public String repeatTransfer;
   public String totalAmount;
   public String transactionAmount;
   public String transactionCode;
   public String transactionCurrency;
   /**
    * Not returned by getTransactionCurrencyCode, which reads transactionCurrency.
    */
   public String transactionCurrencyText;
   public String transactionDate;
   public String transactionDescription;
   public String transactionFrom;
   public String transactionId;
   public String transactionTo;
   public String transactionType;
   public String transferFeeGST;

   static {
      StringDecoder.register(TransactionBaseVO.class, 1348);
   }

   @Override
   public String getAccountHolderName() {
      return this.accountHolderName;
   }

   @Override
   public String getBankName() {
      return this.bankName;
   }

   @Override
   public Date getDate() {
      // A null date string short-circuits to null; otherwise ServiceUtils parses it from the
      // server format.
      return this.transactionDate == null?null:ServiceUtils.getDateFromServerFormat(this.transactionDate);
   }

   @Override
   public String getDateString() {
      // Formats the parsed Date with a decoded pattern, so it depends on getDate and on
      // transactionDate being in the server format.
      return ServiceUtils.getStringFromDateAsFormat(this.getDate(), StringDecoder.decode(23537));
   }

   @Override
   public String getIBFTCharges() {
      return this.financeCharges;
   }

   @Override
   public String getOtherPaymentDetails() {
      return this.ibgPaymentDes;
   }

   @Override
   public String getPaymentMethod() {
      return this.paymentMethod;
   }

   @Override
   public String getRecipientReference() {
      return this.description;
   }

   public String getRecurEndDate() {
      return this.recurEndDate;
   }

   @Override
   public String getTransactionAmount() {
      return this.transactionAmount;
   }

   @Override
   public String getTransactionCode() {
      return this.transactionCode;
   }

   @Override
   public String getTransactionCurrencyCode() {
      return this.transactionCurrency;
   }

   @Override
   public String getTransactionDate() {
      // Returns the raw server string, unlike getDate and getDateString, which parse it.
      return this.transactionDate;
   }

   @Override
   public String getTransactionDescription() {
      return this.transactionDescription;
   }

   @Override
   public String getTransactionId() {
      return this.transactionId;
   }

   @Override
   public String getTransactionRepeat() {
      return this.repeatTransfer;
   }

   @Override
   public String getTransactionStatus() {
      // Always null at this level; a status has to come from a subclass override.
      return null;
   }
}
