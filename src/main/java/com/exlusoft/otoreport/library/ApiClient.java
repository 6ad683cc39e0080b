package com.exlusoft.otoreport.library;

import android.util.Log;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs server requests off the main thread. The callback runs on the worker thread too, so a
 * caller that touches views moves to the UI thread itself.
 */
public class ApiClient {

    public interface Callback {
        void onResult(JSONObject result);
    }

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    /** task returns the server's answer as a JSONObject, or null. */
    public void execute(Callable<JSONObject> task, Callback callback) {
        WORKERS.execute(() -> {
            JSONObject result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                Log.e("ApiClient", "request failed", e);
            }
            callback.onResult(result);
        });
    }
}
