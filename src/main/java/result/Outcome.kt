/*
 * Holds a result as one of three cases: Success with any payload (which can be null), Error with a
 * throwable and an optional message, or the single Empty object. Success and Error compare and
 * hash by their fields, so two results with equal contents are equal.
 */
package result

sealed class Outcome {

    class Success(val data: Any?) : Outcome() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, which matches equals treating two null payloads as equal.
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    class Error(val throwable: Throwable, val message: String? = null) : Outcome() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (throwable != other.throwable) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = throwable.hashCode()
            // Mixes both fields with the usual 31 multiplier, so an Error with a null message
            // differs from one with a message.
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(throwable=$throwable, message=$message)"
        }
    }

    /**
     * Empty is a single instance, so its equality is identity.
     */
    object Empty : Outcome()
}
