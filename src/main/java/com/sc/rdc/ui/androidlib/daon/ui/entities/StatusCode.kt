package com.sc.rdc.ui.androidlib.daon.ui.entities

/**
 * Enumeration class of these kinds of status code used in app
 */
enum class StatusCode(val value: String) {
    /**
     * Each entry carries a lowercase snake_case string; renaming an entry leaves its value
     * unchanged, editing value changes it.
     */
    SUCCESS("success"),
    CANCEL("cancel"),
    FAILURE("failure"),
    TIMEOUT("timeout"),
    MISSING_FIELD("missing_field"),
    DOCUMENT_NOT_SUPPORTED("document_not_supported"),
    STORAGE_INSUFFICIENT("storage_insufficient"),
    PERMISSIONS_NOT_GRANTED("permissions_not_granted"),
    DOCUMENT_INVALID("document_invalid")
}
