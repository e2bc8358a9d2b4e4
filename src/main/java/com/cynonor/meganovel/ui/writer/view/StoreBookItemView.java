/*
 * Renders one book record as a card and forwards its taps to a single StoreBookItemViewListener.
 * The constructors inflate the layout once and wire the click handlers. setData then fills the
 * card from a WriterRecordListItem and stores the item, its position and the tracking event name,
 * which the handlers read later. updateSplitState sets the splitState value that the info-area
 * callback passes on, so it has to run before the tap it should affect. While no listener is set,
 * every handler does nothing.
 */
package com.cynonor.meganovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewStoreBookItemLayoutBinding;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.WriterCheckInfo;
import com.cynonor.meganovel.model.WriterRecordListItem;
import com.cynonor.meganovel.utils.DimensionPixelUtil;
import com.cynonor.meganovel.utils.StringUtil;

public class StoreBookItemView extends RelativeLayout {
    public ViewStoreBookItemLayoutBinding binding;
    public StoreBookItemViewListener listener;

    public boolean expanded = false;
    public WriterRecordListItem bookItem;
    /**
     * Defaults to 2; updateSplitState moves it between 2 and 3, and the info-area click hands the
     * value current at tap time to onInfoClick.
     */
    public int splitState = 2;
    /**
     * Event name sent with the split button's tap; setData picks it from the button type and
     * leaves it unchanged when the button is hidden.
     */
    public String trackEvent = "";
    /**
     * Position given to the last setData call, passed back through onSplitClick.
     */
    public int position = 0;

    public StoreBookItemView(Context context) {
        this(context, null);
    }

    public StoreBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Sets full-width, content-height layout params with a bottom margin from
     * DimensionPixelUtil.dip2px and a white background, then inflates the item layout attached to
     * this view so its children become this view's children. Listeners are wired only after
     * inflation because every handler reaches into binding.
     */
    public final void initView(AttributeSet attrs) {

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(),16);
        setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.white));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_layout, this, true);

        initListeners();
    }

    /**
     * Each handler checks for a listener at tap time, so a listener set later through
     * setOnStoreBookItemViewListener still receives taps. Handlers pass bookItem as it stands,
     * which is null until setData has received a non-null item.
     */
    public final void initListeners() {
        // The card's own click is treated as add chapter.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddChapterClick(bookItem);
                // Logged with "2" on the tap, while setData logs the same event with "1" at bind
                // time; bookItem.getBookId() is read here, so setData must have stored an item
                // first.
                NRTrackLog.logXZYSSJLB("2", "add_new_chapter", bookItem.getBookId(), bookItem.getLanguage());
            }
        });

        binding.icStoreShared.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(bookItem);
            }
        });

        binding.imgBookControl.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBookControlClick(bookItem);
            }
        });

        // The info area reports its anchor view and a URL; the current splitState is added so the
        // receiver gets the value from the latest updateSplitState call.
        binding.rlBookInfoLayout.setOnStoreBookItemInfoViewListener((anchorView, url) -> {
            if (listener != null) {
                listener.onInfoClick(anchorView, url, splitState);
            }
        });

        binding.tvResume.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResumeClick(bookItem);
            }
        });

        binding.tvModify.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModifyClick(bookItem);
            }
        });

        // The sign button and the sign-close button both route to onSignClick, just as tvModify
        // and tvCompleteInfoBtn both route to onModifyClick.
        binding.tvSignBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSignClick(bookItem);
            }
        });

        binding.tvSignCloseBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSignClick(bookItem);
            }
        });

        binding.tvCompleteInfoBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModifyClick(bookItem);
            }
        });

        binding.tvSplit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplitClick(bookItem, position);
                // trackEvent holds the name chosen by the last setData, so the tap logs the same
                // event name that was logged when the button was shown.
                NRTrackLog.logXZYSSJLB("2", trackEvent, bookItem.getBookId(), bookItem.getLanguage());
            }
        });

    }

    /**
     * Chooses 3 only when every readable chapter has been split and the count passes a threshold:
     * more than 2 while isInSplitState is true, more than 1 otherwise; all other cases give 2. For
     * example, 2 readable and 2 split chapters give 2 inside split state and 3 outside it, and 5
     * readable with 4 split give 2 either way.
     */
    public void updateSplitState(int totalReadableChapter, int totalSplitChapter, boolean isInSplitState) {
        if (isInSplitState) {
            if (totalReadableChapter == totalSplitChapter && totalReadableChapter > 2) {
                splitState = 3;
            } else {
                splitState = 2;
            }
        } else {
            if (totalReadableChapter == totalSplitChapter && totalReadableChapter > 1) {
                splitState = 3;
            } else {
                splitState = 2;
            }
        }
    }

    /**
     * Binds one record in this order: share icon, split button, info area, update time, review
     * notice and contract rows.
     */
    public void setData(WriterRecordListItem writerRecordListItem, int position) {
        // Runs before the null check so a null item still hides the share icon; the rest of the
        // card keeps its previous content in that case.
        setShareVisibility(writerRecordListItem);
        if (writerRecordListItem == null) return;
        this.position = position;
        this.bookItem = writerRecordListItem;
        // Logged with "1" on every bind, so a row that is bound again is logged again.
        NRTrackLog.logXZYSSJLB("1", "add_new_chapter", bookItem.getBookId(), bookItem.getLanguage());

        // Types 1, 2 and 3 each set a label and a tracking name and show the button. Any other
        // value hides it as INVISIBLE, which keeps its space in the layout, and leaves trackEvent
        // as it was.
        switch (writerRecordListItem.getChapterOptimizationButtonType()) {
            case 1:
                binding.tvSplit.setText(getResources().getString(R.string.str_split_book_start));
                binding.tvSplit.setVisibility(VISIBLE);
                trackEvent = "start_chapter_optimization";
                NRTrackLog.logXZYSSJLB("1", "start_chapter_optimization", bookItem.getBookId(), bookItem.getLanguage());
                break;
            case 2:
                binding.tvSplit.setText(getResources().getString(R.string.str_split_book_title));
                binding.tvSplit.setVisibility(VISIBLE);
                trackEvent = "chapter_optimization";
                NRTrackLog.logXZYSSJLB("1", "chapter_optimization", bookItem.getBookId(), bookItem.getLanguage());
                break;
            case 3:
                binding.tvSplit.setText(getResources().getString(R.string.str_split_book_quit));
                binding.tvSplit.setVisibility(VISIBLE);
                trackEvent = "quit_optimization_successfully";
                NRTrackLog.logXZYSSJLB("1", "quit_optimization_successfully", bookItem.getBookId(), bookItem.getLanguage());
                break;
            default:
                binding.tvSplit.setVisibility(INVISIBLE);
                break;
        }

        binding.rlBookInfoLayout.setViewData(writerRecordListItem);

        // Shows the prefixed last-update text only when the formatted time is non-empty; otherwise
        // the row is removed from layout with GONE.
        if(!TextUtils.isEmpty(writerRecordListItem.getLastChapterTimeFromat())){
            String upDateStr = getResources().getString(R.string.str_writer_last_update) + writerRecordListItem.getLastChapterTimeFromat();
            binding.tvUpDateTime.setText(upDateStr);
            binding.tvUpDateTime.setVisibility(VISIBLE);
        }else {
            binding.tvUpDateTime.setText("");
            binding.tvUpDateTime.setVisibility(GONE);
        }

        // A record lacking a name or an introduction shows only the complete-info prompt: review
        // and contract rows and the sign label are hidden, and the method returns. On this path
        // tvResume, tvLineOne, the pay label and the titles are not updated.
        if(TextUtils.isEmpty(writerRecordListItem.getBookName()) || TextUtils.isEmpty(writerRecordListItem.getIntroduction())){
            binding.rlRefuseLayout.setVisibility(GONE);
            binding.rlItemTipsLayout.setVisibility(GONE);
            binding.tvLineTwo.setVisibility(GONE);

            binding.rlApplySign.setVisibility(GONE);
            binding.rlApplyInfo.setVisibility(GONE);
            binding.rlApplyClose.setVisibility(GONE);
            binding.rlBookInfoLayout.setSignLabelVisible(false);
            binding.rlCompleteInfo.setVisibility(VISIBLE);
            return;
        }

        binding.rlCompleteInfo.setVisibility(GONE);
        // Review notice: all notice views start hidden and the status then reopens one of them;
        // with no check info the resume button is hidden too.
        WriterCheckInfo checkInfo = writerRecordListItem.getCheckInfo();
        if(checkInfo != null){
            String checkStatus = checkInfo.getCheckStatus();
            String rejectReason = checkInfo.getRejectReason();
            // The resume button depends only on isRestore, independent of the check status.
            if(checkInfo.isRestore()){
                binding.tvResume.setVisibility(VISIBLE);
            }else {
                binding.tvResume.setVisibility(GONE);
            }
            binding.rlItemTipsLayout.setVisibility(GONE);
            binding.rlRefuseLayout.setVisibility(GONE);
            binding.tvLineTwo.setVisibility(GONE);
            if(!TextUtils.isEmpty(checkStatus)){
                // Statuses are compared case-sensitively. CHECKING and UNCHECK share the same
                // notice text, and any other non-empty status leaves both notice rows hidden.
                if(checkStatus.equals("CHECKING") || checkStatus.equals("UNCHECK")){
                    // Review
                    binding.rlItemTipsLayout.setVisibility(VISIBLE);
                    binding.tvLineTwo.setVisibility(VISIBLE);
                    String checkTips = getResources().getString(R.string.str_writer_check_tips);
                    binding.tvTipsContent.setText(checkTips);
                }else if(checkStatus.equals("REFUSE")){
                    // Decline
                    binding.rlRefuseLayout.setVisibility(VISIBLE);
                    binding.tvLineTwo.setVisibility(VISIBLE);
                    // An empty reason leaves tvRefuseTips with whatever text it already had.
                    if(!TextUtils.isEmpty(rejectReason)){
                        binding.tvRefuseTips.setText(rejectReason);
                    }
                }else {
                    binding.rlItemTipsLayout.setVisibility(GONE);
                    binding.rlRefuseLayout.setVisibility(GONE);
                    binding.tvLineTwo.setVisibility(GONE);
                }
            }
        }else {
            binding.rlItemTipsLayout.setVisibility(GONE);
            binding.rlRefuseLayout.setVisibility(GONE);
            binding.tvLineTwo.setVisibility(GONE);
            binding.tvResume.setVisibility(GONE);
        }

        String contractStatus = writerRecordListItem.getContractStatus();
        // Both labels are cleared on every bind so a reused card does not keep them; only SIGNED
        // or ARCHIVED turns the sign label back on.
        binding.rlBookInfoLayout.setSignLabelVisible(false);
        binding.rlBookInfoLayout.setPayLabelVisible(false);
        // For any non-empty contract status all three rows start hidden, the divider is shown and
        // the title defaults to the applied text; an unmatched status value keeps that default
        // state.
        if(!TextUtils.isEmpty(contractStatus)){
            binding.rlApplySign.setVisibility(GONE);
            binding.rlApplyInfo.setVisibility(GONE);
            binding.rlApplyClose.setVisibility(GONE);
            binding.tvLineOne.setVisibility(VISIBLE);
            binding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_applied));
            if(contractStatus.equals("SIGNED")
                    || contractStatus.equals("ARCHIVED")){
                // Signed
                binding.rlApplySign.setVisibility(GONE);
                binding.rlApplyInfo.setVisibility(GONE);
                binding.rlApplyClose.setVisibility(GONE);
                // INVISIBLE rather than GONE hides the divider while keeping its space.
                binding.tvLineOne.setVisibility(INVISIBLE);
                binding.rlBookInfoLayout.setSignLabelVisible(true);
            }else if(contractStatus.equals("CLOSED")){
                // Closed
                binding.rlApplyClose.setVisibility(VISIBLE);
                binding.rlApplySign.setVisibility(GONE);
                binding.rlApplyInfo.setVisibility(GONE);
                int degradeStatus = writerRecordListItem.getDegradeStatus();
                String closeReason = writerRecordListItem.getCloseReason();
                // A degrade status of 1 always shows the fixed contract-close text. Otherwise the
                // close reason is shown only when non-empty, and an empty reason leaves the
                // earlier text.
                if (degradeStatus == 1) {
                    String closeTip = getResources().getString(R.string.str_writer_contract_close);
                    binding.tvApplyCloseTips.setText(closeTip);
                } else {
                    if (!TextUtils.isEmpty(closeReason)) {
                        binding.tvApplyCloseTips.setText(closeReason);
                    }
                }
                String applyTitle = getResources().getString(R.string.str_writer_store_book_close);
                binding.tvApplyCloseTitle.setText(applyTitle);

            }else if(contractStatus.equals("PENDING")
            || contractStatus.equals("IN_REVIEW")
            || contractStatus.equals("IN_NEGOTIATION")){
                // Pending, in review or in negotiation
                binding.rlApplyInfo.setVisibility(VISIBLE);
                String tips = getResources().getString(R.string.str_writer_contract_in_review);
                binding.tvApplyInfo.setText(tips);
                String applyTitle = getResources().getString(R.string.str_writer_store_book_applied);
                binding.tvApplyTitle.setText(applyTitle);
            }else if(contractStatus.equals("CONTRACT_SENT")){
                // Contract Sent
                String sentTips = getResources().getString(R.string.str_writer_contract_sent);
                // Same info row as the in-progress statuses, but with the sent text and a
                // contract-sent title.
                binding.rlApplyInfo.setVisibility(VISIBLE);
                binding.tvApplyInfo.setText(sentTips);
                String applyTitle = getResources().getString(R.string.str_writer_store_book_contract_sent);
                binding.tvApplyTitle.setText(applyTitle);
            }
        } else{
            // With no contract status the apply-to-sign row is shown, and its money text depends
            // on the language: exactly "ENGLISH" gets the all-tips text, and any other or empty
            // language gets the general one.
            binding.rlApplySign.setVisibility(VISIBLE);
            binding.rlApplyInfo.setVisibility(GONE);
            binding.rlApplyClose.setVisibility(GONE);
            String language = writerRecordListItem.getLanguage();
            if(!TextUtils.isEmpty(language) && language.equals("ENGLISH")){
                // English Books
                binding.tvSignMoneyInfo.setText(getResources().getString(R.string.str_writer_book_list_contract_all_tips));
            }else {
                // Other
                binding.tvSignMoneyInfo.setText(getResources().getString(R.string.str_writer_book_list_contract_tips));
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null makes every handler a no-op.
     */
    public void setOnStoreBookItemViewListener(StoreBookItemViewListener listener) {
        this.listener = listener;
    }

    public void setShareVisibility(WriterRecordListItem book) {
        // Hidden for a null book or when StringUtil.isEmpty reports the share URL empty.
        if(book == null || StringUtil.isEmpty(book.getShareUrl())) {
            binding.icStoreShared.setVisibility(GONE);
        } else {
            binding.icStoreShared.setVisibility(VISIBLE);
        }
    }

    /**
     * Callbacks for the card's taps; each receives the item from the last setData, and
     * onInfoClick's message is the URL reported by the info area.
     */
    public interface StoreBookItemViewListener {
        void onAddChapterClick(WriterRecordListItem bookItem);

        void onBookControlClick(WriterRecordListItem bookItem);

        void onShareClick(WriterRecordListItem bookItem);

        void onInfoClick(View anchorView, String message, int splitState);

        void onResumeClick(WriterRecordListItem bookItem);

        void onModifyClick(WriterRecordListItem bookItem);

        void onSignClick(WriterRecordListItem bookItem);

        void onSplitClick(WriterRecordListItem bookItem, int position);
    }

}
