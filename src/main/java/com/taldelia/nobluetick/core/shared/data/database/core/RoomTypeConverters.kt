/*
 * Because the converter is marked as provided, Room does not create it. An instance built with its
 * Gson has to be handed to the database builder.
 */
package com.taldelia.nobluetick.core.shared.data.database.core

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Keeps a list of strings in one text column, as JSON. */
@ProvidedTypeConverter
class RoomTypeConverters(private val serializer: Gson) {
    @TypeConverter
    fun listToString(list: List<String>): String = serializer.toJson(list)

    @TypeConverter
    fun stringToList(text: String): List<String> =
        serializer.fromJson(text, object : TypeToken<List<String>>() {}.type) ?: listOf()
}
