/*
 * Displays one comic page image for a chapter model, with a progress overlay while loading and a
 * tappable error overlay on failure. setData registers a download progress listener keyed by the
 * image URL, resets the overlays and height, then starts a Glide load whose ImageLoadListener
 * posts LoadSuccessTask or LoadErrorTask to the main thread. Those tasks hide the overlays and
 * either size the image from the model's dimensions or fall back to the default height.
 * onDetachedFromWindow uses currentUrl to unregister the progress listener.
 */
package com.cynonor.meganovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.GlideApp;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewComicContentViewBinding;
import com.cynonor.meganovel.model.comic.ComicChapterModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.DeviceUtils;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.glideprogress.ProgressInterceptor;
import com.cynonor.meganovel.utils.glideprogress.ProgressListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicContentView extends RelativeLayout {

    /**
     * Public so LoadSuccessTask and LoadErrorTask can toggle the overlays directly.
     */
    public ViewComicContentViewBinding binding;

    /**
     * URL of the last load started; only set when the URL is non-empty.
     */
    public String currentUrl;

    /**
     * Kept so a tap on the error overlay can reload the same chapter.
     */
    public ComicChapterModel chapterModel;


    public ComicContentView(Context context) {
        this(context, null);
    }

    public ComicContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void setErrorClickListener() {
        binding.llErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry runs the whole load again, which shows the progress overlay and hides this
                // error overlay.
                setData(chapterModel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void init(Context context) {

        ViewGroup.MarginLayoutParams rllp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(rllp);
        setBackgroundColor(getResources().getColor(R.color.color_100_1B1B22));

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_comic_content_view, this, true);
        setErrorClickListener();
    }

    /**
     * A 375dp placeholder height, used before a load finishes, on failure, and when the model
     * reports a zero dimension.
     */
    public final void setDefaultImageHeight() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imgComic.getLayoutParams();
        layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 375);
        binding.imgComic.setLayoutParams(layoutParams);
    }

    /**
     * Scales the height so the image fills the screen width with its aspect ratio kept; for
     * example w=750, h=1200 on a 1080-pixel screen gives 1080*1200/750 = 1728.
     */
    public final void adjustImageHeight(int w, int h) {
        // A zero dimension would divide by zero below, so the default height is used instead.
        if (w == 0 || h == 0) {
            setDefaultImageHeight();
            return;
        }
        int screenW = DeviceUtils.getWidthReturnInt();
        int height = h;
        if (screenW >= w) {
            height = screenW * h / w;
        } else {
            height = h * screenW / w;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imgComic.getLayoutParams();
        layoutParams.height = height;
        binding.imgComic.setLayoutParams(layoutParams);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the progress listener for the last URL loaded so the interceptor stops calling
        // into this view.
        ProgressInterceptor.removeListener(currentUrl);
    }

    /**
     * 设置显示数据
     */
    public void setData(ComicChapterModel chapterModel) {
        if (chapterModel == null) {
            return;
        }
        String url = chapterModel.getUrl();
        // Stored before the URL check, so a later retry still has the model even if this URL is
        // empty.
        this.chapterModel = chapterModel;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        currentUrl = url;
        binding.llProgressLayout.setVisibility(VISIBLE);
        binding.llErrorLayout.setVisibility(GONE);
        setDefaultImageHeight();

        ProgressInterceptor.addListener(url, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        // Only values strictly between 0 and 100 are shown; completion is handled
                        // by the result tasks hiding the overlay.
                        if(progress > 0 && progress < 100) {
                            binding.circularProgressView.setProgress(progress);
                            binding.tvPrOgressCount.setText(progress + "%");
                        }

                    }
                });

            }
        });
        GlideApp.with(getContext()).load(url).listener(new ImageLoadListener(this, chapterModel)).into(binding.imgComic);
    }
}
