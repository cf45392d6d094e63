/*
 * Immutable pair of a keep-going flag and a message, whose toString prints both fields by name.
 */
package app.license

data class KeepGoingWrapper(
    val isKeepGoing: Boolean,
    val message: String
) {

    override fun toString(): String {
        return "IsKeepGoingWrapper(" +
                "isKeepGoing=" +
                isKeepGoing +
                ", " +
                "message=" +
                message +
                ")"
    }

}
