package app.base;

import mvp.BaseView;

/**
 * Base of the presenters: A is the screen's activity type, V the view the presenter drives.
 */
public class BasePresenter<A, V extends BaseView> {

    /**
     * This is null after the no-argument constructor until something assigns it.
     */
    public V view;

    public BasePresenter() {
    }
}
