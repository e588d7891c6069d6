/*
 * Holds the bytes and metadata of a file to upload, with equality, hashing and text output
 * redefined for the byte array. A data class's generated equals and hashCode compare a ByteArray
 * by reference, so the overrides use contentEquals and contentHashCode. As a result, two models
 * with equal bytes and fields are equal.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.zennotor.vcc.android.rest.UploadFileType
import vfhrx.u

data class UploadFileModel(
    val fileBytes: ByteArray,
    val fileName: String,
    val fileExtension: String,
    val uploadFileType: UploadFileType,
    val fileId: String? = null,
    val filePath: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadFileModel

        if (!fileBytes.contentEquals(other.fileBytes)) return false
        if (fileName != other.fileName) return false
        if (fileExtension != other.fileExtension) return false
        if (uploadFileType != other.uploadFileType) return false
        if (fileId != other.fileId) return false
        if (filePath != other.filePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileBytes.contentHashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileExtension.hashCode()
        result = 31 * result + uploadFileType.hashCode()
        // A null fileId or filePath adds 0, so hashing stays consistent with equals on null
        // fields.
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        return result
    }

    /**
     * fileBytes is printed as the array's default string plus its size, so the bytes themselves
     * never appear.
     */
    override fun toString(): String =
        "${u.a(51184)}$fileBytes${u.a(51185)}${fileBytes.size}${u.a(51186)}$fileName${u.a(51187)}$fileExtension${u.a(51188)}$uploadFileType${u.a(51189)}$fileId${u.a(51190)}$filePath)"
}
