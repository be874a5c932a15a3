package pagelist;

/**
 * Base of the presenters that load a page list; the rx consumers call view.setPageData and
 * view.finishRefresh on it.
 */
public class PagePresenter {

    /**
     * Public so the rx consumers that load the list can reach it.
     */
    public PageView view;

    public PagePresenter(PageView view) {
        this.view = view;
    }
}
