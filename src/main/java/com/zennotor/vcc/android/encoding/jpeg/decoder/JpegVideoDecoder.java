/*
 * Rebuilds video frames from a stream of JPEG key frames (I-frames) and diff frames (P-frames).
 * DecodeFromStream reads one Frame, drops all cached state when its size differs from the previous
 * output, and passes it to HandleIFrame or HandlePFrame. An I-frame is decoded whole and kept in
 * lastIFrameImage along with its id. A P-frame is applied only to a copy of that same I-frame, by
 * pasting changed 8x8 blocks taken from a JPEG diff image. Each returned image is also copied into
 * lastFrameImage, whose size drives the reset check, and the entry point is synchronized because
 * all of this state is shared.
 */
package com.zennotor.vcc.android.encoding.jpeg.decoder;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.encoding.jpeg.VccJpegCodecException;
import com.zennotor.vcc.android.encoding.jpeg.common.Frame;
import com.zennotor.vcc.android.encoding.jpeg.common.IFrame;
import com.zennotor.vcc.android.encoding.jpeg.common.IVideoDecoder;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.encoding.jpeg.common.MacroBlock;
import com.zennotor.vcc.android.encoding.jpeg.common.MacroBlockHelper;
import com.zennotor.vcc.android.encoding.jpeg.common.PFrame;
import com.zennotor.vcc.android.logging.TraceLog;

import java.io.InputStream;
import java.util.List;

import vfhrx.u;

public class JpegVideoDecoder implements IVideoDecoder {
    /**
     * Id of the most recent I-frame; P-frames that name another reference id are dropped.
     * Reinitialize leaves this value unchanged.
     */
    public short lastDecodedIFrameId = 0;
    /**
     * Side in pixels of the square blocks that diff frames replace. It is also the stride between
     * blocks inside the diff image.
     */
    public final int macroBlockSize = 8;

    public IJpegImageDecoder jpegImageDecoder;

    public Image lastIFrameImage;
    public Image lastFrameImage;
    /**
     * Scratch image that each P-frame is built in, so lastIFrameImage stays unmodified and every
     * P-frame starts again from the plain I-frame rather than from earlier P-frames.
     */
    public Image bufferIFrameImage;

    /**
     * Block layout computed on first use and reused until Reinitialize clears it, so it follows a
     * resolution change only through that reset.
     */
    public List<MacroBlock> macroBlockDivisionForCurrentResolution;

    public JpegVideoDecoder(IJpegImageDecoder jpegImageDecoder) {
        this.jpegImageDecoder = jpegImageDecoder;
    }

    private List<MacroBlock> GetMacroBlocksForImage(Image originalImage) {
        if (macroBlockDivisionForCurrentResolution == null) {
            macroBlockDivisionForCurrentResolution = new MacroBlockHelper().GetMacroBlocksDivisionForImage(originalImage);
        }

        return macroBlockDivisionForCurrentResolution;
    }

    @Override
    public synchronized Image DecodeFromStream(InputStream stream) throws VccJpegCodecException {
        final Frame frame = Frame.DeserializeFromStream(stream);
        Image returningImage = null;

        // A size change against the last output drops the I-frame and the block layout, so
        // P-frames yield null until an I-frame arrives at the new size.
        if (lastFrameImage != null) {
            if (frame.Width != lastFrameImage.Width || frame.Height != lastFrameImage.Height) {
                Reinitialize();
            }
        }

        if (frame.FrameKind == Frame.FrameKinds.IFrame) {
            returningImage = HandleIFrame((IFrame) frame);
        } else if (frame.FrameKind == Frame.FrameKinds.PFrame) {
            returningImage = HandlePFrame((PFrame) frame);
        } else {
            throw new IllegalArgumentException(u.a(8803) + frame.FrameKind);
        }

        // A null result (a dropped P-frame or a failed I-frame decode) leaves lastFrameImage as it
        // was.
        if (returningImage != null) {
            if (lastFrameImage == null || lastFrameImage.Width != returningImage.Width || lastFrameImage.Height != returningImage.Height) {
                lastFrameImage = new Image(returningImage.Width, returningImage.Height);
            }
            returningImage.CopyDataTo(lastFrameImage.Data);
        }

        return returningImage;
    }


    @Override
    public boolean IsFullFrame(byte[] data) {
        return Frame.CheckIfIFrame(data);
    }

    /**
     * The id is recorded before decoding, so it is updated even when decoding fails. A
     * VccSystemException then clears cached state and yields null, while a VccJpegCodecException
     * propagates to the caller.
     */
    private Image HandleIFrame(IFrame frame) throws VccJpegCodecException {
        lastDecodedIFrameId = frame.IFrameId;
        try {
            final Image returnedImage = jpegImageDecoder.DecodeJpegToImage(frame.EncodedImageBuffer, frame.EncodedImageDataLength);
            TraceLog.trace(u.a(8797), returnedImage);

            // The cached I-frame is reallocated only when the size changes; otherwise its pixel
            // array is overwritten in place.
            if (lastIFrameImage == null
                    || lastIFrameImage.Width != returnedImage.Width
                    || lastIFrameImage.Height != returnedImage.Height) {
                lastIFrameImage = new Image(returnedImage.Width, returnedImage.Height);
            }

            returnedImage.CopyDataTo(lastIFrameImage.Data);

            return returnedImage;
        } catch (VccSystemException ex) {
            Reinitialize();
            Timber.w(u.a(8798), ex.toString());
            return null;
        }
    }

    private Image HandlePFrame(PFrame frame) throws VccJpegCodecException {

        // Without a decoded I-frame there is nothing to apply the diff to.
        if (lastIFrameImage == null) {
            return null;
        }

        // The diff belongs to a different key frame, for example one that failed to decode, so it
        // is skipped and null is returned.
        if (lastDecodedIFrameId != frame.IFrameReferenceId) {
            Timber.d(u.a(8799), lastDecodedIFrameId, frame.IFrameReferenceId);
            return null;
        }

        // The frame size must equal the reference I-frame's size; a mismatch throws
        // IllegalArgumentException instead of returning null.
        if (frame.Width != lastIFrameImage.Width || frame.Height != lastIFrameImage.Height) {
            throw new IllegalArgumentException(u.a(8802));
        }

        if (bufferIFrameImage == null
                || bufferIFrameImage.Height != lastIFrameImage.Height
                || bufferIFrameImage.Width != lastIFrameImage.Width) {
            bufferIFrameImage = new Image(lastIFrameImage.Width, lastIFrameImage.Height);
        }

        // Starts from a fresh copy of the I-frame; when no blocks changed, this copy is returned
        // unchanged.
        lastIFrameImage.CopyDataTo(bufferIFrameImage.Data);

        if (frame.ChangedBlocksSequentialNumbers.length > 0) {
            TraceLog.trace(u.a(8800), frame.ChangedBlocksSequentialNumbers.length);
            try {
                Image decodedDiff = jpegImageDecoder.DecodeJpegToImage(frame.EncodedDiffImageBuffer, frame.EncodedDiffImageDataLength);

                // The numbers in ChangedBlocksSequentialNumbers are indices into this layout of
                // the reference image.
                List<MacroBlock> macroBlocks = GetMacroBlocksForImage(lastIFrameImage);
                int diffBlockNumber = 0;

                // Changed blocks lie side by side in the diff image; copy each one to its place in the frame
                for (int bNum : frame.ChangedBlocksSequentialNumbers) {
                    // An out-of-range number still uses up a slot in the diff image, so later
                    // blocks keep their offsets. For the numbers {3, -1, 7}, block 7 is read from
                    // x = 16.
                    if (bNum < 0 || bNum >= macroBlocks.size()) {
                        diffBlockNumber++;
                        continue;
                    }
                    MacroBlock macroBlock = macroBlocks.get(bNum);

                    // The k-th listed block sits at x = k * 8 in the diff image's first row of
                    // blocks; for example, the third listed block is read from x = 16 to 23.
                    final int sourceX = ((diffBlockNumber) * macroBlockSize);
                    final int sourceY = 0;
                    int targetWidth = macroBlockSize;
                    int targetHeight = macroBlockSize;
                    final int targetX = macroBlock.IndexX * macroBlockSize;
                    final int targetY = macroBlock.IndexY * macroBlockSize;

                    // Clips blocks at the right and bottom edges: with an image width of 100 and
                    // targetX of 96, only 4 columns are copied.
                    if ((targetX + targetWidth) > bufferIFrameImage.Width) {
                        targetWidth = bufferIFrameImage.Width - (targetX);
                    }

                    if ((targetY + targetHeight) > bufferIFrameImage.Height) {
                        targetHeight = bufferIFrameImage.Height - (targetY);
                    }

                    // Skips the block when clipping left nothing to copy, or when the diff image
                    // is too small to hold it, instead of reading outside it.
                    if (targetWidth > 0 && targetHeight > 0
                            && (sourceX + targetWidth) <= decodedDiff.Width
                            && (sourceY + targetHeight) <= decodedDiff.Height) {
                        bufferIFrameImage.BitBltFromImage(decodedDiff, sourceX, sourceY, targetWidth, targetHeight, targetX, targetY);
                    }


                    diffBlockNumber++;
                }

            } catch (VccSystemException ex) {
                // If the diff fails to decode, only a warning is logged and the unpatched I-frame
                // copy is still returned.
                Timber.w(u.a(8801), ex.toString());
            }

        }

        return bufferIFrameImage;
    }

    /**
     * Drops the cached images and the block layout. bufferIFrameImage and lastDecodedIFrameId are
     * kept; the former is reallocated by its own size check.
     */
    public void Reinitialize() {
        lastIFrameImage = null;
        lastFrameImage = null;
        macroBlockDivisionForCurrentResolution = null;
    }
}
