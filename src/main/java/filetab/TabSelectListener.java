package filetab;

/**
 * Told which file tab was selected.
 */
public interface TabSelectListener {
    void selectFileTab(int position);
}
