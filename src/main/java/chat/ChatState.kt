/*
 * Each loader is built separately from the context, so they share no cache, and one instance of
 * this class holds both.
 */
package chat

import android.content.Context
import coil.ImageLoader

/**
 * The image loaders of the media grid: one for pictures and one for videos' cells, so the two
 * kinds keep separate memory caches.
 */
class ChatState(context: Context) {
    val imageLoader: ImageLoader = ImageLoader.Builder(context).build()
    val videoLoader: ImageLoader = ImageLoader.Builder(context).build()
}
