/*
 * Describes a file exchanged in chat together with its transfer state, each state being a subclass
 * of the sealed LiveBankFile, so a when over it can cover every case without an else branch. All
 * subclasses hand the same seven values to the base constructor, and only Transfer adds a progress
 * value. Only path and signed can change after creation, and the object is Serializable.
 */
package com.zennotor.vcc.shared.business.file.model

import vfhrx.u

import java.io.Serializable

/**
 * Subclass constructors take type before path, while this constructor takes path before type, so
 * positional arguments must follow each subclass's own order.
 */
sealed class LiveBankFile(
    val fileId: String,
    val fileName: String,
    val extension: String,
    val size: Int,
    var path: String,
    val type: Type,
    val timestamp: Long
) : Serializable {
    /**
     * Starts false for every new instance of any subclass, since no constructor sets it.
     */
    var signed = false

    /**
     * Integer division truncates instead of rounding: size 2047 gives "1" followed by u.a(60112),
     * and size 500 gives "500" followed by u.a(60113).
     */
    fun sizeAsString(): String =
        if (size >= 1024) (size / 1024).toString() + u.a(60112) else "" + size + u.a(
            60113
        )

    /**
     * Indicates if file is uploaded (outgoing) or downloaded (incoming)
     */
    enum class Type {
        DOWNLOAD, UPLOAD
    }

    /**
     * Represents file while it is transfered between client and server.
     */
    class Transfer(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        timestamp: Long,
        val progress: Float
    ) : LiveBankFile(
        fileId, fileName, extension,
        size, path, type, timestamp
    )

    /**
     * Final state of saved file.
     */
    class Finished(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        timestamp: Long
    ) : LiveBankFile(
        fileId, fileName, extension,
        size, path, type, timestamp
    )

    class InQueue(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        timestamp: Long
    ) : LiveBankFile(
        fileId, fileName, extension,
        size, path, type, timestamp
    )

    /**
     * Represents file when user canceled file transfer.
     */
    class Canceled(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        timestamp: Long
    ) : LiveBankFile(
        fileId, fileName, extension,
        size, path, type, timestamp
    )

    class Historical(
        fileId: String,
        fileName: String,
        extension: String,
        size: Int,
        type: Type,
        path: String,
        timestamp: Long
    ) : LiveBankFile(
        fileId, fileName, extension,
        size, path, type, timestamp
    )
}
