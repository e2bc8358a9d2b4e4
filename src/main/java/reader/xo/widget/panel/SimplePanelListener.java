/*
 * Implements PanelListener with callbacks that all do nothing; XoReaderHorizontalPanel falls back
 * to it when no listener has been set.
 */
package reader.xo.widget.panel;

import android.view.View;

import reader.xo.layout.Page;
import reader.xo.model.BlockInfo;

public class SimplePanelListener implements PanelListener {

    @Override
    public void onTap(int viewWidth, int viewHeight, int downX, int downY) {

    }

    @Override
    public void onLineLongPressed(Page page, String paragraphId, String lineText) {

    }

    @Override
    public View createBlockView(BlockInfo block, int page) {
        // Returning null supplies no custom view for any block.
        return null;
    }

    @Override
    public void onBlockTapped(View v, BlockInfo info) {

    }

    @Override
    public void onBubbleTapped(Page page, String paragraphId, String lineText) {

    }
}
