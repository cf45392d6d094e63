/*
 * Sealed, so a when over these cases is exhaustive. Success carries the written file and failure
 * carries the exception.
 */
package export

import java.io.File

/**
 * Progress and outcome of exporting messages to a file.
 */
sealed interface ExportResult {
    data object InProgress : ExportResult
    data object Cancelled : ExportResult
    data class ExportSuccess(val file: File) : ExportResult
    data class ExportFailure(val exception: Exception) : ExportResult
}
