/*
 * Provides a footer view for a SmartRefresh layout, made of one centered, small, partly
 * transparent text view with no text set. Every constructor ends in the three-argument one, which
 * takes its height in dp; a height of 0 means the text view fills the footer. The footer moves
 * with the content (Translate spinner style) and ignores all drag, state and color callbacks.
 */
package reader.xo.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import reader.xo.util.ConvertUtils;

public class PanelFooter extends LinearLayout implements RefreshFooter {

    public TextView textView;

    public PanelFooter(Context context) {
        this(context, 0, null);
    }

    /**
     * Final, so a subclass cannot override this method while the constructor is still running it.
     */
    public final void initTextView(Context context, int height) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(0x70000000);
        // Example: a height of 32 becomes 32 dp converted to pixels for this context's display,
        // while a height of 0 keeps MATCH_PARENT.
        int px = height == 0 ? LinearLayout.LayoutParams.MATCH_PARENT : ConvertUtils.dp2px(context, height);
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide along with the dragged content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    public PanelFooter(Context context, @Nullable AttributeSet attrs) {
        // Layout inflation uses this two-argument form, so a footer declared in XML gets height 0
        // and fills its space.
        this(context, 0, attrs);
    }

    public PanelFooter(Context context, int height) {
        this(context, height, null);
    }

    public PanelFooter(Context context, int height, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTextView(context, height);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout to wait no extra time after a load finishes before closing
        // the footer.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Accepts the no-more-data setting without storing it or changing what is shown.
        return true;
    }
}
