/*
 * Orders files by last-modified time, newest first: for times 100 and 200 it returns 1, so the
 * later file goes ahead; a null argument throws.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import java.io.File
import java.util.Comparator

internal object LastTimberLogsComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int =
        when {
            o1!!.lastModified() < o2!!.lastModified() -> 1
            o1.lastModified() == o2.lastModified() -> 0
            else -> -1
        }
}
