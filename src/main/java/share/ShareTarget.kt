/*
 * ShareTarget lets one menu hold both kinds of entry: the three file formats, each carrying its
 * format, order, label and icon, and the plain SHARE, which carries no format.
 */
package share

import app.resources.DrawableRes
import app.resources.StringRes
import format.ExportFormat

/** A choice of the messages toolbar's share menu. */
sealed interface ShareTarget

/** Share the chosen messages as a file of the given format; the menu lists these by [sortOrder]. */
enum class ShareTargetOption(val format: ExportFormat, val sortOrder: Int, val labelRes: Int, val iconRes: Int) : ShareTarget {
    /**
     * sortOrder runs from 0 to 2 in declaration order.
     */
    TXT(ExportFormat.TXT, 0, StringRes.shareAsText, DrawableRes.shareTextIcon),
    HTML(ExportFormat.HTML, 1, StringRes.shareAsHtml, DrawableRes.shareHtmlIcon),
    PDF(ExportFormat.PDF, 2, StringRes.shareAsPdf, DrawableRes.sharePdfIcon),
}

/** The plain share entry, listed after the file formats when the menu offers it. */
enum class ShareTargetSpecial : ShareTarget {
    SHARE,
}
