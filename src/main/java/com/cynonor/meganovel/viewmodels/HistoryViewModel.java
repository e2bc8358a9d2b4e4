/*
 * Shows the user's basic profile and a paged list of asset records for a given assetType.
 * loadUserInfo and loadHistory run independently. loadHistory moves pageNum through updatePageNum
 * before requesting, publishes each non-empty page to records and sets the base class's refresh
 * and finish flags.
 */
package com.cynonor.meganovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.base.BaseViewModel;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.RecordInfo;
import com.cynonor.meganovel.model.RecordModel;
import com.cynonor.meganovel.net.BaseObserver;
import com.cynonor.meganovel.net.RequestApiLib;
import com.cynonor.meganovel.utils.ErrorUtils;
import com.cynonor.meganovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HistoryViewModel extends BaseViewModel {

    public MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<List<RecordInfo>> records = new MutableLiveData<>();
    /**
     * Starts at 0, so a first load-more without a refresh requests page 1; a refresh resets it to
     * 1.
     */
    public int pageNum = 0;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<RecordInfo>> getRecords() {
        return records;
    }

    /**
     * 加载基础个人中心信息
     */
    public void loadUserInfo() {
        // Failures are ignored and no Disposable is registered. On success the value is posted as
        // received, even if it is null.
        RequestApiLib.getInstance().getBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(BasicUserInfo userInfoModel) {
                userInfo.setValue(userInfoModel);
            }
        });
    }


    /**
     * 加载记录列表数据
     */
    public void loadHistory(int assetType, boolean isFresh) {
        updatePageNum(isFresh);
        // assetType is sent unchanged together with the page number.
        RequestApiLib.getInstance().getRecords(assetType, pageNum, new BaseObserver<RecordModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure sets the refresh flag on any page and keeps the advanced pageNum.
                setRefresh(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(RecordModel data) {
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    records.setValue(data.getRecords());
                    setRefresh(false);
                    // More pages remain while pages exceeds current; for example, pages 2 with
                    // current 1 keeps load-more on.
                    if (data.getPages() > data.getCurrent()) {
                        setFinish(true);
                    } else {
                        setFinish(false);
                    }
                } else {
                    // An empty first page shows the empty state, while an empty later page keeps
                    // the list and shows a load-more toast.
                    if (pageNum == 1) {
                        setRefresh(true);
                    } else {
                        setRefresh(false);
                        ToastAlone.showShort(R.string.str_load_more_fail);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }


    /**
     * 分页值更新、刷新
     */
    public void updatePageNum(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
    }


}
