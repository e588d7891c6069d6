/*
 * Serializable merchant record that holds its names, a transaction token and the list of per-field
 * MerchantConfigVO settings.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import protection.StringDecoder;

/**
 * This holds the merchant details
 * 
 *
 */
public class MerchantVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		public String merchantName;
		public String merchantShortName;
		public String index;
		public String transactionToken;
		/**
		 * No list is created by default, so this stays null until something assigns it.
		 */
		public ArrayList<MerchantConfigVO> configVOs;
		/*
		 * Flag for identifying an LHDN merchant
		 */
		public boolean isLHDNMerchant = false;

		static
		{
			StringDecoder.register(MerchantVO.class, 1557);
		}

		public MerchantVO()
		{
		}
	}
