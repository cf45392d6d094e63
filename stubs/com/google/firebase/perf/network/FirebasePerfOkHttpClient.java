// Stand-in for Firebase Performance's OkHttp wrapper (firebase-perf; not served by any registry
// here): the call runs through OkHttp as is, and no network trace is recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
