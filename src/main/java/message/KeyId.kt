/*
 * Serializable message key ids; the timed variant also carries a timestamp.
 */
package message

import java.io.Serializable

sealed class KeyId(val id: String) : Serializable {
    class Simple(val value:String): KeyId(value)
    class Timed(val value:String, val time:Long):KeyId(value)
}
