package com.zalrobex.sdk.core.domain.serializer

import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer

/**
 * Joins the serialize and deserialize adapters into one interface; each implementer chooses the
 * nullability of its parameters and results.
 */
internal interface ItemSerializer<MODEL: Any?>: JsonSerializer<MODEL>, JsonDeserializer<MODEL>
