/*
 * Groups a card's installment entries with availability flags and the card's type and
 * organisation.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

/**
 * The instance of <code>CardInstallmentVO</code> hold the information of installment details of
 * card.
 */

public class CardInstallmentVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(CardInstallmentVO.class, 2020);
	}


	/**
	 * The list starts empty and isLoanInstallmentAvail starts false, so a new object reads as
	 * having no installments. isInstallmentOffline has no default and stays null until set.
	 */
	public ArrayList<InstallmentVO> installmentList = new ArrayList<InstallmentVO>();
	public Boolean isLoanInstallmentAvail = false;
	public Boolean isInstallmentOffline;
	public String instalmentsOutstanding;
	
	public String cardType;
	public String cardOrg;	
	
}
