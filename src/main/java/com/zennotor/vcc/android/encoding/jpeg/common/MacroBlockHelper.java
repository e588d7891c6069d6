package com.zennotor.vcc.android.encoding.jpeg.common;

import java.util.LinkedList;
import java.util.List;

/// <summary>
/// Helper class for macroblock-related operations
/// </summary>
public class MacroBlockHelper
{
    /// <summary>
    /// Edge length of a square macroblock in pixels
    /// </summary>
    public final int macroBlockSize = 8;

    /**
     * Rounds up, so partial blocks at the right and bottom edges count. For example, 100 x 50
     * pixels gives 13 x 7 blocks.
     */
    public ImageSize GetImageSizeInBlocks(Image image)
    {
        final int widthInBlocks = (int) Math.ceil(image.Width / (double) macroBlockSize);
        final int heightInBlocks = (int) Math.ceil(image.Height / (double) macroBlockSize);

        return new ImageSize(widthInBlocks, heightInBlocks);
    }

    /**
     * Blocks are numbered row by row, starting at 0. The numbers and coordinates are shorts.
     */
    public List<MacroBlock> GetMacroBlocksDivisionForImage(Image image)
    {
        LinkedList<MacroBlock> macroBlocks = new LinkedList<>();
        short blocksPosition = 0;
        ImageSize sizeOfImageInBlocks = GetImageSizeInBlocks(image);
        for (short y = 0; y < sizeOfImageInBlocks.getHeight(); y++)
        {
            for (short x = 0; x < sizeOfImageInBlocks.getWidth(); x++)
            {

                MacroBlock mb = new MacroBlock(blocksPosition, x, y);
                macroBlocks.add(mb);
                blocksPosition++;
            }
        }

        return macroBlocks;
    }
}
