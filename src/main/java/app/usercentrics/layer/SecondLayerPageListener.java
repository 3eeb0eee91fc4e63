/*
 * Page change listener that writes the index of each selected page into the given
 * SecondLayerModel's currentPage field; the scroll state and scroll offset callbacks do nothing.
 */
package app.usercentrics.layer;

import com.usercentrics.sdk.ui.secondLayer.SecondLayerModel;

import pager.PageChangeListener;

public final class SecondLayerPageListener implements PageChangeListener {
    public final SecondLayerModel secondLayer;

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

    }

    public SecondLayerPageListener(SecondLayerModel secondLayer) {
        this.secondLayer = secondLayer;
    }

    /**
     * No bounds check is made, so the model gets whatever index the pager reports.
     */
    @Override
    public void onPageSelected(int i) {
        this.secondLayer.currentPage = i;
    }
}
