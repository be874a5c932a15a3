package app.security;

/**
 * A security scan task kind; each kind carries the mode it was built with.
 */
public interface ScanTask {
}
