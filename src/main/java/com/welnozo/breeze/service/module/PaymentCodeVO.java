/*
 * Serializable payment code entry whose fields, including assementYear, installmentNo and
 * validFileType, are all strings.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import protection.StringDecoder;

public class PaymentCodeVO implements Serializable
	{
		/**
		 * Java Serialization ID
		 */
		
		public static final long serialVersionUID = 0;
		public String assementYear;
		public String description;
		public String installmentNo;
		public String paymentCode;
		public String validFileType;

		static
		{
			StringDecoder.register(PaymentCodeVO.class, 240);
		}
		
		public PaymentCodeVO()
		{
			super();
		}
	}
