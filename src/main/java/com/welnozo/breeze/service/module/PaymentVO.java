/*
 * Payment or transfer record that supplies the display methods of TransactionBaseVO from its own
 * server fields. The amount getter puts a currency code before the formatted amount. The from and
 * to getters add an account name to the number when one is known. Other getters, such as
 * getTransactionStatus and getJompayReferenceNumber, map the base names onto fields here. The
 * source account name is looked up in the product summary held by WSServiceFactory, so
 * getTransactionFrom depends on that shared state being loaded.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.ServiceUtils;

import protection.StringDecoder;

public class PaymentVO extends TransactionBaseVO
	{
		public static final long serialVersionUID = 0;
		public String bankingCharges;
		public String beneficiaryCountry;
		public String billRef1;
		public String billRef2;
		public String billTypeDesc;
		public String bvTransactionId;
		public String currencyCode;
		public String destinationAccountName;
		// The int type used through get/setTransactionType; the String transactionType of TransactionBaseVO holds the server's text.
		public int transactionTypeCode;
		public String transactionTypeDescription;
		public String index;
		public String isToBeEdited;
		public String isToBeCopied;
		public String toBeEdited;
		public String toBeCopied;
		public String localAmount;
		public String payeeName;
		public FpxDetailVO fpxDetailVO;
		public String transactionId;
		public String transactionStatus;
		public String transactionStatusDescription;
		public String processedTimestamp;
		public String proxyType;
		public String proxyId;
		public String eIbftIsAvailable;
		public String eIbftParticipant;
		public String rPPIsAvailable;
		public String isInstantTransferByRPP;
		public String isCTenabled;
		public String businessMsgId;
		public String billerCode;
		public String billerCodeName;
		public String policyNo;

		static
		{
			StringDecoder.register(PaymentVO.class, 1651);
		}

		public PaymentVO()
		{
		}
		
		@Override
		public String getTransactionAmountDesc()
		{
			// Uses the record's own currency when it is non-empty, and otherwise the configured
			// CURRENCY_CODE. An empty transactionCurrency therefore takes the second branch, just
			// like null. Both branches join code and amount with the same separator.
			if (transactionCurrency != null && transactionCurrency.length() > 0)
			{
				StringBuilder sb = new StringBuilder();
				String amountDesc = ServiceUtils.formattedCurrency(transactionAmount);
				return sb.append(transactionCurrency)
						.append(StringDecoder.decode(7070))
						.append(amountDesc)
						.toString();
			}
			else
			{
				StringBuilder sb = new StringBuilder();
				String amountDesc = ServiceUtils.formattedCurrency(transactionAmount);
				return sb.append(Config.getInstance().CURRENCY_CODE)
						.append(StringDecoder.decode(7070))
						.append(amountDesc)
						.toString();
			}
		}

		@Override
		public String getTransactionDescription()
		{
			return this.transactionTypeDescription;
		}

		@Override
		public int getTransactionType()
		{
			return this.transactionTypeCode;
		}
		
		@Override
		public String getTransactionFrom()
		{
			String srcCustomAccName = null;
			// Both the factory instance and its product summary are checked for null, so the name
			// lookup is skipped until accounts are loaded.
			if (WSServiceFactory.getInstance() != null && WSServiceFactory.getInstance().getProductSummaryVO() != null)
			{
				srcCustomAccName = WSServiceFactory.getInstance().getProductSummaryVO().getAccountNameByNumber(transactionFrom);
			}
			// The name is added around the number only when both exist. Otherwise the raw
			// transactionFrom is returned, and that may itself be null.
			if ((srcCustomAccName != null) && (transactionFrom != null))
			{
				StringBuilder sb = new StringBuilder();
				return sb.append(srcCustomAccName).append(StringDecoder.decode(7071)).append(transactionFrom).append(StringDecoder.decode(7072)).toString();
			}
			else
			{
				return transactionFrom;
			}
		}
		
		@Override
		public String getTransactionTo()
		{
			// Same pattern as getTransactionFrom, except the name comes from this record's
			// destinationAccountName rather than a lookup.
			if (destinationAccountName != null && transactionTo != null)
			{
				return new StringBuilder().append(destinationAccountName).append(StringDecoder.decode(7073)).append(transactionTo).append(StringDecoder.decode(7074)).toString();
			}
			else
			{
				return transactionTo;
			}
		}

		
		/**
		 * Writes transactionTypeCode, which is the value getTransactionType returns.
		 */
		public void setTransactionType(int transactionType)
		{
			this.transactionTypeCode = transactionType;
		}

		@Override
		public String getTransactionStatus()
		{
			// Returns the description text, not the transactionStatus field.
			return this.transactionStatusDescription;
		}
		
		@Override
		public String getBillerCode()
		{				
			return this.billerCode;				
		}
		
		@Override
		public String getBillerCodeName()
		{				
			return this.billerCodeName;				
		}
		
		@Override
		public String getJompayReferenceNumber()
		{
			// The base reference-number method is answered from billTypeDesc.
			return this.billTypeDesc;
		}

		@Override
		public String getRef2()
		{
			return this.billRef2;
		}

		@Override
		public String getRef1RefInfo()
		{
			// getRef1RefInfo and getRef2 read billRef1 and billRef2 respectively.
			return this.billRef1;
		}

	}
