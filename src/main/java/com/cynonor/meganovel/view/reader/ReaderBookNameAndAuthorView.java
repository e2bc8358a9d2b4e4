/*
 * Shows the book title and author at the top of the reader, styled to follow the reader's night
 * mode, layout style and chosen font. initView inflates the layout and, on Android P and later,
 * turns off fallback line spacing so the dp-based extra spacing set in applyFontStyle alone
 * decides line height. updateTextColors and applyFontStyle read ReaderConfig only when called, so
 * a settings change shows only after they are called again. The text and height setters wrap their
 * view updates in a Runnable handed to GnSchedulers.main instead of touching the views directly.
 */
package com.cynonor.meganovel.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.LayoutReaderNameAndAuthorViewBinding;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.view.readerBg.StyleManager;

import reader.xo.model.ReaderConfig;

public class ReaderBookNameAndAuthorView extends RelativeLayout {

    public LayoutReaderNameAndAuthorViewBinding binding;

    public ReaderBookNameAndAuthorView(Context context) {
        super(context);
        initView();
    }


    /**
     * Night mode takes precedence over layout style; styles 1 and 2 have their own title and
     * author pair, and any other style uses the default pair.
     */
    public void updateTextColors(Context context){
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
        } else {
            int readLauoutMode = ReaderConfig.getInstance().getLayoutStyle();
            switch (readLauoutMode) {
                default:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_999999));
                    break;

                case 1:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    break;

                case 2:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_829877));
                    break;
            }
        }
    }


    /**
     * 设置字体样式
     */
    public void applyFontStyle(String fontTypeStyle) {
        // The argument is a language key, not a font; it picks which configured font name applies,
        // and the result must be non-null because equals is called on it below.
        String fontTypes = getFontForLanguage(fontTypeStyle, ReaderConfig.getInstance());
        LogUtils.logLongMsg("fontTypeStyle", fontTypes);
        // The title is always drawn fake-bold, whichever branch below picks its font.
        binding.tvBookName.getPaint().setFakeBoldText(true);
        // "Merriw" and "Roboto" get title size 24, with dp_4 and dp_3 spacing respectively. Any
        // other non-empty name except "Default" is loaded through StyleManager at size 26. An
        // empty name or "Default" uses the platform default typeface at 26. The author's size is
        // never changed here, only its typeface and spacing.
        if (fontTypes.equals("Merriw")) {
            //字体大小
            TextViewUtils.setTextSize(binding.tvBookName, 24);
            binding.tvBookName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypes));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1.0f);

            binding.tvAuthorName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypes));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1.0f);
        } else if (fontTypes.equals("Roboto")) {
            //字体大小
            TextViewUtils.setTextSize(binding.tvBookName, 24);
            binding.tvBookName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypes));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1.0f);

            binding.tvAuthorName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypes));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1.0f);
        } else if (!TextUtils.isEmpty(fontTypes) && !fontTypes.equals("Default")) {
            //字体大小
            TextViewUtils.setTextSize(binding.tvBookName, 26);
            binding.tvBookName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypes));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1.0f);

            binding.tvAuthorName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypes));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1.0f);
        } else {
            //字体大小
            TextViewUtils.setTextSize(binding.tvBookName, 26);
            binding.tvBookName.setTypeface(Typeface.DEFAULT);
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1.0f);

            binding.tvAuthorName.setTypeface(Typeface.DEFAULT);
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1.0f);
        }
    }


    /**
     * The match is exact and case-sensitive. "KOREAN", "THAI" and "JAPANESE" use their own
     * configured font; any other key falls back to the general font name. language must be
     * non-null.
     */
    public String getFontForLanguage(String language, ReaderConfig config) {
        String fontType;

        if (language.equals("KOREAN")) {
            fontType = config.getKoreanFontName();
        } else if (language.equals("THAI")) {
            fontType = config.getThaiFontName();
        } else if (language.equals("JAPANESE")) {
            fontType = config.getJapaneseFontName();
        } else {
            fontType = config.getFontName();
        }

        return fontType;
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_name_and_author_view, this,true);
        // setFallbackLineSpacing exists only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvBookName.setFallbackLineSpacing(false);
            binding.tvAuthorName.setFallbackLineSpacing(false);
        }
    }

    public TextView getAuthorTextView(){
        return binding.tvAuthorName;
    }

    public TextView getBookNameTextView(){
        return binding.tvBookName;
    }

    /**
     * Total horizontal padding of the inner container, which callers can subtract from the
     * available width when sizing the title.
     */
    public int getNameMargin(){
        return binding.layoutAll.getPaddingLeft() + binding.layoutAll.getPaddingRight();
    }


    public void setAuthorName(String authorName){
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // An empty author name is ignored, leaving the previous text in place.
                if(!StringUtil.isEmpty(authorName))
                    binding.tvAuthorName.setText(authorName);
            }
        });
    }

    public void setBookName(String name) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // An empty title is ignored, leaving the previous text in place.
                if (!StringUtil.isEmpty(name))
                    binding.tvBookName.setText(name);
            }
        });
    }

    public void setViewHeight(int height) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // These casts require layoutAll to sit in a RelativeLayout and tvBookName in a
                // LinearLayout; a layout change that alters either parent type throws here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutAll.getLayoutParams();
                params.width = LayoutParams.MATCH_PARENT;
                params.height = height;
                binding.layoutAll.setLayoutParams(params);

                // The container gets the fixed height while the title is reset to wrap its content
                // inside it.
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.tvBookName.getLayoutParams();
                params2.width = LayoutParams.MATCH_PARENT;
                params2.height = LayoutParams.WRAP_CONTENT;
                binding.tvBookName.setLayoutParams(params2);
            }
        });
    }

    public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
