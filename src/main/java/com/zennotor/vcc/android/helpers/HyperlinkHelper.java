/*
 * Finds URLs in text with one precompiled pattern, shared by both methods. Null text gives an
 * empty result or zero.
 */
package com.zennotor.vcc.android.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vfhrx.u;

public class HyperlinkHelper 
{
	public static final Pattern URL_PATTERN = Pattern.compile(u.a(43349));
	
	/**
	 * Calls find once, so the list is empty or holds only the first match in the text.
	 */
	public static List<String> getAllHyperLinks(String text)
	{
		ArrayList<String> list = new ArrayList<String>();
	    if (text != null) {
	      Matcher matcher = URL_PATTERN.matcher(text);
	      if (matcher.find()) {
	        list.add(matcher.group());
	      }
	    }
	    return list;
	}
	
	/**
	 * Counts every non-overlapping match by calling find until it fails.
	 */
	public static int getMatchCount(String text)
	{
	    int matchCount = 0;
	    if (text != null) {
	      Matcher matcher = URL_PATTERN.matcher(text);
	      while (matcher.find()) {
	        matchCount++;
	      }
	    }
	    return matchCount;
	}
}
