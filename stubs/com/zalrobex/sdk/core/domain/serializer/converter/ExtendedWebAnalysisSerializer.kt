// Stand-in for the measurement SDK core's web analysis reader (no file of the slice holds it):
// only what SnapshotBitmapLoader calls, the decoding of a page snapshot that a web analysis carries
// as a Base64 image.
package com.zalrobex.sdk.core.domain.serializer.converter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.zalrobex.weplansdk.WebAnalysis

class ExtendedWebAnalysisSerializer {

    interface ExtendedWebAnalysis : WebAnalysis {
        companion object {
            /** The snapshot's image, or null when the text is no Base64 image. */
            fun decodeSnapshot(owner: ExtendedWebAnalysis, encoded: String): Bitmap? =
                runCatching { Base64.decode(encoded, Base64.DEFAULT) }.getOrNull()
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
    }
}
