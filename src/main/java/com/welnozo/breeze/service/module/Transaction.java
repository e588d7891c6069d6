/*
 * Read-only view of a transaction that the transaction value objects implement, with getters for
 * parties, amounts, references, dates and status.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.Date;

import strings.StringDecoder;

public interface Transaction extends Serializable {
   /**
    * Interface fields are implicitly static and final. Because this one is not a compile-time
    * constant, initialize() runs when the interface itself is initialized and registers it with
    * StringDecoder.
    */
   boolean initialized = initialize();
   /**
    * Compile-time constants 0, 1 and 2. Reading them is inlined at the use site and does not
    * trigger initialize().
    */
   int TRANSACTION_TYPE_DUPLICATED = 2;
   int TRANSACTION_TYPE_IN = 1;
   int TRANSACTION_TYPE_OUT = 0;

   static boolean initialize() {
      StringDecoder.register(Transaction.class, 1629);
      return true;
   }

   String getAccountHolderName();

   String getBankName();

   String getBillerCode();

   String getBillerCodeName();

   /**
    * Gives the date as a Date, while getDateString and getTransactionDate give text forms.
    */
   Date getDate();

   String getDateString();

   String getIBFTCharges();

   String getJompayReferenceNumber();

   String getOtherPaymentDetails();

   String getPaymentMethod();

   String getRecipientReference();

   String getRef1RefInfo();

   String getRef2();

   String getTransactionAmount();

   String getTransactionAmountDesc();

   String getTransactionCode();

   String getTransactionCurrencyCode();

   String getTransactionDate();

   String getTransactionDescription();

   String getTransactionFrom();

   String getTransactionId();

   String getTransactionRepeat();

   String getTransactionStatus();

   String getTransactionTo();

   /**
    * Returns an int, while TransactionBaseVO stores transactionType as a String, so implementors
    * must convert it.
    */
   int getTransactionType();
}
