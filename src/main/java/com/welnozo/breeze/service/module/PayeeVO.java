/*
 * Serializable payee record with bank, biller and bill reference fields, plus a map of extra
 * custom fields. PayeeVOComparator orders payees by numeric sequence number. getIconUrl looks up
 * an image in BreezeResources by resourceId, and isActive compares status against one fixed text.
 * toString prints most fields.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.config.BreezeResources;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import protection.StringDecoder;

public class PayeeVO implements Serializable
	{
		public static final long serialVersionUID = 0;
		public static final String STATUS_ACTIVE =null;
		/**
		 * A new empty map is created for each instance, so callers can add entries without a null
		 * check.
		 */
		public HashMap<String,String> customFields = new HashMap<String, String>();
	
		public String billAccountNumber;
		public String isCustomField;
		public String index;
		public String payeeBankAccount;
		public String payeeBankCode;
		public String payeeBankName;
		public String payeeName;
		public String payeeSeqNo;
		public String payeeShortName;
		public String merchantShortName;
		public String payeeType;
		public String payeeTypeDescription;
		public String status;
		public String statusDescription;
		public String payeePaymentType;
		public String resourceId;
		/**
		 * The default is set from StringDecoder.decode when the object is built, before any server
		 * value is assigned.
		 */
		public String isMaxisPayee = StringDecoder.decode(62263);

		static
		{
			StringDecoder.register(PayeeVO.class, 1678);
		}

		/**
		 * Sorts payees in ascending numeric payeeSeqNo order. For example, 3 and 10 compare as 3 <
		 * 10 and return -1, whereas a text comparison would put 10 first.
		 */
		public static class PayeeVOComparator implements Comparator<PayeeVO>
		{
			@Override
			public int compare (PayeeVO o1, PayeeVO o2)
			{
				int value1 = 0, value2 = 0;
				// Both values are parsed in one try block. If o1 parses and o2 fails, value1 keeps
				// its number and value2 stays 0. If o1 is null, non-numeric or has a null
				// payeeSeqNo, the parse of o2 is skipped, both stay 0 and the pair compares equal.
				try
				{
					value1 = Integer.parseInt(o1.payeeSeqNo);
					value2 = Integer.parseInt(o2.payeeSeqNo);	
				}
				catch(Exception e)
				{
					// sequence numbers that cannot be parsed count as 0
				}
							
				// Explicit comparisons return only -1, 0 or 1. This avoids the int overflow that
				// value1 - value2 could hit with far-apart values.
				if (value1 > value2)
				{
					return 1;
				}
				if (value1 < value2)
				{
					return -1;
				}
				return 0;
			}
			
		}
		
		public String billRef2;
		public String billRef1;
		public String billerCode;
		public String billerName;

		public String billerCodeName;
		public PayeeVO()
		{
		}

		public String getIconUrl()
		{
			// The second argument to the lookup comes from StringDecoder.decode, and resourceId is
			// passed exactly as stored.
			return BreezeResources.getInstance().getImageFromAccountResId(this.resourceId, StringDecoder.decode(62264));
		}

		public boolean isActive()
		{
			// Status is checked for null first, so a payee without a status reports inactive
			// instead of throwing.
			return this.status != null && this.status.equals(StringDecoder.decode(62265));
		}

		@Override
		public String toString()
		{
			// Fields print in a fixed order with label pieces between them. merchantShortName is
			// not included.
			return new StringBuilder(
					StringDecoder.decode(62266))
					.append(billAccountNumber)
					.append(StringDecoder.decode(62267))
					.append(index)
					.append(StringDecoder.decode(62268))
					.append(payeeBankAccount)
					.append(StringDecoder.decode(62269))
					.append(payeeBankCode)
					.append(StringDecoder.decode(62270))
					.append(payeeBankName)
					.append(StringDecoder.decode(62271))
					.append(payeeName)
					.append(StringDecoder.decode(62272))
					.append(payeeSeqNo)
					.append(StringDecoder.decode(62273))
					.append(payeeShortName)
					.append(StringDecoder.decode(62274))
					.append(payeeType)
					.append(StringDecoder.decode(62275))
					.append(payeeTypeDescription)
					.append(StringDecoder.decode(62276))
					.append(status)
					.append(StringDecoder.decode(62277))
					.append(payeePaymentType)
					.append(StringDecoder.decode(62278))
					.append(statusDescription)
					.append(StringDecoder.decode(62279))
					.append(isCustomField)
					.append(StringDecoder.decode(62280))
					.append(customFields)
					.append(StringDecoder.decode(62281))
					.append(resourceId)
					.append(StringDecoder.decode(62282))
					.append(isMaxisPayee)
					.append(StringDecoder.decode(62283))
					.append(billRef2)
					.append(StringDecoder.decode(62284))
					.append(billRef1)
					.append(StringDecoder.decode(62285))
					.append(billerCode)
					.append(StringDecoder.decode(62286))
					.append(billerName)
					.append(StringDecoder.decode(62287))
					.append(billerCodeName)
					.append(StringDecoder.decode(62288))
					.toString();
		}
	}
