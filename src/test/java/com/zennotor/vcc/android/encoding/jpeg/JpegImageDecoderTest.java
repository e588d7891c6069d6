package com.zennotor.vcc.android.encoding.jpeg;

import static org.junit.Assert.assertEquals;

import com.zennotor.vcc.android.encoding.jpeg.common.Frame;
import com.zennotor.vcc.android.encoding.jpeg.common.IFrame;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegImageDecoder;
import com.zennotor.vcc.android.encoding.jpeg.decoder.JpegVideoDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Presentation: a screen-sharing picture arrives as JPEG bytes and is decoded into an RGBA image of its size. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class JpegImageDecoderTest {

    static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return jpeg.toByteArray();
    }

    @Test
    public void screenSharingJpegDecodesToAnRgbaImageOfItsSize() throws Exception {
        byte[] bytes = jpeg(40, 30);

        Image image = new JpegImageDecoder().DecodeJpegToImage(bytes, bytes.length);

        assertEquals(40, image.Width);
        assertEquals(30, image.Height);
        assertEquals(Image.Formats.RGBA, image.Format);
    }

    @Test
    public void screenSharingJpegOfHdSizeDecodes() throws Exception {
        byte[] bytes = jpeg(1280, 720);

        Image image = new JpegImageDecoder().DecodeJpegToImage(bytes, bytes.length);

        assertEquals(1280, image.Width);
        assertEquals(720, image.Height);
    }

    @Test
    public void screenSharingFrameArrivingInSmallReadsDecodes() throws Exception {
        IFrame frame = new IFrame(Frame.FrameKinds.IFrame);
        frame.Width = 40;
        frame.Height = 30;
        frame.EncodedImageBuffer = jpeg(40, 30);
        frame.EncodedImageDataLength = frame.EncodedImageBuffer.length;
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        frame.SerializeToStream(wire);
        // A network stream hands over at most two bytes per read.
        FilterInputStream network = new FilterInputStream(new ByteArrayInputStream(wire.toByteArray())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 2));
            }
        };

        Image image = new JpegVideoDecoder(new JpegImageDecoder()).DecodeFromStream(network);

        assertEquals(40, image.Width);
        assertEquals(30, image.Height);
    }
}
