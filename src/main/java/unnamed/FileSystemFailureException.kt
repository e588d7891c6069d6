/*
 * FileSystemException subclass that carries only the affected file, with no other file or reason.
 */
package unnamed

import java.io.File
import kotlin.io.FileSystemException

class FileSystemFailureException(file: File) : FileSystemException(file)
