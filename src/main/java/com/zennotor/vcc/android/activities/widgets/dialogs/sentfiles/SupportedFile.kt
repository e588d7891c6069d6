/*
 * Maps file extensions to drawable icon resources. of() normalizes an extension and looks up the
 * constant with that exact name, falling back to UNKNOWN (blank icon) when none exists.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.R

import strings.StringDecoder

@Suppress("SpellCheckingInspection")
enum class SupportedFile(val fileIconRes: Int) {
    UNKNOWN(R.drawable.blank),
    AAC(R.drawable.aac),
    AIFF(R.drawable.aiff),
    AVI(R.drawable.avi),
    BMP(R.drawable.bmp),
    DOC(R.drawable.doc),
    /**
     * DOCX shares the doc icon, while JPG and JPEG keep separate icons.
     */
    DOCX(R.drawable.doc),
    DOTX(R.drawable.dotx),
    DWG(R.drawable.dwg),
    GIF(R.drawable.gif),
    HTML(R.drawable.html),
    JPG(R.drawable.jpg),
    JPEG(R.drawable.jpeg),
    MP3(R.drawable.mp3),
    MP4(R.drawable.mp4),
    MPG(R.drawable.mpg),
    ODF(R.drawable.odf),
    ODT(R.drawable.odt),
    ODS(R.drawable.ods),
    OTP(R.drawable.otp),
    OTT(R.drawable.ott),
    PDF(R.drawable.pdf),
    PNG(R.drawable.png),
    RAR(R.drawable.rar),
    RTF(R.drawable.rtf),
    TGA(R.drawable.tga),
    TGZ(R.drawable.tgz),
    TIFF(R.drawable.tiff),
    TXT(R.drawable.txt),
    WAV(R.drawable.wav),
    XLS(R.drawable.xls),
    XLSX(R.drawable.xlsx),
    ZIP(R.drawable.zip);

    companion object {
        fun of(extension: String): SupportedFile {
            // All constant names are upper case, so upper-casing after the replacement lets
            // extensions in any case match, e.g. "pdf" or "Pdf" reach PDF.
            val sanitizedExtension = extension.replace(StringDecoder.decode(49719), StringDecoder.decode(49720)).toUpperCase()
            return try {
                // valueOf throws IllegalArgumentException for any name with no constant; the catch
                // logs it at debug level and returns UNKNOWN, so callers always get a value.
                valueOf(sanitizedExtension)
            } catch (e: IllegalArgumentException) {
                Timber.d(e, StringDecoder.decode(49722) + sanitizedExtension)
                UNKNOWN
            } } } }
