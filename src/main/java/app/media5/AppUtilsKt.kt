/*
 * Shared helpers for timers, background work, formatting, pager navigation, list building, bitmap
 * decoding and reading one value from a flow. Each function stands alone and shares no state with
 * the others. The timer and coroutine helpers hand their results back through callbacks. The pager
 * extensions suspend while the scroll animates, so they must be called from a coroutine.
 */
@file:JvmName("AppUtilsKt")

package app.media5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.CountDownTimer
import android.text.format.Formatter
import android.util.Base64
import androidx.compose.foundation.pager.PagerState
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

/**
 * Ticks every 1000 ms. The tick callback is optional, and the finish callback runs once when the
 * countdown ends. The timer object is not returned to the caller.
 */
fun startCountdownTimer(millis: Long, tickCallback: ((Long) -> Unit)? = null, finishCallback: () -> Unit) {
    object : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tickCallback?.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            finishCallback()
        }
    }.start()
}

fun launchAndPostToMain(
    backgroundTask: suspend () -> Any?,
    onResult: (Any?) -> Unit
) {
    // Each call creates a new scope that no lifecycle owns. If backgroundTask throws, onResult is
    // never called.
    CoroutineScope(Dispatchers.IO).launch {
        val result = backgroundTask()
        withContext(Dispatchers.Main) { onResult(result) }
    }
}

/**
 * Falls back to an empty string if the formatter returns null.
 */
fun formatFileSize(value: Long, context: Context): String =
    Formatter.formatFileSize(context, value) ?: ""


fun formatLocalizedNumber(number: Int): String {
    val locale = Locale.getDefault()
    // Uses ICU formatting on API 24 and above, and java.text below that. Both group digits for the
    // default locale, so 1234567 becomes "1,234,567" under US English.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        android.icu.text.NumberFormat.getInstance(locale).format(number)
    } else {
        java.text.NumberFormat.getInstance(locale).format(number)
    }
}

/**
 * Indexes outside the list throw IndexOutOfBoundsException. When from equals to, the list is
 * unchanged.
 */
fun <T : Any> swapElements(list: MutableList<T>, from: Int, to: Int) {
    val item = list[from]
    list[from] = list[to]
    list[to] = item
}

/** Whether [page] is the pager's current page. */
fun isCurrentPage(pagerState: PagerState, page: Int): Boolean = pagerState.currentPage == page

suspend fun PagerState.scrollToNextItem() {
    val index = currentPage + 1
    // Does nothing on the last page, so the index never goes past pageCount - 1.
    if (index <= pageCount - 1) animateScrollToPage(index)
}

suspend fun PagerState.scrollToPreviousItem() {
    val index = currentPage - 1
    // Does nothing on the first page.
    if (index >= 0) animateScrollToPage(index)
}

/**
 * Maps every item and inserts a separator after index `after` and then after every `step` further
 * items. With the defaults 5 and 10, separators follow indices 5, 15 and 25. Each separator
 * receives `by` and the index it follows.
 */
fun <T, R> List<T>.insertItemsEvery(
    by: T,
    itemBuilder: (T) -> R,
    separatorBuilder: (T, Int) -> R,
    after: Int = 5,
    step: Int = 10
): List<R> {
    return mutableListOf<R>().apply {
        this@insertItemsEvery.forEachIndexed { index, item ->
            add(itemBuilder(item))
            // The index > after guard matters because earlier indices could pass the modulo test
            // alone. For example, with after 15 and step 10, index 5 gives (5 - 15) % 10 == 0.
            if (index == after || (index > after && (index - after) % step == 0)) {
                add(separatorBuilder(by, index))
            }
        }
    }
}

fun isLegacyMode(): Boolean = false

/** Writes the message to the system log under the app's package name at the given priority. */
fun Context.log(message: String, level: Int) {
    android.util.Log.println(level, packageName, message)
}
fun isLegacyModeActive(): Boolean = isLegacyMode()

fun PagerState.isCurrentItemAt(index: Int): Boolean =
    abs(currentPage - index) == 0

/**
 * Returns null for a null receiver. Base64.decode throws on malformed input, and BitmapFactory
 * returns null when the bytes are not an image.
 */
fun String?.decodeToBitmap(): Bitmap? = this?.let {
    val imageBytes = Base64.decode(it.toByteArray(), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

/**
 * Splits off whole hours, then minutes, then seconds, and drops the leftover milliseconds. For
 * example, 3,725,000 ms becomes 1 h, 2 min and 5 s, giving "01:02:05", while 65,000 ms gives
 * "01:05". Hours are not capped at 24.
 */
fun formatTimeMillis(millis: Long): String {
    var localMillis = millis
    val hr = TimeUnit.MILLISECONDS.toHours(localMillis)
    localMillis -= TimeUnit.HOURS.toMillis(hr)
    val min = TimeUnit.MILLISECONDS.toMinutes(localMillis)
    localMillis -= TimeUnit.MINUTES.toMillis(min)
    val sec = TimeUnit.MILLISECONDS.toSeconds(localMillis)
    return if (hr > 0) String.format(Locale.getDefault(), "%02d:%02d:%02d", hr, min, sec)
    else String.format(Locale.getDefault(), "%02d:%02d", min, sec)
}

/**
 * Suspends until the flow emits once. A flow that completes without emitting leaves the list
 * empty, and [0] then throws.
 */
suspend fun <T> Flow<T>.firstFromFlow(): T = take(1).toList()[0]
