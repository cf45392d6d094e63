package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import app.model.MediaType;

import media.filter.MediaSort;
import media.filter.MediaTimeRangeFilter;

import ru.a_2;
import ru.p_2;

import status.model.StatusesTab;

import wu.b_2;

import z8.s1_2;

/**
 * Holds four navigation argument types, each carrying one serializable model as a JSON string in a
 * Bundle and as a URI-encoded JSON string in a route.
 */
public final class SerializableNavTypes {
    public static final int SIZE = 8;

    public static final s1_2 modelNavType;

    public static final s1_2 itemNavType;

    public static final s1_2 rowNavType;

    public static final s1_2 pageNavType;

    public static final SerializableNavTypes INSTANCE = new SerializableNavTypes();

    static {
        // The StatusesTab type is the only one whose parse step URI-decodes its input first, so a
        // route value may arrive still percent-encoded here.
        modelNavType = new s1_2(false) {

            // Route values for this type arrive URI-encoded.
            @Override
            public StatusesTab f(String str) {
                b_2 json = b_2.d;
                // Decoding happens before parsing; JSON holding characters such as '{' or '"'
                // would fail to parse while still percent-encoded.
                String decoded = Uri.decode(str);
                json.a();
                return (StatusesTab) json.c((a_2) StatusesTab.Companion.serializer(), decoded);
            }


            // Bundle values are stored as raw JSON with no URI encoding, so a read from the Bundle
            // must not decode again.
            public void putValue(Bundle bundle, String str, StatusesTab model) {
                b_2 json = b_2.d;
                json.a();
                bundle.putString(str, json.b((p_2) StatusesTab.Companion.serializer(), model));
            }

            public String encodeValue(StatusesTab model) {
                b_2 json = b_2.d;
                json.a();
                // The route form is URI-encoded so quotes, braces and slashes in the JSON survive
                // being embedded in a route string.
                return Uri.encode(json.b((p_2) StatusesTab.Companion.serializer(), model));
            }

            @Override
            public StatusesTab a(Bundle bundle, String str) {
                b_2 json = b_2.d;
                String string = bundle.getString(str);
                // A missing key yields null instead of an error; parsing below wraps the
                // serializer with su.a_2.t, which is applied only on this Bundle path.
                if (string == null) {
                    return null;
                }
                json.a();
                return (StatusesTab) json.c((a_2) su.a_2.t(StatusesTab.Companion.serializer()), string);
            }

            @Override
            public void h(Bundle bundle, String str, Object obj) {
                // Untyped entry point from s1_2; the cast throws ClassCastException if a value of
                // another type is passed.
                putValue(bundle, str, (StatusesTab) obj);
            }

            @Override
            public String i(Object value) {
                return encodeValue((StatusesTab) value);
            }
        };
        // Unlike modelNavType, parsing here does not URI-decode, so route values are expected to
        // be decoded before f is called.
        pageNavType = new s1_2(false) {
            public void putValue(Bundle bundle, String str, MediaType mediaType) {
                b_2 json = b_2.d;
                json.a();
                bundle.putString(str, json.b((p_2) MediaType.Companion.serializer(), mediaType));
            }

            @Override
            public MediaType a(Bundle bundle, String str) {
                b_2 json = b_2.d;
                String string = bundle.getString(str);
                if (string == null) {
                    return null;
                }
                json.a();
                return (MediaType) json.c((a_2) su.a_2.t(MediaType.Companion.serializer()), string);
            }


            @Override
            public MediaType f(String str) {
                b_2 json = b_2.d;
                json.a();
                return (MediaType) json.c((a_2) MediaType.Companion.serializer(), str);
            }

            @Override
            public void h(Bundle bundle, String str, Object obj) {
                putValue(bundle, str, (MediaType) obj);
            }

            @Override
            public String i(Object value) {
                return encodeValue((MediaType) value);
            }

            // Encoding and parsing are asymmetric: encodeValue URI-encodes, f does not decode.
            public String encodeValue(MediaType mediaType) {
                b_2 json = b_2.d;
                json.a();
                return Uri.encode(json.b((p_2) MediaType.Companion.serializer(), mediaType));
            }
        };
        // Same shape as pageNavType: route text is parsed as-is, Bundle storage is raw JSON, route
        // output is URI-encoded.
        itemNavType = new s1_2(false) {
            @Override
            public MediaSort f(String str) {
                b_2 json = b_2.d;
                json.a();
                return (MediaSort) json.c((a_2) MediaSort.Companion.serializer(), str);
            }

            public void putValue(Bundle bundle, String str, MediaSort mediaSort) {
                b_2 json = b_2.d;
                json.a();
                bundle.putString(str, json.b((p_2) MediaSort.Companion.serializer(), mediaSort));
            }

            @Override
            public MediaSort a(Bundle bundle, String str) {
                b_2 json = b_2.d;
                String string = bundle.getString(str);
                if (string == null) {
                    return null;
                }
                json.a();
                return (MediaSort) json.c((a_2) su.a_2.t(MediaSort.Companion.serializer()), string);
            }

            @Override
            public void h(Bundle bundle, String str, Object obj) {
                putValue(bundle, str, (MediaSort) obj);
            }

            @Override
            public String i(Object value) {
                return encodeValue((MediaSort) value);
            }

            public String encodeValue(MediaSort mediaSort) {
                b_2 json = b_2.d;
                json.a();
                return Uri.encode(json.b((p_2) MediaSort.Companion.serializer(), mediaSort));
            }
        };
        // Same shape as pageNavType, for MediaTimeRangeFilter.
        rowNavType = new s1_2(false) {
            @Override
            public MediaTimeRangeFilter f(String str) {
                b_2 json = b_2.d;
                json.a();
                return (MediaTimeRangeFilter) json.c((a_2) MediaTimeRangeFilter.Companion.serializer(), str);
            }

            public void putValue(Bundle bundle, String str, MediaTimeRangeFilter mediaTimeRangeFilter) {
                b_2 json = b_2.d;
                json.a();
                bundle.putString(str, json.b((p_2) MediaTimeRangeFilter.Companion.serializer(), mediaTimeRangeFilter));
            }

            public String encodeValue(MediaTimeRangeFilter mediaTimeRangeFilter) {
                b_2 json = b_2.d;
                json.a();
                return Uri.encode(json.b((p_2) MediaTimeRangeFilter.Companion.serializer(), mediaTimeRangeFilter));
            }

            @Override
            public MediaTimeRangeFilter a(Bundle bundle, String str) {
                b_2 json = b_2.d;
                String string = bundle.getString(str);
                if (string == null) {
                    return null;
                }
                json.a();
                return (MediaTimeRangeFilter) json.c((a_2) su.a_2.t(MediaTimeRangeFilter.Companion.serializer()), string);
            }

            @Override
            public void h(Bundle bundle, String str, Object obj) {
                putValue(bundle, str, (MediaTimeRangeFilter) obj);
            }

            @Override
            public String i(Object value) {
                return encodeValue((MediaTimeRangeFilter) value);
            }
        };
    }


    public final s1_2 getModelNavType() {
        return modelNavType;
    }

    public final s1_2 getItemNavType() {
        return itemNavType;
    }

    public final s1_2 getRowNavType() {
        return rowNavType;
    }

    public final s1_2 getPageNavType() {
        return pageNavType;
    }
}
