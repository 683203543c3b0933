/*
 * Sends one form-encoded POST with the token in the query string and returns the response body as
 * UTF-8 text.
 */
package com.prilania.flower.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Form POST to the recognition service, the access token as a query parameter.
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // The token is URL-encoded so that reserved characters cannot break the query string.
        URL url = new URL(requestUrl + "?access_token=" + URLEncoder.encode(String.valueOf(accessToken), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Needed before getOutputStream so the connection sends a request body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // params are written as-is, so the caller must pass them already form-encoded.
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException here for error status codes, so those reach
            // the caller as exceptions instead of a returned body.
            try (InputStream in = connection.getInputStream()) {
                return new String(FileUtil.readBytes(in), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on failure alike, so the connection is released either way.
            connection.disconnect();
        }
    }
}
