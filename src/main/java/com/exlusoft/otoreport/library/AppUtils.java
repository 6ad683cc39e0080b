/*
 * Helpers for screen width, bar-wrapped category lists, JSON checks and the server call.
 * sendRequest builds a URL-encoded form from eleven named fields, posts it to setting.server,
 * reads the whole reply as UTF-8 text through read, and returns it only when it parses as a JSON
 * object. Every network or parse failure is logged and becomes null. setting's constructor must
 * run first to fill setting.server.
 */
package com.exlusoft.otoreport.library;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AppUtils {

    /**
     * Width of the display in pixels, not dp, as the activity's resources report it.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** list is a "|a|b|" list; category comes wrapped the same way, e.g. "|a|". */
    public static boolean containsCategory(String list, String category) {
        // A plain substring test, so the wrapping bars matter: "|a|" is found in "|a|b|" but not
        // in "|ab|c|", whereas a bare "a" would match both.
        return list.contains(category);
    }

    /** True for the text of a JSON object or array. */
    public boolean isValidJson(String text) {
        // nextValue reads only the first value, so text such as "{}x" still counts as valid; a
        // bare string, number or literal gives false.
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Posts the fields to the server in setting.server as a form and returns its JSON answer, or
     * null when the server cannot be reached or does not answer with a JSON object.
     */
    public JSONObject sendRequest(String memberId, String regId, String command, String param1, String param2,
                                  String param3, String param4, String cellId, String lac, String mcc, String mnc) {
        // Keys go out in this fixed order; callers pass "" for each parameter they do not use, as
        // MainActivity does for everything after the command.
        String[][] fields = {{"idmember", memberId}, {"regid", regId}, {"cmd", command}, {"param1", param1},
                {"param2", param2}, {"param3", param3}, {"param4", param4}, {"cellid", cellId}, {"lac", lac},
                {"mcc", mcc}, {"mnc", mnc}};
        StringBuilder form = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            for (String[] field : fields) {
                if (form.length() > 0) {
                    form.append('&');
                }
                // Only values are encoded, since the keys are plain ASCII literals; a value "a
                // b&c" is sent as "a+b%26c".
                form.append(field[0]).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(setting.server).openConnection();
            // Times are in milliseconds: up to 10 s to connect and 20 s between reads, after which
            // the timeout, an IOException, ends in null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            // setDoOutput must precede getOutputStream; the body is written and closed before the
            // reply is read.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status (400 or above) makes getInputStream throw an IOException, so
            // error pages never reach the parser.
            Object answer = new JSONTokener(read(connection.getInputStream())).nextValue();
            // A top-level array or other value is returned as null, the same as a failure.
            return answer instanceof JSONObject ? (JSONObject) answer : null;
        } catch (IOException | JSONException e) {
            // Only IOException and JSONException are caught; the log names the command so requests
            // can be told apart.
            Log.e("AppUtils", "request " + command + " failed", e);
            return null;
        } finally {
            // connection stays null if building the form or URL failed, so disconnect runs only
            // once a connection exists.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the caller's stream even when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; each chunk is copied by its
            // actual length n.
            for (int n; (n = stream.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            // Bytes are decoded only after all are read, so a multi-byte UTF-8 character split
            // across two chunks stays whole.
            return buffer.toString("UTF-8");
        }
    }
}
