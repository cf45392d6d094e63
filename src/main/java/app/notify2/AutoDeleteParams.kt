/*
 * Immutable value pairing an app package name with an activation flag, a period and its unit.
 */
package app.notify2

data class AutoDeleteParams(val appPackName:String, val activated:Boolean, val period:Int, val unit: TimeUnit2) {

}
