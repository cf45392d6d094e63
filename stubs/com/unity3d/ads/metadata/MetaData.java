// Stand-in for the Unity Ads SDK (not served by any registry here): the app only forwards the
// user's consent to it as metadata; the stand-in gathers the values and sends nothing.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
    }
}
