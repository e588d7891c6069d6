/*
 * Serializable bean for one quick transaction, holding its name, amount, unit, type, currency,
 * source account, credit/debit indicator and date. The date is stored in two forms, a Date and a
 * String.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so serialization uses the default value computed by the JVM
 * from the class shape, and it changes whenever fields change.
 */
public class QuickTransactionsVO implements Serializable {
   public String creditDebitTxnIndicator;
   public String fromAccount;
   public Date quickTransactionDate;
   public String quickTransactionName;
   public String quickTransactionType;
   public String quickTransactionUnit;
   public String transactionCurrencyCode;
   /**
    * The amount is kept as text, so callers must parse it before doing any arithmetic.
    */
   public String quickTransactionAmount;
   /**
    * Set on its own, separately from quickTransactionDate: writing one form does not update the
    * other.
    */
   public String quickTransactionDateString;

   /**
    * Leaves every field null so each value can be set through the setters.
    */
   public QuickTransactionsVO() {
   }

   /**
    * Fills only the name, amount, unit, type and date string. creditDebitTxnIndicator,
    * fromAccount, transactionCurrencyCode and the Date form of the date stay null until they are
    * set.
    */
   public QuickTransactionsVO(String quickTransactionName, String quickTransactionAmount, String quickTransactionUnit, String quickTransactionType, String quickTransactionDateString) {
      this.quickTransactionName = quickTransactionName;
      this.quickTransactionAmount = quickTransactionAmount;
      this.quickTransactionUnit = quickTransactionUnit;
      this.quickTransactionType = quickTransactionType;
      this.quickTransactionDateString = quickTransactionDateString;
   }

   public String getCreditDebitTxnIndicator() {
      return this.creditDebitTxnIndicator;
   }

   public String getFromAccount() {
      return this.fromAccount;
   }

   public String getQuickTransactionAmount() {
      return this.quickTransactionAmount;
   }

   public Date getQuickTransactionDate() {
      return this.quickTransactionDate;
   }

   public String getQuickTransactionDateString() {
      return this.quickTransactionDateString;
   }

   public String getQuickTransactionName() {
      return this.quickTransactionName;
   }

   public String getQuickTransactionType() {
      return this.quickTransactionType;
   }

   public String getQuickTransactionUnit() {
      return this.quickTransactionUnit;
   }

   public String getTransactionCurrencyCode() {
      return this.transactionCurrencyCode;
   }

   public void setCreditDebitTxnIndicator(String creditDebitTxnIndicator) {
      this.creditDebitTxnIndicator = creditDebitTxnIndicator;
   }

   public void setFromAccount(String fromAccount) {
      this.fromAccount = fromAccount;
   }

   public void setQuickTransactionAmount(String quickTransactionAmount) {
      this.quickTransactionAmount = quickTransactionAmount;
   }

   public void setQuickTransactionDate(Date quickTransactionDate) {
      this.quickTransactionDate = quickTransactionDate;
   }

   public void setQuickTransactionDateString(String quickTransactionDateString) {
      this.quickTransactionDateString = quickTransactionDateString;
   }

   public void setQuickTransactionName(String quickTransactionName) {
      this.quickTransactionName = quickTransactionName;
   }

   public void setQuickTransactionType(String quickTransactionType) {
      this.quickTransactionType = quickTransactionType;
   }

   public void setQuickTransactionUnit(String quickTransactionUnit) {
      this.quickTransactionUnit = quickTransactionUnit;
   }

   public void setTransactionCurrencyCode(String transactionCurrencyCode) {
      this.transactionCurrencyCode = transactionCurrencyCode;
   }
}
