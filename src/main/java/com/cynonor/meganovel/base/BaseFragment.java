/*
 * Base for data-bound fragments. The first onCreateView inflates the layout, binds the view model
 * from createViewModel and runs initComponents. Later calls reuse the same binding and root view.
 * onViewCreated subscribes to the RxBus and passes each event to onBusEvent, and onDestroyView
 * disposes that subscription and releases or recycles any held web dialog. onResume marks the
 * fragment resumed, runs loadData once through tryLazyLoad, then shows a dialog deferred by
 * showDialogPending. The lifecycle and visibility callbacks also report to the analytics helper.
 */
package com.cynonor.meganovel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cynonor.meganovel.config.ClickActionType;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.log.NRTrackLog;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.DialogWebView;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.LogUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Kept across view re-creation: once set, onCreateView skips inflation and initComponents, so
     * init code runs once per fragment instance, not once per view.
     */
    public V binding;
    public VM viewModel;

    public View rootView;
    public DialogWebView webDialog;
    public Disposable busSubscription;
    public AppCompatActivity activity;
    public ViewModelProvider viewModelProvider;
    public ViewModelProvider activityViewModelProvider;

    /**
     * Cleared by tryLazyLoad the first time the fragment is resumed, so loadData runs at most once
     * per instance.
     */
    public boolean firstLoad = true;
    /**
     * When true, the next onResume clears it and calls showPendingDialog.
     */
    public boolean showDialogPending = false;

    /**
     * 当前 Fragment 是否可见
     */
    public boolean isResumed;

    /**
     * The provider is created lazily and scoped to this fragment, so repeated calls with the same
     * class return the same instance for the fragment's lifetime.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> cls) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(cls);
    }

    /**
     * 布局
     */
    public abstract int getLayoutId();

    /**
     * 布局中的 ViewModel 的变量 ID
     *
     * @return variable id for view model.
     */
    public abstract int getVariableId();

    /**
     * 创建或获取 ViewModel 实例
     *
     * @return view model instance.
     */
    public abstract VM createViewModel();

    /**
     * view init
     */
    public abstract void initView();

    /**
     * view init
     */
    public void afterInitView() {
    }

    /**
     * view data init
     */
    public abstract void initData();

    /**
     * inflate 时是否附加到父容器
     *
     * @return <code>true</code> attach to parent container
     */
    public boolean isAttachToRoot() {
        return false;
    }

    /**
     * 是否启用埋点记录.
     *
     * @return <code>true</code> enable log reporter.
     */
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null only on the first call for this instance; after onDestroyView the binding is still
        // held, so a rebuilt view reuses it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, this.isAttachToRoot());
            //绑定 ViewModel
            viewModel = createViewModel();
            //绑定变量到布局
            binding.setVariable(getVariableId(), viewModel);
            // Applies the bound view model at once, so views already show its values when
            // initComponents runs.
            binding.executePendingBindings();
            //设置生命周期
            binding.setLifecycleOwner(this);
            //初始化组件
            initComponents();
        }
        /*
         * 复用已创建的 rootView，先从原父容器中移除
         */
        if (rootView != null) {
            // A returned view must have no parent, so the kept root view is detached from the
            // container it was added to last time; adding it again while attached would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onViewCreated subscribes again on each view creation, so disposing here keeps a single
        // active subscription and stops events reaching a fragment with no view.
        if (busSubscription != null && !busSubscription.isDisposed()){
            busSubscription.dispose();
            busSubscription  = null;
        }
        // A showing dialog has its WebView released; a dialog that is held but not showing has its
        // WebView recycled.
        if(null != webDialog && webDialog.isShowing())  {
            webDialog.releaseWebView();
            webDialog.dismiss();
        } else if (null != webDialog) {
            webDialog.recycleWebView();
        }
        // Cleared so a later showDialog or dismissDialog finds no stale dialog.
        webDialog = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every bus event is forwarded unfiltered; subclasses pick out the events they handle in
        // onBusEvent.
        busSubscription = RxBus.getDefault().toObservable().subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent busEvent) throws Exception {
                onBusEvent(busEvent);
            }
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        isResumed = false;
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // 标识 Fragment 可见
        isResumed = true;

        // Runs before the pending dialog is shown, so the first data load starts first on the
        // first resume.
        tryLazyLoad();
        GnLog.getInstance().onFragmentVisibilityChanged(this, isLogEnabled());
        if (showDialogPending) {
            // Cleared before showing so the deferred dialog is attempted only on this resume.
            showDialogPending = false;
            showPendingDialog();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public abstract void onBusEvent(BusEvent busEvent);

    public void onViewClick(View view, ClickActionType type) {

    }

    /**
     * Loads only when both flags hold: the first onResume sets isResumed and finds firstLoad true,
     * so loadData runs; later resumes find firstLoad false and do nothing.
     */
    public final void tryLazyLoad(){

        if (isResumed && firstLoad) {
            firstLoad = false;
            loadData();
        }
    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    public void showDialog(DialogActivityModel.Info info, String pageName) {
        // The body runs later on the main thread, so the activity and info checks reflect the
        // state at that moment; a destroyed activity or null info makes the call do nothing.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.activityIsDestroy(getActivity()) || info == null){
                    return;
                }
                // Any previous dialog is closed the same way as in dismissDialog before a new one
                // replaces it.
                if (webDialog != null) {
                    if (webDialog.isShowing()) {
                        webDialog.dismiss();
                    }  else {
                        webDialog.recycleWebView();
                    }
                    webDialog = null;
                }
                // The host activity must be a BaseActivity here, or the cast throws
                // ClassCastException.
                webDialog = new DialogWebView((BaseActivity) getActivity(), pageName, info.getTrack());
                webDialog.loadUrl(
                        info.getAction(),
                        info.getId(),
                        info.getActionType(),
                        info.getPosition(),
                        info.getName(),
                        info.getLayerId(),
                        info.getLinkedActivityId(),
                        info.getLogExtStr()
                );
            }
        });
    }

    public void showPendingDialog() {
        // Shows the held dialog only while the activity is alive and the dialog reports itself
        // hidden.
        if (getActivity() != null && !getActivity().isFinishing() && webDialog != null && webDialog.isHidden()) {
            webDialog.showIfReady();
        }
    }

    public void dismissDialog() {
        if (webDialog != null) {
            if (webDialog.isShowing()) {
                webDialog.dismiss();
            } else {
                webDialog.recycleWebView();
            }
            webDialog = null;
        }
    }

    public void trackDialogInfo(DialogActivityModel.Info info) {
        if (info != null) {
            NRTrackLog.groupTracksEvent(info.getTrack());
        }
    }

    /**
     * Empty or null lists are skipped; each entry goes to trackDialogInfo, which ignores null
     * entries.
     */
    public void trackDialogInfos(List<DialogActivityModel.Info> infos) {
        if (!ListUtils.isEmpty(infos)) {
            for (DialogActivityModel.Info info : infos) {
                trackDialogInfo(info);
            }
        }
    }

    /**
     * 初始化界面
     */
    public final void initComponents() {
        // In the shown code this is called only from the first onCreateView. The order is views,
        // then the post-view hook, data, and listeners. After that the current language is applied
        // and the class is enabled for automatic fragment tracking.
        initView();
        afterInitView();
        initData();
        initListener();
        LanguageUtils.applyCurrentLanguage(getContext(), getSimpleClassName());
        LogUtils.d("LanguageUtils_change from " + getSimpleClassName());
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(getClass());
    }

    public abstract void initListener();
    /**
     * 子类获取类名
     *
     * @return class simple name.
     */
    public String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    public boolean isLoggedIn() {
        return SpData.getLoginStatus();
    }

    /**
     * 获取 Activity 级别的共享 ViewModel
     *
     * @param cls  view model class.
     * @param <T>  view model.
     * @return view model instance.
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> cls) {
        // Uses the activity stored in onAttach, so calls must come after attach; the provider is
        // scoped to the activity, so fragments of the same activity share instances of the same
        // class.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(cls);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
