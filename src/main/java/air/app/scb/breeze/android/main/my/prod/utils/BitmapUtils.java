/*
 * Decodes bitmaps from resources, files and URLs, downsampling large images before full decoding.
 * File loads are also rotated to match the image's EXIF orientation. The class also scales bitmaps
 * to cover a view and recursively detaches background drawables from a view tree. Every method is
 * static and keeps no shared state. The downsampling methods first run a bounds-only decode, then
 * decode again with inSampleSize set, so image dimensions are known before any pixel memory is
 * allocated.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ObfuscatedStrings.StringDecoder;

public class BitmapUtils {

	/**
	 * Reads outWidth/outHeight, so options must already hold a bounds-only decode. The result is a
	 * power of two and starts at 2, so it is at least 2 even when the image already fits. For
	 * example, 4000x3000 with a request of 500x500 gives halves of 2000x1500. At 2, 1000>500 and
	 * 750>500, so the size becomes 4. At 4, 500 is not greater than 500, so it returns 4.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 2;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	public static Bitmap decodeBitmapWithSizeFromResource(Resources res,
			int resId, int reqWidth, int reqHeight) {
		// Decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, the decode fills only the outWidth and outHeight fields and
		// returns no bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// inJustDecodeBounds must be false here, or this decode would also return no pixels.
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * The sample size is the ceiling of the image-to-screen ratio in the larger dimension, not a
	 * power of two. A 3000x4000 image on a 1080x1920 screen gives widthRatio ceil(2.78)=3 and
	 * heightRatio ceil(2.08)=3, so it samples by 3. Returns null when the file cannot be decoded.
	 */
	public static Bitmap loadBitmapFromFilepath(Context context, String filepath)
			throws Exception {

		File f = new File(filepath);
		Bitmap b = null;

		try {

			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(f.getAbsolutePath(), o);

			// Screen pixel dimensions come from the default display of this system service.
			final WindowManager winMgr = (WindowManager) context
					.getSystemService(StringDecoder.decode(21623));

			int screenWidth = winMgr.getDefaultDisplay().getWidth();
			int screenHeight = winMgr.getDefaultDisplay().getHeight();

			int heightRatio = (int) Math.ceil((float) o.outHeight
					/ (float) screenHeight);
			int widthRatio = (int) Math.ceil((float) o.outWidth
					/ (float) screenWidth);
			// If both ratios are at most 1, the image already fits the screen and inSampleSize
			// keeps its default.
			if (heightRatio > 1 || widthRatio > 1) {
				// Taking the larger ratio makes both dimensions fit within the screen.
				if (heightRatio > widthRatio) {
					o.inSampleSize = heightRatio;
				} else {
					o.inSampleSize = widthRatio;
				}
			}

			o.inJustDecodeBounds = false;
			b = BitmapFactory.decodeFile(f.getAbsolutePath(), o);

		} catch (OutOfMemoryError e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
		// A null from decodeFile means the file could not be decoded, so EXIF handling is skipped.
		if (b == null) {
			BreezeLog.d(StringDecoder.decode(21624),
					StringDecoder.decode(21625));
			return null;
		}
		try {
			ExifInterface exif = new ExifInterface(f.getAbsolutePath());

			int orientation = exif.getAttributeInt(
					StringDecoder.decode(21626), ExifInterface.ORIENTATION_NORMAL);

			Matrix m = new Matrix();
			// Any other value, including the default ORIENTATION_NORMAL, returns the decoded bitmap
			// unrotated.
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				m.postRotate(90);
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				m.postRotate(180);
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				m.postRotate(270);
			} else {
				return b;
			}
			// Returns a new rotated bitmap. The unrotated decode is not recycled here.
			return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m,
					true);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Connect timeout is 60 seconds, and no read timeout is set. Returns null when the stream
	 * cannot be decoded as an image.
	 */
	public static Bitmap loadBitmapFromURL(String url) throws Exception {

		InputStream in = null;
		HttpURLConnection connection = null;
		Bitmap bit = null;
		try {
			URL urlURL = new URL(url);
			connection = (HttpURLConnection) urlURL.openConnection();
			connection.setConnectTimeout(60 * 1000);
			connection.setDoInput(true);
			connection.connect();
			in = connection.getInputStream();
			bit = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			throw e;
		} finally {
			if (in != null) {
				in.close();
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		return bit;
	}

	/**
	 * Rotate a bitmap and return a bitmap that has been rotated by the given
	 * degree
	 */
	public static Bitmap rotate(Bitmap bitmap, int degree) {
		// The filter flag in createBitmap smooths the result when the angle is not a multiple of
		// 90.
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		Matrix mtx = new Matrix();
		mtx.postRotate(degree);

		return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}

	/**
	 * Scales to the view width first and switches to the view height only if the scaled height
	 * would fall short. The result covers the view, and one side may overflow. A 200x100 source
	 * into a 300x300 view gives factor 1.5 and height 150<300, so the factor becomes 3, producing
	 * 600x300.
	 */
	public static Bitmap scaleToCover(Bitmap src, int viewWidth, int viewHeight) {

		float scaleFactor = (float) viewWidth / src.getWidth();

		float imageHeight = scaleFactor * src.getHeight();

		if (imageHeight < viewHeight) {
			scaleFactor = (float) viewHeight / src.getHeight();
		}

		int dx1 = Math.round(src.getWidth() * scaleFactor);
		int dy1 = Math.round(src.getHeight() * scaleFactor);

		return Bitmap.createScaledBitmap(src, dx1, dy1, false);
	}

	/**
	 * Unbinds recursively any child from the viewParent provided
	 * 
	 * @param viewParent
	 *            View to be unbind recursively
	 */
	public static void unbindDrawables(View viewParent) {
		// Clears only background drawable callbacks, depth-first, before removing children. Some
		// ViewGroups reject removeAllViews, and the catch below ignores that.
		if (viewParent.getBackground() != null) {
			viewParent.getBackground().setCallback(null);
		}
		if (viewParent instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) viewParent).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) viewParent).getChildAt(i));
			}
			try {
				((ViewGroup) viewParent).removeAllViews();
			} catch (UnsupportedOperationException e) {
				// view group does not support removing its children
			}
		}
	}

}
