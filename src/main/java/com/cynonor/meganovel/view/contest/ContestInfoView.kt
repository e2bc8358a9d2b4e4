/*
 * Shows a contest header card with its status, prize text, description, rounded cover image and an
 * overlapping row of participant avatars. Every constructor inflates the layout, then sizes the
 * cover to the screen width and sets a click that opens the activity's mlink as a web page.
 * bindData stores the ActivityInfo as the binding model, and the click handler reads that model
 * when tapped, so clicks before bindData do nothing. Each bindData call clears the avatar row and
 * rebuilds it.
 */
package com.cynonor.meganovel.view.contest

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.config.Global
import com.cynonor.meganovel.databinding.ViewItemContestInfoBinding
import com.cynonor.meganovel.model.ActivityInfo
import com.cynonor.meganovel.utils.DeviceUtils
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.ImageLoaderUtils
import com.cynonor.meganovel.utils.JumpPageUtils
import com.cynonor.meganovel.utils.SpannableStringUtils
import com.cynonor.meganovel.view.AdapterImageView

class ContestInfoView : FrameLayout {


    private lateinit var binding: ViewItemContestInfoBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @SuppressLint("CheckResult")
    fun bindData(activityInfo: ActivityInfo) {

        binding.model = activityInfo
        // Only the exact string "Ongoing" shows the in-progress status and the prize text; any
        // other value, or null, shows completed and hides the prize.
        if (activityInfo.activityStatus == "Ongoing") {
            binding.tvStatus.text = context.getString(R.string.str_en_proceso)
            binding.tvMoney.visibility = VISIBLE
        } else {
            binding.tvStatus.text = context.getString(R.string.str_completo)
            binding.tvMoney.visibility = GONE
        }
        // The description gets a bold label in the accent color, followed by ": " and then the
        // plain activity text.
        binding.tvDesc.text = SpannableStringUtils.getBuilder(context.getString(R.string.str_des_introduction_label) + ": ")
            .setForegroundColor(context.resources.getColor(R.color.color_100_E9911B))
            .setBold()
            .append(activityInfo.activityDesc)
            .build()
        ImageLoaderUtils.with(context).loadRoundedImage(
            activityInfo.bgImg,
            binding.ivContestCover,
            DimensionPixelUtil.dip2px(context, 8), R.drawable.default_banner
        )
        //加载活动参与人头像
        binding.llAvatars.removeAllViews()

        //用户头像列表
        var avatarList = activityInfo.userAvatars

        // Keeps at most the first five avatars; subList gives a view over the source list and does
        // not copy it.
        if (activityInfo.userAvatars != null && activityInfo.userAvatars!!.size > 5) {
            avatarList = activityInfo.userAvatars!!.subList(0, 5)
        }

        // A null or empty avatar list hides the whole row.
        if (avatarList.isNullOrEmpty()) {
            binding.llAvatars.visibility = GONE
        } else {
            binding.llAvatars.visibility = VISIBLE
        }

        avatarList?.forEachIndexed { index, it ->
            // 动态创建ImageView
            val avatarView = AdapterImageView(context)
            val radius = DimensionPixelUtil.dip2px(Global.getApplication(), 8)
            // The fifth slot (index 4) always shows the "more" icon instead of an avatar. With 8
            // avatars, indices 0–3 load images and index 4 shows the icon.
            if (index == 4) {
                avatarView.setImageResource(R.drawable.ic_avatar_more)
            } else {
                ImageLoaderUtils.with(context).loadRoundedImage(
                    avatarList[index],
                    avatarView,
                    radius,
                    R.drawable.mine_default_avatar
                )
            }
            avatarView.setBackgroundColor(context.resources.getColor(R.color.white))
            val padding = DimensionPixelUtil.dip2px(context, 2)
            avatarView.setPadding(padding, padding, padding, padding)
            avatarView.setAdapterRadius(DimensionPixelUtil.dip2px(context, 10))
            // 添加到容器
            binding.llAvatars.addView(avatarView)

            // 设置布局参数
            val layoutParams = avatarView.layoutParams as LinearLayout.LayoutParams

            // The cast depends on llAvatars adding views with LinearLayout.LayoutParams; each
            // avatar is 20dp square.
            layoutParams.width = DimensionPixelUtil.dip2px(context, 20)
            layoutParams.height = DimensionPixelUtil.dip2px(context, 20)
            // Every avatar after the first gets a -6dp start margin, so neighbours overlap by 6dp.
            if (index != 0) {
                layoutParams.marginStart = 0 - DimensionPixelUtil.dip2px(context, 6)
            }

            avatarView.layoutParams = layoutParams

        }
    }

    /**
     * binding must be inflated before setupCover reads binding.ivContestCover and binding.model.
     */
    fun init() {
        // 初始化视图
        inflateBinding()

        setupCover()
        onInitComplete()
    }

    /**
     * 初始化完成
     */
    fun onInitComplete() {

    }

    /**
     * 自定义基本设置
     */
    fun setupCover() {
        setOnClickListener {
            // binding.model stays null until bindData runs, and a null or empty mlink makes the
            // tap a no-op.
            if (!TextUtils.isEmpty(binding.model?.mlink)) {
                JumpPageUtils.launchWeb(context as BaseActivity<*, *>, binding.model?.mlink, "bwzw")
            }
        }

        // 调整封面宽高
        val coverParams = binding.ivContestCover.layoutParams as ConstraintLayout.LayoutParams
        // Screen width minus a 12dp margin on each side.
        val width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(context, 12) * 2
        coverParams.width = width
        // Gives roughly a 20:9 cover, but the division runs first in integers: a width of 1056
        // gives 1056/20 = 52, then 52*9 = 468, not 475.
        coverParams.height = width / 20 * 9
        binding.ivContestCover.layoutParams = coverParams

    }


    fun inflateBinding() {
        // 使用DataBinding inflate布局
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_info,
            this,
            true
        )
    }
}
