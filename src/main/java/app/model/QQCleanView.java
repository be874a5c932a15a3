package app.model;

import mvp.BaseView;

/**
 * The view of the cleaner tool screens.
 */
public interface QQCleanView extends BaseView {

    void deleteResult(Long size);

    void cancelLoadingDialog();

    /**
     * Each update gives the size twice, once as display text and once in bytes.
     */
    void updateQQImgSize(String size, long bytes);

    void updateVideoSize(String size, long bytes);
}
