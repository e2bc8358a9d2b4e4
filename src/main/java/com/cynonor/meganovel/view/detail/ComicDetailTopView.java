/*
 * Shows a comic's cover header inside a collapsing app bar and fades its toolbar from transparent
 * to white as the user scrolls. initView sizes the content square to the screen width, pads the
 * toolbar for the status bar and registers onOffsetChanged, which feeds updateCollapseState. That
 * method moves between EXPANDED, IDLE and COLLAPSED, swaps the back icons and title views once per
 * entry into a state, and notifies DetailTopViewListener each time the bar collapses. bindBook
 * fills the title, covers and tag row from a BookDetailInfo. The view must be created with an
 * Activity context, since several steps cast the context to Activity.
 */
package com.cynonor.meganovel.view.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemDetailComicTopViewBinding;
import com.cynonor.meganovel.db.entity.Book;
import com.cynonor.meganovel.listener.BannerChangedListener;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.StoreItemInfo;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ComicDetailTopView extends AppBarLayout {

    public Context context;
    public ItemDetailComicTopViewBinding binding;
    public String bookId;
    /**
     * Starts as IDLE, so the first offset callback at 0 or past the collapse threshold always
     * applies that state's views.
     */
    public State state = State.IDLE;
    /**
     * Number of pixels before the full scroll range at which the bar already counts as collapsed.
     * It is 20dp, for example 60px at density 3.
     */
    public int collapseOffset;
    public BannerChangedListener bannerChangedListener;
    public DetailTopViewListener topViewListener;
    public List<StoreItemInfo> storeItems;
    //手機狀態欄高度
    public int statusBarHeight;
    public AppBarLayout appBarLayout;


    public interface DetailTopViewListener{
        void onCollapsed();
    }

    public enum State {
        /**
         * 展开
         */
        EXPANDED,

        /**
         * 折叠
         */
        COLLAPSED,

        /**
         * 中间状态
         */
        IDLE
    }

    public ComicDetailTopView(@NonNull Context context) {
        super(context);
        this.context = context;

        initView(context);
    }

    public ComicDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }


    private void initView(Context context) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_detail_comic_top_view, this, true);

        // Width and height both take the screen width, so the content is square: a 1080px-wide
        // screen gives 1080 x 1080. The cast requires contentLayout to sit in a
        // CollapsingToolbarLayout.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        layoutParams.width=dm.widthPixels;
        layoutParams.height=dm.widthPixels;
        binding.contentLayout.setLayoutParams(layoutParams);
        setOrientation(VERTICAL);
        // At construction the view has no parent yet, so getRootView() returns this view. The
        // internal offset listener and setListener therefore register on this AppBarLayout itself.
        appBarLayout = (AppBarLayout) this.getRootView();
        // Removing the state list animator drops the AppBarLayout's elevation animation.
        this.setStateListAnimator(null);
        Activity activity = (Activity) getContext();

        collapseOffset = DimensionPixelUtil.dip2px(getContext(), 20);
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);

        // setupToolbar reads statusBarHeight, so it must run after statusBarHeight is assigned
        // above.
        setupToolbar();

        addOffsetListener();

        bindClickListeners();

        binding.collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        appBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    private void addOffsetListener() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> ComicDetailTopView.this.onOffsetChanged(appBarLayout,verticalOffset));
    }



    private void bindClickListeners() {
        binding.ivBackBlack.setOnClickListener(v -> onBackBlackClick(v));
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
    }


    private void setupToolbar() {
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        // Toolbar height is 48dp plus the status bar. At density 3 with a 72px bar this is 144 +
        // 72 = 216px, and the top padding keeps the toolbar's content below the status bar.
        binding.toolbar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
    }

    private  void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and becomes more negative as the bar scrolls up.
        updateCollapseState(verticalOffset, appBarLayout.getTotalScrollRange());
    }


    @SensorsDataInstrumented
    private void onBackBlackClick(View v) {
        ((Activity) getContext()).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        ((Activity) getContext()).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindBook(BookDetailInfo detailInfo) {
        // A null book returns early, leaving bookId and all views as the previous bind set them.
        Book book = detailInfo.book;
        if (book == null) {
            return;
        }

        bookId = book.bookId;


        TextViewUtils.setText(binding.titleName, book.bookName);
        TextViewUtils.setText(binding.tvBookName, book.bookName);

        Activity activity = (Activity) getContext();
        // Image loading is skipped when the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            ImageLoaderUtils.with(activity).loadImage(book.getCover(), binding.titleImg);
            ImageLoaderUtils.with(activity).displayImage(book.getBookDetailCover(), binding.topImg, R.drawable.default_community);

        }


        // Only the first second-level type name is shown. A null list, an empty list or an empty
        // first name hides both tvBookType and tvCircle1.
        List<String> typeNames = book.getTypeTwoNames();
        if(typeNames!=null&&typeNames.size()>0){
            String typeName = typeNames.get(0);
            if(!TextUtils.isEmpty(typeName)){
                binding.tvCircle1.setVisibility(VISIBLE);
                binding.tvBookType.setVisibility(VISIBLE);
                binding.tvBookType.setText(typeName);
            }else {
                binding.tvCircle1.setVisibility(GONE);
                binding.tvBookType.setVisibility(GONE);
            }
        }else {
            binding.tvCircle1.setVisibility(GONE);
            binding.tvBookType.setVisibility(GONE);
        }

        String statusName = "";
        if(TextUtils.equals(book.writeStatus,"Ongoing")){
             statusName=getContext().getString(R.string.str_en_proceso);
        }else if(TextUtils.equals(book.writeStatus,"Completed")){
            statusName=getContext().getString(R.string.str_completo);
        }else if(TextUtils.equals(book.writeStatus,"On-hold")){
            statusName=getContext().getString(R.string.str_hold);
        }else {
            statusName=getContext().getString(R.string.str_updata_now);
        }
        if(!TextUtils.isEmpty(statusName)){
            binding.tvWriteStatus.setVisibility(VISIBLE);
            binding.tvWriteStatus.setText(statusName);
        }else {
            binding.tvWriteStatus.setVisibility(GONE);
        }

        // Known grades map to age labels, for example PLUS16 shows 16+. Any other non-empty grade
        // still shows tvGrade and tvCircle2, but with empty text.
        if (!TextUtils.isEmpty(book.grade)) {
            binding.tvGrade.setVisibility(VISIBLE);
            binding.tvCircle2.setVisibility(VISIBLE);
            String gradeName="";
            switch (book.grade){
                case "PLUS4":
                    gradeName="4+";
                    break;
                case "PLUS12":
                    gradeName="12+";
                    break;
                case "PLUS16":
                    gradeName="16+";
                    break;
                case "PLUS18":
                    gradeName="18+";
                    break;
            }
            binding.tvGrade.setText(gradeName);
        }else {
            binding.tvGrade.setVisibility(GONE);
            binding.tvCircle2.setVisibility(GONE);
        }
    }

    public void updateTitle(int position) {
        // Returns without change when storeItems is empty or the position is at or past its end.
        // Callers must pass a non-negative position.
        if (ListUtils.isEmpty(storeItems)) {
            return;
        }
        if(position>=storeItems.size()){
            return;
        }
        StoreItemInfo storeItemInfo = storeItems.get(position);
        TextViewUtils.setText(binding.titleName, storeItemInfo.getBookName());
    }

    /**
     * Keeps the RGB of color and scales only its alpha. Opaque white at ratio 0.5 gets alpha 127.
     */
    public int blendColor(int color, float ratio) {
        int alpha = Color.alpha(color);
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        return Color.argb((int) (alpha * ratio), red, green, blue);
    }

    public void reset(){

    }
    public void updateCollapseState(int verticalOffset, final int totalScrollRange) {
        // Each branch changes views only when the state actually changes, so repeated callbacks in
        // the same state do no view work. The IDLE branch is the exception: it recolours the
        // toolbar on every call.
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                state = State.EXPANDED;
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolbar.setAlpha(1);

                binding.titleImg.setVisibility(INVISIBLE);
                binding.titleName.setVisibility(INVISIBLE);

                binding.ivBackBlack.setVisibility(INVISIBLE);
                binding.ivBack.setVisibility(VISIBLE);
            }
        } else if (Math.abs(verticalOffset) >= (totalScrollRange - collapseOffset)) {
            if (state != State.COLLAPSED) {
                state = State.COLLAPSED;
                binding.toolbar.setAlpha(1);
                binding.ivBackBlack.setVisibility(VISIBLE);
                binding.ivBack.setVisibility(INVISIBLE);

                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.color_100_ffffff));

                binding.titleImg.setVisibility(VISIBLE);
                binding.titleName.setVisibility(VISIBLE);
                if(topViewListener!=null){
                    topViewListener.onCollapsed();
                }

            }
        } else {
            if (state != State.IDLE) {
                state = State.IDLE;
                // titleName is made VISIBLE only in the COLLAPSED branch here, so this check
                // mainly catches a scroll back from COLLAPSED. ivBack keeps whatever visibility it
                // had.
                if (binding.titleName.getVisibility() == VISIBLE) {
                    binding.titleName.setVisibility(GONE);
                    binding.titleImg.setVisibility(GONE);
                    binding.ivBackBlack.setVisibility(VISIBLE);
                }
            }
            int end = getResources().getColor(R.color.color_100_ffffff);
            // Alpha grows with scroll distance up to the collapse threshold. With the 840px
            // threshold above, an offset of -420 gives ratio 0.5 and white at alpha 127. In this
            // branch the offset is below the threshold, so the ratio stays under 1.
            float ratio = Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseOffset);
            int blendedColor = blendColor(end, ratio);
            binding.toolbar.setBackgroundColor(blendedColor);
        }
    }

    public void setBannerChangedListener(BannerChangedListener listener) {
        bannerChangedListener = listener;
    }


    public void setListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
        // Adds the listener alongside the internal one rather than replacing it.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    /**
     * Sets only the state field and changes no views: 1 gives EXPANDED and any other value gives
     * COLLAPSED. The next offset callback in that same state then skips its view updates.
     */
    public void setToolBarStatus(int opacity) {
        if(opacity==1){
            this.state = State.EXPANDED;
        }else {
            this.state = State.COLLAPSED;
        }
    }

    public void setListener(DetailTopViewListener listener) {
        // Replaces any earlier collapse listener.
        topViewListener =listener;
    }
}
