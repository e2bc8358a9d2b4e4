/*
 * Provides the header counterpart of PanelFooter: one centered, small, partly transparent text
 * view inside a LinearLayout that implements SmartRefresh's RefreshHeader. Every constructor
 * funnels into the three-argument one, whose height is in dp, with 0 meaning full height. The
 * header translates with the content and ignores all drag, state and color callbacks.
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

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import reader.xo.util.ConvertUtils;

public class PanelHeader extends LinearLayout implements RefreshHeader {

    public TextView textView;

    public PanelHeader(Context context) {
        this(context, 0, null);
    }

    /**
     * Private, so no subclass can replace this step, which runs during construction.
     */
    private void initTextView(Context context, int height) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(0x70000000);
        // Example: the horizontal panel passes 32, giving a 32 dp high text view, while the XML
        // constructor passes 0, giving MATCH_PARENT.
        int px = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ConvertUtils.dp2px(context, height);
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide along with the dragged content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    public PanelHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, 0, attrs);
    }

    public PanelHeader(Context context, int height) {
        this(context, height, null);
    }

    public PanelHeader(Context context, int height, @Nullable AttributeSet attrs) {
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
        // No extra delay is requested after a refresh finishes before the header closes.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

}
