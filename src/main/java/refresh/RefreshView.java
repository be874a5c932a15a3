package refresh;

/**
 * A view that shows a refresh while its data loads (driven by a LoadState).
 */
public interface RefreshView {
    void showRefreshing();

    /**
     * false when the load failed, as with PageView.finishRefresh.
     */
    void finishRefresh(boolean success);
}
