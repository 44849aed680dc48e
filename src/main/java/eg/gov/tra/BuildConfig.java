package eg.gov.tra;

/** Build constants of this app (hand-written: the Maven build has one build type, debug). */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}
