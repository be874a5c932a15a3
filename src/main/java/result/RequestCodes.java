package result;

/** The last request code handed out by a ResultFragment start. */
public final class RequestCodes {

    public static int current;
}
