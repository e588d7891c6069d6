/*
 * Serializable holder of a base image URL and a list of image URL strings, with plain getters and
 * setters over the public fields. toString quotes the base URL and prints the list as it is.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class LoadImagesVO implements Serializable {
	
    public static final long serialVersionUID = 0;
    
	public String baseImageUrl;

	public ArrayList<String> imageUrls;

	static
	{
		StringDecoder.initClass(LoadImagesVO.class, 1395);
	}
	
	public String getBaseImageUrl() {
    	return baseImageUrl;
    }

	public ArrayList<String> getImageUrls() {
    	return imageUrls;
    }

	public void setBaseImageUrl(String baseImageUrl) {
    	this.baseImageUrl = baseImageUrl;
    }

	/**
	 * Keeps the caller's list reference, so later changes to that list are visible here.
	 */
	public void setImageUrls(ArrayList<String> imageUrls) {
    	this.imageUrls = imageUrls;
    }

	@Override
	public String toString()
	{
		StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(26151));
		StringBuilderFactory.appendQuoted(sb, baseImageUrl, '\'', StringDecoder.decode(26152));
		// The list is rendered by its own toString, unquoted, and then the closing brace is added.
		return sb.append(imageUrls).append('}').toString();
	}

	public static long getSerialVersionUID() {
		return -7930844298299913419L;
	}
}
