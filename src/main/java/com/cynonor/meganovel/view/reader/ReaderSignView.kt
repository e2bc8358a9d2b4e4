/*
 * Shows a reader-page strip with the current chapter name and a sign-in icon that can carry an
 * award label, and opens the sign page on tap. Night mode, theme index and chapter state come from
 * ReaderConfig at construction and again on refreshConfig, while sign data arrives through
 * setSignInfo, which stores it and redraws through updateSignViews. Every update method reads the
 * shared fields rather than parameters, so state must be set before they run. A tap reports the
 * stored status, awardNum and awardType to two loggers.
 */
package com.cynonor.meganovel.view.reader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ViewReaderSignBinding
import com.cynonor.meganovel.log.GnLog
import com.cynonor.meganovel.log.SensorLog
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.JumpPageUtils
import com.cynonor.meganovel.utils.LogUtils
import com.cynonor.meganovel.utils.TextViewUtils
import com.cynonor.meganovel.utils.rxbus.RxBus
import org.json.JSONException
import org.json.JSONObject
import reader.xo.model.ReaderConfig

/**
 * The host context is kept because the click handler casts it to BaseActivity to launch the sign
 * page, so this view expects to be created with such an activity.
 */
class ReaderSignView @JvmOverloads constructor(
    private var hostContext: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(hostContext, attrs) {

    /**
     * Set only in initView; every later access uses safe calls, so an update that runs before
     * inflation does nothing.
     */
    private var binding: ViewReaderSignBinding? = null
    private var nightMode = false
    private var themeType = 0

    // 为0时显示章节名称
    private var chapterState = 0

    // 签到相关
    private var hasSign = false
    private var chapterStr = ""
    /**
     * Picks the layout in updateSignViews: 0 hides icon and award text, 1 shows only the icon, 2
     * shows both, and other values leave visibility as it was.
     */
    private var status = 0
    private var awardNum = 0
    /**
     * The value 2 selects point icons and the points label; any other value falls to the bonus
     * variants.
     */
    private var awardType = 0

    init {
        initView(attrs)
    }

    /**
     * Also repaints the background; refreshConfig does not call this, so a theme refresh leaves
     * the chapter line's visibility unchanged.
     */
    fun updateChapterVisibility() {
        chapterState = ReaderConfig.getInstance().getChapterState()
        updateBackground()
        if (chapterState == 0) {
            binding?.tvSignChapter?.visibility = VISIBLE
        } else {
            binding?.tvSignChapter?.visibility = GONE
        }
    }

    /**
     * Rereads theme and night mode, then repaints icon, background and text colours; nothing else
     * in this class re-reads ReaderConfig after construction.
     */
    fun refreshConfig() {
        themeType = ReaderConfig.getInstance().getThemeIndex()
        nightMode = ReaderConfig.getInstance().isNightMode()
        updateIcon()
        updateBackground()
        updateTextColors()
    }

    /**
     * Inflation has to come first, attaching the layout to this view, because loadConfig styles
     * and wires the inflated children.
     */
    fun initView(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext),
            R.layout.view_reader_sign,
            this,
            true
        )
        loadConfig()
    }


    /**
     * Night mode and theme are read before setupStyles because updateChapterVisibility, called
     * inside it, runs updateBackground, which depends on them.
     */
    fun loadConfig() {
        nightMode = ReaderConfig.getInstance().isNightMode()
        themeType = ReaderConfig.getInstance().getThemeIndex()
        setupStyles()
        setupListener()
    }

    fun setupListener() {
        // The whole root row is the tap target.
        binding?.llSignRoot?.setOnClickListener {
            RxBus.getDefault().post(BusEvent(410024))
            // Logs whatever values setSignInfo last stored, which are all zero if it was never
            // called.
            JumpPageUtils.launchSignPage((hostContext as BaseActivity<*, *>), "ydq")
            val data = HashMap<String?, Any?>()
            data["status"] = status
            data["awardNum"] = awardNum
            data["awardType"] = awardType
            GnLog.getInstance().logClick("ydq", "ydqqddj", null, data)

            // A JSON failure only writes a debug line; the page launch and the first click log
            // have already happened.
            try {
                val json = JSONObject()
                json.put("status", status);
                json.put("awardNum", awardNum);
                json.put("awardType", awardType);
                SensorLog.getInstance().logEvent("ydqqddj", json)
            } catch (e: JSONException) {
                LogUtils.d("JSONException")
            }

        }
    }

    fun setupStyles() {
        TextViewUtils.setPopMediumStyle(binding?.tvSignContent)
        TextViewUtils.setPopLightStyle(binding?.tvSignChapter)
        updateChapterVisibility()
    }

    /**
     * In day mode only theme indices 0 to 2 have a colour; any other index keeps the previous
     * background.
     */
    fun updateBackground() {
        if (nightMode) {
            // 夜间模式：背景色
            binding?.flSignRoot?.setBackgroundColor(resources.getColor(R.color.xo_color_bg3))
        } else {
            // 日间模式：根据主题类型设置背景色
            when (themeType) {
                0 -> binding?.flSignRoot?.setBackgroundColor(
                    resources.getColor(R.color.xo_color_bg0)
                )

                1 -> binding?.flSignRoot?.setBackgroundColor(
                    resources.getColor(R.color.xo_color_bg1)
                )

                2 -> binding?.flSignRoot?.setBackgroundColor(
                    resources.getColor(R.color.xo_color_bg2)
                )
            }
        }
    }

    /**
     * Text colours are refreshed only for status 2, since the award label is visible only then.
     */
    fun updateSignViews() {

        // 更新章节名称
        binding?.tvSignChapter?.text = chapterStr

        // 根据签到状态更新UI
        when (status) {
            0 -> {
                binding?.ivSignIcon?.visibility = GONE
                binding?.tvSignContent?.visibility = GONE
            }

            1 -> {
                binding?.ivSignIcon?.visibility = VISIBLE
                binding?.tvSignContent?.visibility = GONE
                updateIcon()
            }

            // For example, awardType 2 with awardNum 5 shows "+5 " followed by the points string;
            // awardType 1 with the same number uses the bonus string.
            2 -> {
                binding?.ivSignIcon?.visibility = VISIBLE
                binding?.tvSignContent?.visibility = VISIBLE
                // 设置奖励内容
                if (awardType == 2) {
                    // point
                    binding?.tvSignContent?.text =
                        ("+" + awardNum + " " + resources.getString(R.string.str_points))
                } else {
                    // bonus
                    binding?.tvSignContent?.text =
                        ("+" + awardNum + " " + resources.getString(R.string.str_bonus))
                }
                updateIcon()
                updateTextColors()
            }
        }
    }

    /**
     * The signed state uses the light icons whatever the night mode; the unsigned state picks grey
     * at night and black by day, each with a points variant when awardType is 2.
     */
    fun updateIcon() {
        if (hasSign) {
            // 有签到的图标
            if (awardType == 2) {
                // point
                binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_light_point)
            } else {
                // bonus
                binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_light)
            }
        } else {
            if (nightMode) {
                // 无签到的图标，夜间模式
                if (awardType == 2) {
                    binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_grey_points)
                } else {
                    binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_grey)
                }
            } else {
                // 无签到的图标，白天模式
                if (awardType == 2) {
                    binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_black_points)
                } else {
                    binding?.ivSignIcon?.setImageResource(R.mipmap.ic_sign_black)
                }
            }
        }
    }


    /**
     * The award label colour depends on sign state and night mode, while the chapter line depends
     * only on night mode.
     */
    fun updateTextColors() {
        if (hasSign) {
            if (nightMode) {
                // 有签到：夜间模式
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_100_B3B3B3))
            } else {
                // 有签到：日间模式
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_100_111111))
            }
        } else {
            if (nightMode) {
                // 无签到：夜间模式
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_040_FFFFFF))
            } else {
                // 无签到：日间模式
                binding?.tvSignContent?.setTextColor(resources.getColor(R.color.color_050_111111))
            }
        }

        // 更新章节文字颜色
        if (nightMode) {
            // 夜间模式
            binding?.tvSignChapter?.setTextColor(resources.getColor(R.color.color_100_B3B3B3))
        } else {
            // 日间模式
            binding?.tvSignChapter?.setTextColor(resources.getColor(R.color.color_100_666666))
        }
    }

    /**
     * 设置签到信息
     */
    fun setSignInfo(hasSign: Boolean, chapterStr: String, status: Int, awardNum: Int, awardType: Int) {
        // All five values are stored before the redraw because updateSignViews, updateIcon and
        // updateTextColors read these fields.
        this.hasSign = hasSign
        this.chapterStr = chapterStr
        this.status = status
        this.awardNum = awardNum
        this.awardType = awardType
        updateSignViews()
    }
}
