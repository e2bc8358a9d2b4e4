/*
 * Flow layout that wraps its children into rows. onMeasure measures each child and adds it to the
 * current Line until the next child would overflow the content width, then commits that row to
 * lines. Once all children are placed it computes the total height. onLayout then places each
 * committed Line top to bottom according to layoutMode. lines, currentLine and currentWidth are
 * rebuilt on every measure pass and read by onLayout, so layout reflects the most recent measure.
 */
package com.cynonor.meganovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TipFlowLayout extends ViewGroup {

    /**
     * 水平均分排列
     */
    public static final int LAYOUT_MODE_SPREAD = 0;


    /**
     * 水平左对齐排列，垂直居中
     */
    public static final int LAYOUT_MODE_LEFT = 1;

    /**
     * 水平右对齐排列，垂直居中
     */
    public static final int LAYOUT_MODE_RIGHT = 2;


    /**
     * Takes one of the LAYOUT_MODE constants; for any other value Line.layoutViews positions
     * nothing.
     */
    public int layoutMode = 0;

    /**
     * Both spacings are used directly as pixel offsets, read with getInt rather than as
     * dimensions.
     */
    public int horizontalSpacing = 25;

    public int verticalSpacing = 45;

    public List<Line> lines = new ArrayList<>();
    public Line currentLine;
    /**
     * Running width of currentLine: the sum of its child widths plus one horizontalSpacing after
     * each child.
     */
    public int currentWidth = 0;
    public int maxLines;
    public TipFlowLayout(Context context) {
        this(context,null);
    }

    public TipFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TipFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        maxLines = Integer.MAX_VALUE;
        TypedArray tr = getContext().obtainStyledAttributes(attrs, R.styleable.TipFlowView, 0, 0);
        if (tr != null) {
            layoutMode = tr.getInt(R.styleable.TipFlowView_tip_layout_mode, 0);
            horizontalSpacing = tr.getInt(R.styleable.TipFlowView_tip_horizontal_spacing, 25);
            verticalSpacing = tr.getInt(R.styleable.TipFlowView_tip_vertical_spacing, 45);
            // Without the attribute, the MAX_VALUE set above is kept. Even with 0, the first
            // line is still committed, since the cap applies only once lines is non-empty.
            maxLines = tr.getInt(R.styleable.TipFlowView_tip_max_lines, maxLines);
            tr.recycle();
        }
    }

    public final void ensureCurrentLine() {
        if (currentLine == null) {
            currentLine = new Line(this);
        }
    }

    public final void reset() {
        lines.clear();
        currentLine = new Line(this);
        currentWidth = 0;
    }

    public final void startNewLine() {
        // Once maxLines rows are committed this returns without touching currentLine or
        // currentWidth. Later children keep joining a row that is never committed, and onLayout
        // never places them.
        if (!ListUtils.isEmpty(lines) && lines.size() >= maxLines) {
            return;
        }
        if (currentWidth > 0) {
            // currentWidth counts a spacing after the last child; dropping it leaves the row's
            // used width, e.g. children 100 and 120 with spacing 25 give 270 - 25 = 245.
            currentLine.setFreeSpace(currentWidth - horizontalSpacing);
        }
        if (currentLine != null) {
            lines.add(currentLine);
        }
        currentWidth = 0;
        currentLine = new Line(this);
    }

    /**
     * 自定义属性时，这里必须返回MarginLayoutParams而不是LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        int paddingRight = this.getPaddingRight();
        // Equals MWidth from onMeasure, because the measured width is set to the full width spec
        // size.
        int contentWidth = this.getMeasuredWidth() - left - paddingRight;

        /* 对于多行布局的布局来说，不太一样了。是通过内部类Line计算的。
           Line内部可以动态determine的变量有：
            1.当前行的总宽度
            2.当前行的maxHeight
         */
        for (int i = 0; i < lines.size(); ++i) {
            Line line = lines.get(i);
            line.layoutViews(layoutMode, left, top, contentWidth,
                    horizontalSpacing);
            // Rows stack by their tallest child plus verticalSpacing, matching the height sum in
            // onMeasure.
            top += line.getMaxHeight() + verticalSpacing;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int MWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int MHeight = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingBottom() - this.getPaddingTop();
        int wMode = MeasureSpec.getMode(widthMeasureSpec);

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightUsed = 0;

        // Clears rows from any earlier pass, so repeated measures never duplicate lines;
        // ensureCurrentLine then finds the line reset created.
        reset();

        ensureCurrentLine();

        for(int cur = 0; cur < this.getChildCount(); ++cur) {
            View child = this.getChildAt(cur);

            // An EXACTLY parent size becomes AT_MOST, so children wrap their content up to the
            // full content size; other modes pass through unchanged.
            child.measure(MeasureSpec.makeMeasureSpec(MWidth, wMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : wMode),
                    MeasureSpec.makeMeasureSpec(MHeight, hMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : hMode));

            //获取child测量后的宽度
            int childWidth = child.getMeasuredWidth();




            // currentWidth already includes the spacing after the previous child. A child wider
            // than MWidth that starts an empty line stays on that line.
            if (currentWidth > 0 && currentWidth + childWidth > MWidth) {
                // With MWidth 300 and spacing 25, children of 100 and 120 leave currentWidth at
                // 270. A third child of 80 gives 270 + 80 = 350 > 300, so it starts a new row.
                startNewLine();
            }
            currentWidth += childWidth + horizontalSpacing;
            // Provisional; startNewLine overwrites it with the width minus the trailing spacing
            // when the row is committed.
            currentLine.setFreeSpace(currentWidth);
            currentLine.addView(child);
        }

        // Commits the last row. With no children this commits one empty line, so lines is never
        // empty after measuring and lines.size() - 1 below is at least 0.
        if (currentLine != null && !lines.contains(currentLine)) {
            startNewLine();
        }


        for (Line line : lines) {
            heightUsed += line.getMaxHeight();
        }
        // Example: rows of height 30 and 40 with verticalSpacing 45 give 30 + 40 + 45 = 115, plus
        // top and bottom padding.
        heightUsed = heightUsed + verticalSpacing * (lines.size() - 1) + this.getPaddingBottom() + this.getPaddingTop();
        // resolveSize returns the spec size for EXACTLY, the smaller value for AT_MOST and
        // heightUsed for UNSPECIFIED; the width always takes the full spec size.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(heightUsed, heightMeasureSpec));



    }


    /**
     * One row of children, with the tallest measured height among them and freeSpace, which holds
     * the row's used width (child widths plus the gaps between them) once the row is committed.
     */
    public static class Line {


        /**
         * Only checked for null in getCenterOffset.
         */
        public ViewGroup parent;

        public List<View> views = new ArrayList<View>();
        public int maxHeight;

        public int freeSpace = 0;

        public Line(ViewGroup parent) {
            this.parent = parent;
        }

        public void addView(View view) {
            views.add(view);
            if (this.maxHeight < view.getMeasuredHeight()) {
                this.maxHeight = view.getMeasuredHeight();
            }
        }

        public int getMaxHeight() {
            return this.maxHeight;
        }

        public void layoutViews(int layoutMode, int left, int top,
                                int lineWidth, int horizontalSpacing) {
            switch(layoutMode) {
                case LAYOUT_MODE_SPREAD:
                    // Splits the leftover width into views.size() + 1 equal gaps. For widths 100
                    // and 120 in 300, (25 + 300 - 245) / 3 = 26, so they start at 26 and 152.
                    // Views here are top-aligned, and integer division leaves any remainder on the
                    // right.
                    int space = (horizontalSpacing * (views.size() - 1) + lineWidth - freeSpace) / (views.size() + 1);
                    int startLeft = left + space;
                    int startTop = top;
                    for (View view : views) {
                        view.layout(startLeft, startTop, startLeft + view.getMeasuredWidth(), startTop + view.getMeasuredHeight());
                        startLeft += view.getMeasuredWidth() + space;
                    }
                    break;

                case LAYOUT_MODE_LEFT:

                    for (int i = 0; i < views.size(); ++i) {
                        View view = views.get(i);
                        // The offset centers the child within the line's height.
                        int startTopCenter = getCenterOffset(parent, view, top);
                        startTopCenter += top;
                        view.layout(left, startTopCenter, left + view.getMeasuredWidth(), startTopCenter + view.getMeasuredHeight());
                        left += view.getMeasuredWidth() + horizontalSpacing;
                    }
                    break;

                case LAYOUT_MODE_RIGHT:
                    // Starts where the row must begin to end flush right, then places children
                    // last to first, so they appear in reverse order. With 100 and 120 in width
                    // 300, the 120 view sits at 55 and the 100 view at 200.
                    int startLeftRight = left + (lineWidth - freeSpace);
                    if (views.size() > 0) {
                        for (int i= views.size() -1; i >= 0 ; i--) {
                            int startCenter = getCenterOffset(parent, views.get(i), top);
                            int startTopRight = top + startCenter;
                            views.get(i).layout(startLeftRight,startTopRight, startLeftRight + views.get(i).getMeasuredWidth(),startTopRight + views.get(i).getMeasuredHeight());
                            startLeftRight += views.get(i).getMeasuredWidth() + horizontalSpacing;

                        }
                    }

            }

        }


        public int getCenterOffset(ViewGroup parent, View v, int top) {
            if (parent != null && v != null) {
                int height = v.getMeasuredHeight();
                // Centers against the row's tallest child, not the parent's height: maxHeight 40
                // and a 30 px child give (40 - 30) / 2 = 5.
                int parentHeight = maxHeight;
                if (parentHeight < height) {
                    return 0;
                } else {
                    return (parentHeight - height ) / 2;
                }
            }
            return 0;
        }
        public void setFreeSpace(int freeSpace) {
            this.freeSpace = freeSpace;
        }

        }



}
