/*
 * Shows the author header above reader notes: the author's name, a circular avatar and an optional
 * decorative overlay on the avatar. The name is colored for the current reader theme, and tapping
 * the avatar opens the author's page. bindAuthor stores the author id that the avatar click later
 * passes to JumpPageUtils. Before any author is bound, that id is the empty string. Constructors
 * run initView before bindClicks because the listener attaches to the binding initView creates.
 */
package com.cynonor.meganovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutReaderNoteTopBinding;
import com.cynonor.meganovel.model.AuthorInfo;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteTopView extends LinearLayout {

    public LayoutReaderNoteTopBinding binding;
    public String authorId = "";

    public ReaderNoteTopView(Context context) {
        super(context);
        initView();
        bindClicks();
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClicks();
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClicks();
    }

    public void bindAuthor(AuthorModel authorModel) {
        // authorModel must be non-null. When it carries no author info, the header keeps its
        // earlier content and author id.
        AuthorInfo authorInfo = authorModel.getAuthorInfo();
        if (authorInfo != null) {
            authorId = authorInfo.getId();
            // A negative skew slants the name to the right, like italic text.
            binding.name.getPaint().setTextSkewX(-0.2f);
            // The pseudonym is preferred; a null or empty one falls back to the nickname.
            String authorName = !TextUtils.isEmpty(authorInfo.getPseudonym()) ? authorInfo.getPseudonym()
                    : authorInfo.getNickname();
            TextViewUtils.setMerrRegularStyle(binding.name, authorName);

            // CircleCrop rounds the avatar, and the default avatar is shown both while loading and
            // when loading fails.
            RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(authorInfo.getAvatar(), binding.mineAvatar, requestOptions);

            // The decorative overlay is visible only when the author's avatar pic status is true.
            if (authorInfo.getAvatarPicStatus()) {
                binding.authorAvatarChristmas.setVisibility(VISIBLE);
            } else {
                binding.authorAvatarChristmas.setVisibility(GONE);
            }
        }
    }


    public void applyTheme() {
        // Only the name color changes with the theme. Styles other than 1 or 2 use the default
        // dark color.
        if (ReaderConfig.getInstance().isNightMode()) {  //黑夜模式
            binding.name.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
        } else {
            int style = ReaderConfig.getInstance().getColorStyle();
            switch (style) {
                default: // 白色
                    binding.name.setTextColor(getResources().getColor(R.color.color_100_202020));
                    break;
                case 1: // 黄色
                    binding.name.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    break;
                case 2: // 绿色
                    binding.name.setTextColor(getResources().getColor(R.color.color_100_102802));
                    break;
            }
        }
    }
    public final void bindClicks() {

        binding.mineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchAuthorPage((Activity) getContext(), authorId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public final void initView() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_note_top, this, true);
        applyTheme();
    }
}
