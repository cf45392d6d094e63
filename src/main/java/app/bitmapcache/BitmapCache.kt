/*
 * Keeps weak references to bitmaps per key, each key holding a list sorted by priority, highest
 * first. Lookups return the highest-priority bitmap not yet collected, and stores insert by
 * priority. Collected entries are purged on low-memory trims and after every eleventh get or put,
 * all under the instance lock.
 */
package app.bitmapcache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

class BitmapCache : MemoryCache {
    private val cache = LinkedHashMap<ImageCache.CacheKey, ArrayList<BitmapEntry>>()
    private var putCount = 0

    @Synchronized
    override fun trimMemory(level: Int) {
        // Clean up when memory runs low, but not when only the UI was hidden.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            removeStaleEntries()
        }
    }

    @Synchronized
    override fun getBitmap(key: ImageCache.CacheKey): ImageCache.CacheValue? {
        // Unknown keys return null without counting toward the trim.
        val history = cache[key] ?: return null
        // Collected references are skipped but not removed, so the first live bitmap is the
        // highest-priority survivor.
        return history.firstNotNullOfOrNull { entry ->
            val bitmap = entry.reference.get()
            return@firstNotNullOfOrNull if (bitmap != null) {
                ImageCache.CacheValue(bitmap, entry.extras)
            } else {
                null
            }
        }.also { maybeTrim() }
    }

    @Synchronized
    override fun putBitmap(
        key: ImageCache.CacheKey,
        bitmap: Bitmap,
        extras: Map<*, *>?,
        priority: Int,
    ) {
        val history = cache.getOrPut(key) { ArrayList() }
        val identityHash = System.identityHashCode(bitmap)
        val entry = BitmapEntry(identityHash, WeakReference(bitmap), extras, priority)
        // Insert the value according to its priority (highest first, lowest last).
        for (i in history.indices) {
            if (priority >= history[i].priority) {
                // Sameness is checked by identity hash and then ===, so an equal but distinct
                // bitmap gets its own entry.
                if (history[i].identityHash == identityHash && history[i].reference.get() === bitmap) {
                    history[i] = entry
                } else {
                    // Example: priorities [5, 3] with a new 4 stop at index 1, giving [5, 4, 3].
                    // Ties go before existing entries.
                    history.add(i, entry)
                }
                return@putBitmap maybeTrim()
            }
        }
        // Reached for an empty list or a priority below every entry.
        history.add(entry)
        maybeTrim()
    }

    /**
     * Removes entries whose bitmaps have been garbage collected.
     */
    private fun removeStaleEntries() {
        putCount = 0
        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            val history = iterator.next()
            if (history.size <= 1) {
                val value = history.firstOrNull()?.reference?.get()
                if (value == null) {
                    // Remove any empty mappings as well.
                    iterator.remove()
                }
                continue
            }
            var removed = 0
            for (i in history.indices) {
                if (history[i - removed].reference.get() == null) {
                    // The removed offset keeps the index on the shifted list, so [live, dead,
                    // dead, live] ends as [live, live].
                    history.removeAt(i - removed++)
                }
            }
            if (history.isEmpty()) {
                // Remove any empty mappings as well.
                iterator.remove()
            }
        }
    }

    private fun maybeTrim() {
        // Counts gets and puts. The call that sees 10 purges, and the purge resets the count to 0.
        if (putCount++ >= 10) {
            removeStaleEntries()
        }
    }

    class BitmapEntry(
        val identityHash: Int,
        val reference: WeakReference<Bitmap>,
        val extras: Map<*, *>?,
        val priority: Int,
    )
}
