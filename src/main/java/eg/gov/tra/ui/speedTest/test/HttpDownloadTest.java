/*
 * Measures download speed by fetching FILE_SIZE bytes from fileURL in a background thread. run
 * reads in 20000-byte chunks and passes each read's byte count and milliseconds to
 * setInstantDownloadRate, which groups reads into windows. For each window it computes a rate in
 * Mbit/s, updates the maximum and the running mean, and calls onProgress. Reading stops at end of
 * stream, after timeout ms of reading, or on cancel. The callback then gets onFinished with the
 * mean rate, unless the test was cancelled. canceled is volatile so setCanceled can stop run from
 * another thread.
 */
package eg.gov.tra.ui.speedTest.test;

import eg.gov.tra.util.AppLogger;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HttpDownloadTest extends Thread {
    public static final String TAG = "speedTest";
    /**
     * Requested size in bytes; also compared with the running total to force a sample when the
     * whole file has arrived.
     */
    final long FILE_SIZE = 15000000;
    public String fileURL = "";

    /**
     * Start of the whole read loop; newStartTime marks the end of the previous read, so each read
     * is timed on its own.
     */
    long startTime = 0;
    long newStartTime = 0;
    long endTime = 0;
    long totalDownloadElapsedTime = 0;
    long totalDownloadedByte = 0;
    Double finalDownloadRate = 0d;
    boolean finished = false;
    volatile boolean canceled = false;
    Double instantDownloadRate = 0d;
    /**
     * Sum of all window rates; divided by count it gives finalDownloadRate.
     */
    Double totalInstantDownloadRate = 0d;
    Double maxDownloadRate = 0d;
    /**
     * Used as the connect timeout, the read timeout, and the cap on total reading time.
     */
    int timeout = 15000;
    Integer count = 0;
    DownloadCallback downloadCallback = null;
    /**
     * Bytes and milliseconds of the current window, cleared after each sample.
     */
    private int tempDownloadedPart = 0;
    private Double tempDownloadedElapsedTime = 0d;

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * Rounds HALF_UP on the decimal string form, e.g. 4.005 becomes 4.01; a value BigDecimal
     * rejects, such as NaN, gives 0.0.
     */
    private Double round(Double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        BigDecimal bd = null;
        try {
            bd = BigDecimal.valueOf(value);
        } catch (Exception ex) {
            return 0.0;
        }
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public Double getInstantDownloadRate() {
        return this.instantDownloadRate;
    }

    public Double getMaxDownloadRate() {
        return this.maxDownloadRate;
    }

    public HttpDownloadTest(String fileURL) {
        this.fileURL = fileURL;
    }

    public HttpDownloadTest(String fileURL, DownloadCallback downloadCallback) {
        this.fileURL = fileURL;
        this.downloadCallback = downloadCallback;
    }

    /**
     * Reads accumulate until the window holds at least 250000 bytes or 1000 ms, or the total
     * reaches FILE_SIZE. The window then becomes one sample. For example, 250000 bytes in 500 ms
     * is 2.0 Mbit / 0.5 s = 4.0 Mbit/s. A read with zero bytes is dropped; a zero-ms read
     * still adds its bytes to the window.
     */
    public void setInstantDownloadRate(Long totalDownloadedByte, Long totalDownloadElapsedTime,  int downloadedByte, Long elapsedTime) {
        if (downloadedByte <= 0 || elapsedTime < 0) return;
        this.tempDownloadedPart += downloadedByte;
        this.tempDownloadedElapsedTime += elapsedTime;
        // Even a full window waits while its total time is still 0 ms, which keeps the division
        // below away from zero; a partial window left when reading stops is never sampled.
        if ((this.tempDownloadedPart < 250000 && !(totalDownloadedByte == FILE_SIZE) && this.tempDownloadedElapsedTime < 1000) || this.tempDownloadedElapsedTime <= 0) return;
        double downloadedMB = this.tempDownloadedPart * 8.0 / 1000000.0;
        double elapsedTimeSec = this.tempDownloadedElapsedTime / 1000.0;
        instantDownloadRate = downloadedMB / elapsedTimeSec;
        maxDownloadRate = Math.max(maxDownloadRate, instantDownloadRate);
        totalInstantDownloadRate += instantDownloadRate;
        count += 1;
        // The result is the mean of the window rates, not total bytes over total time; windows of
        // 4.0 and 2.0 Mbit/s give 3.0.
        finalDownloadRate = totalInstantDownloadRate / count;
        AppLogger.INSTANCE.i(TAG, String.format(Locale.ENGLISH, "(%d), totalDownloadedByte= %d, totalDownloadElapsedTime= %d, downloadedMB= %f, elapsedTimeSec= %f, instantDownloadRate= %f, maxDownloadRate= %f", count, totalDownloadedByte, totalDownloadElapsedTime, downloadedMB, elapsedTimeSec, instantDownloadRate, maxDownloadRate), null);
        if (this.downloadCallback != null)
            this.downloadCallback.onProgress(instantDownloadRate, maxDownloadRate);
        this.tempDownloadedPart = 0;
        this.tempDownloadedElapsedTime = 0d;
    }

    public Double getFinalDownloadRate() {
        // Two decimal places; stays 0.0 if no window was ever sampled.
        return round(finalDownloadRate, 2);
    }

    /**
     * Set at the end of run or when a cancel is seen.
     */
    public boolean isFinished() {
        return this.finished;
    }

    public void run() {
        // Clears the byte total, the maximum and the sample count before a new run.
        totalDownloadedByte = 0;
        maxDownloadRate = 0d;
        count = 0;

        List<String> downloads = new ArrayList<>();

        // The list holds one link, so the loop below runs at most once; the query asks the server
        // for FILE_SIZE bytes.
        downloads.add(fileURL + "download?size=" + FILE_SIZE);

        AppLogger.INSTANCE.i(TAG, "Download URL: " + downloads.get(0), null);

        for (String downloadLink : downloads) {
            InputStream input = null;
            HttpURLConnection httpConnection = null;
            int responseCode;
            try {
                // A cancel seen here reports onCancelled through the handler below.
                if (canceled){
                    finished = true;
                    throw new TestCancelledException();
                }
                URL url = new URL(downloadLink);

                httpConnection = (HttpURLConnection) url.openConnection();

                httpConnection = (HttpURLConnection) url.openConnection();
                // 15000 ms each for connecting and for any single blocking read.
                httpConnection.setConnectTimeout(timeout);
                httpConnection.setReadTimeout(timeout);
                httpConnection.connect();

                responseCode = httpConnection.getResponseCode();
            } catch (TestCancelledException e) {
                if (downloadCallback != null)
                    downloadCallback.onCancelled();
                break;
            } catch (Exception e) {
                AppLogger.INSTANCE.e(TAG, e.getMessage() + "", e);
                if (downloadCallback != null)
                    downloadCallback.onError(e.getMessage());
                if (httpConnection != null)
                    httpConnection.disconnect();
                break;
            }
            try {
                // Only a 200 response is read; any other code reports "Link not found..." and
                // still ends with onFinished.
                if (responseCode == 200) {
                    byte[] buffer = new byte[20000];
                    input = httpConnection.getInputStream();
                    int bufferReadResult;
                    // Both timers start before the first read, so the first read's time includes
                    // waiting for the first bytes.
                    startTime = System.currentTimeMillis();
                    newStartTime = System.currentTimeMillis();
                    while ((bufferReadResult = input.read(buffer)) != -1) {
                        // Cancel is checked only after a read returns, so a blocked read delays it
                        // by up to the read timeout.
                        if (canceled){
                            finished = true;
                            throw new TestCancelledException();
                        }
                        endTime = System.currentTimeMillis();
                        totalDownloadedByte += bufferReadResult;
                        totalDownloadElapsedTime = endTime - startTime;
                        // Time for this read alone; moving newStartTime to endTime keeps
                        // consecutive reads from overlapping.
                        Long elapsedTime = endTime - newStartTime;
                        setInstantDownloadRate(totalDownloadedByte, totalDownloadElapsedTime, bufferReadResult, elapsedTime);
                        newStartTime = endTime;
                        // Stops after 15000 ms of total reading, even when the file is not
                        // finished.
                        if (totalDownloadElapsedTime >= timeout) break;
                    }
                    input.close();
                } else {
                    AppLogger.INSTANCE.i(TAG, "Link not found...", null);
                    if (downloadCallback != null)
                        downloadCallback.onError("Link not found...");
                }
            } catch(TestCancelledException e){
                if (downloadCallback != null)
                    downloadCallback.onCancelled();
            } catch (IOException e) {
                AppLogger.INSTANCE.e(TAG, e.getMessage() + "", e);
                if (downloadCallback != null)
                    downloadCallback.onError(e.getMessage());
            } finally {
                // httpConnection is non-null here, because the first try only falls through when
                // the connection succeeded.
                httpConnection.disconnect();
            }
        }
        AppLogger.INSTANCE.i(TAG, String.format(Locale.ENGLISH, "totalDownloadedByte= %d, totalDownloadElapsedTime= %d, finalDownloadRate= %f, maxDownloadRate= %f", totalDownloadedByte, totalDownloadElapsedTime, finalDownloadRate, maxDownloadRate), null);
        if (downloadCallback != null && !canceled)
            downloadCallback.onFinished(finalDownloadRate, Math.max(maxDownloadRate, finalDownloadRate));
        // Set after the callbacks, so a caller polling isFinished sees true only once onFinished
        // has run.
        finished = true;
    }

    private boolean isHostnameVerified(String hostname) {
        // True only when the hostname begins with "sp".
        return hostname.startsWith("sp");
    }
}
