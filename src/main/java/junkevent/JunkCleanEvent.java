package junkevent;

/**
 * Posted on EventBus when a junk clean is over.
 */
public class JunkCleanEvent {
    /**
     * false unless the poster sets it.
     */
    public boolean cleaned;
}
