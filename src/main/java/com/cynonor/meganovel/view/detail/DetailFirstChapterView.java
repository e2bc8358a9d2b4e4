/*
 * Shows a book's first chapter as a preview and opens the reader from its read-more button. The
 * view starts GONE and appears when bindChapter supplies a chapter, which decrypts the content
 * when the entity asks for it. The host must be a BookDetailActivity, because the click handler
 * casts the context to it for the grade check before openReader jumps to the reader and logs the
 * click.
 */
package com.cynonor.meganovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ItemDetailFirstChapterBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.DetailFirstChapter;
import com.cynonor.meganovel.ui.detail.BookDetailActivity;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.DecryptUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class DetailFirstChapterView extends LinearLayout {
    public ItemDetailFirstChapterBinding binding;

    public String bookId;


    public DetailFirstChapterView(Context context) {
        super(context);
        initView();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public int readState=0;
    public boolean expanded=false;
    public int hiddenPaddingTop=8;
    public int hiddenPaddingBottom=8;

    public int maxLines=15;

    public final void openReader(){
        // Returns if the activity is already destroyed, so no jump or log happens after the screen
        // is gone.
        if(CheckUtils.activityIsDestroy((Activity) getContext())){
            return;
        }
        JumpPageUtils.openReaderAndChangeGHInfo((BookDetailActivity) getContext(),bookId);
        HashMap<String,Object> map=new HashMap<>();
        map.put("clickType","2");
        map.put("bid",bookId);
        GnLog.getInstance().logClick("sjxq","ylgd","",map);
    }


    public void bindChapter(DetailFirstChapter entity){
        setVisibility(VISIBLE);
        // bookId is stored for openReader. An empty chapter name or empty content leaves the
        // previous text in place.
        this.bookId=entity.getBookId();

        if(!TextUtils.isEmpty(entity.getChapterName())){
            binding.chapterName.setText(entity.getChapterName());
        }
        if(!TextUtils.isEmpty(entity.getContent())){
            if (entity.isNeedDecrypt()) {
                // The placeholder stays if decryption throws, and text is set only when the result
                // differs from it. A failed decryption therefore leaves chapterContent unchanged.
                String decryptContent = "jysb";
                try {
                    decryptContent = DecryptUtils.getContentBody(entity.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.equals("jysb", decryptContent)) {
                    decryptContent = decryptContent.trim();
                    // Trims the text, then replaces each blank line plus its newline with a single
                    // newline, using Android's "\n" separator. For example, "a\n\n\nb" becomes
                    // "a\n\nb".
                    decryptContent = decryptContent.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                    binding.chapterContent.setText(decryptContent);
                }
            } else {
                String showContent = entity.getContent().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                binding.chapterContent.setText(showContent);
            }

        }


    }

    public final void initView() {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_detail_first_chapter, this, true);

        binding.readMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Fast double taps and an empty preview are ignored. The click is tracked on every
                // path.
                if(!CheckDoubleClick.isFastDoubleClick()&&!TextUtils.isEmpty(binding.chapterContent.getText().toString())){
                    if(CheckUtils.activityIsDestroy((Activity) getContext())){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    BookDetailActivity activity=(BookDetailActivity)getContext();
                    // With the grade confirmed the reader opens at once. Otherwise openReader is
                    // passed as the callback to checkGradePermission.
                    if(activity.isGradeConfirmed()){
                        openReader();
                    }else {
                        activity.checkGradePermission(new Runnable() {
                            @Override
                            public void run() {
                                openReader();
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The view stays hidden until bindChapter shows it, so nothing appears when no chapter is
        // bound.
        setVisibility(View.GONE);
    }

}
