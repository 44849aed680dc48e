/*
 * Receives a download test's progress rates, final rates, an error message, or a cancellation.
 */
package eg.gov.tra.ui.speedTest.test;

public interface DownloadCallback {
        void onProgress(final double d, final double d2);

        void onFinished(final double d, final double d2);

        void onError(final String error);

        void onCancelled();
    }
