/*
 * Adapts a ViewPager page-change listener to a Kotlin function. Only selection is passed on, boxed
 * as an Integer, and scroll callbacks are ignored.
 */
package com.xiaofan.extension;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

/**
 * Page-change listener that hands each selected position to a function.
 */
public final class PageSelectedListener implements ViewPager.OnPageChangeListener {

    private final Function1<Object, ?> block;

    /**
     * Takes a raw Function1, so any argument type compiles, but the function always receives an
     * Integer.
     */
    public PageSelectedListener(Function1 block) {
        this.block = block;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        block.invoke(Integer.valueOf(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
