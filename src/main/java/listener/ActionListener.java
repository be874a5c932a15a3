package listener;

/**
 * Marks a callback that a screen action hands on.
 */
public interface ActionListener {
}
