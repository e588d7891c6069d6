/*
 * Serializable pair of a reference code and its value, whose toString places refCd and then
 * refValue between numbered text pieces from StringDecoder.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class DropdownListValueVO implements Serializable {
	public String	refCd;

	public String	refValue;

	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(35704))
				.append(refCd)
				.append(StringDecoder.decode(35705)), refValue, StringDecoder.decode(35706));
	}
}
