/*
 * Sealed result type whose one shown variant wraps an integer value.
 */
package chat

sealed class Result {
    data class Res(val value: Int): Result()
}
