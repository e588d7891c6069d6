/*
 * Static helpers for a document-capture flow: Base64 JPEG encoding, bitmap scaling, cropping,
 * rotating and padding, date reformatting, merging two recognition responses, and a
 * tone-plus-vibration notice. Image helpers build on one another: calculateScaleFactor drives the
 * scaleBitmap variants, and formatUnprocessedImage rotates a result's unprocessed image, then
 * passes the transformed corners to sortPoints to reassign them. Shared static state includes
 * three SimpleDateFormat instances used by the date helpers, a mutable maxDimension read by
 * scaleBitmap(Bitmap), and one lazily created ToneGenerator guarded by the class lock. Several
 * deprecated members simply forward to DMDSDocumentUtils.
 */
package com.qualevik.dmds.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSQuadrangle;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.models.DocTypeEnum;
import com.qualevik.dmds.recognizers.ResponseData;
import com.microblink.geometry.Quadrilateral;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.results.date.Date;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * All members are static, and the public fields are mutable, so changing them affects every later
 * caller in the process.
 */
public class DMDSUtilities {

    /**
     * dateFormat is the single output format for convertDate and dateToString; the other two
     * formats are used only for parsing, by reformatDate and reformatEudlDate.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(28932), Locale.US);
    public static SimpleDateFormat reformatDateFormat = new SimpleDateFormat(StringDecoder.decode(28933), Locale.US);
    public static SimpleDateFormat eudlDateFormat = new SimpleDateFormat(StringDecoder.decode(28934), Locale.US);
    /**
     * Default limit for scaleBitmap(Bitmap); scaleBitmapToMaxSize takes its own limit instead.
     */
    public static int maxDimension = 2000;
    /**
     * Reused by startSoundVibrateNotification so that each call does not create a new tone generator.
     */
    private static ToneGenerator notificationToneGenerator;

    @Deprecated
    public static String convertBitmapToBase64WithDPI(final Bitmap bitmap) {
        if (null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            // When the JPEG starts with a JFIF APP0 segment, offsets 13 to 17 hold the density
            // unit and the big-endian X and Y densities. The writes below set unit 1 (dots per
            // inch) and the bytes 0 and 200, which give 200 for each axis; pixel data is
            // untouched.
            byte[] array = baos.toByteArray();

            // density units
            array[13] = 01;
            // dpiX
            array[14] = (byte) 0;
            array[15] = (byte) 200;

            // dpiY
            array[16] = (byte) 0;
            array[17] = (byte) 200;

            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            return Base64.encodeToString(array, Base64.NO_WRAP);

        } else {
            return StringDecoder.decode(28940);
        }
    }

    @Deprecated
    public static float calculateQuadrilateralArea(Quadrilateral quadrilateral) {

        // distA/distB span the diagonal from lower-right to upper-left, and distC/distD the one
        // from lower-left to upper-right; half their cross product is the area. No absolute value
        // is taken, so the sign follows the corner winding. Example: square UL(0,0), UR(10,0),
        // LL(0,10), LR(10,10) gives -10, -10, 10, -10 and 0.5*(100+100) = 100.
        float distA = quadrilateral.getUpperLeft().getX() - quadrilateral.getLowerRight().getX();
        float distB = quadrilateral.getUpperLeft().getY() - quadrilateral.getLowerRight().getY();
        float distC = quadrilateral.getUpperRight().getX() - quadrilateral.getLowerLeft().getX();
        float distD = quadrilateral.getUpperRight().getY() - quadrilateral.getLowerLeft().getY();

        return (float) (0.5 * ((distA * distD) - (distB * distC)));
    }

    /**
     * Returns a power-of-two scale factor (1, 2, 4, etc.) for bitmaps larger than maxDimension, or -1 if the bitmap is null
     */
    public static int calculateScaleFactor(Bitmap bitmap, int maxDimension) {
        int width = 0;
        int height = 0;
        int scaleFactor = 1;

        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();

            if (Math.max(width, height) > maxDimension) {
                // Doubles only while one more halving would still leave a side at or above
                // maxDimension. Example with max 2000: 5000x3000 gives factor 2 (2500x1500), since
                // 5000/2/2 = 1250 stops the loop; 4000x3000 gives 2 (2000x1500).
                while ((((width / scaleFactor) / 2) >= maxDimension) || (((height / scaleFactor) / 2) >= maxDimension)) {
                    scaleFactor *= 2;
                }
            }
        } else {
            // -1 separates a missing bitmap from one needing no scaling; the scaleBitmap callers
            // act only on factors above 1.
            scaleFactor = -1;
        }

        return scaleFactor;
    }


    public static void checkAndSet(Map<String, String> map, String key, String value) {
        // Null and zero-length values are not stored, so any existing entry under key stays as it
        // was; only an error is logged, with the key appended.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        } else {
            String message = StringDecoder.decode(28935) + key;
            DobsLogUtils.logError(StringDecoder.decode(28936), message);
        }
    }

    @Deprecated
    public static Bitmap compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int jpegQuality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, jpegQuality, baos);
        byte[] compressionData = baos.toByteArray();
        // The encode and decode round trip gives a new bitmap carrying the lossy artefacts of the
        // chosen format and quality; decodeByteArray returns null if the bytes cannot be decoded.
        Bitmap compressed = BitmapFactory.decodeByteArray(compressionData, 0, compressionData.length);

        return compressed;
    }

    /**
     * @param string encoded Bitmap image
     * @return the Bitmap coded by string or null if encoded string is empty
     * @throws IllegalArgumentException if encoded string is malformed
     */
    @Deprecated
    public static Bitmap convertBase64ToBitmap(String string) throws IllegalArgumentException {
        if (TextUtils.isEmpty(string)) {
            return null;
        } else {
            // Bytes that do not form an image give null rather than an exception.
            byte[] data = Base64.decode(string, Base64.DEFAULT);

            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
    }

    @Deprecated
    public static String convertBitmapToBase64(final Bitmap bitmap) {
        if (null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] array = baos.toByteArray();
            return Base64.encodeToString(array, Base64.NO_WRAP);
        } else {
            return StringDecoder.decode(28937);
        }
    }

    @Deprecated
    public static String convertBitmapToBase64(final Bitmap bitmap, int quality) {
        if (null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] array = baos.toByteArray();
            return Base64.encodeToString(array, Base64.NO_WRAP);
        } else {
            return StringDecoder.decode(28938);
        }
    }

    @Deprecated
    public static String convertBitmapToBase64HighCompression(final Bitmap bitmap) {
        // Same result as convertBitmapToBase64HighCompretion: JPEG at quality 20.
        return convertBitmapToBase64HighCompretion(bitmap);
    }

    @Deprecated
    public static String convertBitmapToBase64HighCompretion(final Bitmap bitmap) {
        if (null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
            byte[] array = baos.toByteArray();
            return Base64.encodeToString(array, Base64.NO_WRAP);
        } else {
            return StringDecoder.decode(28939);
        }
    }


    public static String convertDate(String date, SimpleDateFormat format) {
        try {
            // Input is parsed with the caller's format, and output is always written with the
            // shared dateFormat. Unparseable text yields the fixed fallback instead of an
            // exception, but a null date makes parse throw NullPointerException, which is not
            // caught.
            return dateFormat.format(format.parse(date));
        } catch (ParseException e) {
            return StringDecoder.decode(28941);
        }
    }

    public static Bitmap cropPoly(Bitmap src, DMDSQuadrangle dmdsQuad) {

        Bitmap result = null;

        if (src != null && dmdsQuad != null) {
            // Output size comes from the bottom edge's width and the left edge's height. Example:
            // LL(10,200), LR(310,205), UL(12,20) gives 300x180. A zero width or height makes
            // createBitmap throw IllegalArgumentException.
            int outWidth = Math.abs(dmdsQuad.getLowerRight().x - dmdsQuad.getLowerLeft().x);
            int outHeight = Math.abs(dmdsQuad.getLowerLeft().y - dmdsQuad.getUpperLeft().y);

            result = Bitmap.createBitmap(outWidth, outHeight, src.getConfig());

            Canvas canvas = new Canvas(result);

            float[] src_pts = new float[]{
                    dmdsQuad.getUpperLeft().x, dmdsQuad.getUpperLeft().y, // up_left
                    dmdsQuad.getUpperRight().x, dmdsQuad.getUpperRight().y, // up_right
                    dmdsQuad.getLowerLeft().x, dmdsQuad.getLowerLeft().y, // down_left
                    dmdsQuad.getLowerRight().x, dmdsQuad.getLowerRight().y// down_right
            };

            float[] dst_pts = new float[]{
                    0, 0,
                    outWidth, 0,
                    0, outHeight,
                    outWidth, outHeight
            };

            Matrix matrix = new Matrix();
            // With four point pairs, setPolyToPoly solves a perspective transform that sends each
            // source corner to the matching output corner, which straightens a skewed document.
            // When no such matrix exists it returns false, and the blank bitmap is discarded.
            boolean success = matrix.setPolyToPoly(src_pts, 0, dst_pts, 0, 4);

            if (success) {
                canvas.drawBitmap(src, matrix, null);
            } else {
                result = null;
            }
        }

        return result;
    }

    @Deprecated
    public static Bitmap cropRect(Bitmap bitmap, Rect rect) {
        // Only left and right are clamped at zero, and the caller's Rect is changed in place.
        // Cropping happens only when the rect is strictly smaller than the bitmap in both
        // directions; otherwise the same bitmap instance is returned.
        if (rect.left < 0) {
            rect.left = 0;
        }
        if (rect.right < 0) {
            rect.right = 0;
        }

        if (rect.width() < bitmap.getWidth() && rect.height() < bitmap.getHeight()) {
            return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());

        } else {
            return bitmap;
        }
    }

    public static String dateToString(Date date) {
        if (null != date) {
            // getInstance starts from the current moment and only year, month and day are
            // replaced, so time-of-day fields keep the current time.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, date.getYear());
            calendar.set(Calendar.MONTH, date.getMonth() - 1); // subtract 1 because Calendar uses 0-based
            // months
            calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
            return dateFormat.format(calendar.getTime());
        }
        return StringDecoder.decode(28942);
    }

    @Deprecated
    public static DocTypeEnum extractDocumentType(DMDSOptions options) {
        return DMDSDocumentUtils.extractDocumentType(options);
    }

    @Deprecated
    public static String extractDocumentTypeName(DMDSOptions options) {
        return DMDSDocumentUtils.extractDocumentTypeName(options);
    }

    public static void formatUnprocessedImage(final DMDSResult result, final Orientation orientation) {
        final String tag = StringDecoder.decode(28943);
        // without a result or an orientation nothing can be done with the unprocessed image
        if ((null == result) || (null == orientation)) {
            DobsLogUtils.logError(tag, StringDecoder.decode(28945));
            return;
        }
        // getDocument() is used without a null check, so the result must carry a document.
        final DMDSQuadrangle dmdsQuad = result.getDocument().getProcessedDocumentCoordinates();
        final Bitmap inputBitmap = result.getDocument().getUnprocessedImage();

        if (null == inputBitmap) {
            DobsLogUtils.logError(tag, StringDecoder.decode(28944));
            return;
        }

        // get desired rotation
        final int height = result.getDocument().getUnprocessedImage().getHeight();
        final int width = result.getDocument().getUnprocessedImage().getWidth();

        final int rotation = MBUtils.orientation2Rotation(orientation);
        float translateX = 0.0f;
        float translateY = 0.0f;
        Matrix matrix = new Matrix();

        if (MBUtils.shouldTranslateImage(orientation)) {
            // After a 90-degree turn about the center, a w-by-h image occupies a box starting at
            // (w/2 - h/2, h/2 - w/2). Example: w=400, h=300 spans x 50..350 and y -50..350, and
            // translating by (-50, 50) moves it to 0..300 and 0..400.
            translateX = (height - width) / 2.0f;
            translateY = (width - height) / 2.0f;
        }

        // rotate around the image center, then translate
        if (0 != rotation) {
            final Rect preMatrixRect = new Rect(0, 0, width, height);
            // Rotation is applied first and the translation is appended after it, so the shift
            // acts on the already rotated coordinates.
            matrix.postRotate(rotation, preMatrixRect.exactCenterX(), preMatrixRect.exactCenterY());
        }
        if ((translateX != 0.0f) || (translateY != 0.0f)) {
            matrix.postTranslate(translateX, translateY);
        }

        // createBitmap with a matrix places the transformed image at its own origin, so the
        // translation above mainly keeps the corners mapped below in the new bitmap's coordinate
        // space.
        final Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, width, height, matrix, true);

        if (null != dmdsQuad) {
            final float[] corners = new float[8];
            corners[0] = dmdsQuad.getUpperLeft().x;
            corners[1] = dmdsQuad.getUpperLeft().y;
            corners[2] = dmdsQuad.getUpperRight().x;
            corners[3] = dmdsQuad.getUpperRight().y;
            corners[4] = dmdsQuad.getLowerRight().x;
            corners[5] = dmdsQuad.getLowerRight().y;
            corners[6] = dmdsQuad.getLowerLeft().x;
            corners[7] = dmdsQuad.getLowerLeft().y;

            // transform the coordinates
            matrix.mapPoints(corners);

            // Rotation changes which mapped point lies upper-left, so sortPoints reassigns corners
            // by quadrant, updating dmdsQuad in place; that same object is stored back below.
            sortPoints(corners, dmdsQuad);
        }

        result.getDocument().setUnprocessedImage(outputBitmap);
        result.getDocument().setProcessedDocumentCoordinates(dmdsQuad);
    }

    /**
     * Walks the ContextWrapper chain to find the hosting Activity
     */
    public static Activity getActivity(Context cont) {
        // Unwraps base contexts until an Activity is found. A null context, or a chain that ends
        // in a non-wrapper, returns null.
        while (cont instanceof ContextWrapper) {
            if (cont instanceof Activity) {
                return (Activity) cont;
            }
            cont = ((ContextWrapper) cont).getBaseContext();
        }
        return null;
    }

    public static Point getScreenDimensions(Context context) {
        // The cast requires the decoded service name to yield a WindowManager; otherwise
        // ClassCastException is thrown.
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(28946))).getDefaultDisplay();
        Point dimensions = new Point();

        display.getSize(dimensions);

        return dimensions;
    }

    @Deprecated
    public static boolean ignoreFillScanningArea(String docType) {
        return DMDSDocumentUtils.ignoreFillScanningArea(docType);
    }

    @Deprecated
    public static boolean isDocTypeFromEdgeGroup(String docType) {
        return DMDSDocumentUtils.isDocTypeFromEdgeGroup(docType);
    }

    @Deprecated
    public static boolean isDocTypeGreenBookID(final DMDSOptions options) {
        return DMDSDocumentUtils.isDocTypeGreenBookID(options);
    }

    @Deprecated
    public static boolean isDocumentWithFaceImage(String docType) {
        return DMDSDocumentUtils.isDocumentWithFaceImage(docType);
    }

    @Deprecated
    public static DocTypeEnum isSecondRecognitionRequired(DMDSOptions options) {
        return DMDSDocumentUtils.isSecondRecognitionRequired(options);
    }

    public static boolean isUiThread() {
        // myLooper is null on threads without a looper, which then compare unequal and report
        // false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Deprecated
    public static boolean listContainsEdgeDetection(List<DocTypeEnum> candidateDocTypeList) {
        return DMDSDocumentUtils.listContainsEdgeDetection(candidateDocTypeList);
    }

    public static Bitmap padImageForServerProcessing(final Bitmap source, final DMDSOptions options) {
        // Pad images with a border: black for green book IDs, white otherwise.
        boolean isGreenBook = DMDSDocumentUtils.isDocTypeGreenBookID(options);
        // options is read before the null check on source, so it must not be null even when source
        // is.
        if (null != source) {
            int border;
            if (isGreenBook) {
                // Green-book border is 5% of the width, truncated. Example: a 1000x600 source gets
                // a 50-pixel border, giving 1100x700. Other types use the configured border width.
                border = (int) (source.getWidth() * 0.05);
            } else {
                border = options.getDocumentBorderWidth();
            }

            final Bitmap dstBitmap = Bitmap.createBitmap(source.getWidth() + (2 * border),
                    source.getHeight() + (2 * border),
                    source.getConfig());
            final Canvas canvas = new Canvas(dstBitmap);

            if (isGreenBook) {
                // The fill is drawn first and the source over it, so only the border keeps the
                // fill colour.
                canvas.drawARGB(0xFF, 0, 0, 0);
            } else {
                canvas.drawARGB(0xFF, 0xFF, 0xFF, 0xFF);
            }

            // draw original source on top of padded area
            canvas.drawBitmap(source, border, border, null);
            return dstBitmap;
        }
        return null;
    }

    public static void padProcessedBitmap(DMDSResult dmdsResult, DMDSOptions options) {
        // Front and back images are padded independently, and each is replaced only when present.
        // Nothing records that padding was done, so a second call pads again.
        Bitmap srcBitmap = dmdsResult.getDocument().getProcessedImage();

        if (null != srcBitmap) {
            final Bitmap paddedBitmap = padImageForServerProcessing(srcBitmap, options);
            dmdsResult.getDocument().setProcessedImage(paddedBitmap);
        }
        srcBitmap = dmdsResult.getDocument().getProcessedBackImage();
        if (null != srcBitmap) {
            final Bitmap paddedBitmap = padImageForServerProcessing(srcBitmap, options);
            dmdsResult.getDocument().setProcessedBackImage(paddedBitmap);
        }
    }

    public static ResponseData processSecondStageResults(DMDSOptions options, ResponseData firstStageResponse,
                                                         ResponseData secondStageResponse) {
        DocTypeEnum docTypeFirst = DMDSDocumentUtils.extractDocumentType(options);
        ResponseData updatedResponseData = null;

        // The branch depends on the constant at ordinal 63 of DocTypeEnum, so reordering that enum
        // changes which response is kept. Both inputs are mutated, and the returned object is one
        // of them rather than a new one.
        if (docTypeFirst.ordinal() == 63) {
            // keep the second response, taking the images and orientation of the first
            secondStageResponse.getResult().getDocument().setProcessedImage(firstStageResponse.getResult().getDocument().getProcessedImage());
            secondStageResponse.getResult().getDocument().setUnprocessedImage(firstStageResponse.getResult().getDocument().getUnprocessedImage());
            secondStageResponse.setImageOrientation(firstStageResponse.getImageOrientation());
            updatedResponseData = secondStageResponse;

        } else {
            // keep the first response, taking the images and orientation of the second
            firstStageResponse.getResult().getDocument().setProcessedImage(secondStageResponse.getResult().getDocument().getProcessedImage());
            firstStageResponse.getResult().getDocument().setUnprocessedImage(secondStageResponse.getResult().getDocument().getUnprocessedImage());
            firstStageResponse.setImageOrientation(secondStageResponse.getImageOrientation());
            updatedResponseData = firstStageResponse;
        }
        return updatedResponseData;
    }

    public static String reformatDate(String date) {
        // Parses with reformatDateFormat and writes with dateFormat, using the same fallback on
        // parse failure.
        return convertDate(date, reformatDateFormat);
    }

    public static String reformatEudlDate(String date) {
        return convertDate(date, eudlDateFormat);
    }

    @Deprecated
    public static Bitmap rotateImage(Bitmap bitmapToRotate, int rotation) {

        if (null == bitmapToRotate) return null;

        Bitmap returnValue = null;

        // rotate around the image center
        if (0 != rotation) {
            Matrix matrix = new Matrix();
            final Rect preMatrixRect = new Rect(0, 0, bitmapToRotate.getWidth(), bitmapToRotate.getHeight());
            // Rotation is about the exact center; for angles other than multiples of 180,
            // createBitmap sizes the output to the rotated bounds, so width and height swap for 90
            // and 270.
            matrix.postRotate(rotation, preMatrixRect.exactCenterX(), preMatrixRect.exactCenterY());

            returnValue = Bitmap.createBitmap(bitmapToRotate, 0, 0, bitmapToRotate.getWidth(),
                    bitmapToRotate.getHeight(), matrix, true);
        } else { // copy the bitmap
            returnValue = Bitmap.createBitmap(bitmapToRotate);
        }
        return returnValue;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        int scaleFactor = 1;

        if (null != bitmap) {
            scaleFactor = calculateScaleFactor(bitmap, maxDimension);
            if (scaleFactor > 1) {
                StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(28947))
                        .append(bitmap.getByteCount() / (1024 * 1024));
                String unit = StringDecoder.decode(28948);
                String message = builder.append(unit).toString();
                String tag = StringDecoder.decode(28949);
                DobsLogUtils.logDebug(tag, message);
                // Filter false selects nearest-neighbour sampling, which is faster but blockier
                // than bilinear.
                bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() / scaleFactor), (bitmap.getHeight() /
                        scaleFactor), false);
                DobsLogUtils.logDebug(tag, StringBuilderFactory.newBuilder(StringDecoder.decode(28950))
                        .append(bitmap.getByteCount() / (1024 * 1024)).append(unit).toString());
            }
        }
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int scaleFactor) {

        if (null != bitmap) {
            // Scales unconditionally. scaleFactor must be at least 1: zero throws
            // ArithmeticException, and a factor larger than either side gives a zero dimension,
            // which createScaledBitmap rejects.
            StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(28951))
                    .append(bitmap.getByteCount() / (1024 * 1024));
            String unit = StringDecoder.decode(28952);
            String message = builder.append(unit).toString();
            String tag = StringDecoder.decode(28953);
            DobsLogUtils.logDebug(tag, message);
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() / scaleFactor), (bitmap.getHeight() /
                    scaleFactor), false);
            DobsLogUtils.logDebug(tag, StringBuilderFactory.newBuilder(StringDecoder.decode(28954))
                    .append(bitmap.getByteCount() / (1024 * 1024)).append(unit).toString());
        }

        return bitmap;
    }

    public static Bitmap scaleBitmapToMaxSize(Bitmap bitmap, int maxDimension) {
        int scaleFactor = 1;

        if (null != bitmap) {
            // This maxDimension parameter shadows the static field, so the field's value is not
            // used here.
            scaleFactor = calculateScaleFactor(bitmap, maxDimension);
            if (scaleFactor > 1) {
                StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(28955))
                        .append(bitmap.getByteCount() / (1024 * 1024));
                String unit = StringDecoder.decode(28956);
                String message = builder.append(unit).toString();
                String tag = StringDecoder.decode(28957);
                DobsLogUtils.logDebug(tag, message);
                bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.getWidth() / scaleFactor), (bitmap.getHeight() /
                        scaleFactor), false);
                DobsLogUtils.logDebug(tag, StringBuilderFactory.newBuilder(StringDecoder.decode(28958))
                        .append(bitmap.getByteCount() / (1024 * 1024)).append(unit).toString());
            }
        }
        return bitmap;
    }

    @Deprecated
    public static boolean searchForDocType(List<DocTypeEnum> docTypeList, DocTypeEnum docTypeToFind) {
        return DMDSDocumentUtils.listContainsDocType(docTypeList, docTypeToFind);
    }

    /**
     * Assigns each point to the quadrangle corner of its quadrant relative to the average of all points
     */
    public static void sortPoints(float[] corners, DMDSQuadrangle dmdsQuad) {
        //  get the average x and y location. only used to determine quadrant.
        float xSum = 0;
        float ySum = 0;
        int oddChecker = 0;
        // Even indexes are x and odd indexes are y; averaging over all pairs gives a center used
        // only to pick quadrants.
        for (int i = 0; i < corners.length; i++) {
            if (oddChecker % 2 == 0) {
                xSum += corners[i];
            } else {
                ySum += corners[i];
            }
            oddChecker++;
        }
        // Example: (0,0), (100,10), (110,60), (5,50) give averages 53.75 and 30, so the points
        // become UL, UR, LR and LL respectively.
        final float xAverage = xSum / (corners.length / 2);
        final float yAverage = ySum / (corners.length / 2);
        // sort points
        final List<Point> unsortedPoints = new ArrayList<>();
        // Only the first eight values become points, cast to int by truncation toward zero, so
        // corners needs at least eight entries.
        unsortedPoints.add(new Point((int) corners[0], (int) corners[1]));
        unsortedPoints.add(new Point((int) corners[2], (int) corners[3]));
        unsortedPoints.add(new Point((int) corners[4], (int) corners[5]));
        unsortedPoints.add(new Point((int) corners[6], (int) corners[7]));

        for (final Point aPoint : unsortedPoints) {
            // A point exactly on an average counts as right or lower. If two points fall in the
            // same quadrant, as with a quadrangle turned near 45 degrees, the later one wins and
            // one corner keeps its previous value.
            if (aPoint.x >= xAverage) {
                // right side
                if (aPoint.y >= yAverage) {
                    // in the lower right quadrant
                    dmdsQuad.setLowerRight(aPoint);
                } else {
                    dmdsQuad.setUpperRight(aPoint);
                }
            } else {
                // left side
                if (aPoint.y >= yAverage) {
                    // in lower left quadrant
                    dmdsQuad.setLowerLeft(aPoint);
                } else {
                    dmdsQuad.setUpperLeft(aPoint);
                }
            }
        }
    }

    /**
     * Plays a short tone and vibrates to notify the user
     */
    public static void startSoundVibrateNotification(Context context) {
        ToneGenerator toneGenerator;
        // The lock makes concurrent first calls share one generator; volume 70 is on
        // ToneGenerator's 0 to 100 scale.
        synchronized (DMDSUtilities.class) {
            if (null == notificationToneGenerator) {
                notificationToneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 70);
            }
            toneGenerator = notificationToneGenerator;
        }
        // The tone plays outside the lock, so callers do not wait on each other while it starts.
        toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 100);
        // Without vibrate permission, getSystemService's vibrator throws SecurityException here;
        // it is only printed, and the tone has already played.
        try {
            ((Vibrator) context.getSystemService(StringDecoder.decode(28959))).vibrate(200);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
