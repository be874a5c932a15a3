package state;

/**
 * The state of a load: still loading, or done with its result (whether it succeeded).
 */
public interface LoadState {
    boolean isLoading();

    /**
     * Meaningful only once isLoading returns false.
     */
    boolean getResult();
}
