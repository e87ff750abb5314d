/*
 * Fetches a URL through a connection instrumented by Firebase Performance Monitoring and returns
 * the response body as one string.
 */
package com.elsatia.navigation;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Http {

    public Http() {
    }

    /**
     * Joins the lines without their line breaks. Any failure while connecting or reading is caught
     * and gives an empty string. Only an IOException from closing the stream in finally reaches
     * the caller.
     */
    public String read(String url) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL uRl = new URL(url);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uRl.openConnection());
            urlConnection.connect();
            // For an error status getInputStream throws, so error responses also return an empty
            // string.
            iStream = urlConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sBuffer = new StringBuffer();
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                sBuffer.append(line);
            }
            data = sBuffer.toString();
            bufferedReader.close();

        } catch (Exception e) {
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }
}
