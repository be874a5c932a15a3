package anticheat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State of the ad SDK's anti-addiction ("anti-cheat") check: whether it has started, and the
 * delegate that handles its errors (none here, as no anti-addiction SDK is linked).
 */
public final class AntiCheatManager {

    /**
     * With a single thread, submitted tasks run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static boolean initialized;
    public static Object delegate;

    private AntiCheatManager() {
    }
}
