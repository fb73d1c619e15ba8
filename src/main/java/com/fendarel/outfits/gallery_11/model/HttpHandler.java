/*
 * Does a plain GET and returns the whole response body as a string, or null on any I/O failure.
 */
package com.fendarel.outfits.gallery_11.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a URL over HTTP.
 */
public class HttpHandler
{
    /**
     * Returns the body of a GET on url, or null when the request fails.
     */
    public String makeServiceCall(String url)
    {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // getInputStream throws an IOException for error statuses such as 404, which also ends
            // as null.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
                // Decodes as UTF-8, whatever charset the server declares.
                return out.toString(StandardCharsets.UTF_8.name());
            } finally {
                // Runs after a successful read and a failed one alike.
                conn.disconnect();
            }
        } catch (IOException e) {
            // A malformed URL is an IOException too, so it also returns null.
            e.printStackTrace();
            return null;
        }
    }
}
