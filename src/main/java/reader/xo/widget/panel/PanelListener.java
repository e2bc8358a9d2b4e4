package reader.xo.widget.panel;

import android.view.View;

import reader.xo.layout.Page;
import reader.xo.model.BlockInfo;

/**
 * Callbacks a panel sends to its host. XoReaderHorizontalPanel calls onTap on every single
 * tap.
 */
public interface PanelListener {

    /**
     * @param viewWidth  宽
     * @param viewHeight 高
     * @param downX      点击的x坐标
     * @param downY      点击的y坐标
     */
    void onTap(int viewWidth, int viewHeight, int downX, int downY);

    void onLineLongPressed(Page page, String paragraphId, String lineText);

    View createBlockView(BlockInfo block, int page);

    void onBlockTapped(View v, BlockInfo info);

    void onBubbleTapped(Page page, String paragraphId, String lineText);
}
