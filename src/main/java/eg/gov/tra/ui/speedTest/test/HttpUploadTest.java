package eg.gov.tra.ui.speedTest.test;

/**
 * The upload half of the speed test: the HandlerUpload threads add the KB they send to
 * uploadedKByte.
 */
public class HttpUploadTest {
    /**
     * KB sent by all HandlerUpload threads.
     */
    public static volatile double uploadedKByte = 0;
}
