/*
 * Runs the screen for writing a new chapter, editing an existing one, or editing only a chapter's
 * bottom note. initView reads the launch extras and the cached word limits, initData loads the
 * passed chapter record and asks the view model for its text, and initEvents wires the text
 * watchers, the settings sheet and the publish sheet. Saving and publishing both go through
 * saveChapter, which checks lengths, settles chapterStatus and chapterType, builds a ChapterVo and
 * submits it. Observers then close the screen or show a split-book dialog that resubmits. Back
 * presses go through needConfirmExit, which depends on isChange as updateNextButton keeps it.
 */
package com.cynonor.meganovel.ui.writer

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.BubbleTextView
import com.cpiz.android.bubbleview.RelativePos
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ActivityCreateChapterBinding
import com.cynonor.meganovel.db.entity.Book
import com.cynonor.meganovel.helper.FollowUpTimerHelper
import com.cynonor.meganovel.listener.GNClickListener
import com.cynonor.meganovel.listener.OnAuthorizationClickListener
import com.cynonor.meganovel.log.GnLog
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.model.ChapterVo
import com.cynonor.meganovel.model.FollowUpTaskListInfo
import com.cynonor.meganovel.model.WriterWordLimitModel
import com.cynonor.meganovel.model.WritingChapterModel
import com.cynonor.meganovel.ui.dialog.CenterCommonDialog
import com.cynonor.meganovel.ui.dialog.SplitBookSaveChapterStyle1Dialog
import com.cynonor.meganovel.ui.dialog.SplitBookSaveChapterStyle2Dialog
import com.cynonor.meganovel.ui.writer.dialog.CommonBottomDialog
import com.cynonor.meganovel.ui.writer.view.WritingReleaseView
import com.cynonor.meganovel.ui.writer.view.WritingSettingView
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.rxbus.RxBus
import com.cynonor.meganovel.utils.ChapterSupport
import com.lib.ads.utils.CheckDoubleClick
import com.cynonor.meganovel.utils.CompatUtils
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.GsonUtils
import com.cynonor.meganovel.utils.LogUtils
import com.cynonor.meganovel.utils.ScreenUtils
import com.cynonor.meganovel.utils.SpData
import com.cynonor.meganovel.utils.StringUtil
import com.cynonor.meganovel.utils.TimeUtils
import com.cynonor.meganovel.view.toast.ToastAlone
import com.cynonor.meganovel.viewmodels.CreateChapterViewModel

/**
 * The fields below are mutable state shared by the lifecycle callbacks, click listeners, text
 * watchers and LiveData observers. The follow-up timer callback switches to the UI thread with
 * runOnUiThread before it touches views.
 */
class CreateChapterActivity :
    BaseActivity<ActivityCreateChapterBinding, CreateChapterViewModel>() {
    /**
     * Comes from the "channalPos" extra and defaults to 0. initData stores 2 as 0, then copies the
     * value into chapterStatus. The value also picks which exit dialog appears and whether
     * publishing sets the status to 1. The JvmName annotation exposes the getter to Java as
     * getChannelPos.
     */
    @get:JvmName("getChannelPos")
    var channalPos = 0
    /**
     * This is nullable and is only tested with == true, so null counts as unchanged.
     * updateNextButton, needConfirmExit and onActivityResult write it. needConfirmExit reads it to
     * decide whether leaving must be confirmed.
     */
    private var isChange: Boolean? = false
    /**
     * When showWordCount is not false, this is sent as the sequence in ChapterVo. The publish
     * sheet compares it with System.currentTimeMillis(), so it is handled as a millisecond value
     * there.
     */
    var chapterSeq = 0L
    /**
     * Built on the first settings click and reused by later clicks. Its listeners capture the
     * values they were given at that first click.
     */
    private var bottomDialog: CommonBottomDialog? = null
    /**
     * Only the check == false affects behaviour, so true and null act the same: the sequence is
     * kept and the submitted status is forced to 0. The setter is exposed to Java as
     * setWordCountEnabled.
     */
    @set:JvmName("setWordCountEnabled")
    var showWordCount: Boolean? = false
    /**
     * onActivityResult sets this when the returned bottom note differs from the stored one. In
     * edit mode it makes updateNextButton enable publishing without comparing the text.
     */
    private var bottomNote: Boolean = false
    /**
     * onResume copies this from followUpInfo.popUp. The bubble click does nothing while it is
     * null.
     */
    private var popUpText: String? = null

    //页面暂停的时间
    private var lastPauseTime = 0L
    /**
     * Set when the user closes the follow-up tip. onResume then returns early, so the countdown
     * does not restart for the rest of this activity's life.
     */
    private var hasClosedFollowUp = false

    /**
     * Starts at 1. initData replaces it with channalPos and then with the record's own status when
     * editing. saveChapter sets it to 0 for a save and to 1 for a publish on channel 0 or 1. The
     * publish sheet also treats 2 as unpublished.
     */
    var chapterStatus = 1
    /**
     * Loaded from the chapter record. saveChapter rewrites it to 0, 1 or 2 depending on the bottom
     * note. The value 3 skips saveChapter's 200-word title limit.
     */
    var chapterType = 0
    /**
     * Recomputed with ChapterSupport.getWordSize each time the body text changes. In bottom-note
     * mode refreshViews also computes it from the note.
     */
    var wordCount = 0L

    //章节名字数
    var chapterNameCount = 0L
    /**
     * Taken from the "forceBottomNote" extra. When true, the screen edits only the note: the title
     * row and settings are hidden, and the next button returns the note with result code 200.
     */
    private var showBottomNote = false
    /**
     * Starts from the "bottomNoteContent" extra. initData overwrites it with the record's note
     * when a record is present, and onActivityResult replaces it. saveChapter may clear it before
     * submitting.
     */
    var bottomNoteContent: String? = ""
    /**
     * If this is "Completed" or "On-hold", the publish sheet will not open for unpublished or
     * newly created chapters.
     */
    var writeStatus: String? = ""
    /**
     * Holds the baseline for change detection: the title and body joined, captured once after the
     * chapter text first loads in edit mode. It stays empty until then.
     */
    private var content: String? = ""

    //进入编辑页时的原始章节
    private var originalRecordsBean: WritingChapterModel.ChaptersBean.RecordsBean? = null
    /**
     * Deserialized from the "bookBean" extra. It supplies the book id, language, name, contract
     * status and split-book flag used when submitting.
     */
    var book: Book? = null
    /**
     * Read from the "from" extra, with null turned into an empty string. The value "cfzj" hides
     * settings, always routes submission to updateChapter, and sends NRTrackLog events.
     */
    @get:JvmName("getSource")
    var pageSource = ""

    //0新建页，1.编辑页
    @get:JvmName("getPageType")
    var editType = 0
    /**
     * Parsed from the "followUpInfo" JSON extra. onResume reduces its timeToEnd by the time spent
     * paused, and each timer tick overwrites timeToEnd with the remaining time.
     */
    private var followUpInfo: FollowUpTaskListInfo? = null
    /**
     * Appended after the word count in the counter label, but only outside bottom-note mode and
     * only when it is not empty.
     */
    private var idealWordCountMsg: String? = ""
    /**
     * Parsed in initView from the JSON stored in SpData, and replaced by bus event 410030. While
     * it is null, or a field is null, the checks fall back to 1 for saving and 10 or 500 for
     * publishing.
     */
    private var writerWordLimitModel : WriterWordLimitModel? = null
    /**
     * Reports a saved chapter together with the id the server returned. When chapterStatus is 0,
     * which saveChapter(true) sets for a save, nothing is logged, so only publishes are reported.
     */
    private fun logChapterSaved(chapterId: String) {
        if (chapterStatus == 0) {
            return
        }
        val args = java.util.HashMap<String, Any?>()
        args["chapterType"] = chapterType
        args["chapterId"] = chapterId
        args["words"] = wordCount
        GnLog.getInstance().logClick("xzxjzjy", "fbcg", null, args)
    }

    /**
     * Switches the layout between bottom-note mode and chapter mode, then calls updateNextButton
     * so the button state matches the mode. The "cfzj" check comes after the mode branch, so the
     * settings button stays hidden in both modes.
     */
    private fun refreshViews() {
        if (showBottomNote) {
            // The chapter title field's parent is the whole title row, so hiding the parent hides
            // the row together with its surroundings.
            val clWarning = binding.chapterName.parent as View
            clWarning.visibility = View.GONE
            binding.setting.visibility = View.GONE
            binding.content.setText(bottomNoteContent)
            binding.content.hint = SpannableString(getString(R.string.str_writing_bottom_note_hint))
            binding.next.text = getString(R.string.str_save)
            // The count is taken from the note itself. This means the 150-word note limit in
            // saveChapter and on the next button holds even before the user types.
            wordCount = ChapterSupport.getWordSize(bottomNoteContent)
            binding?.inputCount?.text = wordCount.toString() + " " + getString(R.string.str_words)
            binding.toolbarLine.visibility = View.VISIBLE
            binding.tvCenter.visibility = View.GONE
            binding.nextImg.visibility = View.GONE
            binding.next.visibility = View.VISIBLE
        } else {
            val clWarning = binding.chapterName.parent as View
            clWarning.visibility = View.VISIBLE
            binding.setting.visibility = View.VISIBLE
            binding.nextImg.visibility = View.VISIBLE
            binding.next.visibility = View.GONE
            // The centre view shows on the new-chapter page or on channel 0. It is hidden only
            // when an existing chapter is edited on another channel.
            if (editType == 0 || channalPos == 0) {
                binding.tvCenter.visibility = View.VISIBLE
            } else {
                binding.tvCenter.visibility = View.GONE
            }
            if (!StringUtil.isEmpty(idealWordCountMsg)) {
                binding?.inputCount?.text = wordCount.toString() + " " + getString(R.string.str_words) + " " + idealWordCountMsg
            } else {
                binding?.inputCount?.text = wordCount.toString() + " " + getString(R.string.str_words)
            }

        }
        if (pageSource == "cfzj") {
            binding.setting.visibility = View.GONE
        }
        updateNextButton()
    }

    /**
     * Hides the soft keyboard for the view's window, but only when the input method manager
     * reports it is active. A null view does nothing, and any exception is ignored. It is called
     * when the scroll view is dragged and in onDestroy.
     */
    private fun hideInput(view: View?) {
        if (view != null) {
            try {
                val managerInputFull =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (managerInputFull.isActive()) {
                    val manager = getSystemService(
                        INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    manager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Chooses the vertical position passed to RelativePos for the follow-up bubble. It returns 2
     * when the view is null, when any measurement is 0, or when more than 200 dp lies between the
     * view's centre and the screen bottom. Otherwise it returns 1. For example, with a 2000 px
     * screen, a centre at 1900 px and 200 dp equal to 600 px, the gap is 100, which is not above
     * 600, so the result is 1.
     */
    private fun getPopupPosition(view: View?): Int {
        if (view == null) {
            return 2
        }
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val screenHeight = ScreenUtils.getScreenHeight(getActivity())
        val statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity())
        return if (screenHeight == 0 || rect.centerY() == 0 || statusBarHeight == 0 || screenHeight - rect.centerY() > DimensionPixelUtil.dip2px(
                getActivity(),
                200
            )
        ) 2 else 1
    }

    /**
     * Type 1 shows a discard dialog in which confirming finishes the activity. Any other type
     * shows a save dialog in which confirming calls saveChapter(true) and cancelling finishes the
     * activity. If nextVisiable is false, type 1 does nothing and other types save without asking.
     * needConfirmExit passes true in every call.
     */
    fun showExitDialog(type: Int, nextVisiable: Boolean) {
        if (type == 1) {
            if (!nextVisiable) {
                return
            }
            val dialog = CenterCommonDialog(this, this.getActivityName(),1)
            dialog.setPageName(this.getActivityName())
            dialog.setOnCheckListener(object :CenterCommonDialog.OnCheckListener{
                override fun onConfirm() {
                    finish()
                }

                override fun cancel() {
                }

            })
            dialog.showContent("", getString(R.string.str_exit_tip), getString(R.string.str_discard), getString(R.string.str_cancel))
            dialog.setConfirmTextColor(Color.parseColor("#007AFF"))
            dialog.setCancelTextColor(Color.parseColor("#007AFF"))

        } else {
            if (!nextVisiable) {
                // With no dialog to show, leaving the other branch goes straight to a draft save.
                // If saveChapter's checks fail, the screen stays open.
                saveChapter(true)
                return
            }
            val dialog = CenterCommonDialog(this, this.getActivityName(),1)
            dialog.setPageName(this.getActivityName())
            dialog.setOnCheckListener(object :CenterCommonDialog.OnCheckListener{
                override fun onConfirm() {
                    saveChapter(true)
                }

                override fun cancel() {
                    finish()
                }

            })
            dialog.showContent("", getString(R.string.str_exit_tip2), getString(R.string.str_save), getString(R.string.str_discard))
            dialog.setConfirmTextColor(Color.parseColor("#007AFF"))
            dialog.setCancelTextColor(Color.parseColor("#007AFF"))
        }
    }

    /**
     * Bus event 410030 that carries data replaces the word limits for the following checks. The
     * data is cast without a check, so it must be a WriterWordLimitModel.
     */
    override fun onBusEvent(event: BusEvent?) {
        if (event != null && event.type == 410030) {
            if (event.data != null) {
                writerWordLimitModel = event.data as WriterWordLimitModel
            }
        }
    }

    fun isCustomStatusBar(): Boolean {
        return false
    }

    override fun createViewModel(): CreateChapterViewModel {
        return getActivityViewModel(CreateChapterViewModel::class.java)
    }

    /**
     * 关闭页面准备数据，判断是否展示弹窗
     */
    fun needConfirmExit(): Boolean{
        // In edit mode on channel 0, the chapter counts as changed if there is no original record
        // or if its type differs from the current chapterType, for example after a setting changed
        // the type. This holds even when the text is untouched.
        if (editType == 1 && (originalRecordsBean == null || (originalRecordsBean != null && originalRecordsBean!!.type !=chapterType)) && channalPos == 0) {
            isChange = true
        }
        // Channel 0 shows the discard dialog in note mode and the save dialog otherwise. Returning
        // true tells onBackPressed that a dialog now controls leaving.
        if (channalPos == 0  && isChange == true) {
            if (showBottomNote) {
                showExitDialog(1, true)
            } else {
                showExitDialog(2, true)
            }
            return true
        }
        // On channel 1, only a new chapter outside note mode offers saving; every other case
        // offers discard. A channel other than 0 or 1 never asks, even when isChange is true.
        if (channalPos == 1 && isChange == true) {
            if (editType == 0 && !showBottomNote) {
                showExitDialog(2, true)
            } else {
                showExitDialog(1, true)
            }
            return true
        }
        return false
    }
    /**
     * isSave is true for a draft save from the exit dialog and false for a publish from the
     * release sheet. Each check shows a toast and returns before any state changes, so a rejected
     * call leaves chapterStatus and chapterType as they were.
     */
    fun saveChapter(isSave: Boolean) {
        // A bottom note may not exceed 150 words when saving from note mode.
        if (showBottomNote && wordCount.toInt() > 150) {
            val text = getString(R.string.str_bottom_note_word_count)
            ToastAlone.showShort(0, text)
            return
        }
        // Outside note mode a title is required. Only after this check does the title word count
        // matter, because the title watcher does not update chapterNameCount for an empty title.
        if (!showBottomNote && StringUtil.isEmpty(binding.chapterName.text.toString())) {
            val text = getString(R.string.str_writing_toast_chapter_title)
            ToastAlone.showShort(0, text)
            return
        }

        // Titles longer than 200 words are rejected, except for chapter type 3.
        if (chapterType!= 3 && chapterNameCount.toInt() > 200) {
            val text = getString(R.string.str_name_word_count)
            ToastAlone.showShort(0, text)
            return
        }
        // The limit set is chosen from the current status, before isSave changes it. Save limits
        // apply to unpublished chapters and to new chapters that start with status 1; publish
        // limits apply otherwise. Example: editing a published type-0 chapter with no config and
        // 300 words fails against the publish limit of 500, and the toast formats 500 into
        // str_content_word_limit.
        if ((chapterStatus == 0 || (chapterStatus==1 && editType == 0))) {
            //保存时的字数校验
            if (chapterType == 1 && wordCount.toInt() < (writerWordLimitModel?.saveNote?:1)) {
                if (!TextUtils.isEmpty(writerWordLimitModel?.saveNoteMsg)) {
                    ToastAlone.showShort(0, writerWordLimitModel?.saveNoteMsg)
                } else {
                    val text = getString(R.string.str_content_word_empty)
                    ToastAlone.showShort(0, text)
                }
                return
            } else if (chapterType != 1 && wordCount.toInt() < (writerWordLimitModel?.saveNormalAndNoteEnd?:1)) {
                if (!TextUtils.isEmpty(writerWordLimitModel?.saveNormalAndNoteEndMsg)) {
                    ToastAlone.showShort(0, writerWordLimitModel?.saveNormalAndNoteEndMsg)
                } else {
                    val text = getString(R.string.str_content_word_limit)
                    ToastAlone.showShort(0, String.format(text,
                            writerWordLimitModel?.saveNormalAndNoteEnd?:1
                        )
                    )
                }
                return
            }
        } else {
            //发布时的字数校验
            if (chapterType == 1 && wordCount.toInt() < (writerWordLimitModel?.publishNote?:10)) {
                if (!TextUtils.isEmpty(writerWordLimitModel?.publishNoteMsg)) {
                    ToastAlone.showShort(0, writerWordLimitModel?.publishNoteMsg)
                } else {
                    val text = getString(R.string.str_content_word_limit)
                    ToastAlone.showShort(0, String.format(text,
                        writerWordLimitModel?.publishNote ?: 10
                        )
                    )
                }
                return
            } else if (chapterType != 1 && wordCount.toInt() < (writerWordLimitModel?.publishNormalAndNoteEnd?:500)) {
                if (!TextUtils.isEmpty(writerWordLimitModel?.publishNormalAndNoteEndMsg)) {
                    ToastAlone.showShort(0, writerWordLimitModel?.publishNormalAndNoteEndMsg)
                } else {
                    val text = getString(R.string.str_content_word_limit)
                    ToastAlone.showShort(0, String.format(text,
                        writerWordLimitModel?.publishNormalAndNoteEnd ?: 500
                        )
                    )
                }
                return
            }
        }

        // A new chapter has an empty id. An empty id later forces updateChapter instead of
        // saveChapter.
        val id: String = if (originalRecordsBean != null) originalRecordsBean!!.id else ""
        // A draft save always submits status 0. A publish sets status 1 only on channel 0 or 1; on
        // any other channel the current status is kept.
        if (isSave) {
            //未发布
            chapterStatus = 0
        } else {
            if (channalPos == 0 || channalPos == 1) {
                chapterStatus = 1
            }
        }
        // A type-1 chapter never keeps a bottom note: the note is dropped and the type is left as
        // 1.
        if (chapterType == 1 && !StringUtil.isEmpty(bottomNoteContent)) {
            bottomNoteContent = ""
            chapterType = 1
        }
        // A non-empty note, or a save from note mode, makes the type 2. A type 2 with an empty
        // note then drops to 0. Example: a note-mode save of a type-1 chapter with note "abc"
        // clears the note, becomes 2 here, and ends as type 0.
        if ((isSave && showBottomNote) || !StringUtil.isEmpty(bottomNoteContent)) {
            chapterType = 2
        }
        //底部文案为空，切换成普通
        if (chapterType == 2 && StringUtil.isEmpty(bottomNoteContent)) {
            chapterType = 0
        }
        // With showWordCount false, the sequence is sent as 0 and the status as settled above.
        // Otherwise the stored sequence is sent and the status is forced to 0.
        var submitSeq = chapterSeq
        var submitStatus = chapterStatus
        if (showWordCount == false) {
            submitSeq = 0L
        } else {
            submitStatus = 0
        }
        // The title and body are read from the views at submit time, and the note is the one
        // settled above.
        val chapterVo =
            ChapterVo(binding?.chapterName?.text.toString(),
                binding?.content?.text.toString(), id, book?.language,
                bottomNoteContent,
                submitSeq, submitStatus,chapterType
            )
        //已拆书且已发布的章节走保存接口
        toggleLoading()
        // An edit that did not come from "cfzj" uses the saveChapter endpoint only when the book
        // is split, the chapter is published, and its id is non-empty and lacks "draft_". Only
        // that endpoint's result can bring up the split-book dialogs in initObservers. Every other
        // case calls updateChapter, whose observers close the screen.
        if (editType != 0 && pageSource != "cfzj") {
            if (book?.isHaveSplitBook!! && this.chapterStatus == 1 && !TextUtils.isEmpty(id) && !id.contains(
                    "draft_"
                )
            ) {
                //保存
                viewModel.saveChapter(book?.bookId, chapterVo)
            } else {
                //更新
                viewModel.updateChapter(book?.bookId, chapterVo)
            }
        } else {
            viewModel.updateChapter(book?.bookId, chapterVo)
        }
    }

    /**
     * Keeps the publish icon and isChange in line with the text. Note mode is always enabled and
     * always counts as changed. In edit mode, a changed note enables publishing. Otherwise the
     * joined title and body are compared with the content baseline: when they match on a published
     * chapter, the icon is grayed and disabled. On a new chapter the icon is always enabled, and
     * only a non-empty body counts as a change.
     */
    fun updateNextButton() {
        if (showBottomNote) {
            isChange = true
            binding.next.isEnabled = true
            binding.next.setStartColor(ContextCompat.getColor(this, R.color.color_100_0052FE)).setEndColor(ContextCompat.getColor(this, R.color.color_100_88A3FE))
                .refreshBackground()
            binding.next.setTextColor(ContextCompat.getColor(this, R.color.white))
            return
        }
        if (editType == 1) {
            //底部文案修改情况
            if (bottomNote) {
                binding.nextImg.isEnabled = true
                binding.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
            } else {
                var curInfo = binding.chapterName.text.toString() + binding.content.text.toString()
                isChange = curInfo != content
                if (curInfo == content && chapterStatus != 0) {
                    binding.nextImg.isEnabled = false
                    binding.nextImg.setImageResource(R.drawable.icon_write_chapter_next_gray)
                } else {
                    binding.nextImg.isEnabled = true
                    binding.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
                }
            }
        } else {
            binding.nextImg.isEnabled = true
            binding.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
            isChange = !StringUtil.isEmpty(binding.content.text.toString())
        }
    }

    override fun getBackgroundColor(): Int {
        return R.color.transparent
    }

    /**
     * Applies the same two icon states that updateNextButton uses, but leaves isChange untouched.
     */
    fun setNextEnabled(enable: Boolean) {
        if (enable) {
            binding.nextImg.isEnabled = true
            binding.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
        } else {
            binding.nextImg.isEnabled = false
            binding.nextImg.setImageResource(R.drawable.icon_write_chapter_next_gray)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_chapter
    }

    override fun isFullScreenMode(): Boolean {
        return true
    }

    /**
     * Uses channalPos, originalRecordsBean, book and pageSource, which initView reads from the
     * intent, so initView must have run first.
     */
    override fun initData() {
        //channalPos为2时按0处理
        if (channalPos == 2) {
            channalPos = 0
        }
        // The status starts from the channel. Editing then replaces it with the record's own
        // status.
        chapterStatus = channalPos
        if (originalRecordsBean != null) {
            val info = originalRecordsBean
            if (!StringUtil.isEmpty(info!!.chapterName)) {
                binding.chapterName.setText(info.chapterName)
            }
            chapterStatus = info.status
            chapterType = info.type
            // Having a record switches the page to edit mode, whatever the "pageType" extra said.
            editType = 1
            bottomNoteContent = originalRecordsBean?.note
            // Loading is shown until refreshState fires. The loaded text arrives through
            // publishResult, which also captures the change baseline.
            toggleLoading()
            viewModel.editChapterInfo(info.bookId,info.id, info.filePath)
        }
        refreshViews()

        // The "cfzj" source logs one exposure event each for the back and publish controls.
        if (pageSource == "cfzj") {
            val bookId = book?.bookId ?: ""

            val chapterId = originalRecordsBean?.id ?: ""
            NRTrackLog.logXZCZEDIT("1","back",bookId,chapterId)
            NRTrackLog.logXZCZEDIT("1","publish",bookId,chapterId)
        }
    }

    /**
     * Reads every launch extra. It also applies top padding equal to the status bar height,
     * because the screen runs in full-screen mode.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        val intent = getIntent()
        if (null != intent) {
            // Both extras are Serializable. They are cast only when present, so a missing extra
            // leaves the field null.
            val chapterBean = intent.getSerializableExtra("chapterBean")
            val bookBean = intent.getSerializableExtra("bookBean")
            channalPos = intent.getIntExtra("channalPos", 0)
            showBottomNote = intent.getBooleanExtra("forceBottomNote", false)
            bottomNoteContent = intent.getStringExtra("bottomNoteContent")
            editType = intent.getIntExtra("pageType", 0)
            writeStatus = intent.getStringExtra("writeStatus")
            pageSource = intent.getStringExtra("from") ?: ""
            var followUpStr = intent.getStringExtra("followUpInfo")
            idealWordCountMsg = intent.getStringExtra("idealWordCountMsg")

            // The word limits are read from SpData as JSON. An empty string leaves the model null,
            // so the fallback limits apply.
            val wordLimitConfig = SpData.getWriterWordLimit()
            if (!TextUtils.isEmpty(wordLimitConfig)) {
                writerWordLimitModel = Gson().fromJson(
                    wordLimitConfig,
                    WriterWordLimitModel::class.java
                )
            }

            // run executes only when the follow-up extra is non-null. A string that does not parse
            // is handled by GsonUtils.
            followUpStr?.run {
                followUpInfo = GsonUtils.fromJson(followUpStr, FollowUpTaskListInfo::class.java)
            }
            if (chapterBean != null) {
                originalRecordsBean = chapterBean as WritingChapterModel.ChaptersBean.RecordsBean?
            }
            if (bookBean != null) {
                book = bookBean as Book?
            }
        }
        val statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity())
        binding.rootLayout.setPadding(0,statusBarHeight,0,0)
        // The counter shows 0 words until the body watcher or refreshViews updates it.
        binding.inputCount.text = "0 " + getString(R.string.str_words)
    }

    override fun initEvents() {

        // The follow-up click is logged for "cfzj" after onBackPressed returns, whether or not a
        // confirmation dialog appeared.
        binding.reLeft.setOnClickListener{
            onBackPressed()
            if (pageSource == "cfzj") {
                val bookId = book?.bookId ?: ""

                val chapterId = originalRecordsBean?.id ?: ""
                NRTrackLog.logXZCZEDIT("2","back",bookId,chapterId)
            }
        }

        // Recounts words on every body change. beforeContent records the text before the edit, so
        // the counter turns red and the over-limit toast appears only when the text grows past 150
        // words in note mode. Any shrinking edit returns the counter to gray.
        binding.content.addTextChangedListener(object : TextWatcher {
            private var beforeContent: String = ""
            override fun beforeTextChanged(content: CharSequence, start: Int, count: Int, after: Int) {
                beforeContent = content.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(afterContent: Editable) {
                updateNextButton()
                wordCount = ChapterSupport.getWordSize(afterContent.toString())
                //如果是底部文案，则限制最多150个字
                if (showBottomNote && (afterContent.length > beforeContent.length) && wordCount > 150L) {
                    val text = getString(R.string.str_bottom_note_word_count)
                    ToastAlone.showShort(0, text)
                    binding?.inputCount?.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33))
                } else {
                    binding?.inputCount?.setTextColor(CompatUtils.getColor(R.color.color_100_B0B7BD))
                }
                var wordStr = ""
                if (!showBottomNote && !StringUtil.isEmpty(idealWordCountMsg)) {
                    wordStr = wordCount.toString() + " " + getString(R.string.str_words) + " " + idealWordCountMsg
                }  else {
                    wordStr = wordCount.toString() + " " + getString(R.string.str_words)
                }
                binding?.inputCount?.setText(wordStr)
            }
        })
        // Updates the title word count. An emptied title keeps its previous count, but saveChapter
        // and the publish sheet reject an empty title before they check the count.
        binding.chapterName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateNextButton()
                if (StringUtil.isEmpty(s.toString())) {
                    return
                }
                chapterNameCount = ChapterSupport.getWordSize(s.toString())
            }
        })

        // The sheet is built once, so setChapterData and the end-note listener receive
        // originalRecordsBean and bottomNoteContent as they were on the first click. Fast double
        // taps are ignored.
        binding.setting.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (bottomDialog == null) {
                bottomDialog = CommonBottomDialog(this, R.style.commonBottomSheetDialog)
                val settingView = WritingSettingView(this)
                bottomDialog!!.setContentView(settingView)
                settingView.setChapterData(originalRecordsBean,book)
                // Deleting submits the draft with the record's ids and the current status, but
                // only when a record exists. The sheet is dismissed in either case.
                settingView.setCheckSigningDeleteListener {
                    if(originalRecordsBean!=null){
                        toggleLoading()
                        viewModel.submitChapterDraft(originalRecordsBean?.bookId,originalRecordsBean?.id,chapterStatus.toString())
                    }
                    bottomDialog!!.dismiss()
                }
                settingView.setChapterEndNoteListener({
                    bottomDialog!!.dismiss()
                },bottomNoteContent)
            }
            bottomDialog!!.show()

        }
        //发布
        binding.nextImg.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Blocks unpublished chapters (status 0 or 2) and new chapters when the book's write
            // status is "Completed" or "On-hold". Published chapters being edited pass through.
            if (((chapterStatus == 0||chapterStatus ==2 ) || (chapterStatus==1 && editType == 0)) && (writeStatus == "Completed"||writeStatus == "On-hold")) {
                val text = getString(R.string.write_status_completed_next)
                ToastAlone.showShort(0, text)
                return@setOnClickListener
            }

            // Each click builds a new release sheet and binds the current title, type, word count,
            // record, page type and status after showing it.
            val nextDialog = CommonBottomDialog(this, R.style.commonBottomSheetDialog)
            val nextView = WritingReleaseView(this)
            nextDialog.setContentView(nextView)

            nextDialog.show()
            nextView.bindData(book?.bookName,binding?.chapterName?.text.toString(),chapterType,wordCount,originalRecordsBean,editType,chapterStatus)
            nextView.setOnConfirmListener(object :GNClickListener{
                // The sheet's confirmation repeats the checks with publish limits only. Type 3 is
                // not exempt from the 200-word title limit here. obj is the Boolean the release
                // view passes in.
                override fun onDataClick(view: View?, obj: Any?) {
                    if(CheckDoubleClick.isFastDoubleClick()||binding==null){
                        return
                    }
                    val signStatus =  book?.contractStatus ?: ""
                    // A type-1 chapter can be published only when the book's contract status is
                    // "SIGNED" or "ARCHIVED". An empty status counts as unsigned.
                    if (chapterType == 1 && (TextUtils.isEmpty(signStatus) || (signStatus != "SIGNED"&&signStatus != "ARCHIVED"))) {
                        val text = getString(R.string.str_signed_tips)
                        ToastAlone.showShort(0, text)
                        return
                    }
                    if (!showBottomNote && StringUtil.isEmpty(binding.chapterName.text.toString())) {
                        val text = getString(R.string.str_writing_toast_chapter_title)
                        ToastAlone.showShort(0, text)
                        return
                    }
                    if (chapterNameCount.toInt() > 200) {
                        val text = getString(R.string.str_name_word_count)
                        ToastAlone.showShort(0, text)
                        return
                    }
                    if (chapterType == 1 && wordCount.toInt() < (writerWordLimitModel?.publishNote?:10)) {
                        if (!TextUtils.isEmpty(writerWordLimitModel?.publishNoteMsg)) {
                            ToastAlone.showShort(0, writerWordLimitModel?.publishNoteMsg)
                        } else {
                            val text = getString(R.string.str_content_word_limit)
                            ToastAlone.showShort(0, String.format(text,
                                writerWordLimitModel?.publishNote ?: 10
                                )
                            )
                        }
                        return
                    } else if (chapterType != 1 && wordCount.toInt() <(writerWordLimitModel?.publishNormalAndNoteEnd?:500) ) {
                        if (!TextUtils.isEmpty(writerWordLimitModel?.publishNormalAndNoteEndMsg)) {
                            ToastAlone.showShort(0, writerWordLimitModel?.publishNormalAndNoteEndMsg)
                        } else {
                            val text = getString(R.string.str_content_word_limit)
                            ToastAlone.showShort(0, String.format(text,
                                writerWordLimitModel?.publishNormalAndNoteEnd
                                    ?: 500
                            ))
                        }
                        return
                    }

                    // When obj is true, chapterSeq must be at least 840000 ms later than now.
                    // Example: chapterSeq set to now plus 600000 gives 600000, which is below
                    // 840000, so the toast appears and the sheet stays open.
                    if (obj as Boolean && chapterSeq - System.currentTimeMillis() < 840000L) {
                        val text = getString(R.string.str_auto_publish_tips)
                        ToastAlone.showShort(0, text)
                        return
                    }
                    // saveChapter applies its own checks again, choosing its limits by status. The
                    // sheet is dismissed even if those checks stop the submission.
                    saveChapter(false)
                    nextDialog.dismiss()
                }

            })
            nextView.setOnCancelListener(object :GNClickListener{
                override fun onViewClick(view: View) {
                    nextDialog.dismiss()
                }
            })
            // Logs the publish click for the "cfzj" source each time the sheet is opened.
            if (pageSource == "cfzj") {
                val bookId = book?.bookId ?: ""

                val chapterId = originalRecordsBean?.id ?: ""
                NRTrackLog.logXZCZEDIT("2","publish",bookId,chapterId)
            }
        }

        // This button is visible only in note mode. It returns the typed note to the caller with
        // result code 200, which is the code onActivityResult here accepts, instead of submitting
        // to the server.
        binding.next.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (showBottomNote) {
                if (wordCount.toInt() > 150) {
                    val text = getString(R.string.str_bottom_note_word_count)
                    ToastAlone.showShort(0, text)
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra("bottomNoteContent", binding?.content?.text.toString())
                setResult(200, intent)
                finish()
            }
        }

        // Any drag on the scroll view hides the keyboard for both fields. Returning false leaves
        // the touch unconsumed, so scrolling still works.
        binding.scrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                hideInput(binding.content)
                hideInput(binding.chapterName)
            }
            return@setOnTouchListener false
        }

        // Closing the tip stops the shared countdown and sets hasClosedFollowUp so that onResume
        // does not restart it.
        binding?.closeFollowUpTips?.setOnClickListener {
            FollowUpTimerHelper.clean()
            hasClosedFollowUp = true
            binding.rootFollowUpTip.visibility = View.GONE
            NRTrackLog.logFollowUpTimer("2", "1", "edit")
        }

        // Shows popUpText in a bubble anchored to the tip. The bubble cancels itself after 3000 ms
        // and is not focusable, and its vertical side comes from getPopupPosition.
        binding?.popFollowUpTip?.setOnClickListener {
            if (null != popUpText) {
                val inflater = LayoutInflater.from(this)
                val rootView = inflater.inflate(R.layout.view_text_bubble, null)
                val bubbleTv = rootView.findViewById(R.id.pop_bubble) as BubbleTextView
                bubbleTv.setCornerRadius(26f)
                bubbleTv.setTextSize(11f)
                bubbleTv.text = popUpText

                val relPos =
                    RelativePos(0, 0)
                relPos.setXRelativePos(0)
                relPos.setYRelativePos(getPopupPosition(binding?.popFollowUpTip))
                val popupWindow = BubblePopupWindow(rootView, bubbleTv)
                popupWindow.setCancelOnLater(3000L)
                popupWindow.setFocusable(false)
                popupWindow.showArrowTo(binding?.popFollowUpTip, relPos, 0, 0)
                NRTrackLog.logFollowUpTimer("2", "2", "edit")
            }
        }
    }

    /**
     * The observers cover loading the chapter text, clearing the loading state, the outcome of
     * updateChapter, and the outcome of saveChapter, which may ask the user before resubmitting
     * through updateChapter.
     */
    override fun initObservers() {
        // The response is turned into JSON with Gson and its "content" field is read. Any
        // exception, including a missing field, is printed and the text stays as it was.
        viewModel.publishResult.observe(this) {
            if (null != it) {
                try {
                    val obj = JsonParser().parse(GsonUtils.toJson(it)).asJsonObject
                    val contentStr = obj["content"].asString
                    if (!StringUtil.isEmpty(contentStr)) {
                        binding.content.setText(contentStr)
                    }
                    // The baseline is captured only once, after the loaded text is in place.
                    // Setting the text fires the body watcher first, which marks the chapter as
                    // changed. Calling updateNextButton afterwards clears isChange and grays the
                    // icon for a published chapter.
                    if (editType == 1 && StringUtil.isEmpty(content)) {
                        content = binding.chapterName.text.toString() + binding.content.text.toString()
                        updateNextButton()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every refreshState emission clears the loading shown by toggleLoading, whatever the
        // value is.
        viewModel.refreshState.observe(this) {
            dismissLoading()
        }

        // This observer shows a success toast, posts bus event 10081 and finishes the activity.
        viewModel.updateResult.observe(this) {
            val message = getString(R.string.str_complied_successfully)
            ToastAlone.showShort(0, message)
            RxBus.getDefault().post(BusEvent(10081))
            finish()
        }
        // This second observer on updateResult reads the returned "id" for logChapterSaved, then
        // finishes as well. Parse errors are printed and do not stop finish.
        viewModel.updateResult.observe(this) {
            if (null != it) {
                try {
                    val obj = JsonParser().parse(GsonUtils.toJson(it)).asJsonObject

                    val id = obj["id"].asString
                    if (!StringUtil.isEmpty(id)) {
                        logChapterSaved(id)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            finish()
        }
        // The "splitFlag" field of the saveChapter response chooses what happens next. 0 and 1
        // show two dialog styles whose confirm resubmits, 2 resubmits at once, and any other value
        // does nothing more.
        viewModel.saveResult.observe(this) {
            if (null != it) {
                try {
                    val obj = JsonParser().parse(GsonUtils.toJson(it)).asJsonObject
                    val splitFlag = obj["splitFlag"].asInt
                    when (splitFlag) {
                        0 -> {
                            val style2Dialog = SplitBookSaveChapterStyle2Dialog(this,
                                object : OnAuthorizationClickListener {
                                    // Confirming rebuilds the ChapterVo with the same steps
                                    // saveChapter uses for a publish, then always calls
                                    // updateChapter so that its observers finish the screen.
                                    override fun onConfirm() {
                                        val id: String = if (originalRecordsBean != null) originalRecordsBean!!.id else ""
                                        if (channalPos == 0 || channalPos == 1) {
                                            chapterStatus = 1
                                        }
                                        // A type-1 chapter drops its note. A remaining note makes
                                        // the type 2, and a type 2 without a note becomes 0.
                                        if (chapterType == 1 && !StringUtil.isEmpty(bottomNoteContent)) {
                                            bottomNoteContent = ""
                                            chapterType = 1
                                        }
                                        if (!StringUtil.isEmpty(bottomNoteContent)) {
                                            chapterType = 2
                                        }
                                        //底部文案为空，切换成普通
                                        if (chapterType == 2 && StringUtil.isEmpty(bottomNoteContent)) {
                                            chapterType = 0
                                        }
                                        var submitSeq = chapterSeq
                                        var submitStatus = chapterStatus
                                        // The same rule as in saveChapter: with showWordCount
                                        // false the sequence is sent as 0, otherwise the status is
                                        // sent as 0.
                                        if (showWordCount == false) {
                                            submitSeq = 0L
                                        } else {
                                            submitStatus = 0
                                        }
                                        val chapterVo =
                                            ChapterVo(binding?.chapterName?.text.toString(),
                                                binding?.content?.text.toString(),
                                                id,
                                                book?.language,
                                                bottomNoteContent,
                                                submitSeq, submitStatus,chapterType
                                            )
                                        toggleLoading()
                                        //更新
                                        viewModel.updateChapter(book?.bookId, chapterVo)
                                        // Records the submit from the dialog that showSplitFlag 0
                                        // produces, tagged "errortips".
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "submit",
                                            "errortips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    // The four callbacks below log the dialog being shown and each
                                    // way of cancelling it. Cancelling submits nothing.
                                    override fun onShow() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "1",
                                            "",
                                            "errortips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onBackPressed() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "cancel",
                                            "errortips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onDialogCancel() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "cancel",
                                            "errortips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onCancel() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "cancel",
                                            "errortips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                })
                            style2Dialog.showDialog()
                        }
                        1 -> {
                            val simpleDialogStyle = SplitBookSaveChapterStyle1Dialog(this,
                                object : OnAuthorizationClickListener {
                                    // Same resubmission as the flag-0 dialog, but the events are
                                    // tagged "normaltips".
                                    override fun onConfirm() {
                                        val id: String = if (originalRecordsBean != null) originalRecordsBean!!.id else ""
                                        if (channalPos == 0 || channalPos == 1) {
                                            chapterStatus = 1
                                        }
                                        if (chapterType == 1 && !StringUtil.isEmpty(bottomNoteContent)) {
                                            bottomNoteContent = ""
                                            chapterType = 1
                                        }
                                        if (!StringUtil.isEmpty(bottomNoteContent)) {
                                            chapterType = 2
                                        }
                                        //底部文案为空，切换成普通
                                        if (chapterType == 2 && StringUtil.isEmpty(bottomNoteContent)) {
                                            chapterType = 0
                                        }
                                        var submitSeq = chapterSeq
                                        var submitStatus = chapterStatus
                                        if (showWordCount == false) {
                                            submitSeq = 0L
                                        } else {
                                            submitStatus = 0
                                        }
                                        val chapterVo =
                                            ChapterVo(binding?.chapterName?.text.toString(),
                                                binding?.content?.text.toString(),
                                                id,
                                                book?.language,
                                                bottomNoteContent,
                                                submitSeq, submitStatus,chapterType
                                            )
                                        toggleLoading()
                                        //更新
                                        viewModel.updateChapter(book?.bookId, chapterVo)
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "submit",
                                            "normaltips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onShow() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "1",
                                            "",
                                            "normaltips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onBackPressed() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "cancel",
                                            "normaltips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onDialogCancel() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "cancel",
                                            "normaltips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                    override fun onCancel() {
                                        NRTrackLog.logXZYSEDITTIP(
                                            "2",
                                            "cancel",
                                            "normaltips",
                                            book?.bookId ?: "",
                                            originalRecordsBean?.id ?: ""
                                        )
                                    }

                                })
                            simpleDialogStyle.showDialog()
                        }
                        2 -> {
                            // Flag 2 resubmits through updateChapter without a dialog, with the
                            // same status, type and sequence rules and with no tracking event.
                            val id: String = if (originalRecordsBean != null) originalRecordsBean!!.id else ""
                            if (channalPos == 0 || channalPos == 1) {
                                chapterStatus = 1
                            }
                            if (chapterType == 1 && !StringUtil.isEmpty(bottomNoteContent)) {
                                bottomNoteContent = ""
                                chapterType = 1
                            }
                            if (!StringUtil.isEmpty(bottomNoteContent)) {
                                chapterType = 2
                            }
                            //底部文案为空，切换成普通
                            if (chapterType == 2 && StringUtil.isEmpty(bottomNoteContent)) {
                                chapterType = 0
                            }
                            var submitSeq = chapterSeq
                            var submitStatus = chapterStatus
                            if (showWordCount == false) {
                                submitSeq = 0L
                            } else {
                                submitStatus = 0
                            }
                            val chapterVo =
                                ChapterVo(binding?.chapterName?.text.toString(),
                                    binding?.content?.text.toString(),
                                    id,
                                    book?.language,
                                    bottomNoteContent,
                                    submitSeq, submitStatus,chapterType
                                )
                            toggleLoading()
                            //更新
                            viewModel.updateChapter(book?.bookId, chapterVo)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    override fun getBindingVariableId(): Int = BR.mCreateChapterViewModel

    /**
     * Accepts result code 200, the code note mode sets when returning its note. A returned note
     * that differs, compared case-sensitively, marks the chapter as changed. isChange is set after
     * updateNextButton so that a new-chapter body check cannot clear it. The note is stored even
     * when unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 200 && data != null) {
            if (!bottomNoteContent.equals(data.getStringExtra("bottomNoteContent"), ignoreCase = false)) {
                bottomNote = true
                updateNextButton()
                isChange = true
            }
            bottomNoteContent = data.getStringExtra("bottomNoteContent")
        }
    }

    /**
     * Hides the keyboard for both fields when the activity is destroyed. A null binding or view
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideInput(binding?.chapterName)
        hideInput(binding?.content)
    }

    /**
     * Restarts the follow-up countdown unless the tip was closed. The time left is reduced by how
     * long the screen was paused. Example: 60000 ms left when paused, resumed 20000 ms later,
     * gives 40000. Status 0 shows the counting tip, while 1 and 2 hide it.
     */
    override fun onResume() {
        super.onResume()
        if (hasClosedFollowUp) {
            return
        }
        if (followUpInfo != null) {
            val followUpTaskListInfo = followUpInfo!!
            if (lastPauseTime > 0L) {
                followUpTaskListInfo.timeToEnd = followUpTaskListInfo.timeToEnd - (System.currentTimeMillis() - lastPauseTime)
            }
            when (followUpTaskListInfo.status) {
                0 -> {
                    FollowUpTimerHelper.startCountdown(
                        followUpTaskListInfo.timeToEnd,
                        object : FollowUpTimerHelper.OnTimerListener {
                            // Ticks update views on the UI thread. A value of 0 or less hides the
                            // tip. Any other value is written back to followUpInfo so that the
                            // next pause and resume subtract from the latest remaining time.
                            override fun timer(s: Long?) {
                                LogUtils.e("FollowUpTimerHelper：CreateChapterActivity")
                                if (s != null) {
                                    runOnUiThread {
                                        if (s <= 0) {
                                            binding.rootFollowUpTip.visibility = View.GONE
                                        } else {

                                            followUpInfo?.apply {
                                                timeToEnd = s
                                            }

                                            binding.timerFollowUpTip.text =
                                                TimeUtils.getFollowUpWaitTimeStr(s)
                                        }
                                    }
                                }

                            }

                        },
                        "CreateChapter"
                    )
                    binding.rootFollowUpTip.visibility = View.VISIBLE
                    NRTrackLog.logFollowUpTimer("1", "", "edit")
                }
                1 -> {
                    binding.rootFollowUpTip.visibility = View.GONE
                }
                2 -> {
                    binding.rootFollowUpTip.visibility = View.GONE
                }
                else -> {

                }
            }
            // Without popup text the tip is hidden, even when status 0 has just shown it.
            val popUp = followUpTaskListInfo.popUp
            if (popUp != null) {
                popUpText = popUp
            } else {
                binding.rootFollowUpTip.visibility = View.GONE
            }
        } else {
            binding.rootFollowUpTip.visibility = View.GONE
        }
    }

    /**
     * Stops the countdown and records the pause time, which onResume uses to shorten the remaining
     * time.
     */
    override fun onPause() {
        super.onPause()
        FollowUpTimerHelper.clean()
        lastPauseTime = System.currentTimeMillis()

    }

    /**
     * The default back behaviour runs only when needConfirmExit has not shown a dialog. Otherwise
     * the dialog's buttons decide whether to finish or save.
     */
    override fun onBackPressed() {
        if (!needConfirmExit()) {
            super.onBackPressed()
        }
    }
}
