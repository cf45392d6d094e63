/*
 * Orders media rows by dateModified descending, newest first.
 */
package app.media4

import app.model.FentaLorModel

class NewestFirstComparator : Comparator<FentaLorModel> {
    override fun compare(a: FentaLorModel, b: FentaLorModel): Int =
        compareValues(b.dateModified, a.dateModified)
}
