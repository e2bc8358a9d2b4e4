/*
 * Stacks a page's drawn view with real views for the blocks laid out in its column. updatePage
 * hands the page and column to the XoPageView and removes every other child left from the previous
 * page. It then asks the panel listener for a view for each single-column item. Each view gets the
 * layouter's content width and is placed at the block's content top. Touch handling and tap
 * routing come from XoFrameLayout.
 */
package reader.xo.widget;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import reader.xo.layout.ColumnLayout;
import reader.xo.layout.Page;
import reader.xo.layout.PageLayout;
import reader.xo.layout.PageLayouter;
import reader.xo.model.BlockInfo;
import reader.xo.widget.panel.ReaderPanel;

public class XoPageLayout extends XoFrameLayout {

    public XoPageView pageView;

    public XoPageLayout(@NonNull final ReaderPanel panel) {
        this(panel, null);
    }

    public XoPageLayout(@NonNull final ReaderPanel panel, @Nullable AttributeSet attrs) {
        super(panel, attrs);
        createPageView(panel);
    }

    public void updatePage(final Page document, ColumnLayout column) {
        pageView.setData(document, column);
        // 清理之前的非页面视图
        final ArrayList<View> oldChildren = new ArrayList<>();
        // Children are collected first and removed afterwards, because removing inside this index
        // loop would shift later indices and skip views.
        for (int i = 0, size = getChildCount(); i < size; i++) {
            View child = getChildAt(i);
            if(child != pageView) {
                oldChildren.add(child);
            }
        }
        for (View view : oldChildren) {
            removeView(view);
        }
        // Items that are not single-column are skipped, and each remaining one is cast to
        // BlockInfo, so single-column items must be BlockInfo instances.
        for (PageLayout item : column.items) {
            if (!item.isSingleColumn()) {
                continue;
            }

            final BlockInfo block = (BlockInfo) item;
            final View view = panel.getPanelListener().createBlockView(block, 1);

            if(view == null) {
                continue;
            }
            LayoutParams lp;
            // addView throws IllegalStateException for a view that already has a parent, so a view
            // returned still attached elsewhere is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            int contentWidth = PageLayouter.getInstance().getWidth();
            // LayoutParams here is FrameLayout's nested class, so any params already on the view
            // must be of that type for the cast.
            lp = (LayoutParams) view.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(contentWidth, (int) block.getContentHeight());
            } else {
                lp.width = contentWidth;
                lp.height = (int) block.getContentHeight();
            }
            // The block is offset by its content top, truncated to whole pixels, e.g. 120.9
            // becomes 120.
            lp.topMargin = (int) block.getContentTop();
            addView(view, lp);
            // onBlockTapped is called for each block as it is attached, not in response to a
            // touch.
            panel.getPanelListener().onBlockTapped(view, block);
        }

        requestLayout();
    }

    public final void createPageView(final ReaderPanel panel) {
        pageView = new XoPageView(panel);
        addView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
