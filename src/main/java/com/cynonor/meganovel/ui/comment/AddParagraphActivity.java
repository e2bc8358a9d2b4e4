/*
 * Lets the user comment on one paragraph of a chapter. initData reads the book id, chapter id and
 * paragraph text from the launching intent, shows the text and opens the keyboard. The send button
 * checks the trimmed input, shows a loader and asks the view model to post it, then logs
 * analytics. The view model's error-state LiveData ends the flow: on true the activity shows a
 * toast, posts bus event 10021 and closes. Bus event 10033 makes it re-sync the chapter's
 * paragraphs, and finish hides the keyboard before fading out.
 */
package com.cynonor.meganovel.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityAddParagraphBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.ThirdLog;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.AddParagraphViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class AddParagraphActivity extends BaseActivity<ActivityAddParagraphBinding, AddParagraphViewModel> {
    public String chapterId;
    public String bookId;
    public String content;


    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) return;

        // Only event type 10033 is handled; other bus events are ignored.
        if (event.type == 10033) {
            viewModel.syncChapterParagraphs(bookId,chapterId);
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    public AddParagraphViewModel createViewModel() {
        return getActivityViewModel(AddParagraphViewModel.class);
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paragraph;
    }

    @Override
    public void initEvents() {
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A rapid second tap is dropped but still reported to click tracking, the same as
                // every other path out of this handler.
                if(CheckDoubleClick.isFastDoubleClick()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String commentText = binding.editText.getText().toString().trim();
                // Only StringUtil's check decides whether the comment is sent. The 10–300 length
                // rule in afterTextChanged only restyles the button, so text outside that range
                // can still be sent if the check accepts it.
                if(StringUtil.isCommentVerified(commentText,AddParagraphActivity.this)) {
                    // The loader stays up until the error-state observer calls dismissLoading.
                    toggleLoading();
                    viewModel.addParagraph(bookId,chapterId,commentText,content);
                    ThirdLog.logParagraphComment(bookId,chapterId);
                    logCommentEvent();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trimmedText = s.toString().trim();
                // Length is measured after trimming: "  hello world  " trims to 11 characters and
                // gets the active style, while 9 characters or more than 300 get the dimmed style.
                if (trimmedText.length() >= 10 && trimmedText.length() <= 300) {
                    binding.addComment.setBackground(CompatUtils.getDrawable(AddParagraphActivity.this, R.drawable.shape_paragraph_input_bg));
                    binding.icon.setBackgroundResource(R.drawable.icon_paragraph_send_input);
                    binding.addCommentTv.setAlpha(1.0f);
                } else {
                    binding.addComment.setBackground(CompatUtils.getDrawable(AddParagraphActivity.this, R.drawable.shape_paragraph_uninput_bg));
                    binding.icon.setBackgroundResource(R.drawable.icon_paragraph_send_uninput);
                    binding.addCommentTv.setAlpha(0.3f);
                }
            }
        });
    }

    @Override
    public void initObservers() {
        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // The loader is dismissed for both outcomes; on false the screen stays open with
                // the typed text so the user can try again.
                dismissLoading();
                if (isSuccess) {
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    RxBus.getDefault().post(new BusEvent(10021));
                    finish();
                }
            }
        });
    }

    @Override
    public boolean isFullScreenMode() {
        return true;
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish, while editText still has its window token.
        InputMethodManager inputMethodManager = (InputMethodManager) AddParagraphActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }
        super.finish();
        // No enter animation is used, and this screen fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        content = intent.getStringExtra("content");
        chapterId = intent.getStringExtra("chapterId");

        // The keyboard is requested after an 80 ms delay on the main thread rather than at once,
        // giving editText time to be attached to its window.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) AddParagraphActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(binding.editText, 0);
                }
            }
        }, 80);

        TextViewUtils.setPopBoldStyle(binding.title, getString(R.string.str_add_paragraph));

        ALog.e(content);
        String topText = content;
        // replace removes every newline, not just the trailing one: "a\nb\n" becomes "ab". Text
        // without a trailing newline keeps its inner line breaks.
        if(content.endsWith("\n")){
            topText =  content.replace("\n", "");
        }
        TextViewUtils.setText(binding.topText, topText);
        // The button label starts dimmed to match the empty input, since afterTextChanged has not
        // run yet.
        binding.addCommentTv.setAlpha(0.3f);
    }

    /**
     * 评论事件
     */
    public final void logCommentEvent() {
        // Book and chapter ids are sent under the keys "bid" and "cid" with the "dlpl" / "comment"
        // click event.
        HashMap<String,Object> extraData = new HashMap<>();
        extraData.put("bid",bookId);
        extraData.put("cid",chapterId);
        GnLog.getInstance().logClick("dlpl","comment", null,extraData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
