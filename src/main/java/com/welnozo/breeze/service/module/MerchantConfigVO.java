/*
 * Serializable description of one input field on a merchant's form. It holds the field's name,
 * length, required and alphanumeric flags, order and optional dropdown choices. Flags and numbers
 * are kept as strings, so callers must parse them.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import protection.StringDecoder;

/**
 * This holds the fields of a merchant
 * 
 *
 */
public class MerchantConfigVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		public String fieldLength;
		public String fieldName;
		public String isAlphanumeric;
		public String merchantId;
		public ArrayList<DropdownListValueVO> dropdownListValue;
		public String lang;
		public String fieldRequired;
		public String id;
		public String orderSequence;

		static
		{
			StringDecoder.register(MerchantConfigVO.class, 1793);
		}

		public MerchantConfigVO()
		{
		}
	}
