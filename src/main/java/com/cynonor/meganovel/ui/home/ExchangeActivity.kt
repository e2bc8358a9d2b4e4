/*
 * Lets the user type a code and submit it to ExchangeViewModel. A loading state is shown while the
 * request runs, and the result toast either closes the screen or leaves it open for another try.
 * The keyboard opens 200 ms after the field takes focus. A layout listener watches for the
 * keyboard and raises the content 160 dp while it is open, working with the pan soft-input mode
 * set in onCreate.
 */
package com.cynonor.meganovel.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.cynonor.meganovel.BR
import com.cynonor.meganovel.R
import com.cynonor.meganovel.base.BaseActivity
import com.cynonor.meganovel.databinding.ActivityExchangeBinding
import com.cynonor.meganovel.log.GnLog
import com.cynonor.meganovel.net.GnSchedulers
import com.cynonor.meganovel.utils.BusEvent
import com.cynonor.meganovel.utils.DimensionPixelUtil
import com.cynonor.meganovel.utils.KeyboardUtils
import com.cynonor.meganovel.utils.TextViewUtils
import com.cynonor.meganovel.view.toast.ToastAlone
import com.cynonor.meganovel.viewmodels.ExchangeViewModel
import java.util.HashMap

class ExchangeActivity : BaseActivity<ActivityExchangeBinding, ExchangeViewModel>() {

    companion object {
        /**
         * No new-task flag is added, so callers are expected to pass an Activity context.
         */
        fun start(context: Context) {
            val intent = Intent().apply {
                setClass(context, ExchangeActivity::class.java)
            }
            context.startActivity(intent)
        }
    }


    override fun onBusEvent(event: BusEvent?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange
    }

    override fun getBindingVariableId(): Int {
        return BR.exchangeViewModel
    }

    override fun initData() {
    }

    override fun initEvents() {
        binding.ivClose.setOnClickListener {
            GnLog.getInstance().logClick( "dhm", "dhmdhqx", null, null)
            finish()
        }

        binding.tvOk.setOnClickListener {
            // Empty input does nothing: no loading, no request and no log. Whitespace-only input
            // still counts as not empty and is sent.
            if (binding.etExchangeCode.text.toString().isNotEmpty()) {
                // Loading is shown before the request, and the exchangeResult observer dismisses
                // it for both outcomes.
                toggleLoading()
                viewModel.exchange(binding.etExchangeCode.text.toString())
                KeyboardUtils.hideKeyboard(binding.etExchangeCode)

                val map = HashMap<String, Any>()
                // The field text is read again after the request, and the map logs it under the
                // key "code".
                map["code"] = binding.etExchangeCode.text.toString()
                GnLog.getInstance().logClick( "dhm", "dhmdhqr", null, map)
            }
        }

        // adjust the content margin when the keyboard shows or hides
        setListenerToRootView()
    }

    override fun initObservers() {
        // The result is a Boolean. True shows the success toast and finishes the activity. False
        // shows the failure toast and leaves the code in the field so it can be edited and sent
        // again.
        viewModel.exchangeResult.observe(this) {
            dismissLoading()
            if (it) {
                ToastAlone.showShort(getString(R.string.str_exchange_success))
                finish()
            } else {
                ToastAlone.showShort(getString(R.string.str_exchange_failed))
            }
        }
    }

    override fun initView() {
        super.initView()

        TextViewUtils.setPopBoldStyle(binding.tvTitle)
        TextViewUtils.setPopMediumStyle(binding.tvDesc)

        // The field takes focus right away, while the keyboard is opened on the main thread 200 ms
        // later.
        binding.etExchangeCode.requestFocus()
        // show the keyboard
        GnSchedulers.mainDelay(Runnable {
            KeyboardUtils.showKeyboard(binding.etExchangeCode)
        }, 200)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar.transparentBar().init()
        // ADJUST_PAN pans the window instead of resizing it. The keyboard-driven margin from
        // setListenerToRootView handles the extra lift for the content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun createViewModel(): ExchangeViewModel {
        return getActivityViewModel(ExchangeViewModel::class.java)
    }

    /**
     * margin is in dp and converted to px. For example, 160 dp at density 3.0 gives 480 px. The
     * params are set only when the margin changes, as setting them asks for another layout pass.
     */
    fun setBottomMargin(margin: Int) {
        // The cast needs clContent to sit directly in a ConstraintLayout; any other parent throws
        // ClassCastException.
        val params = binding.clContent.layoutParams as ConstraintLayout.LayoutParams
        val bottomMargin = DimensionPixelUtil.dip2px(applicationContext, margin)
        if (params.bottomMargin == bottomMargin) return
        params.bottomMargin = bottomMargin
        binding.clContent.layoutParams = params
    }

    /**
     * Checks the keyboard's visibility on each layout change.
     */
    fun setListenerToRootView() {
        // The listener is never removed and runs on every layout pass. setBottomMargin's equality
        // check keeps these repeated calls from requesting new layouts.
        val activityRootView = window.decorView.findViewById<View>(android.R.id.content)
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener {
            // When the keyboard is open the margin is 160 dp (480 px at density 3.0); when it is
            // closed the margin is 0.
            if (KeyboardUtils.isKeyboardShown(activityRootView)) {
                // keyboard is open
                setBottomMargin(160)
            } else {
                // keyboard is closed
                setBottomMargin(0)
            }
        }
    }
}
