/*
 * Shows the thank-you screen after an order has been submitted. It inflates the layout and wires
 * the close button. Half a second after creation it starts a short progress animation. Both the
 * close button and the back key lead to startMain, which opens StartActivity and finishes this
 * activity, so back never returns to the screen before it.
 */
package com.seldavan.enecoapp.afco.thanks

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityAfcoThanksBinding
import com.seldavan.enecoapp.shared.common.util.Analytics

/*
  This activity shows thanks screen when the order has been successfully submitted
 */

class AfcoComfortThanksActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityAfcoThanksBinding.inflate(layoutInflater)
    setContentView(binding.root)
    lightStatusBar = false

    binding.closeButton.setOnClickListener { onCloseClick(it) }
    // The runnable is posted to the view's queue and runs on the main thread after 500 ms.
    binding.progressView.postDelayed({ startProgressAnimation(binding) }, 500)


    analyticsScreenName = Analytics.Screen.AFCO_ORDER_THANKS.screenName
    statusBarColor = R.color.afco_status_bar
  }


  private fun onCloseClick(view: View?) {
    countEvent("afco_cta_close_order_confirmation")
    startMain()
  }


  private fun startProgressAnimation(binding: ActivityAfcoThanksBinding) {
    // The animation runs from 0 to 0.5 over 500 ms, and the progress view receives each
    // interpolated float, ending at 0.5.
    val animator = ValueAnimator.ofFloat(0f, 0.5f)
    animator.duration = 500
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener { binding.progressView.update(it.animatedValue as Float) }

    animator.start()
  }

  private fun startMain() {
    val intent = Intent(this, StartActivity::class.java)
    // CLEAR_TOP removes any activities above an existing StartActivity in the task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    finish()
  }

  /**
   * super is not called, so the default back handling never runs and the user is always sent
   * through startMain.
   */
  override fun onBackPressed() {
    startMain()
  }
}
