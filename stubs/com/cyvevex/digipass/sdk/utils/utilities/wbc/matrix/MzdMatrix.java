/*
 * Stand-in for the soft-token SDK's MzdMatrix (vendor code, served by no registry): a bit matrix of the
 * white-box tables, passed through UtilitiesSDK unread.
 */
package com.cyvevex.digipass.sdk.utils.utilities.wbc.matrix;

public class MzdMatrix {
}
