/*
 * Base for the app's data-bound activities. onCreate applies the theme and status bar, inflates
 * the layout through DataBinding and creates the ViewModel. It then calls initObservers, initView,
 * initData and initEvents in that order and subscribes to RxBus. Two static collections, shared by
 * all instances, track live instances by class name, so registerActivity can finish the oldest one
 * when a limit is reached. onDestroy disposes the bus subscription, hides the loading dialog and
 * unregisters the instance. Language is applied in attachBaseContext and again on every onResume.
 */
package com.cynonor.meganovel.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.cynonor.meganovel.AppConst;
import com.cynonor.meganovel.AppContext;
import com.cynonor.meganovel.R;
import clickdefaults.ClickListenerDefaults;
import com.cynonor.meganovel.config.ClickActionType;
import com.cynonor.meganovel.listener.GNClickListener;
import com.cynonor.meganovel.log.GHUtils;
import com.cynonor.meganovel.log.GnLog;
import com.cynonor.meganovel.net.GnSchedulers;
import com.cynonor.meganovel.ui.dialog.LoadingDialog;
import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.CheckUtils;
import com.cynonor.meganovel.utils.ImmersiveUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.ListUtils;
import com.cynonor.meganovel.utils.SpData;
import com.cynonor.meganovel.utils.rxbus.RxBus;
import com.cynonor.meganovel.viewmodels.AppViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;


/**
 * Activity 基类 —— 管理生命周期、沉浸式状态栏、ViewModel/DataBinding 绑定、RxBus 等
 *
 * @param <V>  DataBinding 生成的视图绑定类
 * @param <VM> 与此 Activity 绑定的 ViewModel 类型
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /** 用于跟踪所有注册的 Activity（类名 → Activity 栈） */
    public static HashMap<String, LinkedList<Activity>> activityStacks = new HashMap();

    /** 活跃 Activity 的名称列表 */
    public static LinkedList<String> activeNames = new LinkedList();

    /**
     * Assigned by initBinding and null until then, including while applyTheme and the status bar
     * setup run in onCreate.
     */
    public V binding;
    /** 当前 Activity 关联的 ViewModel */
    public VM viewModel;

    /** AppViewModel */
    public AppViewModel appViewModel;

    /** 用于获取 Activity 级 ViewModel 的 Provider */
    public ViewModelProvider viewModelProvider;

    /** 用于获取应用级 ViewModel 的 Provider */
    public ViewModelProvider appViewModelProvider;

    /** 全局事件总线（RxBus）订阅句柄 */
    public Disposable busDisposable;

    /** 显示加载（loading）弹窗的 Dialog */
    public LoadingDialog loadingDialog;

    /** 状态栏管理实例（ImmersionBar） */
    public ImmersionBar immersionBar;

    /** 当前点击数据监听器 */
    public GNClickListener clickListener;
    // Activity 皮肤 1：暗黑，其他：明亮
    public int themeMode = 0;

    /**
     * Copy of GHUtils.lastGhInfo, taken on the first restoreHostInfo call and written back to it
     * on each later call.
     */
    public JSONObject savedHostInfo;

    /**
     * Becomes true on the first restoreHostInfo call; until then saveHostInfo does nothing.
     */
    public boolean hasSavedHostInfo;

    public boolean isImmersiveEnabled() {
        return true;
    }

    public GNClickListener getClickListener() {
        return clickListener;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    /**
     * 返回此 Activity 的「最大活跃实例数」。
     * <ul>
     *   <li>0：不注册；1～N：达到 N 个同名实例时 finish 最早的一个。</li>
     * </ul>
     */
    public int getMaxInstanceCount() {
        // Read again on every register and unregister call, so a subclass should return a
        // constant. If it returned 0 at unregister time, the instance would stay in its stack.
        return 3;
    }

    public int getStatusBarColor() {
        return R.color.white;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    public int getBackgroundColor() {
        return R.color.color_100_ffffff;
    }

    /**
     * 获取当前 Activity 名称，供
     *  {@link #registerActivity()} /
     *  {@link #unregisterActivity()} 使用。
     * @return 类名
     */
    public String getActivityName() {
        // The simple name is the key for activityStacks, activeNames and the language lookup, so
        // classes with the same simple name in different packages share one stack.
        return getClass().getSimpleName();
    }

    /** 可切换主题时返回当前皮肤，否则返回 -1 */
    public int getThemeMode() {
        if (isThemeSwitchable()) {
            return themeMode;
        }
        // -1 is returned whatever themeMode holds, so callers can tell a fixed theme apart from a
        // switchable one set to 0.
        return -1;
    }

    /** 是否全屏 */
    public boolean isFullScreenMode() {
        return false;
    }

    /** 在主线程上安全地 dismiss Loading */
	public void dismissLoading() {
        // Goes through GnSchedulers.main, so it can be called from background callbacks. The null
        // check covers activities that never created the dialog.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
	}

    public void handleActivity(Activity activity) {
    }

    public Activity getActivity() {
        return this;
    }

    public boolean shouldSkipPageLog() {
        return false;
    }

    public boolean isLoggedIn() {
        return SpData.getLoginStatus();
    }

    /**
     * Activity 主题是否可切换，
     * 如果返回 true，则在 {@link #applyTheme()} 中会判断
     * {@link #themeMode} 来切换 XML 中定义的 style。
     */
    public boolean isThemeSwitchable() {
        return false;
    }

    /**
     * 在 {@link #onCreate(Bundle)} 之前调用，
     * 根据 {@link #isThemeSwitchable()} 来在 {@link #setTheme(int)} 切换。
     * @return 使用暗黑主题时返回 false，否则返回 true
     */
    public boolean applyTheme() {
        if (isThemeSwitchable()) {
            if (themeMode == 1) {
                setTheme(R.style.BlackTheme);
                return false;
            } else {
                // 其他模式使用明亮主题
                setTheme(R.style.WhiteTheme);
            }
        }
        return true;
    }

    public void setWindowBackground(@ColorRes int colorRes) {
        getWindow().getDecorView().setBackground(ContextCompat.getDrawable(this, colorRes));
    }

    /**
     * 获取 Activity 根布局的 Layout 资源 ID，
     * 用于 DataBindingUtil.setContentView(...)。
     */
    public abstract int getLayoutId();

    /** 在 DataBinding 可用后执行的 UI 初始化 */
    public void initView() {

    }

    /**
     * 在 UI 初始化后执行的数据加载。
     */
    public abstract void initData();

    /** 绑定 UI 监听器（点击、滑动等） */
    public abstract void initEvents();

    /** 绑定 ViewModel 与 LiveData 的回调 (observe)。 */
    public abstract void initObservers();

    /** 提供此 Activity 对应的 ViewModel 实例（必须非 null） */
    public abstract VM createViewModel();

    /** BR.<variable> 的 ID，用于 DataBinding.setVariable(...) */
    public abstract int getBindingVariableId();

    /** 处理 RxBus 事件 */
    public abstract void onBusEvent(BusEvent event);

    /**
     * {@inheritDoc}
     * 在 attach 前注入当前语言上下文，并设置全局 AppConst.setApp()。
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // The language is applied to newBase before super.attachBaseContext stores it as this
        // activity's base context.
        LanguageUtils.applyCurrentLanguage(newBase, getActivityName());
        super.attachBaseContext(newBase);
        // Comes after super because getApplicationContext works through the attached base context.
        AppConst.setApp(getApplicationContext());
    }

    /**
     * 是否启用沉浸式状态栏，返回 false 则不进行 ImmersionBar 初始化。
     */
    public boolean isImmersiveBarEnabled() {
        return true;
    }

    /**
     * 1. 切换主题、沉浸式状态栏初始化；
     * 2. 初始化 DataBinding、ViewModel、Observer 和具体视图；
     * 3. 注册 RxBus；
     * 4. 调用 {@link #registerActivity()} 来管理实例计数。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme affects only views inflated afterwards, so applyTheme runs before
        // super.onCreate and before initBinding inflates the layout. Its result, false only for
        // the dark theme, is passed to ImmersiveUtils.init as isContinue.
        boolean isContinue = applyTheme();
        super.onCreate(savedInstanceState);
        if (isImmersiveBarEnabled()) {
			// A null result is tolerated. When immersive setup is off or returns null,
			// immersionBar stays null and setStatusBarColor does nothing.
			immersionBar = ImmersiveUtils.init(getActivity(), getBackgroundColor(), getStatusBarColor(), isImmersiveEnabled(), getActivityName(), isFullScreenMode(), isContinue, isLightStatusBar());
			if (immersionBar!= null) {
                immersionBar.init();
            }
        }
        // initBinding must run first because it creates and assigns viewModel, which bindViewModel
        // and the subclass hooks then read. The bus subscription opens last, so onBusEvent cannot
        // run before initEvents has finished.
        initBinding();
        bindViewModel();
        initObservers();
        initView();
        initData();
        initEvents();
        initBusListener();

        // Activity 计数管理
        if (ListUtils.isEmpty(activityStacks.get(getActivityName()))) {
            // The name is added only when ListUtils reports no registered instance of this class,
            // that is, before registerActivity below creates or fills its stack.
            activeNames.add(getActivityName());
        }

        registerActivity();
    }

    public final void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // createViewModel is called once here. Its result is both stored in viewModel and set as
        // the layout's binding variable, so the layout and the activity share one instance.
        binding.setVariable(getBindingVariableId(), viewModel = createViewModel());
        // 立即执行挂起的绑定
        binding.executePendingBindings();
        // Making the activity the lifecycle owner lets LiveData used in binding expressions update
        // the views.
        binding.setLifecycleOwner(this);
    }

    public final void bindViewModel() {
        // Runs onRequestStart and then onRequestEnd back to back, right after the ViewModel exists
        // and before initObservers.
        viewModel.onRequestStart();
        viewModel.onRequestEnd();
    }

    /**
     * The Disposable is kept so onDestroy can stop delivery. Every event on the default bus
     * reaches onBusEvent with no filtering here.
     */
    public final void initBusListener() {
        // 注册到 RxBus 总线，子类重写 onBusEvent 处理
        busDisposable = RxBus.getDefault().toObservable().subscribe(new Consumer<BusEvent>() {
			@Override
			public void accept(BusEvent busEvent) throws Exception {
				onBusEvent(busEvent);
			}
		});
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Installed each time the window attaches, which replaces any listener set earlier with
        // setClickListener. Inside the anonymous class, this is the listener, not the activity,
        // and the listener is what the ClickListenerDefaults calls receive.
        setClickListener(new GNClickListener() {
            @Override
            public void onItemClick(View v, int sourceType, int sourcePos) {
                ClickListenerDefaults.onSourceClick(this, v, sourceType, sourcePos);
            }

            @Override
            public void onViewClick(View v) {
                ClickListenerDefaults.onViewClick(this, v);
            }

            @Override
            public void onDataClick(View v, Object book) {
                ClickListenerDefaults.onBookClick(this, v, book);
            }

            @Override
            public void onActionClick(View v, ClickActionType actionType) {
                // Only action clicks come back to the activity, through the overridable
                // onClickAction; the other click kinds go straight to ClickListenerDefaults.
                onClickAction(v, actionType);
            }

            @Override
            public void onTextClick(View v, String chapterId) {
                ClickListenerDefaults.onChapterClick(this, v, chapterId);
            }

            @Override
            public void onPositionClick(View v, int sourceType) {
                ClickListenerDefaults.onSourceTypeClick(this, v, sourceType);
            }
        });
    }

    // 处理带动作类型的点击事件
    public void onClickAction(View view, ClickActionType actionType) {

    }

    /**
     * 对外提供 ViewModel 类型，以相同的 ViewModelProvider 加载
     */
    public <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // The provider is created on first use and then reused, so repeated calls with the same
        // class return the same ViewModel for this activity.
        if (viewModelProvider == null) {
			viewModelProvider = new ViewModelProvider(this);
		}
        return viewModelProvider.get(modelClass);
    }

    /**
     * 获取随 AppContext 创建的 ViewModel，用于跨 Activity 传值或全局状态共享
     */
    public <T extends ViewModel> T getApplicationViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            // 注意：此处用的是 new ViewModelProvider(AppContext.getInstance())，
            // 让所有 Activity/Fragment 拿到「全局同一实例」
            appViewModelProvider = new ViewModelProvider(AppContext.getInstance());
        }
        return appViewModelProvider.get(modelClass);
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    public void setClickListener(GNClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到前台，都重新应用一次当前语言
        LanguageUtils.applyCurrentLanguage(this, getActivityName());
        // Overriding shouldSkipPageLog affects both this call and the matching one in onPause.
        GnLog.getInstance().onActivityResumed(this, shouldSkipPageLog());
    }

    @Override
    public void onPause() {
        super.onPause();
        GnLog.getInstance().onActivityPaused(this, shouldSkipPageLog());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /** LoadingDialog 的显示/隐藏都在主线程执行，避免多线程直接操作 UI */
	public void toggleLoading() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // The dialog is created on first use and then reused. Each call flips its state,
                // so two calls in a row show it and then hide it.
                if (loadingDialog == null) {
					loadingDialog = new LoadingDialog(getActivity());
				}
                if (!loadingDialog.isShowing()) {
					loadingDialog.show();
				} else {
					loadingDialog.dismiss();
				}
            }
        });
	}

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消 RxBus 订阅
        disposeBusListener();
        dismissLoading();
        // Removing this instance here keeps later registerActivity counts and finishFirstActivity
        // picks limited to live instances.
        unregisterActivity();

        activeNames.remove(getActivityName());
        // Dropping the reference makes a later toggleLoading build a new dialog.
        loadingDialog = null;
    }

    public final void disposeBusListener() {
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
    }

    public void setStatusBarColor(@ColorRes int statusBarColor) {
        if (immersionBar != null) {
            immersionBar.statusBarColor(statusBarColor).init();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void finish() {
        super.finish();
    }

    public static void openAnim(Activity activity) {
    }

    /** 注册当前 Activity 到内部栈，用于多实例管理 */
	public void registerActivity() {
        if (getMaxInstanceCount() < 1) return;
        String activityName = getActivityName();
        // Trace with the default 3: instances A, B and C are registered, and D arrives. D finds
        // three entries, so A is finished and removed, and the stack becomes B, C, D.
        LinkedList<Activity> list = activityStacks.get(activityName);
        if (list == null) {
            list = new LinkedList<>();
            activityStacks.put(activityName, list);
        }
        // 如果当前同名 Activity 已达最大实例数，则把最早的一个 finish 掉
        if (list.size() >= getMaxInstanceCount()) {
            // Uses >=, so with the default 3 the fourth registration triggers this. A finished
            // instance is removed from the list here, so the list stays within the maximum.
            Activity oldest = list.getFirst();
            if (!oldest.equals(this)) {
                oldest.finish();
                list.remove(oldest);
            }
        }
        // The newest instance goes to the end, so getFirst returns the oldest registration still
        // in the list.
        list.add(this);
    }

    /** 注销当前 Activity（onDestroy 时调用） */
	public void unregisterActivity() {
        if (getMaxInstanceCount() < 1) return;
        String activityName = getActivityName();
        LinkedList<Activity> list = activityStacks.get(activityName);
        if (list != null) {
            // remove does nothing when finishActivitiesByName or clearOtherActivities has already
            // emptied the list.
            list.remove(this);
        }
    }

    /**
     * finish 指定名称的栈中最早的 Activity
     */
	public void finishFirstActivity(String activityName) {
        if (activityStacks == null || activityStacks.isEmpty()) return;
        LinkedList<Activity> list = activityStacks.get(activityName);
        if (list != null && list.size() != 0) {
            Activity first = list.getFirst();
            // The first entry is only finished, not removed. It leaves the stack when its own
            // onDestroy calls unregisterActivity. If CheckUtils reports it destroyed, nothing
            // happens.
            if (!CheckUtils.activityIsDestroy(first)) {
                first.finish();
            }
        }
    }

    public void clearOtherActivities(String activityName) {
        if (TextUtils.isEmpty(activityName)) return;
        // Stacks of other names are emptied but keep their keys, and their activities keep
        // running. A later onCreate of one of those classes therefore counts its instances from
        // zero.
        for (Map.Entry<String, LinkedList<Activity>> entry : activityStacks.entrySet()) {
            // 如果 key 等于要保留的，就跳过
            if (activityName.equals(entry.getKey())) continue;
            LinkedList<Activity> stack = entry.getValue();
            if (!ListUtils.isEmpty(stack)) {
                // 只清空其他名称的栈，不 finish 其中的 Activity
                stack.clear();
            }
        }
    }

    /** 把某个类名的所有实例都 finish 掉 */
    public void finishActivitiesByName(String activityName) {
        if (TextUtils.isEmpty(activityName)) return;
        LinkedList<Activity> list = activityStacks.get(activityName);
        if (list != null) {
            for (Activity act : list) {
                act.finish();
            }
            // The list is cleared right after each finish is requested, so each finished
            // activity's later unregisterActivity finds nothing to remove.
            list.clear();
        }
    }

    public void restoreHostInfo() {
		// The first call saves the current GHUtils.lastGhInfo. Every call, the first included,
		// then writes that saved value back. So after X is saved, a later call restores X even if
		// the global value changed in between, unless saveHostInfo updated the copy.
		if (!hasSavedHostInfo) {
			hasSavedHostInfo = true;
			savedHostInfo = GHUtils.lastGhInfo;
		}
		GHUtils.lastGhInfo = savedHostInfo;
    }

    public void saveHostInfo() {
		// Before the first restoreHostInfo call this does nothing, so that later restore saves
		// whatever the global value is at that moment.
		if (hasSavedHostInfo) {
			savedHostInfo = GHUtils.lastGhInfo;
		}
    }
}
