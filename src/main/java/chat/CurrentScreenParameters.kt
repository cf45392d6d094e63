package chat

import android.content.res.Configuration.ORIENTATION_PORTRAIT

// current screen orientation and size
data class CurrentScreenParameters(
    val orientation: Int = ORIENTATION_PORTRAIT,
    val screenWidth: Int,
    val screenHeight: Int
)
