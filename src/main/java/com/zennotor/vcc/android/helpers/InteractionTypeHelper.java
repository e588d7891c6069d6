/*
 * Turns an InteractionType into display text by looking up a StringDecoder key in the given text
 * resources provider.
 */
package com.zennotor.vcc.android.helpers;

import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import ObfuscatedStrings.StringDecoder;

public class InteractionTypeHelper
{
    public static String toString( InteractionType interactionType , ITextResourcesProvider textResources )
    {
        switch ( interactionType  )
        {
            case Video: return textResources.getText ( StringDecoder.decode ( 14746 ) );
            case Audio: return textResources.getText ( StringDecoder.decode ( 14747 ) );
        }

        // Any other value falls through to null, so callers must handle a null label.
        return null;
    }
}
