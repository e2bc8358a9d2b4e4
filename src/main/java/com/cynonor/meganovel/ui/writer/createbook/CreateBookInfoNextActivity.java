/*
 * Drives the second step of the book-creation form, where the writer sets novel type, genre, tags
 * and synopsis, and picks invitation activities. Every choice is written into the
 * WriterBookInfoData singleton, and the view model's loaders fill in the genres, tags and
 * activities through the LiveData observers registered in initEvents. initData then fills the
 * views from the singleton, with one branch for an existing book id and one for a new book. After
 * each change, updateCompleteButton recomputes from the singleton whether the form is complete,
 * and that decides whether the complete button can be used. A global-layout listener pads and
 * scrolls the synopsis view so it stays above the soft keyboard.
 */
package com.cynonor.meganovel.ui.writer.createbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityCreateBookNextBinding;
import com.cynonor.meganovel.model.WriterActivitiesInfo;
import com.cynonor.meganovel.model.WriterActivitiesItemInfo;
import com.cynonor.meganovel.model.WriterBookGenreInfo;
import com.cynonor.meganovel.model.WriterBookGenreSubTypes;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.model.WriterGenreInfo;
import com.cynonor.meganovel.model.WriterTagItemInfo;
import com.cynonor.meganovel.model.WriterTagsInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.writer.dialog.NovelTypeDialog;
import com.cynonor.meganovel.ui.writer.dialog.SelectBookTagDialog;
import com.cynonor.meganovel.ui.writer.dialog.TipsDialog;
import com.cynonor.meganovel.ui.writer.view.GenreView;
import com.cynonor.meganovel.ui.writer.view.NovelTypeView;
import com.cynonor.meganovel.ui.writer.view.ParticipateView;
import com.cynonor.meganovel.ui.writer.view.SynopsisView;
import com.cynonor.meganovel.ui.writer.view.TagsView;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.ChapterSupport;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.CreateBookNextModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CreateBookInfoNextActivity extends BaseActivity<ActivityCreateBookNextBinding, CreateBookNextModel> {


    /**
     * Set from the "bookId" intent extra in initData; when it is non-empty, initData takes the
     * branch for an existing book.
     */
    public String bookId = "";
    public String selectedNovelType = "";
    public String selectedGenre = "";

    /**
     * Decides what a tag-label response does. When true, the tag picker dialog opens; when false,
     * the stored tag ids are matched back to label objects. initData clears it before its own tag
     * load, and a tap on the tags view sets it again.
     */
    public boolean tagDialogPending = true;

    public SelectBookTagDialog selectBookTagDialog;
    public TipsDialog tipsDialog;
    public NovelTypeDialog novelTypeDialog;
    /**
     * Tag labels from the last tag response, keyed by group; each value is the group's list of
     * tags.
     */
    public Map<String, List<WriterTagItemInfo>> tagLabels;
    /**
     * Sub-types of the first book type in the genre response; the position of a genre picked in
     * the dialog is used as an index into this list.
     */
    public List<WriterBookGenreSubTypes> genreSubTypes;
    /**
     * Id of the genre whose tags are currently chosen; -1 until a genre is matched or picked, so
     * the first real id always counts as a change.
     */
    public int selectedGenreTypeId = -1;
    /**
     * Working list of chosen tags, shared with the tags view, the tag dialog and the singleton
     * through setTags.
     */
    public List<WriterTagItemInfo> selectedTags = new ArrayList<>();
    /**
     * Visible window height from the first layout pass, taken as the height with no keyboard
     * shown.
     */
    public int windowHeight = 0;
    public int keyboardHeight = 0;
    /**
     * True while the synopsis view has no keyboard padding; it keeps the pad and the restore from
     * running again on every layout pass.
     */
    public boolean isLayoutRestored = true;
    public int[] synopsisLocation = new int[2];

    /**
     * Starts this screen, passing the book id as the "bookId" extra that initData reads back.
     */
    public static void lunch(Context context, String bookId) {

        Intent intent = new Intent(context, CreateBookInfoNextActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_book_next;
    }

    @Override
    public void initEvents() {

        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.getCenterView().setText(getResources().getString(R.string.str_writer_novel_information));
        binding.titleCommonView.setCenterSemiBoldStyle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.titleCommonView.setLeftIcon(R.drawable.icon_back_black);
        binding.titleCommonView.setLeftIv(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleCommonView.getllRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Tapping the empty root layout hides the soft keyboard.
        binding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ScreenUtils.hideInput(binding.rlRooViewLayout, CreateBookInfoNextActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Only the first entry of the genre response is used: its id is stored as the book type
        // and its sub-types become the genre list. The loop then looks for the sub-type whose id
        // equals the stored genre type id, so a genre saved earlier shows up again after the list
        // loads.
        viewModel.genreInfo.observe(this, new Observer<WriterGenreInfo>() {
            @Override
            public void onChanged(WriterGenreInfo genreInfo) {

                if (genreInfo == null) {
                    return;
                }

                List<WriterBookGenreInfo> bookTypes = genreInfo.getBookType();
                if (bookTypes == null || bookTypes.size() == 0) {
                    return;
                }
                genreSubTypes = bookTypes.get(0).getSubTypes();
                int bookTypeId = bookTypes.get(0).getId();
                WriterBookInfoData.getInstance().setBookTypeOne(bookTypeId);
                if (genreSubTypes != null) {
                    WriterBookInfoData.getInstance().setGenreTypeList(genreSubTypes);
                }
                int genreTypeId = WriterBookInfoData.getInstance().getGenreTypeId();
                // A null sub-type list is replaced by an empty one, so nothing matches and no
                // genre is restored.
                for (WriterBookGenreSubTypes genreSubTypeItem : genreSubTypes != null ? genreSubTypes : new ArrayList<WriterBookGenreSubTypes>()) {
                    String genreName = genreSubTypeItem.getName();
                    int typeId = genreSubTypeItem.getId();
                    if (typeId == genreTypeId) {
                        selectedGenreTypeId = genreTypeId;
                        // The id is recorded even when the matched name is empty; only the
                        // displayed and stored name are skipped.
                        if (!TextUtils.isEmpty(genreName)) {
                            binding.mGenreView.setContent(genreName);
                            WriterBookInfoData.getInstance().setGenreType(genreName);
                            selectedGenre = genreName;
                        }
                        break;
                    }
                }
                // Runs even when no genre matched, because a restored genre can make the form
                // complete.
                updateCompleteButton();

            }
        });

        // Handles a tag-label response in one of two ways, depending on tagDialogPending: it opens
        // the picker, or it restores the stored selection without a dialog.
        viewModel.tagsInfo.observe(this, new Observer<WriterTagsInfo>() {
            @Override
            public void onChanged(WriterTagsInfo tagsInfo) {

                tagLabels = tagsInfo.getLabels();

                if (tagLabels != null && tagDialogPending) {
                    showTagDialog();
                }

                if (!tagDialogPending) {
                    String mTagIds = WriterBookInfoData.getInstance().getTagIds();

                    if (!TextUtils.isEmpty(mTagIds) && tagLabels != null) {
                        // Stored tag ids are a comma-joined string, for example "5,9". Each
                        // label's numeric id is turned into a string and looked up in that split
                        // list, so the label objects for ids 5 and 9 are collected from every
                        // group.
                        String[] mTagIdsArray = mTagIds.split(",");
                        List<String> mTagIdsList = Arrays.asList(mTagIdsArray);
                        selectedTags.clear();
                        for (String tagKey : tagLabels.keySet()) {
                            List<WriterTagItemInfo> tagList = tagLabels.get(tagKey);
                            for (WriterTagItemInfo tag : tagList) {
                                if (mTagIdsList.contains(tag.getId() + "")) {
                                    selectedTags.add(tag);
                                }
                            }
                        }


                    }

                    // When no ids are stored, selectedTags keeps its current contents and is
                    // simply pushed again to the singleton and the view.
                    WriterBookInfoData.getInstance().setTags(selectedTags);
                    binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);


                    updateCompleteButton();
                }


            }
        });

        viewModel.activitiesInfo.observe(this, new Observer<WriterActivitiesInfo>() {
            @Override
            public void onChanged(WriterActivitiesInfo activitiesInfo) {

                refreshActivities(activitiesInfo);
            }
        });


        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLoading) {

                // A true loading state shows the loading indicator and a false one dismisses it.
                // Callers set it to true before each load.
                if (isShowLoading) {
                    toggleLoading();

                } else {
                    dismissLoading();
                }

            }
        });

        binding.tvBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Moves on to the last creation step for the same book id. Whether this can be
                // tapped is controlled by updateCompleteButton, which turns off clickability.
                JumpPageUtils.openCreateBookLast(CreateBookInfoNextActivity.this, bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.mNovelTypeView.setOnNovelTypeViewListener(new NovelTypeView.NovelTypeViewListener() {
            @Override
            public void onContainerClick() {
                showNovelTypeDialog();
            }

            @Override
            public void onBookTitleClick() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_novel_type), getResources().getString(R.string.str_writer_book_novel_type_tips));
            }

        });


        // The genre view's title tip is hidden, so its title-click callback is left empty.
        binding.mGenreView.setTipsShow(false);
        binding.mGenreView.setOnGenreViewListener(new GenreView.GenreViewListener() {
            @Override
            public void onViewClick() {
                showGenreDialog();
            }

            @Override
            public void onBookTitleClick() {

            }
        });

        binding.mTagsView.setOnTagsViewListener(new TagsView.TagsViewListener() {
            @Override
            public void onLayoutClick() {

                // Tags are loaded per genre type id, so they cannot be chosen before a genre is
                // set; otherwise a toast asks for the genre first.
                String genreType = WriterBookInfoData.getInstance().getGenreType();
                if (TextUtils.isEmpty(genreType)) {
                    showToast(getResources().getString(R.string.str_writer_book_no_genre_click_tips));
                    return;
                }

                viewModel.setLoading(true);
                // Marks the coming tag response as one that should open the picker dialog.
                tagDialogPending = true;
                viewModel.loadTags("", WriterBookInfoData.getInstance().getKeyLanguage(), "", WriterBookInfoData.getInstance().getGenreTypeId());


            }

            @Override
            public void onBookTitleClick() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_tags), getResources().getString(R.string.str_writer_book_tags_tips));
            }

            @Override
            public void onTagSelected(int tagPosition) {
                // Removes the tag the user tapped, then rebuilds the stored id string from what
                // remains. The bounds check ignores a position left over from a list that has
                // already changed.
                if (tagPosition < selectedTags.size()) {
                    selectedTags.remove(tagPosition);
                    binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);
                    WriterBookInfoData.getInstance().setTags(selectedTags);

                    // Joins the remaining ids with commas: tags 5, 9 and 12 with 9 removed give
                    // "5,12". The value stays null if no tags remain, which is why the empty case
                    // below stores "" on its own.
                    String tagIdsValue = null;
                    for (WriterTagItemInfo tagItem : selectedTags) {
                        int tagId = tagItem.getId();
                        if (tagIdsValue == null) {
                            tagIdsValue = tagId + "";
                        } else {
                            tagIdsValue = tagIdsValue + "," + tagId;
                        }
                    }
                    if (selectedTags.size() == 0) {
                        WriterBookInfoData.getInstance().setTagIds("");
                    } else {
                        WriterBookInfoData.getInstance().setTagIds(tagIdsValue);
                    }
                    updateCompleteButton();
                }
            }

        });


        // Each synopsis edit rechecks the complete button, because the synopsis length is one of
        // its conditions.
        binding.mSynopsisView.setOnSynopsisViewListener(new SynopsisView.SynopsisViewListener() {
            @Override
            public void onSynopsisChanged(String synopsisStr) {
                updateCompleteButton();
            }
        });


        binding.mParticipateView.setOnParticipateViewListener(new ParticipateView.ParticipateViewListener() {
            @Override
            public void onSelectionChanged(List<WriterActivitiesItemInfo> contentList) {

            }
        });

    }


    @Override
    public void onBusEvent(BusEvent o) {

    }

    @Override
    public int getBindingVariableId() {
        return BR.createBookNextModel;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        // Restoring from the singleton happens here, after initEvents has registered the observers
        // that will receive the loads started below.
        bookId = getIntent().getStringExtra("bookId");
        binding.titleCommonView.setRightShow(false);

        // Existing book: show the stored novel type if it is one of the offered types, then load
        // tags and activities for the stored genre.
        if (!TextUtils.isEmpty(bookId)) {
            List<String> novelTypeList = WriterBookInfoData.getInstance().getNovelTypesList();
            for (String novelTypeValue : novelTypeList) {
                if (!TextUtils.isEmpty(novelTypeValue) && !TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                    if (novelTypeValue.equals(WriterBookInfoData.getInstance().getNovelType())) {
                        selectedNovelType = novelTypeValue;
                        binding.mNovelTypeView.setContent(novelTypeValue);
                        break;
                    }
                }
            }

            // Cleared before loading tags, so the response restores the stored selection and no
            // dialog opens.
            tagDialogPending = false;
            // A genre type id of 0 means no genre is stored, so there is nothing to load tags or
            // activities for.
            if (WriterBookInfoData.getInstance().getGenreTypeId() != 0) {
                viewModel.loadTags("", WriterBookInfoData.getInstance().getKeyLanguage(), "", WriterBookInfoData.getInstance().getGenreTypeId());
                viewModel.loadActivities(bookId, WriterBookInfoData.getInstance().getKeyLanguage(), "", WriterBookInfoData.getInstance().getGenreTypeId());
            }

            String synopsisStr = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(synopsisStr)) {
                binding.mSynopsisView.setTextSynopsis(synopsisStr);
            }

        } else {
            // New book with a novel type already stored, for example after coming back to this
            // screen: show it if it is still in the offered list.
            if (!TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                List<String> novelTypeList = WriterBookInfoData.getInstance().getNovelTypesList();
                for (String novelTypeValue : novelTypeList) {
                    if (!TextUtils.isEmpty(novelTypeValue) && !TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                        if (novelTypeValue.equals(WriterBookInfoData.getInstance().getNovelType())) {
                            selectedNovelType = novelTypeValue;
                            binding.mNovelTypeView.setContent(novelTypeValue);
                            break;
                        }
                    }
                }
            } else {
                // With no novel type stored, the first entry equal to "ORIGINAL" regardless of
                // case becomes the stored default. The match uses Locale.ROOT so the case
                // conversion does not depend on the device locale.
                List<String> novelTypeList = WriterBookInfoData.getInstance().getNovelTypesList();
                for (int i = 0; i < novelTypeList.size(); i++) {
                    String novelTypeValue = novelTypeList.get(i);
                    if (!TextUtils.isEmpty(novelTypeValue)) {
                        String upperStr = novelTypeValue.toUpperCase(Locale.ROOT);
                        if (upperStr.equals("ORIGINAL")) {
                            binding.mNovelTypeView.setContent(novelTypeValue);
                            WriterBookInfoData.getInstance().setNovelType(novelTypeValue);
                            break;
                        }
                    }
                }
            }


            // With a genre stored, the tag response restores the saved selection and does not open
            // the picker.
            if (WriterBookInfoData.getInstance().getGenreTypeId() != 0) {
                tagDialogPending = false;
                viewModel.loadTags("", WriterBookInfoData.getInstance().getKeyLanguage(), "", WriterBookInfoData.getInstance().getGenreTypeId());
            }

            String synopsisStr = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(synopsisStr)) {
                binding.mSynopsisView.setTextSynopsis(synopsisStr);
            }

            // Takes the stored tag list as the working selection, so removals and dialog picks
            // update it from that point on.
            if (WriterBookInfoData.getInstance().getTags() != null) {
                selectedTags = WriterBookInfoData.getInstance().getTags();
                if (selectedTags != null && selectedTags.size() > 0) {
                    binding.mTagsView.setTags(selectedTags, this);


                }
            }

            if (WriterBookInfoData.getInstance().getGenreTypeId() != 0) {
                viewModel.loadActivities(bookId, WriterBookInfoData.getInstance().getKeyLanguage(), "", WriterBookInfoData.getInstance().getGenreTypeId());
            }

        }

        // Genres are loaded in both branches; their observer restores the genre name and runs
        // updateCompleteButton.
        viewModel.setLoading(true);
        viewModel.loadGenres(bookId, WriterBookInfoData.getInstance().getKeyLanguage(), "");
        WriterBookInfoData.getInstance().setActivityPageList(this);

        Window window = getWindow();
        View decorView = window.getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        // Watches every layout pass of the decor view to detect the soft keyboard. onDestroy
        // removes the listener.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Detects the keyboard by comparing the visible frame height against the height recorded
     * first. If the keyboard covers the synopsis view, it adds bottom padding equal to the overlap
     * and scrolls by that amount; when the heights match again, it removes the padding and scrolls
     * back to the top.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {


            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);//获取根视图在窗体的可视区域
            int displayHeight = rect.height();//窗体可视部分高度
            // The first pass only records the baseline height, so the keyboard must be hidden when
            // the screen first lays out.
            if (windowHeight == 0) {
                windowHeight = displayHeight;
            } else {

                binding.mSynopsisView.getLocationInWindow(synopsisLocation);
                int synopsisHeight = binding.mSynopsisView.getMeasuredHeight();
                int synopsisY = synopsisLocation[1];
                // Space left below the synopsis view. With a window of 2000, the view at y 1300
                // and 400 tall, this is 300.
                int canBottomVisibHeight = windowHeight - synopsisY - synopsisHeight;

                if (windowHeight != displayHeight) {


                    // In the same example, a visible height of 1200 gives a keyboard of 800 and an
                    // overlap of 800 - 300 = 500.
                    keyboardHeight = windowHeight - displayHeight;//根本布局的高度和显示区域的高度差值为键盘高度
                    int scrollHeight = keyboardHeight - canBottomVisibHeight;
                    // Padding is added only while none is applied; without the flag the padding
                    // would grow on every layout pass the keyboard stays open.
                    if (canBottomVisibHeight<keyboardHeight && isLayoutRestored) {
                        isLayoutRestored = false;
                        //为键盘留出底部 padding
                        ViewGroup.MarginLayoutParams synopsisParams = (ViewGroup.MarginLayoutParams) binding.mSynopsisView.getLayoutParams();
                        // Bottom padding of the overlap, 500 in the example, gives the scroll view
                        // room to move the synopsis above the keyboard.
                        binding.mSynopsisView.setPadding(0,0,0,scrollHeight);
                        binding.mSynopsisView.setLayoutParams(synopsisParams);
                        // The scroll is delayed 100 ms so it runs after the padded layout has been
                        // applied; scrolling right away could be clamped to the old content
                        // height.
                        GnSchedulers.mainDelay(new Runnable() {
                            @Override
                            public void run() {
                                binding.mScrollView.scrollTo(0, scrollHeight);
                            }
                        }, 100);

                    }

                } else if (!isLayoutRestored) {

                    //恢复底部 padding
                    isLayoutRestored = true;
                    // Keyboard closed: the padding is cleared and the scroll is reset to the top
                    // once layout has run again.
                    ViewGroup.MarginLayoutParams synopsisParams = (ViewGroup.MarginLayoutParams) binding.mSynopsisView.getLayoutParams();
                    binding.mSynopsisView.setPadding(0,0,0,0);
                    binding.mSynopsisView.setLayoutParams(synopsisParams);
                    GnSchedulers.mainDelay(new Runnable() {
                        @Override
                        public void run() {
                            binding.mScrollView.scrollTo(0, 0);
                        }
                    }, 100);
                }
            }


        }
    };

    /**
     * Merges the activities stored in the singleton with the server list and shows the result in
     * the participate view. Stored items come first, and server items are added only if their id
     * is not already stored.
     */
    public final void refreshActivities(WriterActivitiesInfo activitiesInfo) {
        List<WriterActivitiesItemInfo> initActivitiesList = new ArrayList<>();
        initActivitiesList.clear();
        // Stored selections are copied in first, so they keep their place at the head of the list.
        if (WriterBookInfoData.getInstance().getActivitySelectInfo().size() > 0) {
            initActivitiesList.addAll(WriterBookInfoData.getInstance().getActivitySelectInfo());
        }

        if (activitiesInfo != null) {
            List<WriterActivitiesItemInfo> invitationActivityVos = activitiesInfo.getInvitationActivityVos();

            // If any stored item has mutex type 1, server items with mutex type 1 are left out of
            // the merge.
            boolean isHaveMutexForce = false;
            for (WriterActivitiesItemInfo localItemInfo : initActivitiesList) {
                if (localItemInfo != null && localItemInfo.getMutexType() == 1) {
                    isHaveMutexForce = true;
                    break;
                }
            }

            // The map is keyed by activity id as a string, so each server id is added at most
            // once.
            Map<String, WriterActivitiesItemInfo> uniqueItemInfoMap = new ArrayMap<>();
            List<WriterActivitiesItemInfo> newItemList = new ArrayList<>();
            if (initActivitiesList.size() > 0) {
                //取差集
                for (WriterActivitiesItemInfo localItemInfo : initActivitiesList) {
                    if (localItemInfo == null) {
                        continue;
                    }
                    int localId = localItemInfo.getId();

                    // An empty or null server list ends the merge, leaving only the stored items.
                    if (invitationActivityVos == null || invitationActivityVos.size() <= 0) {
                        break;
                    }
                    for (int i = 0; i < invitationActivityVos.size(); i++) {
                        WriterActivitiesItemInfo requestItemInfo = invitationActivityVos.get(i);
                        if (requestItemInfo == null) {
                            continue;
                        }
                        // With stored items 1 and 4, server item 4 is skipped when compared with
                        // local id 4 but still added when compared with local id 1. This is why
                        // the loop that follows removes every stored id afterwards.
                        if (localId != requestItemInfo.getId()) {
                            if (isHaveMutexForce) {
                                if (requestItemInfo.getMutexType() != 1) {
                                    uniqueItemInfoMap.put(String.valueOf(requestItemInfo.getId()), requestItemInfo);
                                }
                            } else {
                                uniqueItemInfoMap.put(String.valueOf(requestItemInfo.getId()), requestItemInfo);
                            }

                        }

                    }
                }
                // Example: stored [1 (mutex 1)] and server [1, 2 (mutex 1), 3]. The map first
                // holds only 3, because 1 matches the stored id and 2 is excluded by the mutex
                // rule. Removing stored ids leaves 3, and the result is [1, 3].
                for (WriterActivitiesItemInfo localItemInfo : initActivitiesList) {
                    if (localItemInfo != null) {
                        uniqueItemInfoMap.remove(String.valueOf(localItemInfo.getId()));
                    }
                }
                // New items are added in the map's iteration order, which is not the server's
                // order.
                for (String key : uniqueItemInfoMap.keySet()) {
                    newItemList.add(uniqueItemInfoMap.get(key));
                }
                initActivitiesList.addAll(newItemList);
            } else if (invitationActivityVos != null) {
                initActivitiesList.addAll(invitationActivityVos);
            }


        }

        // Also reached with a null response, and then it shows only the stored items.
        binding.mParticipateView.setData(initActivitiesList, this);

    }

    @Override
    public CreateBookNextModel createViewModel() {
        return getActivityViewModel(CreateBookNextModel.class);
    }


    /**
     * Enables the complete button only when the singleton holds a novel type, a genre name, at
     * least one tag, and a synopsis of 20 to 300 words counted by ChapterSupport.getWordSize.
     * Disabled, the button is not clickable and drawn at 30% opacity.
     */
    private void updateCompleteButton() {
        WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();
        String novelTypeStr = writerBookInfoData.getNovelType();
        String genreTypeStr = writerBookInfoData.getGenreType();
        List<WriterTagItemInfo> tagItemInfoList = writerBookInfoData.getTags();
        long synopsisLength = ChapterSupport.getWordSize(writerBookInfoData.getSynopsis());
        boolean isAvailableSynopsis = false;
        // Both bounds are inclusive: 19 words fails, while 20 and 300 pass.
        if (synopsisLength >= 20 && synopsisLength <= 300) {
            isAvailableSynopsis = true;
        }

        if (!TextUtils.isEmpty(novelTypeStr) && !TextUtils.isEmpty(genreTypeStr) && isAvailableSynopsis && tagItemInfoList != null && tagItemInfoList.size() != 0) {
            binding.tvCompleteBtn.setClickable(true);
            binding.tvCompleteBtn.setAlpha(1f);
        } else {
            binding.tvCompleteBtn.setClickable(false);
            binding.tvCompleteBtn.setAlpha(0.3f);
        }


    }


    /**
     * One TipsDialog is created lazily and reused; each call replaces its title and text before
     * showing it.
     */
    private void showTipsDialog(String titleStr, String tipsStr) {

        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }

        tipsDialog.setDescText(tipsStr);
        tipsDialog.setTitleText(titleStr);
        tipsDialog.show();
    }


    public final void showGenreDialog() {
        // A new dialog is built on each call and stored in the same field that the novel-type
        // picker uses.
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setTitle(getResources().getString(R.string.str_writer_book_genre));
        List<String> genreTypesList = WriterBookInfoData.getInstance().getGenreTypeList();
        novelTypeDialog.setSelectionMode(2);
        novelTypeDialog.setDefaultType(selectedGenre);
        novelTypeDialog.setItems(genreTypesList);

        novelTypeDialog.setOnItemSelectedListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemSelected(String typeName, int position) {
                if (typeName == null) {
                    return;
                }
                selectedGenre = typeName;
                binding.mGenreView.setContent(typeName);

                // position is used as an index into genreSubTypes, so the dialog items must be in
                // the same order as the sub-types that were stored through setGenreTypeList.
                if (genreSubTypes != null && position < genreSubTypes.size()) {
                    int genreTypeId = genreSubTypes.get(position).getId();


                    // Tags belong to a genre, so choosing a different genre clears the chosen tags
                    // and the stored id string. Choosing the same genre again keeps them.
                    if (genreTypeId != selectedGenreTypeId) {
                        selectedTags.clear();
                        WriterBookInfoData.getInstance().setTags(selectedTags);
                        binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);
                        WriterBookInfoData.getInstance().setTagIds("");
                        updateCompleteButton();
                    }

                    WriterBookInfoData.getInstance().setGenreTypeId(genreTypeId);
                    selectedGenreTypeId = genreTypeId;
                }
                // The name is stored even when the position had no matching sub-type, in which
                // case the genre id stays as it was.
                WriterBookInfoData.getInstance().setGenreType(typeName);
                viewModel.setLoading(true);
                // Activities are loaded for the stored genre id, so they follow the new genre
                // whenever its sub-type was found.
                viewModel.loadActivities(bookId, WriterBookInfoData.getInstance().getKeyLanguage(), "", WriterBookInfoData.getInstance().getGenreTypeId());
            }
        });
        novelTypeDialog.show();

        // The bottom-sheet container is looked up after show(), once the dialog window has its
        // content; clearing its background lets the dialog's own rounded layout show.
        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 将背景颜色设置为透明色
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }

    }


    public final void showToast(String toastStr) {
        if (toastStr != null) {
            ToastAlone.showShort(toastStr);
        }

    }

    public final void showNovelTypeDialog() {
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setTitle(getResources().getString(R.string.str_writer_book_novel_type));
        List<String> genreTypesList = WriterBookInfoData.getInstance().getNovelTypesList();
        // Removes every non-empty entry not equal to "ORIGINAL" (any case), stepping i back after
        // each removal so the next entry is not skipped. Empty entries stay in the list.
        for (int i = 0; i < genreTypesList.size(); i++) {
            String novelType = genreTypesList.get(i);
            if (!TextUtils.isEmpty(novelType)) {
                if (!novelType.toUpperCase(Locale.ROOT).equals("ORIGINAL")) {
                    genreTypesList.remove(i);
                    i--;
                }
            }
        }
        novelTypeDialog.setDefaultType(selectedNovelType);
        novelTypeDialog.setItems(genreTypesList);

        // A selection updates only the displayed and stored type; selectedNovelType is not changed
        // here.
        novelTypeDialog.setOnItemSelectedListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemSelected(String typeName, int position) {
                binding.mNovelTypeView.setContent(typeName);
                WriterBookInfoData.getInstance().setNovelType(typeName);
                updateCompleteButton();
            }
        });
        novelTypeDialog.show();

        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 将背景颜色设置为透明色
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }


    /**
     * The tag dialog is created once and reused. Each call passes it the current selection and the
     * latest labels from tagLabels, so tagLabels must be loaded before it runs.
     */
    public final void showTagDialog() {
        if (selectBookTagDialog == null) {
            selectBookTagDialog = new SelectBookTagDialog(this);
        }

        selectBookTagDialog.setTitleText(getResources().getString(R.string.str_writer_book_tags));
        selectBookTagDialog.setSelectedTags(selectedTags);
        selectBookTagDialog.setTagGroups(tagLabels);
        selectBookTagDialog.setItemListener(new SelectBookTagDialog.SelectBookTagDialogItemListener() {
            @Override
            public void onTagsSelected(List<WriterTagItemInfo> tags) {
                // selectedTags is cleared and refilled rather than replaced, so the tags view and
                // the singleton, which were given this list, keep pointing at the current
                // selection.
                selectedTags.clear();
                selectedTags.addAll(tags);
                binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);
                WriterBookInfoData.getInstance().setTags(selectedTags);
                // The id string is built from the picked tags, as onTagSelected rebuilds it.
                StringBuilder tagIds = new StringBuilder();
                for (WriterTagItemInfo tag : selectedTags) {
                    // Puts a comma before every id except the first: ids 5 and 9 give "5,9", and
                    // no tags give "".
                    tagIds.append(tagIds.length() == 0 ? "" : ",").append(tag.getId());
                }
                WriterBookInfoData.getInstance().setTagIds(tagIds.toString());

                updateCompleteButton();

            }
        });

        selectBookTagDialog.show();
    }

    /**
     * Removes the keyboard listener from the decor view's observer, so no layout pass reaches the
     * binding after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (layoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
