package filetab;

/**
 * Told which tab of the file home the user picked.
 */
public interface TabSelectListener {
    /**
     * position is a tab index within the caller's own tabs.
     */
    void selectFileTab(int position);
}
