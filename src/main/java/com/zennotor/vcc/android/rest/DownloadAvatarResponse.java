package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DownloadAvatarResponse {
	/**
	 * The three image arrays are stored and returned by reference, never copied, so changes to a
	 * returned array alter this object.
	 */
	public byte[] LargeImage;
	public byte[] MediumImage;
	public byte[] SmallImage;
	/**
	 * False unless set.
	 */
	public boolean DefaultAvatar;

	
	/**
	 * @return the largeImage
	 */
	public byte[] getLargeImage() {
		return LargeImage;
	}

	
	/**
	 * @param largeImage the largeImage to set
	 */
	public void setLargeImage(byte[] largeImage) {
		LargeImage = largeImage;
	}

	
	/**
	 * @return the mediumImage
	 */
	public byte[] getMediumImage() {
		return MediumImage;
	}

	
	/**
	 * @param mediumImage the mediumImage to set
	 */
	public void setMediumImage(byte[] mediumImage) {
		MediumImage = mediumImage;
	}

	
	/**
	 * @return the smallImage
	 */
	public byte[] getSmallImage() {
		return SmallImage;
	}

	
	/**
	 * @param smallImage the smallImage to set
	 */
	public void setSmallImage(byte[] smallImage) {
		SmallImage = smallImage;
	}
	
	/**
     * @return the defaultAvatar
     */
    public boolean getDefaultAvatar() {
        return DefaultAvatar;
    }

    /**
     * @param defaultAvatar the defaultAvatar to set
     */
    public void setDefaultAvatar(boolean defaultAvatar) {
        DefaultAvatar = defaultAvatar;
    }

    @Override
	public String toString() {
		// append(byte[]) resolves to append(Object), so each array shows as its type and identity
		// hash, not its bytes.
		return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(44849)).append(LargeImage)
				.append(StringDecoder.decode(44850)).append(MediumImage).append(StringDecoder.decode(44851))
				.append(SmallImage).append(StringDecoder.decode(44852)), DefaultAvatar, StringDecoder.decode(44853));
	}
	
}
