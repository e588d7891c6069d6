/*
 * Groups the failure types that the upload data source wraps in Result.failure, each one a
 * Throwable that holds its cause.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

abstract class CSLError {
    data class NetworkError(val error: Throwable) : Throwable()
    data class ServiceError(val code: Int, val error: Throwable) : Throwable()
    /**
     * Both code and error default to null; the upload data source fills in only the cause.
     */
    data class GenericError(val code: Int? = null, val error: Throwable? = null) : Throwable()
}
