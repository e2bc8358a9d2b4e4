/*
 * Decides whether and when to show an in-app dialog that leads the user to grant the Android 13
 * notification permission, driven by a JSON config cached in SpData. loadAuthorizationInfo parses
 * that config once, when the singleton is built. popDialog then runs a chain of gates: permission
 * already granted, no config, expired config, minimum intervals, and per-scene, daily and total
 * limits. Only if all pass does showDialog build one of six dialog styles. The dialog's listener
 * callbacks drive the rest: onShow raises the counters and writes the config back to SpData, and
 * onConfirm calls requestNotifyPermission, which either shows the system prompt or opens the
 * settings page. The shared mutable fields position, scenes, style and notifyStyle carry the
 * current context into every tracking event.
 */
package com.cynonor.meganovel.helper

import android.Manifest
import android.app.Activity
import android.os.Build
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import com.google.gson.Gson
import com.cynonor.meganovel.base.BaseAuthorizationDialog
import com.cynonor.meganovel.listener.OnAuthorizationClickListener
import com.cynonor.meganovel.log.NRTrackLog
import com.cynonor.meganovel.model.WebNotifyAuthorizeVo
import com.cynonor.meganovel.ui.dialog.AuthorizationStyle1Dialog
import com.cynonor.meganovel.ui.dialog.AuthorizationStyle2Dialog
import com.cynonor.meganovel.ui.dialog.AuthorizationStyle3Dialog
import com.cynonor.meganovel.ui.dialog.AuthorizationStyle4Dialog
import com.cynonor.meganovel.ui.dialog.AuthorizationStyle5Dialog
import com.cynonor.meganovel.ui.dialog.AuthorizationStyle6Dialog
import com.cynonor.meganovel.utils.IntentUtils
import com.cynonor.meganovel.utils.LogUtils
import com.cynonor.meganovel.utils.PermissionUtils
import com.cynonor.meganovel.utils.SpData
import com.cynonor.meganovel.utils.TimeUtils

/**
 * One instance, created on the first getInstance call, holds the parsed config and the current
 * dialog for the whole process; its mutable fields are read and written without any
 * synchronization.
 */
class AuthorizationHelper private constructor(tag:String) {
    /**
     * Set only by loadAuthorizationInfo, and true once a config was parsed on Android 13 or later.
     * Only getReadChapterCount reads it; popDialog never checks it.
     */
    var hasAuthorizationTask = false // 是否有权限拉起任务
        private set
    /**
     * In-memory copy of the SpData config. popDialog and recordDialogShown change its counters
     * directly on this object, and those changes reach SpData only when recordDialogShown
     * serializes it.
     */
    var authorizationInfo:WebNotifyAuthorizeVo? = null // 权限管理配置
        private set
    /**
     * position and scenes are overwritten by popDialog just before a dialog is shown, and by
     * requestNotifyPermission. Every tracking call reads whatever values they hold at that moment.
     */
    private var position:String? = "other" // 埋点参数
    private var scenes:String? = "other" // 埋点参数
    /**
     * Chooses the dialog class in showDialog and is sent with dialog tracking. popDialog fills it
     * from toString(), so after a scene is chosen it is never null; before that it is "-1".
     */
    private var style:String? = "-1" // 授权弹窗样式
    /**
     * Written only by requestNotifyPermission and sent only by trackNotifyAuthorization.
     */
    private var notifyStyle:String? = "-1" // 系统授权方式

    // 弹窗实例
    var dialog:BaseAuthorizationDialog? = null
    /**
     * Gson errors on a malformed cached string propagate out of loadAuthorizationInfo, and so out
     * of the first getInstance call.
     */
    init {
        // This runs once per process because the class is a singleton. popDialog also resets the
        // day counters when the day changes.
        loadAuthorizationInfo()
    }

    /**
     * 单例入口，通过 getInstance(tag) 获取
     */
    companion object holder : SingletonHolder<AuthorizationHelper, String>(::AuthorizationHelper)

    /**
     * 检测本地卡片配置缓存信息
     * 1.是否有配置信息
     * 2.是否跨天 -> 重置每天计数
     */
    fun loadAuthorizationInfo() {
        /**
         * Below API 33 there is no runtime notification permission to request. authorizationInfo
         * is left as it was, which is null on the first load.
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { // <13.0 allow notification
            hasAuthorizationTask = false
            LogUtils.e("AuthorizationHelper isHasAuthorizationTask：OS获取失败 或 OS<13.0")
            return
        }

        /**
         * The config is stored as JSON text. popDialog writes an empty string when the config
         * expires, so the next load takes the else branch below.
         */
        val info = SpData.getAuthorizationInfo()
        if (!TextUtils.isEmpty(info)) {
            // Gson returns null for input such as the JSON literal null, which the check below
            // handles; malformed JSON throws instead.
            authorizationInfo = Gson().fromJson(info, WebNotifyAuthorizeVo::class.java)
            LogUtils.e("AuthorizationHelper isHasAuthorizationTask：${authorizationInfo != null}")
            if (authorizationInfo != null) {
                val currentTime = System.currentTimeMillis()
                val oldTime = authorizationInfo!!.lastShowTime
                // The counters are reset only in memory here and are written to SpData the next
                // time recordDialogShown runs. Example: if lastShowTime is yesterday evening and
                // now is this morning, the days differ. timesDay and the three scene counters
                // restart at 0, while timesTotal is kept.
                if (!TimeUtils.isSameDay(currentTime, oldTime)) {
                    // 跨天
                    authorizationInfo!!.timesDay = 0
                    authorizationInfo!!.timesShelf = 0
                    authorizationInfo!!.timesReadThreeChapter = 0
                    authorizationInfo!!.timesExitReader = 0
                    LogUtils.e("AuthorizationHelper isHasAuthorizationTask：跨天 重置每天计数")
                }
                // Set even if the cached config has already expired, because expiry is checked
                // only in popDialog.
                hasAuthorizationTask = true
            } else {
                hasAuthorizationTask = false
                authorizationInfo = null
            }
        } else {
            hasAuthorizationTask = false
            authorizationInfo = null
            LogUtils.e("AuthorizationHelper isHasAuthorizationTask：false")
        }
    }

    /**
     * 获取配置的阅读章节数
     */
    fun getReadChapterCount():Int {
        if (hasAuthorizationTask && authorizationInfo != null) {
            return authorizationInfo!!.readChapters
        }
        // The -1 also comes back on Android 12 and below, where loadAuthorizationInfo always
        // leaves hasAuthorizationTask false.
        return -1 // 无配置
    }

    /**
     * 展示弹窗
     * 场景1：退出阅读器
     * 场景2：启动进入书城
     * 场景3：启动进入书架
     * 场景4：阅读三章完成
     */
    fun popDialog(scenes:String?,position:String?,activity: Activity?) {
        // Each gate below returns early, so a dialog appears only if every check passes, in this
        // order.
        if (activity == null) return
        // Checked before the config, so once the permission is granted the expiry cleanup below is
        // never reached.
        if (isNotificationPermissionGranted()) { // 判断权限是否开启过滤
            LogUtils.e("AuthorizationHelper popDialog：${isNotificationPermissionGranted()}")
            return
        }
        if (authorizationInfo == null) { // 判断是否有配置
            LogUtils.e("AuthorizationHelper popDialog：info=null")
            return
        }
        // Clearing the stored string makes the next loadAuthorizationInfo find no config.
        // authorizationInfo stays in memory, though, so later calls in this process keep returning
        // at this check.
        if (authorizationInfo!!.cacheEndDate < System.currentTimeMillis()) { // 配置是否过期
            LogUtils.e("AuthorizationHelper popDialog：配置已过期 清空配置信息")
            SpData.setAuthorizationInfo("")
            return
        }

        // 间隔时间
        val currentTime = System.currentTimeMillis()
        val oldTime = authorizationInfo!!.lastShowTime
        // The same day-change reset as in loadAuthorizationInfo, repeated here because the process
        // may stay alive past midnight after the singleton loaded. It is also in memory only until
        // recordDialogShown saves it.
        if (!TimeUtils.isSameDay(currentTime, oldTime)) { // 跨天 重置每天计数
            authorizationInfo!!.timesDay = 0
            authorizationInfo!!.timesShelf = 0
            authorizationInfo!!.timesReadThreeChapter = 0
            authorizationInfo!!.timesExitReader = 0
        }
        val interval = currentTime - oldTime
        // intervalTime is in minutes. Example: an intervalTime of 30 gives 1,800,000 ms, so a
        // dialog shown 20 minutes ago (1,200,000 ms) blocks this one. If lastShowTime is 0,
        // interval equals the current epoch time and the check passes.
        if (interval < authorizationInfo!!.intervalTime * 60 * 1000) {
            LogUtils.e("AuthorizationHelper popDialog：弹窗显示失败 在间隔时间内不弹窗")
            return
        }

        // 距上次授权通知的间隔时间
        if (SpData.getAuthorizationNotifyTime() > 0L) {
            val notifyInterval = System.currentTimeMillis() - SpData.getAuthorizationNotifyTime()
            if (notifyInterval < authorizationInfo!!.afterRealIntervalTime * 60 * 1000) {
                return
            }
        }

        // actionInfo refers to the same object as authorizationInfo, not a copy, so the run blocks
        // below read the live counters that the day reset above may have just zeroed.
        var actionInfo:WebNotifyAuthorizeVo? = authorizationInfo
        // A scenes value that matches no branch shows nothing. run is inline, so inside each block
        // a bare return leaves popDialog while return@run leaves only the block; both end the
        // call, since nothing follows the when.
        when(scenes) {
            "qdsc" -> { // 启动进入书城
                // The two launch scenes share shelfShow, shelfShowLimit, timesShelf and
                // shelfShowStyle, so shows from either one count against the same limit.
                actionInfo?.run {
                    if (shelfShow == 0) { // 0 不显示
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书城 配置下发不显示")
                        return
                    }
                    LogUtils.e("AuthorizationHelper 当前冷启书城次数：配置=$shelfShowLimit 本地=$timesShelf 当天总次数：配置=$dayLimit 本地=$timesDay 当前配置总次数：配置=${totalLimit} 本地=${timesTotal}")
                    // Each limit must allow one more show. Example: with shelfShowLimit 2 and
                    // timesShelf 2, 3 > 2, so no dialog appears; a limit of 0 blocks the scene
                    // entirely. The counters are raised later, by recordDialogShown.
                    if (timesShelf + 1 > shelfShowLimit || timesDay + 1 > dayLimit || timesTotal + 1 > totalLimit) {
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书城 已经达到配置上限")
                        return@run
                    }
                    // Any existing dialog is closed first, so the dialog field only ever refers to
                    // one. position and scenes are set before showDialog because its listeners and
                    // tracking read them.
                    dismissDialog(activity)
                    this@AuthorizationHelper.position = position
                    this@AuthorizationHelper.scenes = scenes
                    this@AuthorizationHelper.style = shelfShowStyle.toString()
                    showDialog(activity)
                }
            }

            "qdsj" -> { // 启动进入书架
                // Same checks and the same shared shelf fields as the branch above; only the
                // logged text and the stored scenes value differ.
                actionInfo?.run {
                    if (shelfShow == 0) { // 0 不显示
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书架 配置下发不显示")
                        return
                    }
                    LogUtils.e("AuthorizationHelper 当前冷启书架次数：配置=$shelfShowLimit 本地=$timesShelf 当天总次数：配置=$dayLimit 本地=$timesDay 当前配置总次数：配置=${totalLimit} 本地=${timesTotal}")
                    if (timesShelf + 1 > shelfShowLimit || timesDay + 1 > dayLimit || timesTotal + 1 > totalLimit) {
                        LogUtils.e("AuthorizationHelper popDialog：启动进入书架 已经达到配置上限")
                        return@run
                    }
                    dismissDialog(activity)
                    this@AuthorizationHelper.position = position
                    this@AuthorizationHelper.scenes = scenes
                    this@AuthorizationHelper.style = shelfShowStyle.toString()
                    showDialog(activity)
                }
            }

            "ydqwc" -> { // 用户阅读三章完成触发
                // Uses its own flag, limit, counter and style, together with the shared day and
                // total limits.
                actionInfo?.run {
                    if (readThreeChaptersShow == 0) { // 0 不显示
                        LogUtils.e("AuthorizationHelper popDialog：阅读器三章完成 配置下发不显示")
                        return
                    }
                    LogUtils.e("AuthorizationHelper 当前YDQ三章次数：配置=$readThreeChaptersShowLimit 本地=$timesReadThreeChapter 当天总次数：配置=$dayLimit 本地=$timesDay 当前配置总次数：配置=${totalLimit} 本地=${timesTotal}")
                    if (timesReadThreeChapter + 1 > readThreeChaptersShowLimit || timesDay + 1 > dayLimit || timesTotal + 1 > totalLimit) {
                        LogUtils.e("AuthorizationHelper popDialog：阅读器三章完成 已经达到配置上限")
                        return@run
                    }
                    dismissDialog(activity)
                    this@AuthorizationHelper.position = position
                    this@AuthorizationHelper.scenes = scenes
                    this@AuthorizationHelper.style = readThreeChaptersShowStyle.toString()
                    showDialog(activity)
                }
            }

            "ydqwwc" -> { // 用户退出阅读器触发
                // Same pattern as the branch above, using the exit-reader flag, limit, counter and
                // style.
                actionInfo?.run {
                    if (exitReaderShow == 0) { // 0 不显示
                        LogUtils.e("AuthorizationHelper popDialog：退出阅读器 配置下发不显示")
                        return
                    }
                    LogUtils.e("AuthorizationHelper 当前退出阅读器次数：配置=$exitReaderShowLimit 本地=$timesExitReader 当天总次数：配置=$dayLimit 本地=$timesDay 当前配置总次数：配置=${totalLimit} 本地=${timesTotal}")
                    if (timesExitReader + 1 > exitReaderShowLimit || timesDay + 1 > dayLimit || timesTotal + 1 > totalLimit) {
                        LogUtils.e("AuthorizationHelper popDialog：退出阅读器 已经达到配置上限")
                        return@run
                    }
                    dismissDialog(activity)
                    this@AuthorizationHelper.position = position
                    this@AuthorizationHelper.scenes = scenes
                    this@AuthorizationHelper.style = exitReaderShowStyle.toString()
                    showDialog(activity)
                }
            }
        }
    }

    /**
     * Only a dialog that is showing gets cleared and reported. If the activity is already
     * destroyed, dismiss is skipped but the reference is still dropped. A dialog that exists but
     * is not showing stays referenced.
     */
    fun dismissDialog(activity:Activity?) {
        dialog?.run {
            if (isShowing) {
                if (activity != null && !activity.isDestroyed) {
                    dialog!!.dismiss()
                }
                dialog = null
                // Sent with the "5" click code, separate from the four codes the dialog listeners
                // send.
                trackAuthorization("2","5")
            }
        }
    }

    /**
     * 展示不同弹窗样式 包含公共逻辑处理
     */
    private fun showDialog(activity: Activity?) {
        // A null activity shows nothing. info is read once, and its award fields are passed to
        // whichever dialog is built.
        if (activity != null) {
            val info:WebNotifyAuthorizeVo? = authorizationInfo
            if (style != null) {
                // Styles "2" to "6" open with showDialog(). Style "1" and every other value,
                // including the initial "-1", use AuthorizationStyle1Dialog with
                // showWithAnimation().
                when(style) {
                    "1" -> {
                        // All the listeners below behave the same. onShow records the show before
                        // tracking it, onConfirm starts the permission request with request code
                        // 10011, and the three close paths each send a different click code.
                        // Because they read position and scenes from the helper, the values used
                        // are those current when the callback fires.
                        dialog = AuthorizationStyle1Dialog(activity, info?.showAward, info?.awardType, info?.awardNum,
                            object : OnAuthorizationClickListener {
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                            override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle1Dialog).showWithAnimation()
                    }

                    "2" -> {
                        dialog = AuthorizationStyle2Dialog(activity, info?.showAward, info?.awardType, info?.awardNum, object : OnAuthorizationClickListener {
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                            override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle2Dialog).showDialog()
                    }

                    "3" -> {
                        dialog = AuthorizationStyle3Dialog(activity, info?.showAward, info?.awardType, info?.awardNum, object : OnAuthorizationClickListener {
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                            override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle3Dialog).showDialog()
                    }

                    "4" -> {
                        dialog = AuthorizationStyle4Dialog(activity, info?.showAward, info?.awardType, info?.awardNum, object : OnAuthorizationClickListener {
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                            override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle4Dialog).showDialog()
                    }

                    "5" -> {
                        dialog = AuthorizationStyle5Dialog(activity, info?.showAward, info?.awardType, info?.awardNum, object : OnAuthorizationClickListener {
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                            override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle5Dialog).showDialog()
                    }

                    "6" -> {
                        dialog = AuthorizationStyle6Dialog(activity, info?.showAward, info?.awardType, info?.awardNum, object : OnAuthorizationClickListener {
                            override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                            override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                            override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                            override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                            override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle6Dialog).showDialog()
                    }

                    else -> {
                        // Fallback for any style string other than "1" to "6".
                        dialog = AuthorizationStyle1Dialog(activity, info?.showAward, info?.awardType, info?.awardNum,
                            object : OnAuthorizationClickListener {
                                override fun onConfirm() {
                                requestNotifyPermission(activity, 10011, position, scenes)
                                trackAuthorization("2","1")
                            }

                                override fun onShow() {
                                recordDialogShown()
                                trackAuthorization("1","-1")
                            }

                                override fun onCancel() {
                                trackAuthorization("2","2")
                            }

                                override fun onBackPressed() {
                                trackAuthorization("2","3")
                            }

                                override fun onDialogCancel() {
                                trackAuthorization("2","4")
                            }
                        })
                        (dialog as AuthorizationStyle1Dialog).showWithAnimation()
                    }
                }
            } else {
                // Reached only when style is null.
                dialog = AuthorizationStyle1Dialog(activity,info?.showAward,info?.awardType,info?.awardNum, object : OnAuthorizationClickListener {
                    override fun onConfirm() {
                        requestNotifyPermission(activity, 10011, position, scenes)
                        trackAuthorization("2","1")
                    }

                    override fun onShow() {
                        recordDialogShown()
                        trackAuthorization("1","-1")
                    }

                    override fun onCancel() {
                        trackAuthorization("2","2")
                    }

                    override fun onBackPressed() {
                        trackAuthorization("2","3")
                    }

                    override fun onDialogCancel() {
                        trackAuthorization("2","4")
                    }
                })
                (dialog as AuthorizationStyle1Dialog).showWithAnimation()
            }
        }
    }

    /**
     * 记录展示时间以及场景
     */
    private fun recordDialogShown() {
        // Called from each dialog's onShow, so the counts rise only when a dialog reports being
        // shown. Both launch scenes add to timesShelf, and an unmatched scene still raises the day
        // and total counts.
        if (authorizationInfo != null) {
            when(scenes) {
                "ydqwwc" -> {
                    authorizationInfo!!.timesExitReader = authorizationInfo!!.timesExitReader + 1
                }
                "qdsc" -> {
                    authorizationInfo!!.timesShelf = authorizationInfo!!.timesShelf + 1
                }
                "qdsj" -> {
                    authorizationInfo!!.timesShelf = authorizationInfo!!.timesShelf + 1
                }
                "ydqwc" -> {
                    authorizationInfo!!.timesReadThreeChapter = authorizationInfo!!.timesReadThreeChapter + 1
                }
            }
            authorizationInfo!!.timesDay = authorizationInfo!!.timesDay + 1
            authorizationInfo!!.timesTotal = authorizationInfo!!.timesTotal + 1
            // lastShowTime drives both the day-change reset and the interval gate in popDialog.
            // The whole config, counters included, is written back as JSON, so the values survive
            // a restart.
            authorizationInfo!!.lastShowTime = System.currentTimeMillis()
            SpData.setAuthorizationInfo(Gson().toJson(authorizationInfo))
        }
    }

    /**
     * 判断通知权限是否允许
     */
    fun isNotificationPermissionGranted():Boolean {
        // Called by popDialog before any other gate and again by requestNotifyPermission. The
        // string is the value of Manifest.permission.POST_NOTIFICATIONS.
        return PermissionUtils().hasPermission("android.permission.POST_NOTIFICATIONS")
    }


    /**
     * Android 13 以后通知权限请求
     */
    fun requestNotifyPermission(context: Activity?, requestCode:Int, position:String?,scenes:String?) {
        // position and scenes are stored before the SDK and permission checks, so they are updated
        // even when no request follows.
        if (context == null) return
        this.position = position
        this.scenes = scenes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNotificationPermissionGranted()) {
                // Once SpData.getNotifyTimes() reaches 2, the settings page opens instead of the
                // system prompt. On Android 11 and later the system stops showing a permission
                // prompt after the user has denied it twice.
                if (SpData.getNotifyTimes() >= 2) {
                    IntentUtils.openNotifyPage(context, requestCode)
                    // notifyStyle is kept apart from the dialog's style: "2" means the settings
                    // page was opened and "1" means the system prompt was used.
                    this.notifyStyle = "2"
                    trackNotifyAuthorization("1","-1")
                } else {
                    // The result arrives in the activity's onRequestPermissionsResult with this
                    // requestCode, not here. The attempt is counted in SpData right after the
                    // request is made.
                    ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
                    SpData.setNotifyTimes()
                    this.notifyStyle = "1"
                    trackNotifyAuthorization("1","-1")
                }
            }
        }
    }

    /**
     * 授权埋点
     */
    private fun trackAuthorization(action:String?,clickButton:String?) {
        // times is the day count, or "-1" when there is no config. The false flag here and true in
        // trackNotifyAuthorization tell the two kinds of event apart.
        val times = authorizationInfo?.timesDay?.toString()?:"-1"
        NRTrackLog.logAuthorization(action,this@AuthorizationHelper.position,this@AuthorizationHelper.scenes,this@AuthorizationHelper.style,false,clickButton,times)
    }

    /**
     * 授权埋点 系统授权
     */
    fun trackNotifyAuthorization(action:String?,clickButton:String?) {
        // Reports the system request with notifyStyle and the SpData request count instead of the
        // dialog style and day count; position and scenes are whatever was last stored.
        val times = SpData.getNotifyTimes().toString()
        NRTrackLog.logAuthorization(action,this@AuthorizationHelper.position,this@AuthorizationHelper.scenes,this@AuthorizationHelper.notifyStyle,true,clickButton,times)
    }

    /**
     * Lazily builds a single instance with double-checked locking, using the argument of the first
     * call.
     */
    open class SingletonHolder<out T, in A>(creator: ((A) -> T)) {
        private var creator: ((A) -> T)? = creator
        @Volatile
        private var instance: T? = null

        fun getInstance(arg: A): T {
            val i = instance
            if (i != null) {
                return i
            }
            return synchronized(this) {
                val i2 = instance
                if (i2 != null) {
                    i2
                } else {
                    // If the creator throws, instance and creator are left unchanged, so the next
                    // call tries again. After success the creator is dropped, since instance stays
                    // set and it is never needed again.
                    val created = creator!!(arg)
                    instance = created
                    creator = null
                    created
                }
            }
        }
    }
}
