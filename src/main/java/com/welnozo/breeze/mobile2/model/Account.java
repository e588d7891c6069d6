/*
 * Mutable account record holding number, name, type, currency, balance and its title, due amount
 * and due date, all as strings, plus checked and enabled flags. The fields are public and also
 * exposed through getters and setters, so both paths change the same state. No validation or
 * formatting happens here.
 */
package com.welnozo.breeze.mobile2.model;

public class Account {

    public String accountNumber;
    /**
     * The balance is text, so any arithmetic or ordering must parse it first. Compared as strings,
     * "9.00" sorts after "10.00" because '9' is greater than '1'.
     */
    public String balance;
    public String balanceTitle;
    public String type;
    public String currencyCode;
    public String name;
    public String dueAmount;
    public String dueDate;
    /**
     * Both flags default to false on a new Account, so an item is unchecked and disabled until
     * setChecked or setEnabled turns it on.
     */
    public boolean checked;
    public boolean enabled;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalanceTitle() {
        return balanceTitle;
    }

    public void setBalanceTitle(String balanceTitle) {
        this.balanceTitle = balanceTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}
