/*
 * Lets a user edit their name, self-description and email, pick a new avatar, and send the result
 * through EditProfileViewModel. lunch packs the profile into Intent extras. initData reads them
 * back into the views and shows the current avatar. The photo button goes through
 * requestMediaPermission, whose PermissionUtils listener either opens the system picker or loads
 * the newest gallery image. The chosen image is shown as a circle-cropped preview, and its file
 * path is kept in avatarPath for saveProfile. The view model's LiveData then closes the screen on
 * success or shows a failure toast.
 */
package com.cynonor.meganovel.ui.setting;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.databinding.ActivityEditProfileBinding;
import com.cynonor.meganovel.model.UpdateUserInfo;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.utils.BusEvent;
import com.lib.ads.utils.CheckDoubleClick;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.FileUtils;
import com.cynonor.meganovel.utils.ImageLoaderUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.PermissionUtils;
import com.cynonor.meganovel.utils.TextViewUtils;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.view.TitleCommonView;
import com.cynonor.meganovel.view.toast.ToastAlone;
import com.cynonor.meganovel.viewmodels.EditProfileViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.Map;

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, EditProfileViewModel> {

    /**
     * Profile values copied from the launching Intent in initData. Only avatarUrl is read again
     * later, by updateAvatarView; the rest fill the views once.
     */
    public String userName;
    public String userId;
    public String about;
    public String avatarUrl;
    public String email;
    public String pseudonym;
    public String role;

    /**
     * Local path of a newly chosen avatar. Null or empty means no new photo, so saveProfile skips
     * the upload; updateAvatarView resets it to an empty string.
     */
    public String avatarPath;
    /**
     * Built in initData only when avatarUrl is non-empty, which is also the only case in which
     * updateAvatarView reads it.
     */
    public RequestOptions avatarOptions;
    /**
     * Created lazily by requestMediaPermission and kept, so onPermissionResult can hand the
     * launcher result back to the same instance.
     */
    public PermissionUtils permissionUtils;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public EditProfileActivity() {
        // Registered in the constructor because an activity must register result launchers before
        // it reaches the STARTED state.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                results -> onPermissionResult(results)
        );
    }

    /**
     * Starts the screen with each value under the key initData reads. The user id travels under
     * "id" and the avatar URL under "avatar", not under the parameter names.
     */
    public static void lunch(Context context, String userName, String userId, String about,
                             String avatarUrl,String email,String pseudonym,String role) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("id", userId);
        intent.putExtra("about", about);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("email", email);
        intent.putExtra("pseudonym", pseudonym);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvents() {
        binding.titleLayout.setOnLeftClickListener(view -> onBackClicked(view));
        // The title bar's right-hand text acts as the save button.
        binding.titleLayout.setRightTextWithClick(getString(R.string.str_save), new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveProfile();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // 监听编辑框的触摸事件
        binding.editYouself.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 当编辑框被触摸时，滚动到底部
                onEditTextTouched();

                // Returning false leaves the touch unconsumed, so the edit text still takes focus
                // and places the cursor.
                return false;
            }
        });

        binding.updatePhoto.setOnClickListener(view -> onUpdatePhotoClicked(view));
    }

    private void onBackClicked(View v){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public void initObservers() {
        // The Boolean on this LiveData is treated as the save result. True shows success, posts
        // BusEvent 10002 on RxBus and closes the screen; false keeps the screen open with a
        // failure toast.
        viewModel.getErrorState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                dismissLoading();
                if (saved) {
                    ToastAlone.showSuccess(R.string.str_completado);
                    RxBus.getDefault().post(new BusEvent(10002));
                    finish();
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });

        // After a non-null result on Android 10 and above, the file at
        // FileUtils.getAppUserPfpPath() is deleted; loading is dismissed in every case.
        viewModel.userInfoLive.observe(this, new Observer<UpdateUserInfo>() {
            @Override
            public void onChanged(UpdateUserInfo userInfo) {
                dismissLoading();
                if (userInfo != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 清理头像原图
                        FileUtils.delete(FileUtils.getAppUserPfpPath());
                    }
                }
            }
        });

    }

    @Override
    public boolean isFullScreenMode() {
        return true;
    }

    @Override
    public void initData() {
        // Missing extras come back as null. Null or empty about and email leave the layout's
        // defaults in place, while id and name are set as given.
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        userId = intent.getStringExtra("id");
        about = intent.getStringExtra("about");
        avatarUrl = intent.getStringExtra("avatar");
        email = intent.getStringExtra("email");
        pseudonym = intent.getStringExtra("pseudonym");
        role = intent.getStringExtra("role");

        binding.id.setText(userId);
        binding.editName.setText(userName);
        if (!TextUtils.isEmpty(about)) {
            binding.editYouself.setText(about);
        }
        if (!TextUtils.isEmpty(email)) {
            binding.emailAddress.setText(email);
        }
        // The pseudonym row shows only when role equals "rw"; TextUtils.equals treats a null role
        // as not equal.
        if (TextUtils.equals(role, "rw")) {
            TextViewUtils.setText(binding.pseudonym, pseudonym);
            binding.rlPseudonym.setVisibility(View.VISIBLE);
        } else {
            binding.rlPseudonym.setVisibility(View.GONE);
        }
        TextViewUtils.setText(binding.title, getString(R.string.str_edit_profile));
        // With no avatar URL, the layout's own image stays and avatarOptions stays null.
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);

            ImageLoaderUtils.with(this)
                    .loadUrl(avatarUrl, binding.avatar, avatarOptions);
        }

    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public EditProfileViewModel createViewModel() {
        return getActivityViewModel(EditProfileViewModel.class);
    }

    public final void scrollToBottom() {
        // ScrollView clamps this y to its last scrollable offset, so passing the content height
        // reaches the bottom.
        binding.scrollView.scrollTo(0, binding.scrollView.getChildAt(0).getHeight());
    }

    /**
     * Posting to a Handler on the current looper defers the scroll until after the touch event
     * that triggered it has been dispatched.
     */
    public final void onEditTextTouched() {
        new Handler().post(this::scrollToBottom);
    }

    /**
     * Reads the trimmed fields and stops at the first failed check with a toast. A new avatarPath
     * sends saveAndUpload with the file and the text fields; otherwise updateProfile sends only
     * the text.
     */
    public final void saveProfile() {
        // Returns early when CheckDoubleClick flags a fast repeat tap, so a double tap does not
        // send two requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        String about = binding.editYouself.getText().toString().trim();
        String name = binding.editName.getText().toString().trim();
        String email = binding.emailAddress.getText().toString().trim();

        // Validar nombre
        if (TextUtils.isEmpty(name) || name.length() == 0) {
            ToastAlone.showShort(getString(R.string.str_name_cant_empty));
            return;
        }

        // Validar longitud del nombre
        if (name.length() > 0 && name.length() < 3) {
            ToastAlone.showShort(getString(R.string.str_name_edit_limit));
            return;
        }


        // Validar email
        if (TextUtils.isEmpty(email)) {
            ToastAlone.showShort(getString(R.string.str_email_cant_empty));
            return;
        }

        // Validar formato dd email
        if (!CheckUtils.isEmail(email)) {
            ToastAlone.showShort(getString(R.string.str_email_invalid));
            return;
        }


        // A photo chosen in this session takes priority, and the text fields travel with the
        // upload rather than in a separate update.
        if (!TextUtils.isEmpty(avatarPath)) {
            toggleLoading();
            viewModel.saveAndUpload(new File(avatarPath), name, about, email);
        } else if (!TextUtils.isEmpty(about) || !TextUtils.isEmpty(name)) {
            toggleLoading();
            viewModel.updateProfile(about, name, email);
        } else {
            finish();
        }
    }

    @SensorsDataInstrumented
    private void onUpdatePhotoClicked(View v) {
        // 开始请求媒体权限（先权限，再打开相册）
        requestMediaPermission();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker started by openGalleryPicker with request code 10002 is handled; every
        // result still reaches super afterwards.
        if (resultCode == RESULT_OK && requestCode == 10002) {
            if (data != null) {
                final String dataString = data.getDataString();
                // On Android 10 and above, the returned content URI goes to loadThumbnailAvatar,
                // which also sets avatarPath. The file-path branches below therefore run only on
                // older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // compat para Android 10 (Scoped Storage)

                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    loadThumbnailAvatar(uri);
                    return;
                }
                if (!TextUtils.isEmpty(dataString) && dataString.startsWith("file:///")) {
                    avatarPath = Uri.parse(dataString).getPath();
                } else {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = managedQuery(data.getData(), filePathColumn, null, null, null);
                    if (cursor == null) {
                        showMessage("Failed to set avatar, please try again later!");
                        return;
                    }
                    final int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    avatarPath = cursor.getString(index);
                }
                // An empty path means nothing usable came back, so the preview is left unchanged.
                if (TextUtils.isEmpty(avatarPath)) {
                    return;
                }
                RequestOptions options = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(this)
                        .loadFile(new File(avatarPath), binding.avatar, options);
                LogUtils.e("path:" + avatarPath);
            } else {
                showMessage("Failed to set avatar, please try again later!");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * PermissionUtils gets a listener and returns the permissions still to request. A non-empty
     * array is launched, and its result comes back through onPermissionResult; an empty array
     * launches nothing here.
     */
    public final void requestMediaPermission() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        // 获取权限（添加回调用于权限结果处理）
        String[] requireMedia = permissionUtils.checkPermissions(new PermissionUtils.OnPermissionListener() {
            // On grant, the most recent gallery image is loaded directly instead of opening the
            // picker.
            @Override
            public void onPermissionGranted() {
                // 权限已获取，直接处理相关逻辑
                queryLatestImageAsync();
            }

            @Override
            public void onPermissionDenied() {
                // 权限被拒绝，提示用户
                ToastAlone.showShort(R.string.str_phone_media_equity);
            }

            // Opens the system image picker, whose result arrives in onActivityResult.
            @Override
            public void onOpenGallery() {
                openGalleryPicker();
            }

        });
        if (permissionLauncher != null && requireMedia.length > 0) {
            permissionLauncher.launch(requireMedia);
        }
    }


    /**
     * The permission map is not read. Only handleResult on the saved PermissionUtils is called,
     * and nothing happens if requestMediaPermission never created it.
     */
    public final void onPermissionResult(Map<String, Boolean> results) {
        if (permissionUtils != null) {
            permissionUtils.handleResult(this);
        }
    }

    /**
     * Hands loadLatestImage to GnSchedulers.child and shows a failure toast if that call throws.
     */
    public final void queryLatestImageAsync() {
        try {
            GnSchedulers.child(() -> loadLatestImage());
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    /**
     * Queries external images newest first by DATE_ADDED and builds a content URI from the first
     * row's _ID. View work returns through GnSchedulers.main, and an empty gallery restores the
     * launch avatar via updateAvatarView.
     */
    public final void loadLatestImage() {
        ContentResolver contentResolver = getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " desc";
        Cursor cursor = contentResolver.query(imageUri, null, null, null, sortOrder);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri uri = ContentUris.withAppendedId(imageUri, imageId);
                GnSchedulers.main(() -> loadAvatarFromUri(uri));
            } else {
                GnSchedulers.main(EditProfileActivity.this::updateAvatarView);
            }
            cursor.close();
        }
    }


    public final void loadAvatarFromUri(Uri uri) {
        loadThumbnailAvatar(uri);
    }

    /**
     * Acts only on Android 10 and above, where ContentResolver.loadThumbnail exists; on older
     * versions the call does nothing. The thumbnail is requested at 640x480, circle-cropped for
     * display, and avatarPath is filled afterwards from FileUtils.uriToFileApiQ. If loadThumbnail
     * throws, the error is only logged, and the preview and avatarPath stay as they were.
     */
    public final void loadThumbnailAvatar(Uri uri) {
        try {
            // 尝试加载缩略图
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 从Application上下文获取ContentResolver
                ContentResolver contentResolver = Global.getApplication().getContentResolver();
                Bitmap thumbnail = contentResolver.loadThumbnail(
                        uri,
                        new Size(640, 480), // 缩略图尺寸
                        null // 取消信号
                );

                RequestOptions options = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);

                ImageLoaderUtils.with(this)
                        .loadBitmap(thumbnail, binding.avatar, options);
//                头像路径 (URI 转 文件路径)
                avatarPath = FileUtils.uriToFileApiQ(this, uri);
            }
        } catch (Exception e) {
            LogUtils.e("error_" + e.getMessage());
        }

    }


    /**
     * Puts back the avatar passed in at launch, or the default drawable, and clears avatarPath so
     * the next save sends no upload.
     */
    public final void updateAvatarView() {
        if (!TextUtils.isEmpty(avatarUrl)) {
            // 使用图片加载库加载URL
            ImageLoaderUtils.with(this)
                    .loadUrl(avatarUrl, binding.avatar, avatarOptions);
        } else {
            // 设置默认头像
            binding.avatar.setImageResource(R.drawable.mine_default_avatar);
        }
        avatarPath = "";
    }

    public final void openGalleryPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 10002 must match the check in onActivityResult.
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    /**
     * Null or empty messages are ignored.
     */
    public final void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastAlone.showShort(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
