package result;

/**
 * The last request code handed to a ResultFragment; each launch takes the next one.
 */
public final class RequestCodes {

    /**
     * Static, so the count is shared by the whole process.
     */
    public static int current;

    private RequestCodes() {
    }
}
