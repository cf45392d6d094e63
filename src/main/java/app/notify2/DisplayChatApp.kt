/*
 * Immutable value holding a package name, display name and optional icon Drawable.
 */
package app.notify2

import android.graphics.drawable.Drawable

data class DisplayChatApp(val packName:String, val appName:String, val icon: Drawable?) {

}
