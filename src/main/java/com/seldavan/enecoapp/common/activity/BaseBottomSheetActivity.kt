package com.seldavan.enecoapp.common.activity

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.loadAndStartAnimation

open class BaseBottomSheetActivity : BaseActivity() {

    private lateinit var contentHolder: View
    private var nextActivityIsBottomSheetActivity: Boolean = false
    private var slideInAnimation: Animation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentHolder = findViewById<View>(R.id.contentHolder)!!
        // The slide-in starts after SLIDE_ANIMATION_START_DELAY, so contentHolder stays hidden
        // until its animation becomes visible.
        contentHolder.postDelayed({
            slideInAnimation = contentHolder.loadAndStartAnimation(
                R.anim.slide_in_bottom,
                { contentHolder.visibility = View.VISIBLE }
            )
        }, SLIDE_ANIMATION_START_DELAY)
    }

    override fun onBackPressed() {
        // Back only slides out while the sheet is shown; before the slide-in has made it visible,
        // the default back handling runs.
        if (contentHolder.visibility == View.VISIBLE) {
            slideOutAndFinish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        // When another bottom sheet activity follows, the animation and fade transition are left
        // alone so the switch between sheets is not interrupted.
        if (!nextActivityIsBottomSheetActivity) {
            slideInAnimation?.cancel()
            if (isFinishing) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
        super.onPause()
    }

    /**
     * Animate activity closed.
     *
     * @param nextActivityIsBottomSheetActivity True if the next activity is a bottom sheet activity
     * @param onFinished Invoked after the content has been hidden by the slide out animation
     */
    fun slideOutAndFinish(
        nextActivityIsBottomSheetActivity: Boolean = false,
        onFinished: () -> Unit = { }
    ) {
        this.nextActivityIsBottomSheetActivity = nextActivityIsBottomSheetActivity

        contentHolder.loadAndStartAnimation(
            R.anim.slide_out_bottom,
            {
                contentHolder.visibility = View.GONE
                onFinished()
            },
            {
                // Finishing is delayed by the same SLIDE_ANIMATION_START_DELAY as the slide-in, so
                // the close follows the slide-out.
                contentHolder.postDelayed({ finish() }, SLIDE_ANIMATION_START_DELAY)
            }
        )
    }

    /**
     * Finish this activity, remembering whether the next activity is a bottom sheet activity.
     *
     * @param nextActivityIsBottomSheetActivity True if the next activity is a bottom sheet activity
     */
    fun finish(nextActivityIsBottomSheetActivity: Boolean = false) {
        // Must be set before finish() because onPause reads it to decide whether to apply the
        // fade-out transition.
        this.nextActivityIsBottomSheetActivity = nextActivityIsBottomSheetActivity
        finish()
    }

    companion object {

        private const val SLIDE_ANIMATION_START_DELAY = 100L

    }
}
