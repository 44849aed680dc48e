package eg.gov.tra.ui.speedTest.test;

import eg.gov.tra.util.AppLogger;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runs HandlerUpload threads against fileURL and reports the upload rate in Mbit/s through a
 * DownloadCallback. The threads add their sent KB to uploadedKByte; this thread samples it.
 */
public class HttpUploadTest extends Thread {
    public static final String TAG = "speedTest";
    /**
     * KB sent by all HandlerUpload threads of the running test.
     */
    public static volatile double uploadedKByte = 0;

    static final int THREADS = 4;
    static final long SAMPLE_MS = 250;

    public String fileURL;
    DownloadCallback uploadCallback;
    boolean canceled = false;

    public HttpUploadTest(String fileURL, DownloadCallback uploadCallback) {
        this.fileURL = fileURL;
        this.uploadCallback = uploadCallback;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * KB over milliseconds as Mbit/s.
     */
    private static double rate(double kByte, long elapsedMs) {
        return elapsedMs <= 0 ? 0 : kByte * 1024 * 8 / 1000000.0 / (elapsedMs / 1000.0);
    }

    @Override
    public void run() {
        uploadedKByte = 0;
        List<HandlerUpload> handlers = new ArrayList<>();
        try {
            URL url = new URL(fileURL);
            for (int i = 0; i < THREADS; i++) handlers.add(new HandlerUpload(url));
        } catch (Exception e) {
            AppLogger.INSTANCE.e(TAG, e.getMessage() + "", e);
            if (uploadCallback != null) uploadCallback.onError(e.getMessage());
            return;
        }
        long startTime = System.currentTimeMillis();
        for (HandlerUpload handler : handlers) handler.start();

        long lastTime = startTime;
        double lastKByte = 0;
        double maxUploadRate = 0;
        boolean running = true;
        while (running) {
            try {
                Thread.sleep(SAMPLE_MS);
            } catch (InterruptedException e) {
                canceled = true;
            }
            // The HandlerUpload threads cannot be stopped; they end by themselves within 8 s.
            if (canceled) {
                if (uploadCallback != null) uploadCallback.onCancelled();
                return;
            }
            running = false;
            for (HandlerUpload handler : handlers) running |= handler.isAlive();

            long now = System.currentTimeMillis();
            double kByte = uploadedKByte;
            if (kByte > lastKByte) {
                double instantUploadRate = rate(kByte - lastKByte, now - lastTime);
                maxUploadRate = Math.max(maxUploadRate, instantUploadRate);
                lastKByte = kByte;
                lastTime = now;
                if (uploadCallback != null) uploadCallback.onProgress(instantUploadRate, maxUploadRate);
            }
        }
        double finalUploadRate = rate(lastKByte, lastTime - startTime);
        AppLogger.INSTANCE.i(TAG, String.format(Locale.ENGLISH, "uploadedKByte= %f, finalUploadRate= %f, maxUploadRate= %f", lastKByte, finalUploadRate, maxUploadRate), null);
        if (uploadCallback != null)
            uploadCallback.onFinished(finalUploadRate, Math.max(maxUploadRate, finalUploadRate));
    }
}
