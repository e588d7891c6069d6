/*
 * Serializable description of a holiday period. start and end are held as date text, alongside a
 * name, image, alignment and overlay. isNow parses both bounds with a pattern from StringDecoder
 * and reports whether the current moment lies between them.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

/**
 * This is the holiday info.
 */
public class Holiday implements Serializable
{
	public static final long	serialVersionUID	= 0;
	public String start;
	public String end;
	public String name;
	public String image;
	public String alignment;
	public String overlay;

	static
	{
		StringDecoder.initClass(Holiday.class, 674);
	}

	public boolean isNow()
	{
		// A fresh formatter on each call means no SimpleDateFormat instance is shared between
		// threads, which matters because that class is not thread-safe.
		SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(31379));
		Date startDate;
		Date endDate;
		// If either bound fails to parse, the holiday is reported as not current and the stack
		// trace is printed. A null start or end makes parse throw NullPointerException, which this
		// catch does not handle.
		try
		{
			startDate = df.parse(start);
			endDate = df.parse(end);
		}
		catch (ParseException e)
		{
			e.printStackTrace();
			return false;
		}
		Date now = Calendar.getInstance().getTime();
		// Both bounds are inclusive. For example, if end parses to the first instant of a day,
		// only that exact instant of that day still counts, so the pattern's precision decides how
		// much of the last day is covered.
		return ((now.compareTo(startDate) >= 0) && (now.compareTo(endDate) <= 0));
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(31380))
				.append(start)
				.append(StringDecoder.decode(31381))
				.append(end)
				.append(StringDecoder.decode(31382))
				.append(name)
				.append(StringDecoder.decode(31383))
				.append(image)
				.append(StringDecoder.decode(31384))
				.append(overlay)
				.append(StringDecoder.decode(31385)), alignment, StringDecoder.decode(31386));
	}
}
