/*
 * Shows the thank-you screen after a boiler comfort order and plays a short progress animation on
 * a ProgressView. Both the close button and the back button leave through navigateToMainActivity,
 * which restarts StartActivity. About 500 ms after creation, the view's marker moves from the top
 * to halfway down its track over 500 ms.
 */
package com.seldavan.enecoapp.boilercomfort.confirm

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortThanksBinding
import com.seldavan.enecoapp.shared.common.util.Analytics

class BoilerComfortThanksActivity : BaseActivity() {

    private lateinit var binding: ActivityBoilercomfortThanksBinding

    companion object {
        fun getIntent(context: Context) = Intent(context, BoilerComfortThanksActivity::class.java)
    }

    private fun navigateToMainActivity() {
        val startAppIntent = Intent(this, StartActivity::class.java)
        // CLEAR_TOP finishes any activities above an existing StartActivity in the task, so going
        // back cannot return to this screen or the order flow.
        startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startAppIntent)
    }

    /**
     * super is not called, so back never just finishes this screen; it always goes to
     * StartActivity.
     */
    override fun onBackPressed() {
        navigateToMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoilercomfortThanksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarColor = R.color.seldavan_paars_d

        binding.closeButton.setOnClickListener { _ ->
            countEvent("kc_cta_close_order_confirmation")
            navigateToMainActivity()
        }
        // The animation is posted on the view itself. ProgressView.update reads measuredHeight,
        // which is zero until the view has been measured.
        binding.progressView.postDelayed({ startProgressAnimation() }, 500)

        analyticsScreenName = Analytics.Screen.KC_ORDER_THANKS.screenName
    }

    private fun startProgressAnimation() {
        // The target fraction of 0.5 stops the marker at the middle of the track. With a height of
        // 300 and a circle radius of 20, it ends at y = 150.
        val animator = ValueAnimator.ofFloat(0f, 0.5f)
        animator.duration = 500
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { updatedAnimation ->
            binding.progressView.update(updatedAnimation.animatedValue as Float)
        }
        animator.start()
    }
}
