/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXStatusCode (vendor code, served by no
 * registry): how a profiling run ended.
 */
package com.dalsalio.TrustDefender;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NotYet,
    TMX_NotConfigured,
    TMX_Connection_Error,
    TMX_Internal_Error
}
