/*
 * Identifies one generation of a work spec as a value: two instances are equal only when both the
 * ID string and the generation number match, and hashCode mixes those two fields.
 */
package app.work

class WorkGenerationalId(val workSpecId: String, val generation: Int) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WorkGenerationalId) return false

    if (workSpecId != other.workSpecId) return false
    if (generation != other.generation) return false

    return true
  }

  override fun hashCode(): Int {
    var result = workSpecId.hashCode()
    result = 31 * result + generation
    return result
  }

  override fun toString(): String = "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
}
