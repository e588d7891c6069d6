/*
 * Serializable snapshot of a customer's profile, with every attribute held as a public String,
 * including values named as flags such as isSme and twoFAType. toString joins the fields with
 * numbered text pieces from StringDecoder. updateCustomerVO overwrites this object in place from
 * another instance, so any code already holding this object sees the new values.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class CustomerVO implements Serializable
{
	public static final long	serialVersionUID	= 0;

	public String				mobileNumber;

	public String				segmentCode;

	public String				segmentTypeLabel;

	public String				isQRIntroShow;

	public String              isSecurityImageLoginEnabled;

	public String				isSme;

	public String				twoFAType;

	public String				customerName;

	public String				customerId;

	public String				dateOfBirth;

	public String				emailAddress;

	public String				lastLoginDate;

    public String              residentStatus;

	static
	{
		StringDecoder.initClass(CustomerVO.class, 2512);
	}

	/**
	 * Builds the text in one chained StringBuilder, with a numbered StringDecoder piece between
	 * fields. isSecurityImageLoginEnabled and residentStatus are not appended. The final pieces go
	 * through appendAndBuild together with customerId and a closing piece. A null field is
	 * appended as the text null by StringBuilder.append.
	 */
	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(10853))
				.append(mobileNumber)
				.append(StringDecoder.decode(10854))
				.append(isSme)
				.append(StringDecoder.decode(10855))
				.append(twoFAType)
				.append(StringDecoder.decode(10856))
				.append(customerName)
				.append(StringDecoder.decode(10857))
				.append(dateOfBirth)
				.append(StringDecoder.decode(10858))
				.append(emailAddress)
				.append(StringDecoder.decode(10859))
				.append(lastLoginDate)
				.append(StringDecoder.decode(10860))
				.append(segmentCode)
				.append(StringDecoder.decode(10861))
				.append(segmentTypeLabel)
				.append(StringDecoder.decode(10862))
				.append(isQRIntroShow)
				.append(customerId)
				.append(StringDecoder.decode(10863)), customerId, StringDecoder.decode(10864));
	}

	/**
	 * Copy all fields information from given new customer object.
	 * @param newCus
	 */
	public void updateCustomerVO(CustomerVO newCus)
	{
		// newCus must be non-null, or this first read throws NullPointerException before anything
		// is changed. Null fields in newCus overwrite existing values with null rather than being
		// skipped. Only String references are copied, so both objects then share the same String
		// instances.
		mobileNumber = newCus.mobileNumber;
		isSme = newCus.isSme;
		twoFAType = newCus.twoFAType;
		customerName = newCus.customerName;
		dateOfBirth = newCus.dateOfBirth;
		emailAddress = newCus.emailAddress;
		lastLoginDate = newCus.lastLoginDate;
		segmentTypeLabel = newCus.segmentTypeLabel;
		segmentCode = newCus.segmentCode;
		isQRIntroShow = newCus.isQRIntroShow;
		isSecurityImageLoginEnabled = newCus.isSecurityImageLoginEnabled;
		customerId = newCus.customerId;
        residentStatus = newCus.residentStatus;
	}
}
