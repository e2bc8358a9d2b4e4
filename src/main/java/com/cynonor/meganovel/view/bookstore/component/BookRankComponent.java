/*
 * Shows a store section as a grid of ranked books, spaced in groups of five, with an optional
 * "more" link. Construction inflates the shared small-cover layout and attaches a (5, 1) snap
 * helper and a spacing decoration. It then sets setGridManager(5) and the more listener, and
 * creates StoreRankAdapter. bindSection sets the title and more link, builds LogInfo only when the
 * section has a more link, and passes fromPage, tracking tags and items to the adapter.
 * bindSectionWithPage sets fromPage first; a direct bindSection call keeps whatever fromPage was
 * left before.
 */
package com.cynonor.meganovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.adapter.storeAdapter.StoreRankAdapter;
import com.cynonor.meganovel.databinding.ViewComponentBookSmallCoverBinding;
import com.cynonor.meganovel.model.LogInfo;
import com.cynonor.meganovel.model.SectionInfo;
import com.cynonor.meganovel.ui.home.store.StoreResourceActivity;
import com.cynonor.meganovel.utils.GridManagerSnapHelper;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;

public class BookRankComponent extends RelativeLayout {

    public ViewComponentBookSmallCoverBinding binding;
    public StoreRankAdapter adapter;
    /**
     * Built only by binds whose section has a more link; otherwise it keeps the value from an
     * earlier bind. The more click is ignored in that case, so the stale value is never passed on.
     */
    public LogInfo logInfo;
    public String fromPage;//列表页面

    public SectionInfo sectionInfo;

    public BookRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void bindSection(SectionInfo sectionInfo, String columnTag, String sectionTag, String pageTag, int position, boolean showPv) {
        if (sectionInfo == null) return;

        this.sectionInfo = sectionInfo;
        // title & more
        TextViewUtils.setPopBoldStyle(binding.tvTitle, sectionInfo.getName());
        // more
        if (sectionInfo.isMore()) {
            // The module is "zyk" only when fromPage equals StoreResourceActivity's simple name.
            // Any other value, including null, gives "sc".
            String module = StoreResourceActivity.class.getSimpleName().equals(fromPage) ? "zyk" : "sc";
            binding.tvMore.setVisibility(VISIBLE);
            logInfo = new LogInfo(module, columnTag, sectionTag, pageTag, sectionInfo.getColumnId() + "", sectionInfo.getName(), position + "", null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        // adapter - module
        adapter.setModuleSource(fromPage);
        // Module source and page info reach the adapter before setItems, so they are in place when
        // the items arrive.
        adapter.setPageInfo(columnTag, sectionTag, pageTag, position, sectionInfo.getColumnId() + "", sectionInfo.getName(), sectionInfo.getLayerId());
        // set adapter
        adapter.setItems(sectionInfo.items, true);

    }

    public void bindSectionWithPage(SectionInfo sectionInfo, String columnTag, String sectionTag, String pageTag, int position, boolean showPv,String source) {
        fromPage = source;
        bindSection(sectionInfo, columnTag, sectionTag, pageTag, position, showPv);
    }

    public void init() {
        // initBinding must run first because both later steps use binding. The grid manager is set
        // in initMoreClick before initAdapter attaches the adapter.
        initBinding();
        initMoreClick();
        initAdapter();
    }

    public void initAdapter() {
        adapter = new StoreRankAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void initMoreClick() {

        binding.recyclerView.setGridManager(5);

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until a section is bound, and whenever it has no more link. This means
                // logInfo is only read after a bind that built it.
                if (sectionInfo == null) return;

                if (!sectionInfo.isMore()) {
                    return;
                }

                JumpPageUtils.storeCommonClick(getContext(), sectionInfo.getActionType(), sectionInfo.getAction()
                        , sectionInfo.getAction(), sectionInfo.getChannelId() + "",
                        sectionInfo.getColumnId() + "", sectionInfo.getAction() + "", logInfo);
            }
        });
    }

    public final void initBinding() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);

        // Read once and captured by the decoration below.
        int spaceH = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        new GridManagerSnapHelper(5, 1).attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast requires the RecyclerView's manager to be a GridLayoutManager, or it
                // throws ClassCastException. A null manager sets no offsets.
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

                if (null != layoutManager) {
                    int bottom = spaceH;

                    // The bottom offset is spaceH except where (position + 1) % 5 == 0, that is
                    // positions 4, 9, 14 and so on, which get 0.
                    if ((parent.getChildAdapterPosition(view) + 1) % 5 == 0) {
                        bottom = 0;
                    }

                    //  should be add decoration when it is in the first column.
                    if (parent.getChildAdapterPosition(view) <= 4) {
                        outRect.set(spaceH, 0, 0, bottom);
                    } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                        outRect.set(0, 0, spaceH, bottom);
                    } else {
                        outRect.set(0, 0, 0, bottom);
                    }

                }
            }
        });
    }
}
