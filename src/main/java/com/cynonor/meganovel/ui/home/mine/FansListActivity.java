/*
 * Shows the current user's followers and following lists as two ViewPager pages under a header
 * with the user's name and avatar. lunch puts a BasicUserInfo and a start tab into the intent, and
 * initData reads them back, fills the header, attaches a FansPageAdapter and selects the tab. The
 * title tabs and the pager stay in step both ways: a tab tap goes through selectTab, which moves
 * both, while a swipe reports through onPageSelected, which only updates the titles. Bus event
 * 10301 redraws the header from the stored userInfo plus values read from SpData.
 */
package com.cynonor.meganovel.ui.home.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.meganovel.BR;
import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.databinding.ActivityFansListLayoutBinding;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.ui.home.mine.adapter.FansPageAdapter;
import com.cynonor.meganovel.ui.home.mine.dialog.FollowTipsDialog;
import com.cynonor.meganovel.ui.home.mine.view.FansTitleLayout;
import com.cynonor.meganovel.ui.home.mine.view.FollowersTopView;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.viewmodels.FansListModel;

/**
 * 粉丝列表
 */
public class FansListActivity extends BaseActivity<ActivityFansListLayoutBinding, FansListModel> {
    public FansPageAdapter pageAdapter;
    /**
     * Read from the intent in initData; when it is null, updateTopView and the edit-profile action
     * both do nothing.
     */
    public BasicUserInfo userInfo;
    /**
     * Requested start tab; 0 means the first page and any other value means the second.
     */
    public int selectPosition = 0;

    /**
     * The extras use the keys "userInfo" and "selectPosition", the same keys initData reads;
     * userInfo is read back with getSerializableExtra.
     */
    public static void lunch(Context context, BasicUserInfo userInfo, int selectPosition) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("selectPosition", selectPosition);
        context.startActivity(intent);
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {
        // Only type 10301 is handled, and it rebuilds the header from userInfo and the current
        // SpData values.
        if (busEvent.type == 10301) {
            updateTopView();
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
    public int getLayoutId() {
        return R.layout.activity_fans_list_layout;
    }

    @Override
    public void initEvents() {
        binding.mFollowersTopView.setFollowersTopViewListener(new FollowersTopView.FollowersTopViewListener() {
            @Override
            public void onActionClick() {
                if (userInfo == null) return;
                // Name, email, pseudonym and role come from the passed userInfo, while the id,
                // description and avatar are read fresh from SpData.
                JumpPageUtils.lunchEditProfile(getActivity(),
                        userInfo.getNickname(),
                        String.valueOf(SpData.getUserId()),
                        SpData.getUserDes(), SpData.getUserPfp(),
                        userInfo.getEmail(),
                        userInfo.getPseudonym(),
                        userInfo.getRole()
                );
            }

            @Override
            public void onBackClick() {
                finish();
            }
        });

        binding.mFansTitleLayout.setFansTitleLayoutListener(new FansTitleLayout.FansTitleLayoutListener() {
            @Override
            public void onTipsClick() {
                FollowTipsDialog tipsDialog = new FollowTipsDialog(FansListActivity.this);
                tipsDialog.setDesc(getResources().getString(R.string.str_follow_tip_dialog_content));
                tipsDialog.show();
            }

            @Override
            public void onTabSelected(int postion) {
                selectTab(postion);
            }
        });


        binding.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe only updates the title highlight; selectTab is not called here, so the
                // pager is not set a second time.
                if (position == 0) {
                    binding.mFansTitleLayout.setSelectTitleStatus(0);
                } else {
                    binding.mFansTitleLayout.setSelectTitleStatus(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getBindingVariableId() {
        return BR.fansListModel;
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void initData() {
        userInfo = (BasicUserInfo) getIntent().getSerializableExtra("userInfo");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        updateTopView();

        // Only the visible page is resumed; the other page's fragment is held at most at STARTED.
        pageAdapter = new FansPageAdapter(this, getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.mViewPager.setAdapter(pageAdapter);
        // With two pages, a limit of 2 keeps both fragments attached, so switching tabs does not
        // recreate them or reload their lists.
        binding.mViewPager.setOffscreenPageLimit(2);
        // Runs after setAdapter, because ViewPager ignores setCurrentItem while it has no adapter.
        selectTab(selectPosition);
    }

    @Override
    public FansListModel createViewModel() {
        return getActivityViewModel(FansListModel.class);
    }


    /**
     * 选中tab
     */
    public final void selectTab(int type) {
        // Any value other than 0 selects the second page: selectTab(3) highlights title 1 and
        // shows page 1.
        if (type == 0) {
            binding.mFansTitleLayout.setSelectTitleStatus(0);
            binding.mViewPager.setCurrentItem(0);
        } else {
            binding.mFansTitleLayout.setSelectTitleStatus(1);
            binding.mViewPager.setCurrentItem(1);
        }
    }

    public final void updateTopView() {
        if (userInfo == null) return;
        String personRole = SpData.getUserRole();
        binding.mFollowersTopView.setRightBtnText(getResources().getString(R.string.str_mine_edit_profile));

        // An author with a non-empty pseudonym is shown by pseudonym; everyone else, including an
        // author with an empty pseudonym, is shown by nickname.
        String userName = userInfo.isAuthor() && !TextUtils.isEmpty(userInfo.getPseudonym()) ? userInfo.getPseudonym() : userInfo.getNickname();
        binding.mFollowersTopView.setUserName(userName);

        String userPfp = SpData.getUserPfp();
        // An empty stored avatar leaves the current picture unchanged.
        if (!TextUtils.isEmpty(userPfp))
            binding.mFollowersTopView.setUserPic(userPfp);
        // The avatar label shows only when the stored role equals "rw"; the role comes from
        // SpData, not from userInfo.
        binding.mFollowersTopView.setAvatarLabelShow(!TextUtils.isEmpty(personRole) && personRole.equals("rw"));

    }

}
