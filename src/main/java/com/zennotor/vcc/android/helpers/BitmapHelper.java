/*
 * Decodes images from base64 text, raw bytes or resources into Bitmaps and scales them by a
 * power-of-two sample size. The sample size is chosen per BitmapScaleType, from the screen size or
 * from avatar dimensions. Decoded bitmaps are kept in a static LRU cache keyed by the hash of
 * their bytes. The cache is created lazily by getBitmap, or directly by createCashe. Any other
 * cache accessor called before one of those two will fail on the null cache.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import java.nio.charset.Charset;
import java.util.Arrays;

import vfhrx.u;

public class BitmapHelper
{
	/**
	 * Target edge length for customer and consultant avatars, set through setAvatarSize. It stays
	 * 0 until that setter is called.
	 */
	public static int avatarSize, messageAvatarSize;

	static
	{
		u.a(BitmapHelper.class, 527);
	}
	
	public enum BitmapScaleType
	{
		CustomerAvatar,
		ConsultantAvatar,
		StaticAd,
		BannerAd,
		None,
		CameraTakingPhotoPreview,
		MessageAvatar,
		ScreenSizeImage
	}

	/**
	 * Preview frames are never cached. An existing entry under the same key is kept rather than
	 * replaced. The cache must already exist.
	 */
	public static void addBitmapToMemoryCache(String key, Bitmap bitmap, BitmapScaleType bitmapScaleType)
	{
		if (bitmapScaleType.equals(BitmapScaleType.CameraTakingPhotoPreview))
            return;

		if (getBitmapFromMemCache(key) == null)
			mMemoryCache.put(key, bitmap);
	}

	/**
	 * Uses the screen's pixel width and height as the target size.
	 */
	public static int calculateDefaultInSampleSize(Context context, BitmapFactory.Options options)
	{
		DisplayMetrics metrics = DeviceInfoHelper.getScreenDisplayMetrics(context);
		return calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels);
	}
	
	/**
	 * Returns 1 when the image already fits, 0 when reqHeight is negative, and otherwise a power
	 * of two. Example: a 1000x2000 image with target 100x100 gives halves of 500 and 1000; the
	 * loop doubles to 8, stopping when 1000/8 = 125 and 500/8 = 62 no longer both exceed 100, and
	 * the final doubling returns 16.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
	    final int height = options.outHeight;
	    final int width = options.outWidth;
		
		int inSampleSize = 1;
		if (reqHeight >= 0 && reqHeight >= 0)
		{
		    if (height > reqHeight || width > reqWidth)
			{
		        final int halfHeight = height / 2;
		        final int halfWidth = width / 2;

		        while ((halfHeight / inSampleSize) > reqHeight
		                && (halfWidth / inSampleSize) > reqWidth)
			{
		            inSampleSize *= 2;
		        }			
				
				inSampleSize *= 2;
		    }
		}
		else
			inSampleSize = 0;

	    return inSampleSize;
	}

	/**
	 * True only if the key is present and its bitmap has not been evicted.
	 */
	public static boolean checkBitmapExists(String key)
	{
		return mMemoryCache.get(key) != null;
	}

	public static Bitmap convertToBitmap(Context context, String originalFormat)
	{
		byte[] raw = convertToRawBytes(originalFormat);
		// No scaling is applied and the result is not cached, though an existing cache entry is
		// still reused.
		return getBitmap(context, raw, BitmapScaleType.None, false);
	}

	public static byte[] convertToRawBytes(String originalFormat)
	{
		String pure = preparePureBase64(originalFormat);
		byte[] raw = decodeBase64(pure);
		return raw;
	}
	
	/**
	 * The limit is measured in bytes, because sizeOf reports each bitmap's allocation size. With a
	 * 256 MB heap limit, up to 128 MB of bitmaps are held before the least recently used ones are
	 * evicted.
	 */
	public static void createCashe()
	{
		final int maxMemory = (int)(Runtime.getRuntime().maxMemory());
		final int cacheSize = maxMemory / 2;

		mMemoryCache = new LruCache<String, Bitmap>(cacheSize)
		{
			@Override
		    public int sizeOf(String key, Bitmap bitmap)
			{
		        return getBitmapSize(bitmap);
		    }
		};
	}
	
	public static byte[] decodeBase64(String base64)
	{
		return Base64.decode(base64, Base64.DEFAULT);
	}

	/**
	 * Strips the prefix first, then decodes the bytes with a charset that is looked up by name on
	 * every call.
	 */
	public static String decodeBase64ToString(String base64)
	{
		String purebase64 = BitmapHelper.preparePureBase64(base64);
		byte[] bytes = decodeBase64(purebase64);
		Charset charset = Charset.forName(u.a(44393));
		return new String(bytes, charset);
	}

    /**
     * The first decode reads only the dimensions. The second decodes pixels at the computed sample
     * size, so the full-size image is never loaded.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resourceID, int reqWidth, int reqHeight)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(res, resourceID, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resourceID, options);
    }
	
	/**
	 * A cached bitmap is returned even when useCache is false; useCache only decides whether a
	 * newly decoded bitmap is stored. A null decode result is returned as is.
	 */
	public static Bitmap getBitmap(Context context, byte[] imgData, BitmapScaleType bitmapScaleType, boolean useCache)
	{
		String key = geyBitmapHash(imgData);

		// Lazily creates the cache, so this method may be called before any explicit setup.
		if (mMemoryCache == null)
			createCashe();

		Bitmap bitmap;
		if (checkBitmapExists(key))
			bitmap = getBitmapFromMemCache(key);
		else
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(imgData, 0, imgData.length, options);
			
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			
			// The scale is computed from the bounds read in the first pass
			int inSampleSize = BitmapHelper.getScale(context, options, bitmapScaleType);

			decodeOptions.inSampleSize = inSampleSize;

			bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, decodeOptions);
			
			if(useCache && bitmap != null)
				addBitmapToMemoryCache(key, bitmap, bitmapScaleType);
		}

		return bitmap;
	}
	
	public static Bitmap getBitmapFromMemCache(String key)
	{
		return mMemoryCache.get(key);
	}

	public static int getBitmapSize(Bitmap bitmap)
	{
		return bitmap.getAllocationByteCount();
	}

	public static LruCache<String, Bitmap> mMemoryCache; 
	
	/**
	 * Remaining capacity in bytes, under the same sizing as createCashe.
	 */
	public static int getMemoryCasheFreeSpace()
	{
		return mMemoryCache.maxSize() - mMemoryCache.size();
	}
	
	/**
	 * None yields 0, which BitmapFactory treats like 1, so the image is decoded at full size. Both
	 * avatar types share avatarSize, message avatars use a fixed 100x100 target, and every other
	 * type scales to the screen.
	 */
	public static int getScale(Context context, BitmapFactory.Options options, BitmapScaleType bitmapScaleType)
	{
		int result = 0;
		switch (bitmapScaleType)
		{
		case StaticAd:
			result = calculateDefaultInSampleSize(context, options);
			break;
		case CameraTakingPhotoPreview:
			result = calculateDefaultInSampleSize(context, options);
			break;
		case BannerAd:
			result = calculateDefaultInSampleSize(context, options);
			break;
		case CustomerAvatar:
			result = calculateInSampleSize(options, avatarSize, avatarSize);
			break;
		case ConsultantAvatar:
			result = calculateInSampleSize(options, avatarSize, avatarSize);
			break;
		case MessageAvatar:
			result = calculateInSampleSize(options, 100, 100);
			break;
		case None:
			result = 0;
			break;
		case ScreenSizeImage:
			result = calculateDefaultInSampleSize(context, options);
			break;
		default:
			result = calculateDefaultInSampleSize(context, options);
			break;
		}
		
		return result;
	}

	/**
	 * The key is the decimal string of Arrays.hashCode over the whole byte array, so identical
	 * byte content always maps to the same key.
	 */
	public static String geyBitmapHash(byte[] rawImg)
	{
		return String.valueOf(Arrays.hashCode(rawImg));
	}
		
	/**
	 * This is a case-sensitive substring test against PNG_FORMAT.
	 */
	public static boolean isPNGFormat(String imageType)
	{
		boolean isPNG = false;

		if (imageType.contains(PNG_FORMAT))
			isPNG = true;

		return isPNG;
	}
	
	/**
	 * Drops everything up to and including the first separator. If the separator is missing,
	 * indexOf gives -1, so substring(0) returns the whole input unchanged.
	 */
	public static String preparePureBase64(String originalFormat)
	{
		int beginIndex = originalFormat.indexOf(u.a(44394));
		String result = originalFormat.substring(beginIndex + 1);
		return result;
	}
	
	public static void setAvatarSize(int avatarSize)
	{
		BitmapHelper.avatarSize = avatarSize;
	}

	public static void setMessageAvatarSize(int messageAvatarSize)
	{
		BitmapHelper.messageAvatarSize = messageAvatarSize;
	}
	
	public static String PNG_FORMAT;

}
