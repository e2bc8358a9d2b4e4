/*
 * Collects a novel's title, cover, language, main audience age and protagonist gender, for a new
 * book or for the one whose id arrives in the "bookId" extra, and keeps every value in the shared
 * WriterBookInfoData instance rather than in local fields. initData starts loading either the book
 * detail or the writer option lists. The detail observer fills the form and then requests the
 * option lists, whose observer fills the selectors and decides whether the skip button shows. A
 * cover comes either from the cover generator, returning through bus event 10304, or from the
 * gallery or the newest device photo after a permission check. Each change ends in
 * refreshNextButtonState, which enables Next only when all required values are present, and
 * onDestroy wipes the shared data.
 */
package com.cynonor.meganovel.ui.writer.createbook;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityCreateBookInfoBinding;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.model.CreateItemValueModel;
import com.cynonor.meganovel.model.TagIconModel;
import com.cynonor.meganovel.model.WriterBookDetail;
import com.cynonor.meganovel.model.WriterBookInfoData;
import com.cynonor.meganovel.model.WriterInfoTotalModel;
import com.cynonor.meganovel.model.WriterSkipModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.writer.ImageFile.ImageFileProvider;
import com.cynonor.meganovel.ui.writer.dialog.ListBottomDialog;
import com.cynonor.meganovel.ui.writer.dialog.NovelTypeDialog;
import com.cynonor.meganovel.ui.writer.dialog.TipsDialog;
import com.cynonor.meganovel.ui.writer.view.LanguageSelectView;
import com.cynonor.meganovel.ui.writer.view.NewEditText;
import com.cynonor.meganovel.ui.writer.view.SexSelectView;
import com.cynonor.meganovel.ui.writer.view.WriterAgeLayout;
import com.cynonor.meganovel.utils.ALog;
import com.cynonor.meganovel.utils.BitmapUtil;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.GenerateCoverUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.PermissionUtils;
import com.cynonor.meganovel.utils.ScreenUtils;
import com.cynonor.meganovel.utils.SelectPhotoUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.StringUtil;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.CreateBookInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives mostly in the WriterBookInfoData singleton, so other pages of the flow see
 * what is entered here until onDestroy clears it.
 */
public class CreateBookInfoActivity extends BaseActivity<ActivityCreateBookInfoBinding, CreateBookInfoModel> {

    /**
     * An empty or null id selects the new-book path in initData and, once the option lists arrive,
     * makes the skip button visible.
     */
    public String bookId ="";
    public TipsDialog tipsDialog;
    public NovelTypeDialog novelTypeDialog;
    public WriterBookInfoData bookInfo;

    /**
     * Filled from the writer option lists; showLanguageDialog indexes this list with the dialog
     * position, so it must follow the order of bookInfo.getLanguagesList().
     */
    public List<CreateItemValueModel> languages;
    public List<CreateItemValueModel> protagonistGenders;
    public PermissionUtils permissionUtils;
    /**
     * Registered in a field initializer so registration happens while the activity is being
     * constructed, before it is started, which the Activity Result API requires; the result goes
     * to onPermissionResult.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    @Override
    public CreateBookInfoModel createViewModel() {
        return getActivityViewModel(CreateBookInfoModel.class);
    }

    /**
     * Starts the screen with the book id as the "bookId" extra; pass an empty id to create a new
     * book.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_book_info;
    }

    @Override
    public void initEvents() {
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterSemiBoldStyle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.titleCommonView.getCenterView().setText(getResources().getString(R.string.str_writer_novel_information));
        binding.titleCommonView.setLeftIcon(R.drawable.icon_back_black);
        binding.titleCommonView.setLeftIv(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Skip action: asks the view model for skip info under the current key language, and the
        // skipInfo observer then opens the chapter list and closes this screen.
        binding.titleCommonView.getllRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentKey = bookInfo.getKeyLanguage();
                viewModel.loadSkipInfo(currentKey);
            }
        });

        //跟布局点击事件
        binding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus fires the editor's focus listener, which commits the typed title
                // to bookInfo before the keyboard is hidden.
                binding.editText.clearFocus();
                ScreenUtils.hideInput(binding.rlRooViewLayout, CreateBookInfoActivity.this);
            }
        });

        binding.mWriterAgeLayout.setOnWriterAgeLayoutListener(new WriterAgeLayout.WriterAgeLayoutListener() {
            @Override
            public void onAgeSelected(String selectKey, int position) {
                refreshNextButtonState();
            }

            @Override
            public void onAgeInfoClick() {
                binding.editText.clearFocus();
                showTipsDialog(getResources().getString(R.string.str_writer_book_main_audience), getResources().getString(R.string.str_writer_book_audience_tips));
            }
        });

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                  // Done only drops focus, which saves the title; returning false leaves the
                  // action unconsumed so default IME handling still runs.
                  if (actionId == EditorInfo.IME_ACTION_DONE) {
                     binding.editText.clearFocus();
                  }
                return false;
            }
        });

        // 获取焦点变化监听
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The title is written to bookInfo only here, when the editor loses focus, so the
                // handlers that clear focus first make sure the latest text is stored before
                // dialogs open or Next navigates.
                if (!hasFocus) {
                    // 失去焦点时保存标题
                    saveTitleFromEditText();
                }
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                  // The preview cover follows every keystroke, while bookInfo's title waits for
                  // focus loss; empty or blank input resets the preview name to an empty string.
                  if(!StringUtil.isEmpty(charSequence.toString())){
                      binding.rootCoverPreview.setBookName(charSequence.toString());
                  }else{
                      binding.rootCoverPreview.setBookName("");
                  }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //输入框获取焦点
                binding.editText.setFocusable(true);
                // Focusability is switched on again before requesting focus so a tap can reopen
                // editing after clearFocus calls elsewhere.
                binding.editText.setFocusableInTouchMode(true);
                binding.editText.requestFocus();
            }
        });

        binding.editText.setOnKeyBoardHideListener(new NewEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyboardHidden() {
                // 键盘收起时清除焦点
                binding.editText.clearFocus();
            }
        });

        //下一步
        binding.tvNextBtn.setOnClickListener(new View.OnClickListener() {
            // Clearing focus first commits the title before opening the next step.
            // setOnClickListener makes a view clickable, so the refreshNextButtonState call right
            // after this registration is what can turn it back off when fields are missing.
            @Override
            public void onClick(View v) {
                binding.editText.clearFocus();
                JumpPageUtils.openCreateBookNext(CreateBookInfoActivity.this, bookId);
            }
        });
        //设置下一步按钮初始状态
        refreshNextButtonState();

        //封面选择
        binding.bookCoverClick.setOnClickListener(this::showCoverPicker);

        binding.imgBookTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 //显示弹窗
                binding.editText.clearFocus();
                showTipsDialog(getResources().getString(R.string.str_writer_book_title), getResources().getString(R.string.str_writer_book_title_tips));
            }
        });

        binding.rlLanguageLayout.setOnLanguageSelectViewListener(new LanguageSelectView.LanguageSelectViewListener() {
            @Override
            public void onContainerClick() {
                binding.editText.clearFocus();
                showLanguageDialog();
            }

            @Override
            public void onLanguageClick() {
                binding.editText.clearFocus();
                showTipsDialog(getResources().getString(R.string.str_writer_book_language), getResources().getString(R.string.str_writer_book_language_tips));
            }
        });

        binding.mSexSelectView.setOnSexSelectViewListener(new SexSelectView.SexSelectViewListener() {
            @Override
            public void onSexSelected() {
                binding.editText.clearFocus();
                refreshNextButtonState();
            }
        });

    }

    //封面选择
    @SensorsDataInstrumented
    private void showCoverPicker(View view) {
        // The first option passes true as its flag until the user has picked it once, because
        // onCoverOptionSelected then sets the SpData flag to true.
        binding.editText.clearFocus();
        List<TagIconModel> list = new ArrayList<>();
        ListBottomDialog dialog = new ListBottomDialog(this);
        if (!SpData.isSpTagNew()) {
            list.add(new TagIconModel(R.drawable.ic_local_pic, getString(R.string.str_system_pic), true));
        } else {
            list.add(new TagIconModel(R.drawable.ic_local_pic, getString(R.string.str_system_pic), false));
        }
        list.add(new TagIconModel(R.drawable.ic_system_pic, getString(R.string.str_local_pic), false));

        if (getActivity() != null) {
            // Both options share one handler; the dialog is passed along so the handler can
            // dismiss it after acting.
            dialog.showList(getResources().getString(R.string.str_edit_book_cover), list, (listDialog, position) -> onCoverOptionSelected(dialog, listDialog, position));
        }
        // Reports the tap to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Position 0 opens the cover generator with the editor's current text, the key language and
     * the current cover id; position 1 starts the permission check that leads to a photo. The
     * dialog is dismissed for any position.
     */
    public final void onCoverOptionSelected(ListBottomDialog dialog, View view, int position) {
        if (position == 0) {
            SpData.setSpTagNew(true);
            JumpPageUtils.lunchGenerateCoverActivity(this,
                    binding.editText.getText().toString(),
                    bookInfo.getKeyLanguage(),
                    bookInfo.getBookCoverId());
        } else if (position == 1) {
            requestCoverPermissions();
        }
        dialog.dismiss();
    }

    /**
     * The granted map is not read; handling is left to the same PermissionUtils instance that
     * built the request, so that instance has to persist from requestCoverPermissions until this
     * callback.
     */
    public final void onPermissionResult(Map<String, Boolean> result) {
        if (permissionUtils != null) {
            permissionUtils.handleResult(this);
        }
    }

    /**
     * The instance is created lazily and then reused, so onPermissionResult can hand the result
     * back to it.
     */
    public final void requestCoverPermissions() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }

        // checkPermissions returns the permissions still to ask for; the launcher runs only when
        // that array is non-empty, and the listener decides between the newest photo, a denial
        // toast and the system gallery.
        String[] permission = permissionUtils.checkPermissions(new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                loadLatestPhotoAsync();
            }

            @Override
            public void onPermissionDenied() {
                ToastAlone.showShort(R.string.str_phone_media_equity);
            }

            @Override
            public void onOpenGallery() {
                openSystemGallery();
            }
        });

        if (permissionLauncher != null && permission.length > 0) {
            permissionLauncher.launch(permission);
        }
    }

    /**
     * The MediaStore query runs through GnSchedulers.child, and queryLatestPhoto hands its result
     * back through GnSchedulers.main before touching views.
     */
    private void loadLatestPhotoAsync() {
        try {
            GnSchedulers.child(() -> queryLatestPhoto());
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    private void openSystemGallery() {
        try {
            // Request code 10002 is the one onActivityResult checks to pick up the chosen image.
            Intent pickImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickImage, 10002);
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    public final void queryLatestPhoto() {
        // Sorting by DATE_ADDED descending puts the most recently added image first; a null
        // projection returns all columns, of which only _ID is read.
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " desc"
        );

        if (cursor != null) {
            // An empty result sets no cover and shows nothing; otherwise the first row's id
            // becomes a content Uri that goes back to the main thread, and the cursor is closed in
            // both cases.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                GnSchedulers.main(() -> onLatestPhotoLoaded(uri));
            }
            cursor.close();
        }
    }

    /**
     * On devices below Android Q setCoverFromUriApiQ does nothing, so there this path changes no
     * cover.
     */
    public final void onLatestPhotoLoaded(Uri uri) {
        setCoverFromUriApiQ(uri);
    }

    /**
     * Holds the last file path resolved from a picked or newest image.
     */
    public String imagePath = null;
    private void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastAlone.showShort(message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 10002 is handled here; super is called for every
        // result so other request codes still reach the base class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10002) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null) return;

                    // From Android Q the Uri is copied or resolved to a file through FileUtils,
                    // while older versions look up a path directly; either way an empty path
                    // leaves the cover unchanged.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        setCoverFromUriApiQ(uri);
                    } else {
                        imagePath = SelectPhotoUtils.getPathFromUriOnKitKat(this, uri);
                        if (!TextUtils.isEmpty(imagePath)) {
                            File coverFile = new File(imagePath);
                            setCoverFromFile(coverFile, this);
                        }
                    }
                } else {
                    // Shown only when the picker returns OK without an Intent.
                    showToast(
                            "Failed to set avatar, please try again later!");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The whole body is guarded by an API level Q check, so on older versions filePath stays empty
     * and no cover is set; failures are logged, not shown.
     */
    private void setCoverFromUriApiQ(Uri fileUri) {
        try {
            String filePath = "";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                try {
                    filePath = FileUtils.uriToFileApiQ(this, fileUri);
                    imagePath = filePath;
                    if (!TextUtils.isEmpty(filePath)) {
                        File coverFile = new File(imagePath);
                        setCoverFromFile(coverFile, this);
                    }
                } catch (Exception e) {
                    ALog.printStackTrace(e);
                }

            }
        } catch (Exception e) {
            LogUtils.e("error_" + e.getMessage());
        }
    }

    public final void setCoverFromFile(File file, Activity activity) {
        Uri imgCropUri = null;
        // From Android N a FileProvider content Uri is built for the file, and older versions use
        // a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgCropUri = FileProvider.getUriForFile(activity, ImageFileProvider.getFileProviderName(activity), file);
        } else {
            imgCropUri = Uri.fromFile(file);
        }

        if (imgCropUri != null) {
            try {
                // Decoding is bounded to 600 by 800 and the result scaled again to that size; if
                // decoding yields null the method returns before the Next button is refreshed.
                Bitmap bitmap = SelectPhotoUtils.getBitmapFormUri(this, imgCropUri, 600f, 800f);
                if (bitmap == null) {
                    return;
                }
                bitmap = SelectPhotoUtils.scaleBitmap(bitmap, 600f, 800f);
                if (bitmap != null) {
                    WriterBookInfoData.getInstance().setOriginalBookImg(bitmap);
                    // Cover id 0 marks the cover as a user picture, not a generated one, so
                    // applyCoverPreview and regenerateCoverPreview, which both need an id above 0,
                    // leave it alone.
                    WriterBookInfoData.getInstance().setBookCoverId(0);
                    // The unscaled-down original keeps the full 600 by 800 bitmap while the
                    // compressed copy is stored separately and is the one shown in the cover view.
                    Bitmap compress = BitmapUtil.compressImage(bitmap);
                    WriterBookInfoData.getInstance().setBookImg(compress);
                    if (compress != null) {
                        ImageLoaderUtils.with(this).displayBitmap(compress, binding.bookCover, null);
                    } else {
                        ToastAlone.showFailure(Global.getApplication().getString(R.string.community_post_picture_count));
                    }
                }
                // The original bitmap now counts as a cover, so this refresh can enable Next even
                // when the book has no cover URL.
                refreshNextButtonState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getBindingVariableId() {
        return BR.writeBookInfoModel;
    }

    @Override
    public void initObservers() {

        //获取跳过信息
        viewModel.skipInfo.observe(this, new Observer<WriterSkipModel>() {
            @Override
            public void onChanged(WriterSkipModel skipModel) {
                String bookId= skipModel.getBookId();
                JumpPageUtils.lunchHomeChapterListActivity(CreateBookInfoActivity.this, bookId, skipModel.getBookName(), 0, "");
                reportSkipEvent();
                finish();
            }
        });

        //获取书籍信息
        viewModel.bookDetail.observe(this, new Observer<WriterBookDetail>() {
            @Override
            public void onChanged(WriterBookDetail writerBookDetail) {
                // The detail is merged into the shared bookInfo before its fields are read back
                // into the title, cover and age views; setting the title text also updates the
                // preview through the text watcher.
                bookInfo.setDetailsInfoData(writerBookDetail);
                if (!TextUtils.isEmpty(bookInfo.getBookTitle())) {
                    binding.editText.setText(bookInfo.getBookTitle());
                }
                if (!TextUtils.isEmpty(bookInfo.getCover())) {
                    ImageLoaderUtils.with(CreateBookInfoActivity.this).displayImage(bookInfo.getCover(), binding.bookCover);
                }
                if (!TextUtils.isEmpty(bookInfo.getGrade())) {
                    binding.mWriterAgeLayout.setSelectKey(bookInfo.getGrade());
                }
                viewModel.setLoading(true);
                //获取下拉选择列表信息
                viewModel.loadWriterInfo("", "");
                refreshNextButtonState();
            }
        });

        //获取列表信息
        viewModel.writerInfo.observe(this, new Observer<WriterInfoTotalModel>() {
            @Override
            public void onChanged(WriterInfoTotalModel writerInfoTotalModel) {
                // A null model is ignored, leaving the selectors empty.
                if (writerInfoTotalModel == null) {
                    return;
                }
                bookInfo.setBookInfoAllData(writerInfoTotalModel);
                languages = writerInfoTotalModel.getLanguages();
                protagonistGenders = writerInfoTotalModel.getProtagonistGender();

                binding.mSexSelectView.setSexData(protagonistGenders);
                binding.mWriterAgeLayout.loadAgeData();

                String language = bookInfo.getBookLanguage();
                if (!TextUtils.isEmpty(language)) {
                    // The language selector shows the stored language only when one is set, which
                    // initData ensures by writing the system language.
                    binding.rlLanguageLayout.setData(language);
                }
                //根据bookid去展示跳过图标

                if (!TextUtils.isEmpty(bookId)) {
                    binding.titleCommonView.setRightShow(false);
                } else {
                    binding.titleCommonView.setRightShow(true);
                }

                //更新封面信息
                applyCoverPreview();
            }
        });

        viewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // Maps the view model's loading flag onto showing or hiding the loading indicator.
                if (loading) {
                    toggleLoading();
                } else {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The id may be null when the screen was started without the extra, which
        // TextUtils.isEmpty treats the same as empty.
        bookId = getIntent().getStringExtra("bookId");
        bookInfo = WriterBookInfoData.getInstance();
        // The skip button stays hidden until the writerInfo observer decides, so it cannot be
        // tapped before the option lists are loaded.
        binding.titleCommonView.setRightShow(false);
        viewModel.setLoading(true);
        if (!TextUtils.isEmpty(bookId)) {
            viewModel.loadBookDetail(bookId);
        } else {
            viewModel.loadWriterInfo("", "");
        }
        // Registers this activity in the shared data's page list.
        bookInfo.setActivityPageList(this);

        String sysLanguage = LanguageUtils.getLanguageName();
        String languageName = LanguageUtils.getWriterCenterLanguageName();
        // An existing key language is kept, but the display language is always overwritten with
        // the system language name on entry.
        if(TextUtils.isEmpty(bookInfo.getKeyLanguage())){
            bookInfo.setKeyLanguage(languageName);
        }
        bookInfo.setBookLanguage(sysLanguage);
        binding.rlLanguageLayout.setTipsShow(true);
    }

    public final void showLanguageDialog() {

        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setTitle(getResources().getString(R.string.str_writer_book_language));
        List<String> novelType = bookInfo.getLanguagesList();
        // Shows the language names from bookInfo in single-item selection with mode 1.
        novelTypeDialog.setSelectionMode(1);
        novelTypeDialog.setItems(novelType);
        novelTypeDialog.setOnItemSelectedListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemSelected(String item, int position) {
                if (!TextUtils.isEmpty(item)) {
                    // The selector shows the name in upper case while bookInfo stores the item as
                    // picked.
                    binding.rlLanguageLayout.setData(item.toUpperCase());
                    //获取当前item语言
                    bookInfo.setBookLanguage(item);
                    //获取上一次保存的语言，如果和上一次语言不同，需要清空上一次数据与内容
                    String lastValueLanguage = bookInfo.getBookValueLanguage();
                    // Genre, tags and activities depend on the language, so they are cleared only
                    // when an earlier choice exists and differs; for example a switch from
                    // "english" to "spanish" clears them, while a first pick with no earlier value
                    // clears nothing.
                    if(!TextUtils.isEmpty(lastValueLanguage)){
                        if(!item.equals(lastValueLanguage)){
                            //清空上一次数据与内容
                            bookInfo.setGenreTypeId(0);
                            bookInfo.setGenreType("");
                            bookInfo.setTagIds("");
                            if(bookInfo.getTags()!=null){
                                bookInfo.getTags().clear();
                            }

                            if(bookInfo.getActivityIds()!=null){
                                bookInfo.getActivityIds().clear();
                            }
                            if(bookInfo.getActivities()!=null){
                                bookInfo.getActivities().clear();
                            }
                        }
                    }

                    bookInfo.setBookValueLanguage(item);
                    refreshNextButtonState();


                    // The dialog position is reused as an index into languages, guarded against
                    // running past its end, to store the matching key language.
                    if (position < languages.size() && languages.get(position)!=null) {
                        String key =  languages.get(position).getKey();
                        bookInfo.setKeyLanguage(key);
                    }
                }

            }
        });

        novelTypeDialog.show();

        //将dialog 背景设为透明
        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * 设置下一步按钮状态
     */
    public final void refreshNextButtonState() {
        // A cover counts as present when either a cover URL or an original bitmap exists, so a
        // server cover and a freshly picked picture both satisfy it.
        String coverUrl = bookInfo.getCover();
        Bitmap bitmap = bookInfo.getOriginalBookImg();
        boolean isCoverUrlExist = true;
        if(TextUtils.isEmpty(coverUrl) && bitmap == null){
            isCoverUrlExist = false;
        }else{
            isCoverUrlExist = true;
        }

        String title = bookInfo.getBookTitle();
        String language = bookInfo.getBookLanguage();
        String sex = bookInfo.getSex();
        String age = bookInfo.getAge();

        // Next is enabled only when title, age, language, gender and cover are all present; for
        // example with everything set but no cover it stays unclickable at alpha 0.3.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(age)
                || TextUtils.isEmpty(language) || TextUtils.isEmpty(sex) || !isCoverUrlExist) {
            binding.tvNextBtn.setClickable(false);
            binding.tvNextBtn.setAlpha(0.3f);
        } else {
            binding.tvNextBtn.setClickable(true);
            binding.tvNextBtn.setAlpha(1.0f);
        }

    }

    public final void showTipsDialog(String title, String descText) {
        // One TipsDialog is created lazily and reused, with its title and text replaced before
        // each show.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(CreateBookInfoActivity.this);
        }
        tipsDialog.setDescText(descText);
        tipsDialog.setTitleText(title);
        tipsDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
        if (novelTypeDialog != null) {
            novelTypeDialog.dismiss();
        }
        // Clearing the singleton here means the next visit starts with an empty form rather than
        // this session's values.
        WriterBookInfoData.getInstance().removeAllData();
    }

    /**
     * For type 10304 the payload is a file path. It is decoded into the preview and stored as the
     * original image, and the generated preview is then reapplied and Next refreshed.
     */
    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        // The payload is cast to String; if BitmapFactory cannot decode the file it returns null,
        // which clears the stored original image so the refresh that follows can disable Next
        // again unless a cover URL exists.
        if (event.type == 10304) {
            String bookCoverUrl = (String) event.getData();
            if (!StringUtil.isEmpty(bookCoverUrl)) {
                //更改预览封面
                Bitmap bitmap= BitmapFactory.decodeFile(bookCoverUrl);
                binding.bookCover.setImageBitmap(bitmap);
                WriterBookInfoData.getInstance().setOriginalBookImg(bitmap);
                //当前生产的封面预览
                applyCoverPreview();
                refreshNextButtonState();
            }
        }
    }


    public final void reportSkipEvent() {
        // The event is logged with an empty parameter map.
        HashMap<String,Object> params = new HashMap<>();

        GnLog.getInstance().logClick("wcbfp", "cbskip", null, params);
    }

    public final void saveTitleFromEditText() {
        String title = binding.editText.getText().toString();
        if (bookInfo != null) {
            // The title is stored only when it differs from the saved one or none is saved; for
            // example with "Old" saved, typing "Old" again does nothing, while "New" stores it,
            // redraws a generated cover and refreshes Next.
            if (StringUtil.isEmpty(bookInfo.getBookTitle()) || !bookInfo.getBookTitle().equals(title)) {
                bookInfo.setBookTitle(title);
                regenerateCoverPreview(title);
                refreshNextButtonState();
            }
        }
    }

    public final void regenerateCoverPreview(String title) {
        // The title argument is not read; the preview view already carries the current name
        // through the text watcher, and it is rendered again only for a generated cover, with an
        // id above 0 and a source path.
        if (bookInfo != null && bookInfo.getBookCoverId() > 0 && !StringUtil.isEmpty(bookInfo.getBookCoverSourcePath())) {
             //重新生成封面预览图
            GenerateCoverUtils.getBitmapUriFromView(binding.rootCoverPreview);
        }
    }

    public final void applyCoverPreview() {
        // Uses the same generated-cover condition as regenerateCoverPreview before loading the
        // source image into the preview view.
        if (bookInfo != null && bookInfo.getBookCoverId() > 0 && !StringUtil.isEmpty(bookInfo.getBookCoverSourcePath())) {
            //加载生成封面预览图
            binding.rootCoverPreview.setBookCover(bookInfo.getBookCoverSourcePath());
        }
    }

}
