package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * <pre>
 * BaseAccount
 * 
 * </pre>
 */
public interface BaseAccount extends Serializable {

	/**
	 * The method <code>getAccountDescription</code> gets the accountDescription.
	 * 
	 * @return String accountDescription.
	 */
	public String getAccountDescription();

	/**
	 * The method <code>getAccountNumber</code> gets the accountNumber.
	 * 
	 * @return String accountNumber.
	 */
	public String getAccountNumber();

	/**
	 * The method <code>getCurrentBalance</code> gets the currentBalance.
	 * 
	 * @return String currentBalance.
	 */
	public String getCurrentBalance();

	/**
	 * The method <code>getCurrencyCode</code> gets the currencyCode.
	 * 
	 * @return String currencyCode.
	 */
	public String getCurrencyCode();
	
	/**
	 * The method <code>getLocalCurrentBalance</code> gets the local currentBalance.
	 * 
	 * @return String localCurrentBalance.
	 */
	public String getLocalCurrentBalance();

	/**
	 * The method <code>getBalanceColor</code> gets the Color.
	 * 
	 * @return int Color.
	 */
	public int getBalanceColor();

	/**
	 * The method <code>getIconUrl</code> gets the iconUrl.
	 * 
	 * @return String iconUrl.
	 */
	public String getIconUrl();
	
	/**
	 * The method <code>getPIDMProtectedStatus</code> gets the PIDMProtectedStatus.
	 * 
	 * @return String PIDMProtectedStatus.
	 */
	public String getPIDMProtectedStatus();
	
	/**
	 * The method <code>getBalanceSign</code> gets the balanceSign.
	 * 
	 * @return String balanceSign.
	 */
	public String getBalanceSign();			

}
