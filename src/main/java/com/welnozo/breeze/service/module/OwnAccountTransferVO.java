/*
 * Serializable request for a transfer between the customer's own accounts. Source and target are
 * given by index and number, amount and currency are text, and recurrence is set through
 * repeatTransfer, recurInterval and recurEndDate. toString prints every field except
 * is2FARequired.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import protection.StringDecoder;

public class OwnAccountTransferVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		/**
		 * Kept as a string flag, and left out of the toString output.
		 */
		public String is2FARequired;
		public String amount;
		public String currencyCode;
		public String fromAccountIndex;
		public String fromAccountNumber;
		public String recurEndDate;
		public String recurInterval;
		public String repeatTransfer;
		public String toAccountIndex;
		public String toAccountNumber;
		/**
		 * Carried with the request. Unlike is2FARequired, it is included in toString output.
		 */
		public String transactionToken;
		public String transferDate;

		static
		{
			StringDecoder.register(OwnAccountTransferVO.class, 2441);
		}

		public OwnAccountTransferVO()
		{
			super();
		}

		@Override
		public String toString()
		{
			// Fields are appended in a fixed order, each after its own label piece, and null
			// values print as the text null.
			return new StringBuilder(
					StringDecoder.decode(18616))
					.append(amount)
					.append(StringDecoder.decode(18617))
					.append(currencyCode)
					.append(StringDecoder.decode(18618))
					.append(fromAccountIndex)
					.append(StringDecoder.decode(18619))
					.append(fromAccountNumber)
					.append(StringDecoder.decode(18620))
					.append(recurEndDate)
					.append(StringDecoder.decode(18621))
					.append(recurInterval)
					.append(StringDecoder.decode(18622))
					.append(repeatTransfer)
					.append(StringDecoder.decode(18623))
					.append(toAccountIndex)
					.append(StringDecoder.decode(18624))
					.append(toAccountNumber)
					.append(StringDecoder.decode(18625))
					.append(transactionToken)
					.append(StringDecoder.decode(18626))
					.append(transferDate)
					.append(StringDecoder.decode(18627))
					.toString();
		}
		
		
	}
