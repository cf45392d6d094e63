/*
 * Defers snapshot decoding: each invoke reads the "Snapshot" string and passes it with owner to
 * decodeSnapshot, returning null when the key is absent.
 */
package com.zalrobex.sdk.core.domain.serializer.converter

import android.graphics.Bitmap
import com.google.gson.JsonObject

class SnapshotBitmapLoader(
    private val json: JsonObject,
    private val owner: ExtendedWebAnalysisSerializer.ExtendedWebAnalysis
) : () -> Bitmap? {
    override fun invoke(): Bitmap? {
        return json["Snapshot"]?.asString?.let {
            ExtendedWebAnalysisSerializer.ExtendedWebAnalysis.decodeSnapshot(owner, it)
        }
    }

}
