/*
 * Serializable installment-plan record whose amounts, tenure and counts are all kept as text.
 * setupDate is turned into a Date through ServiceUtils by getDate. getDateString then reformats
 * that Date with a pattern from StringDecoder. toString quotes each field with single quotes using
 * StringBuilderFactory.appendQuoted.
 */
package com.welnozo.breeze.service.module;

import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InstallmentVO implements Serializable
{
	public static final long	serialVersionUID	= 0;

	public String				totalInstalmentAmt;

	public String				setupDate;

	public String				outstandingAmount;

	public String				installmentProductName;

	public String				programCode;

	public String				productCode;

	public String				productName;

	public String				tenure;

	public String				noOfInstalment;

	static
	{
		StringDecoder.initClass(InstallmentVO.class, 2485);
	}
	
	/**
	 * Convert the date string into Date object.
	 */
	public Date getDate()
	{
		// The null test keeps null away from ServiceUtils.getDateFromServerFormat. What is
		// returned for text that call cannot read is decided inside ServiceUtils.
		if (setupDate == null)
		{
			return null;
		}
		return ServiceUtils.getDateFromServerFormat(setupDate);
	}
	
	/**
	 * Get the formatted date string.
     * @return String
	 */
	public String getDateString()
	{
		// Depends on getDate, so a null setupDate reaches the formatter as a null Date, and its
		// handling is left to ServiceUtils.
		return ServiceUtils.getStringFromDateAsFormat(getDate(), StringDecoder.decode(27626));
	}

	@Override
	public String toString()
	{
		StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(27627));
		// Each call is given the builder, one field, a single-quote character and the next
		// numbered label piece. The fields go in declaration order.
		StringBuilderFactory.appendQuoted(sb, totalInstalmentAmt, '\'', StringDecoder.decode(27628));
		StringBuilderFactory.appendQuoted(sb, setupDate, '\'', StringDecoder.decode(27629));
		StringBuilderFactory.appendQuoted(sb, outstandingAmount, '\'', StringDecoder.decode(27630));
		StringBuilderFactory.appendQuoted(sb, installmentProductName, '\'', StringDecoder.decode(27631));
		StringBuilderFactory.appendQuoted(sb, programCode, '\'', StringDecoder.decode(27632));
		StringBuilderFactory.appendQuoted(sb, productCode, '\'', StringDecoder.decode(27633));
		StringBuilderFactory.appendQuoted(sb, productName, '\'', StringDecoder.decode(27634));
		StringBuilderFactory.appendQuoted(sb, tenure, '\'', StringDecoder.decode(27635));
		// The last field is finished by hand with its closing quote and a brace instead of going
		// through appendQuoted.
		return sb.append(noOfInstalment).append('\'').append('}').toString();
	}
}
