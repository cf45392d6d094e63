/*
 * Finds links in plain text and returns each URL with its start and end offsets. The
 * SpannableString subclass copies every setSpan and removeSpan into its own list, so getUrlLinks
 * can read back the URLSpans that Linkify attached. findLinks wraps the text, runs Linkify over
 * all link types, then collects the results.
 */
package app.ui.commons

import android.os.Build
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify

class LinkifiedText(sequence: CharSequence) : SpannableString(sequence) {

  private val spans = mutableListOf<SpanEntry>()

  override fun removeSpan(span: Any?) {
    super.removeSpan(span)

    spans.removeAll { it.span == span }
  }

  override fun setSpan(span: Any?, start: Int, end: Int, flags: Int) {
    super.setSpan(span, start, end, flags)

    spans.add(SpanEntry(span, start, end))
  }

  private fun getUrlLinks(): List<LinkInfo> {
    return spans.filter { it.span is URLSpan }.map {
      val urlSpan = it.span as URLSpan

      LinkInfo(
        url = urlSpan.url,
        start = it.start,
        end = it.end
      )
    } }

  inner class SpanEntry(val span: Any?, val start: Int, val end: Int)

  companion object {

    fun findLinks(
            text: String,
        ): List<LinkInfo> { val txt = LinkifiedText(text)

        // On Q and later, spans are created through an explicit URLSpan factory. Older versions
        // use Linkify's default span creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Linkify.addLinks(txt, Linkify.ALL) { url: String -> URLSpan(url) }
        } else {
            Linkify.addLinks(txt, Linkify.ALL) }

        return txt.getUrlLinks()
    }
  }
}
