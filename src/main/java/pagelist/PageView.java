package pagelist;

import java.util.List;

import multitype.MultiTypeItem;

/**
 * A screen that shows a list of page items loaded by a PagePresenter.
 */
public interface PageView {

    /**
     * Takes a list of any MultiTypeItem subtype, so presenters need not upcast.
     */
    void setPageData(List<? extends MultiTypeItem> list);

    /** Ends the pull-to-refresh; false when the load failed. */
    void finishRefresh(boolean success);
}
