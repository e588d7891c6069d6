/*
 * Contract exposing two flags, for the size and style helpers.
 */
package com.zennotor.vcc.android.helpers;

public interface IHelperExtension 
{
   boolean useSizeHelper();
   boolean useStyleHelper();
}
