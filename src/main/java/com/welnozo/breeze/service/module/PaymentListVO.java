/*
 * Serializable bundle of PaymentVO items, the PageVO for that page and a transaction token.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import protection.StringDecoder;

public class PaymentListVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		public String transactionToken;
		public PageVO pageVO;
		public ArrayList<PaymentVO> paymentVOs;

		static
		{
			StringDecoder.register(PaymentListVO.class, 1461);
		}

		public PaymentListVO()
		{
		}

	}
