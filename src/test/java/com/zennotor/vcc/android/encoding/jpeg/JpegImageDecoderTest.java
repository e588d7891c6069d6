package com.zennotor.vcc.android.encoding.jpeg;

import static org.junit.Assert.assertEquals;

import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegImageDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** Presentation: a screen-sharing picture arrives as JPEG bytes and is decoded into an RGBA image of its size. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class JpegImageDecoderTest {

    @Test
    public void screenSharingJpegDecodesToAnRgbaImageOfItsSize() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] bytes = jpeg.toByteArray();

        Image image = new JpegImageDecoder().DecodeJpegToImage(bytes, bytes.length);

        assertEquals(40, image.Width);
        assertEquals(30, image.Height);
        assertEquals(Image.Formats.RGBA, image.Format);
    }
}
