package com.cyvevex.message.model;

import com.cyvevex.message.client.obfuscated.MessageCharsetCodec;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import ObfuscatedStrings.StringDecoder;

/**
 * Formatted text that can be included as part of message body
 * for both transaction signing challenges and free text messages.
 */
public class FormattedText implements KeyValue.KeyValueText
{
    public boolean bold;

    /**
     * Only 'R', 'B', 'K', 'G' or ' ' when set through setColor. Direct writes to this public field
     * skip that check.
     */
    public char    color;

    public String  clearText;

    public String  encodedText;

    /**
     * 1, 2 and 3 each select their own codec. Every other value uses the default codec branch.
     */
    public int     fontTableIndex;
    
    public boolean inverse;

    public boolean italic;

    /**
     * Only 'L', 'C', 'D' or ' ' when set through setTextAlignment.
     */
    public char    textAlignment;

    /**
     * Default constructor.
     */
    public FormattedText() throws SecureMessagingSDKException
    {
        // Delegates through the chain with color ' ', alignment ' ' and font table 0, so
        // encodedText comes from encodeUrlSafe.
        this(StringDecoder.decode(14588), ' ');
    }

    /**
     * Public constructor.
     * @param text - {@link String} containing the clear text
     * @param bold - <bold>true</bold> if {@code text} must be displayed in bold
     * @param italic - <bold>true</bold> if {@code text} must be displayed in italic
     * @param inverse - <bold>true</bold> if {@code text} must be displayed in inverse
     * @param color - color of {@code text}
     * @param textAlignment - alignment of {@code text}
     * @param fontTableIndex - index of the font table used to encode the text
     * @throws SecureMessagingSDKException
     */
    public FormattedText(String text, boolean bold, boolean italic, boolean inverse, char color, char textAlignment,
                         int fontTableIndex) throws SecureMessagingSDKException
    {
        this.bold = bold;
        this.italic = italic;
        this.inverse = inverse;
        // Validation runs before any text is stored or encoded. A bad color throws -4840 and a bad
        // alignment throws -4839.
        setColor(color);
        setTextAlignment(textAlignment);
        clearText = text;
        // Allows only 0 to 3. For example, 3 gives "11", which is accepted, and 4 gives "100",
        // which throws -4820. Any negative value gives 32 binary digits, so it is rejected too.
        if (Integer.toBinaryString(fontTableIndex).length() > 2)
            throw new SecureMessagingSDKException(-4820);
        
        // 0 is the only accepted value that reaches the default branch.
        switch(fontTableIndex)
        {
            case 1:
                encodedText = MessageCharsetCodec.encodeStandard(clearText);
                break;
            case 2:
                encodedText = MessageCharsetCodec.encodeExtended(clearText);
                break;
            case 3:
                encodedText = MessageCharsetCodec.encodeAlternate(clearText);
                break;
            default:
                encodedText = MessageCharsetCodec.encodeUrlSafe(clearText);
        }
        // Set only after encoding returns, so an exception from the codec leaves it unset.
        this.fontTableIndex = fontTableIndex;
    }
    
    
    /**
     * Font table 0 selects the default encodeUrlSafe branch.
     */
    public FormattedText(String text, boolean bold, boolean italic, boolean inverse, char color, char textAlignment) throws SecureMessagingSDKException
    {
        this(text, bold, italic, inverse, color, textAlignment, 0);
    }

    public FormattedText(String text, char color) throws SecureMessagingSDKException
    {
        this(text, false, false, false, color, ' ');
    }

    /**
     * fontTableIndex is still range-checked against 0 to 3 by the main constructor.
     */
    public FormattedText(String text, int fontTableIndex) throws SecureMessagingSDKException
    {
        this(text, false, false, false, ' ', ' ', fontTableIndex);
    }
    
    public FormattedText(String text) throws SecureMessagingSDKException
    {
        this(text, ' ');
    }

    /**
     * Parses the {@link String} received as parameter and returns a {@link FormattedText} object.
     * @param text - text to parse
     * @param fontTableIndex - index of the font table to use for decoding
     * @return {@link FormattedText} object
     * @throws SecureMessagingSDKException
     */
    public static FormattedText parseText(String text, int fontTableIndex) throws SecureMessagingSDKException
    {
        FormattedText formattedText;
        // A null input is replaced by a fixed string, so null never reaches isBase40 or indexOf.
        if (text == null)
        {
            text = StringDecoder.decode(14589);
        }
        // The whole input, including the directives, must pass isBase40, or else -4841 is thrown.
        if (MessageCharsetCodec.isBase40(text) == false)
            throw new SecureMessagingSDKException(-4841);

        // Attributes that no directive names keep the defaults: not bold, italic or inverse, and
        // color and alignment ' '.
        formattedText = new FormattedText();
        int pos;
        // Each directive takes three characters, with its letter at index 2, and they may appear
        // only as a leading run. A directive found after any plain text means pos is not 0, which
        // throws -4841.
        while ((pos = text.indexOf(StringDecoder.decode(14590))) != -1)
        {
            if (pos != 0 || text.length() < 3)
                throw new SecureMessagingSDKException(-4841);
            // 'B' means blue here, not bold. Bold is 'S', inverse is 'A' and italic is 'I'. Any
            // other letter throws -4841.
            switch ((text).charAt(2))
            {
                case 'R': //fall-through
                case 'B': //fall-through
                case 'K': //fall-through
                case 'G': //fall-through
                    try
                    {
                        formattedText.setColor(text.charAt(2));
                    }
                    catch (SecureMessagingSDKException e)
                    {
                        // Rethrown as -4841, so every parse failure reports the same code.
                        throw new SecureMessagingSDKException(-4841);
                    }
                    break;
                case 'C': //fall-through
                case 'D': //fall-through
                case 'L': //fall-through
                    try
                    {
                        formattedText.setTextAlignment(text.charAt(2));
                    }
                    catch (SecureMessagingSDKException e)
                    {
                        throw new SecureMessagingSDKException(-4841);
                    }
                    break;
                case 'S':
                    formattedText.bold = true;
                    break;
                case 'A':
                    formattedText.inverse = true;
                    break;
                case 'I':
                    formattedText.italic = true;
                    break;
                default:
                    throw new SecureMessagingSDKException(-4841);
            }
            // Drops the directive just handled, so the next indexOf sees the remaining text.
            text = text.substring(3);
        }
        // The remaining text is stored as received, without re-encoding.
        formattedText.encodedText = text;
        // Unlike the constructor, this does not range-check the index. Any value outside 1 to 3
        // decodes with decodeBase40.
        formattedText.fontTableIndex = fontTableIndex;
        switch(fontTableIndex)
        {
            case 1:
                formattedText.clearText = MessageCharsetCodec.decodeStandard(text);
                break;
            case 2:
                formattedText.clearText = MessageCharsetCodec.decodeExtended(text);
                break;
            case 3:
                formattedText.clearText = MessageCharsetCodec.decodeAlternate(text);
                break;
            default:
                formattedText.clearText = MessageCharsetCodec.decodeBase40(text);
        }

        return formattedText;
    }

    /**
     * Sets the textual color.
     * @param color - color as a char
     * @throws SecureMessagingSDKException
     */
    public final void setColor(char color) throws SecureMessagingSDKException
    {
        // ' ' means the default color. Any other value throws -4840 and leaves the current color
        // unchanged.
        switch (color)
        {
            case 'R': // fall-through
            case 'B': // fall-through
            case 'K': // fall-through
            case 'G': // fall-through
            case ' ':
                this.color = color;
                break;
            default:
                throw new SecureMessagingSDKException(-4840);
        }
    }

    /**
     * Sets the text alignment.
     * @param textAlignment - alignment as a char
     * @throws SecureMessagingSDKException
     */
    public final void setTextAlignment(char textAlignment) throws SecureMessagingSDKException
    {
        // ' ' means the default alignment. Any other value throws -4839 and leaves the current
        // alignment unchanged.
        switch (textAlignment)
        {
            case 'L': // fall-through
            case 'C': // fall-through
            case 'D': // fall-through
            case ' ':
                this.textAlignment = textAlignment;
                break;
            default:
                throw new SecureMessagingSDKException(-4839);
        }

    }
    
    /**
     * Returns the clear text.
     */
    public String getClearText()
    {
        return clearText;
    }

    /**
     * Returns the color.
     */
    public char getColor()
    {
        return color;
    }

    /**
     * Returns the encoded text.
     */
    public String getEncodedText()
    {
        return encodedText;
    }

    /**
     * Return the font table index.
     */
    public int getFontTableIndex()
    {
        return fontTableIndex;
    }

    /**
     * Returns the text alignment.
     */
    public char getTextAlignment()
    {
        return textAlignment;
    }

    /**
     * Returns if the text is in bold.
     */
    public boolean isBold()
    {
        return bold;
    }

    /**
     * Returns if the text is in inverse mode.
     */
    public boolean isInverse()
    {
        return inverse;
    }

    /**
     * Returns if the text is in italic.
     */
    public boolean isItalic()
    {
        return italic;
    }

    /**
     * Returns the encoded text.
     * @return the encoded String
     */
    public String toString()
    {
        // Output order is bold, italic, inverse, then color, then alignment, then encodedText. A
        // default color or alignment of ' ' adds nothing.
        StringBuffer buffer = new StringBuffer();
        if (bold)
            buffer.append(StringDecoder.decode(14591));
        if (italic)
            buffer.append(StringDecoder.decode(14592));
        if (inverse)
            buffer.append(StringDecoder.decode(14593));
        if (color == 'B' || color == 'G' 
                || color == 'K' || color == 'R')
        {
            buffer.append(StringDecoder.decode(14594));
            buffer.append(color);
        }
        if (textAlignment == 'L' || textAlignment == 'C'
                || textAlignment == 'D')
        {
            buffer.append(StringDecoder.decode(14594));
            buffer.append(textAlignment);
        }
        buffer.append(encodedText);
        return buffer.toString();
    }
}
