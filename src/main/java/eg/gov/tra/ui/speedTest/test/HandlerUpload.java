/*
 * Thread that keeps POSTing a 150 KB buffer to one URL and adds each completed upload to
 * HttpUploadTest.uploadedKByte. It stops once 8 seconds have passed or any request throws.
 */
package eg.gov.tra.ui.speedTest.test;

import eg.gov.tra.util.AppLogger;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class HandlerUpload extends Thread {
    public static final String TAG = "speedTest";

    URL url;

    public HandlerUpload(URL url) {
        this.url = url;
    }

    @Override
    public void run() {
        // 153600 bytes is 150 KiB, and each completed request adds 153600 / 1024.0 = 150.0 to the
        // counter.
        byte[] buffer = new byte[153600];

        AppLogger.INSTANCE.i(TAG, "Upload URL: " + url.toString(), null);

        long startTime = System.currentTimeMillis();
        boolean infinite = true;
        while (infinite) {
            HttpURLConnection httpConnection = null;
            try {
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setDoOutput(true);
                httpConnection.setRequestMethod("POST");
                httpConnection.setRequestProperty("Connection", "Keep-Alive");
                // As in HttpDownloadTest, a stalled server ends the upload instead of blocking it.
                httpConnection.setConnectTimeout(15000);
                httpConnection.setReadTimeout(15000);
                httpConnection.connect();

                DataOutputStream dos = new DataOutputStream(httpConnection.getOutputStream());
                dos.write(buffer, 0, 153600);
                dos.flush();

                // Waits for the server's reply before counting, so an upload only counts once a
                // response arrives; the status code is not checked.
                httpConnection.getResponseCode();

                // Static field shared through HttpUploadTest, which accumulates the total across
                // requests.
                HttpUploadTest.uploadedKByte += 153600 / 1024.0;
                // Stop uploading after 8 seconds
                if ((System.currentTimeMillis() - startTime) / 1000.0 >= 8)
                    break;

                dos.close();

            } catch (Exception e) {
                AppLogger.INSTANCE.e(HttpUploadTest.class.getName(), e.getLocalizedMessage()+"", e);
                break;
            } finally {
                // Runs on every pass, so each upload opens a fresh connection.
                if (httpConnection != null)
                    httpConnection.disconnect();
            }
        }


    }
}
