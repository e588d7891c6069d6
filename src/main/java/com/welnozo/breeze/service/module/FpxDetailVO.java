/*
 * Serializable set of payment details, all as Strings: a timestamp, transaction id, fee, gst,
 * transaction and total amounts, seller description and seller order number. The class exposes
 * read-only getters, and a copy constructor builds a new instance field by field from another.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import decoder.StringDecoder;

public class FpxDetailVO implements Serializable
{
	public static final long	serialVersionUID	= 0;

	public String				fpxTimeStamp;

	public String				fpxTxnId;

	public String				feeAmount;                                                                                                                            //Fee Amount

	public String				gst;

	public String				transAmount;

	public String				totalAmt;

	public String				sellerDesc;

	public String				sellerOrderNo;

	static
	{
		StringDecoder.initClass(FpxDetailVO.class, 1046);
	}

	public String getFeeAmount()
	{
		return feeAmount;
	}

	/**
	 * Leaves every field null. It is needed because declaring the copy constructor removes the
	 * implicit no-argument one.
	 */
	public FpxDetailVO()
	{
		
	}

	public String getFpxTimeStamp()
	{
		return fpxTimeStamp;
	}

	public String getFpxTxnId()
	{
		return fpxTxnId;
	}

	public String getGst()
	{
		return gst;
	}

	public String getSellerDesc()
	{
		return sellerDesc;
	}

	public String getSellerOrderNo()
	{
		return sellerOrderNo;
	}

	public String getTotalAmt()
	{
		return totalAmt;
	}

	public String getTransAmount()
	{
		return transAmount;
	}

	/**
	 * obj must be non-null, or the first read throws NullPointerException. The new object shares
	 * the same String references as obj.
	 */
	public FpxDetailVO(FpxDetailVO obj)
	{
		this.fpxTimeStamp = obj.fpxTimeStamp;
		this.fpxTxnId = obj.fpxTxnId;
		this.feeAmount = obj.feeAmount;
		this.gst = obj.gst;
		this.transAmount = obj.transAmount;
		this.totalAmt = obj.totalAmt;
		this.sellerDesc = obj.sellerDesc;
		this.sellerOrderNo = obj.sellerOrderNo;
	}
}
