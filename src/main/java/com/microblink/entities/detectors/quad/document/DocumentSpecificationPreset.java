/*
 * Enumerates seven fixed document shapes: ID1 and ID2 cards in normal and vertical forms, a
 * cheque, and A4 pages in portrait and landscape.
 */
package com.microblink.entities.detectors.quad.document;

/**
 * Predefined document specification presets.
 */
public enum DocumentSpecificationPreset {
    DOCUMENT_SPECIFICATION_PRESET_ID1_CARD,
    DOCUMENT_SPECIFICATION_PRESET_ID2_CARD,
    DOCUMENT_SPECIFICATION_PRESET_ID1_VERTICAL_CARD,
    DOCUMENT_SPECIFICATION_PRESET_ID2_VERTICAL_CARD,
    DOCUMENT_SPECIFICATION_PRESET_CHEQUE,
    DOCUMENT_SPECIFICATION_PRESET_A4_PORTRAIT,
    DOCUMENT_SPECIFICATION_PRESET_A4_LANDSCAPE
}
