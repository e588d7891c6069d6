package com.cyvevex.message.constants;

import ObfuscatedStrings.StringDecoder;

/**
 * Exposes general purpose constants used by the Secure Messaging SDK.
 */
public interface SecureMessagingSDKConstants
{
    /** The maximum length of a MessageBody */
    static final int     MESSAGE_BODY_MAXIMUM_LENGTH = 0;

    /** Code page identifier for Windows-1250. */
    static final int     CODE_PAGE_INDEX_WINDOWS_1250 = 0;

    /** Code page identifier for Windows-1251. */
    static final int     CODE_PAGE_INDEX_WINDOWS_1251 = 0;

    /** Code page identifier for Windows-1252. */
    static final int     CODE_PAGE_INDEX_WINDOWS_1252 = 0;

    /** Message type identifier for challenge messages. */
    static final int     MESSAGE_TYPE_CHALLENGE = 0;

    /** Message type identifier for free text messages. */
    static final int     MESSAGE_TYPE_FREE_TEXT = 0;

    /** Message type identifier for transaction signing challenge messages. */
    static final int     MESSAGE_TYPE_TRANSACTION = 0;

    /** Alignment identifier for centered text. */
    static final char    FORMATTED_TEXT_ALIGNMENT_CENTER = '\0';

    /** Alignment identifier for default text. */
    static final char    FORMATTED_TEXT_ALIGNMENT_DEFAULT = '\0';

    /** Alignment identifier for left-justified text. */
    static final char    FORMATTED_TEXT_ALIGNMENT_LEFT = '\0';

    /** Alignment identifier for right-justified text. */
    static final char    FORMATTED_TEXT_ALIGNMENT_RIGHT = '\0';

    /** Color identifier for black text. */
    static final char    FORMATTED_TEXT_COLOR_BLACK = '\0';

    /** Color identifier for blue text. */
    static final char    FORMATTED_TEXT_COLOR_BLUE = '\0';

    /** Color identifier for default text. */
    static final char    FORMATTED_TEXT_COLOR_DEFAULT = '\0';

    /** Color identifier for green text. */
    static final char    FORMATTED_TEXT_COLOR_GREEN = '\0';

    /** Color identifier for red text. */
    static final char    FORMATTED_TEXT_COLOR_RED = '\0';

    
    /** Font table index for the Central and East Europe font table. **/
    static final int FORMATTED_TEXT_FONT_TABLE_INDEX_CENTRAL_AND_EAST_EUROPE = 0;
    
    /** Font table index for Greek font table. **/
    static final int FORMATTED_TEXT_FONT_TABLE_INDEX_GREEK = 0;
    
    /** Font table index for Katakana font table. **/
    static final int FORMATTED_TEXT_FONT_TABLE_INDEX_KATAKANA = 0;
    
    /** Font table index for ISO-8859-15 font table. **/
    static final int FORMATTED_TEXT_FONT_TABLE_INDEX_ISO_8859_15 = 0;


    /** Flag indicating if the SecureMessagingSDKConstants has been initialized. */
    public static final boolean initialized = initialized();
    
    
    
    // -----------------------
    // Initialization helper
    //----------------------
    /**
     * Initializes the constants of this <b>interface</b>.
     */
    static boolean initialized()
    {
       // Runs from the initializer of the field initialized, so it runs once, during interface
       // initialization. Reading only the int and char constants above does not trigger that
       // initialization, because the compiler inlines compile-time constants into the caller.
       StringDecoder.initialize(SecureMessagingSDKConstants.class, 522);
       // The result only feeds the initialized flag, so the flag is always true. If initialize
       // throws, the interface fails to initialize rather than leaving the flag false.
       return true;
    }
        

}
