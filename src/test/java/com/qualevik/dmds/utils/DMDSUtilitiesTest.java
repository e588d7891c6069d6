package com.qualevik.dmds.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSQuadrangle;
import com.qualevik.dmds.models.DocTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DMDSUtilitiesTest {

    /** Cropping the document out of the frame: the output is the quadrangle's width and height, with its pixels. */
    @Test
    public void cropPolyCutsTheQuadrangle() {
        Bitmap frame = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        DMDSQuadrangle quad = new DMDSQuadrangle(new Point(10, 10), new Point(70, 10), new Point(10, 50), new Point(70, 50));

        Bitmap crop = DMDSUtilities.cropPoly(frame, quad);

        assertEquals(60, crop.getWidth());
        assertEquals(40, crop.getHeight());
        assertEquals(Color.BLUE, crop.getPixel(30, 20));
    }

    @Test
    public void paddingIsWhiteFromOptionsAndBlackForGreenBooks() {
        Bitmap source = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        DMDSOptions options = new DMDSOptions();
        options.documentBorderWidth = 8;

        Bitmap padded = DMDSUtilities.padImageForServerProcessing(source, options);
        assertEquals(116, padded.getWidth());
        assertEquals(Color.WHITE, padded.getPixel(2, 2));
        assertEquals(Color.RED, padded.getPixel(58, 38));

        options.setDocumentTypes(Collections.singletonList(DocTypeEnum.SouthAfricanGreenBookID));
        Bitmap greenBook = DMDSUtilities.padImageForServerProcessing(source, options);
        assertEquals(110, greenBook.getWidth());
        assertEquals(Color.BLACK, greenBook.getPixel(2, 2));
    }
}
