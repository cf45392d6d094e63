/*
 * Provides four androidx NavType objects that carry StatusesTab, MediaType, MediaSort and
 * MediaTimeRangeFilter values as JSON text, using kotlinx.serialization's default Json. For each
 * type, putValue writes plain JSON into a Bundle and get reads it back with a nullable serializer.
 * serializeAsValue hands route values to encodeValue, which URI-encodes the JSON, and parseValue
 * turns a route string back into a value, with only the StatusesTab type running Uri.decode first.
 * All four objects are built once in the static initializer, and the singleton INSTANCE exposes
 * them through getters.
 */
package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import app.model.MediaType;

import media.filter.MediaSort;
import media.filter.MediaTimeRangeFilter;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import status.model.StatusesTab;

import androidx.navigation.NavType;

public final class SerializableNavTypes {
    public static final int SIZE = 8;

    public static final NavType modelNavType;

    public static final NavType itemNavType;

    public static final NavType rowNavType;

    public static final NavType pageNavType;

    /**
     * The getters on this singleton return the shared static fields, so every caller gets the same
     * NavType object per type.
     */
    public static final SerializableNavTypes INSTANCE = new SerializableNavTypes();

    static {
        // Passing false to NavType marks the type as not allowing null, though get still returns
        // null when its key is missing.
        modelNavType = new NavType(false) {

            // Route values for this type arrive URI-encoded.
            @Override
            public StatusesTab parseValue(String str) {
                Json json = Json.Default;
                // Uri.decode undoes the Uri.encode in encodeValue, so the decoder sees the same
                // JSON text that encodeToString produced.
                String decoded = Uri.decode(str);
                json.getSerializersModule();
                return (StatusesTab) json.decodeFromString((DeserializationStrategy) StatusesTab.Companion.serializer(), decoded);
            }


            // The Bundle copy is stored without URI encoding because get reads it straight back
            // with decodeFromString and never calls Uri.decode.
            public void putValue(Bundle bundle, String str, StatusesTab model) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString((SerializationStrategy) StatusesTab.Companion.serializer(), model));
            }

            public String encodeValue(StatusesTab model) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString((SerializationStrategy) StatusesTab.Companion.serializer(), model));
            }

            @Override
            public StatusesTab get(Bundle bundle, String str) {
                Json json = Json.Default;
                String string = bundle.getString(str);
                // A missing key returns null before any parsing, so an empty Bundle never reaches
                // the JSON decoder.
                if (string == null) {
                    return null;
                }
                json.getSerializersModule();
                // The nullable wrapper also accepts the JSON literal null as stored text and
                // yields null for it.
                return (StatusesTab) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(StatusesTab.Companion.serializer()), string);
            }

            @Override
            public void put(Bundle bundle, String str, Object obj) {
                // The generic entry point casts to StatusesTab, so any other object type fails
                // here with a ClassCastException.
                putValue(bundle, str, (StatusesTab) obj);
            }

            @Override
            public String serializeAsValue(Object value) {
                // Route values from this type therefore always come out as URI-encoded JSON.
                return encodeValue((StatusesTab) value);
            }
        };
        // Carries MediaType with the same rules: plain JSON in the Bundle, URI-encoded JSON in
        // routes, and null from get for a missing key.
        pageNavType = new NavType(false) {
            public void putValue(Bundle bundle, String str, MediaType mediaType) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString((SerializationStrategy) MediaType.Companion.serializer(), mediaType));
            }

            @Override
            public MediaType get(Bundle bundle, String str) {
                Json json = Json.Default;
                String string = bundle.getString(str);
                if (string == null) {
                    return null;
                }
                json.getSerializersModule();
                return (MediaType) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(MediaType.Companion.serializer()), string);
            }


            @Override
            public MediaType parseValue(String str) {
                Json json = Json.Default;
                json.getSerializersModule();
                // Here the route string goes to the JSON decoder as received, with no Uri.decode
                // step.
                return (MediaType) json.decodeFromString((DeserializationStrategy) MediaType.Companion.serializer(), str);
            }

            @Override
            public void put(Bundle bundle, String str, Object obj) {
                putValue(bundle, str, (MediaType) obj);
            }

            @Override
            public String serializeAsValue(Object value) {
                return encodeValue((MediaType) value);
            }

            public String encodeValue(MediaType mediaType) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString((SerializationStrategy) MediaType.Companion.serializer(), mediaType));
            }
        };
        // Carries MediaSort values; put casts its argument to MediaSort, and get decodes with a
        // nullable serializer after a null check on the key.
        itemNavType = new NavType(false) {
            @Override
            public MediaSort parseValue(String str) {
                Json json = Json.Default;
                json.getSerializersModule();
                return (MediaSort) json.decodeFromString((DeserializationStrategy) MediaSort.Companion.serializer(), str);
            }

            public void putValue(Bundle bundle, String str, MediaSort mediaSort) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString((SerializationStrategy) MediaSort.Companion.serializer(), mediaSort));
            }

            @Override
            public MediaSort get(Bundle bundle, String str) {
                Json json = Json.Default;
                String string = bundle.getString(str);
                if (string == null) {
                    return null;
                }
                json.getSerializersModule();
                return (MediaSort) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(MediaSort.Companion.serializer()), string);
            }

            @Override
            public void put(Bundle bundle, String str, Object obj) {
                putValue(bundle, str, (MediaSort) obj);
            }

            @Override
            public String serializeAsValue(Object value) {
                return encodeValue((MediaSort) value);
            }

            public String encodeValue(MediaSort mediaSort) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString((SerializationStrategy) MediaSort.Companion.serializer(), mediaSort));
            }
        };
        // Carries MediaTimeRangeFilter values, built the same way as the other three types.
        rowNavType = new NavType(false) {
            @Override
            public MediaTimeRangeFilter parseValue(String str) {
                Json json = Json.Default;
                json.getSerializersModule();
                return (MediaTimeRangeFilter) json.decodeFromString((DeserializationStrategy) MediaTimeRangeFilter.Companion.serializer(), str);
            }

            public void putValue(Bundle bundle, String str, MediaTimeRangeFilter mediaTimeRangeFilter) {
                Json json = Json.Default;
                json.getSerializersModule();
                bundle.putString(str, json.encodeToString((SerializationStrategy) MediaTimeRangeFilter.Companion.serializer(), mediaTimeRangeFilter));
            }

            public String encodeValue(MediaTimeRangeFilter mediaTimeRangeFilter) {
                Json json = Json.Default;
                json.getSerializersModule();
                return Uri.encode(json.encodeToString((SerializationStrategy) MediaTimeRangeFilter.Companion.serializer(), mediaTimeRangeFilter));
            }

            @Override
            public MediaTimeRangeFilter get(Bundle bundle, String str) {
                Json json = Json.Default;
                String string = bundle.getString(str);
                if (string == null) {
                    return null;
                }
                json.getSerializersModule();
                return (MediaTimeRangeFilter) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(MediaTimeRangeFilter.Companion.serializer()), string);
            }

            @Override
            public void put(Bundle bundle, String str, Object obj) {
                putValue(bundle, str, (MediaTimeRangeFilter) obj);
            }

            @Override
            public String serializeAsValue(Object value) {
                return encodeValue((MediaTimeRangeFilter) value);
            }
        };
    }


    /**
     * Each getter returns the static field, so the objects are the ones created in the static
     * block.
     */
    public final NavType getModelNavType() {
        return modelNavType;
    }

    public final NavType getItemNavType() {
        return itemNavType;
    }

    public final NavType getRowNavType() {
        return rowNavType;
    }

    public final NavType getPageNavType() {
        return pageNavType;
    }
}
