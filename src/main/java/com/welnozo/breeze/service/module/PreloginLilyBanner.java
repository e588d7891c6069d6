/*
 * Banner content for the pre-login screen: a show flag, image, title, description, two
 * call-to-action labels and links, and an id. Every field starts from a default, most of them
 * taken from StringDecoder.decode, and any can be replaced through its setter. Unlike the value
 * classes beside it, this class does not implement Serializable.
 */
package com.welnozo.breeze.service.module;

import protection.StringDecoder;

public class PreloginLilyBanner
{
	/**
	 * A boxed Boolean that starts as false rather than null.
	 */
	public Boolean showBanner = false;
	public String imageURL = StringDecoder.decode(2883);
	public String offerTitle = StringDecoder.decode(2884);
	public String offerDescription = StringDecoder.decode(2885);
	public String primaryCTALabel = StringDecoder.decode(2886);
	public String primaryCTAURL = StringDecoder.decode(2887);
	public String secondaryCTALabel = StringDecoder.decode(2888);
	/**
	 * Copies primaryCTAURL's starting value, which works because field initializers run top to
	 * bottom. A later setPrimaryCTAURL call does not change this field.
	 */
	public String secondaryCTAURL = primaryCTAURL;
	public String bannerId = StringDecoder.decode(2889);

	public PreloginLilyBanner()
	{
		super();
	}

	public String getBannerId()
	{
		return bannerId;
	}

	public String getImageURL()
	{
		return imageURL;
	}

	public String getOfferDescription()
	{
		return offerDescription;
	}

	public String getOfferTitle()
	{
		return offerTitle;
	}

	public String getPrimaryCTALabel()
	{
		return primaryCTALabel;
	}

	public String getPrimaryCTAURL()
	{
		return primaryCTAURL;
	}

	public String getSecondaryCTALabel()
	{
		return secondaryCTALabel;
	}

	public String getSecondaryCTAURL()
	{
		return secondaryCTAURL;
	}

	public Boolean getShowBanner()
	{
		return showBanner;
	}

	public void setBannerId(String bannerId)
	{
		this.bannerId = bannerId;
	}

	public void setImageURL(String imageURL)
	{
		this.imageURL = imageURL;
	}

	public void setOfferDescription(String offerDescription)
	{
		this.offerDescription = offerDescription;
	}

	public void setOfferTitle(String offerTitle)
	{
		this.offerTitle = offerTitle;
	}

	public void setPrimaryCTALabel(String primaryCTALabel)
	{
		this.primaryCTALabel = primaryCTALabel;
	}

	public void setPrimaryCTAURL(String primaryCTAURL)
	{
		this.primaryCTAURL = primaryCTAURL;
	}

	public void setSecondaryCTALabel(String secondaryCTALabel)
	{
		this.secondaryCTALabel = secondaryCTALabel;
	}

	public void setSecondaryCTAURL(String secondaryCTAURL)
	{
		this.secondaryCTAURL = secondaryCTAURL;
	}

	public void setShowBanner(Boolean showBanner)
	{
		this.showBanner = showBanner;
	}
}
