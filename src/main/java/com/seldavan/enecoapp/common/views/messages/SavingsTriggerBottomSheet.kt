/*
 * Shows a bottom sheet for a savings trigger message received as an intent extra, filling its
 * title, body, formatted percentage and a direction icon. Callers open it through start, which
 * packs the message and applies a fade transition. The details button builds a zero-valued
 * breakdown entry for the message's category, opens the category details screen, then slides this
 * sheet out 150 ms later. Both close controls just finish the activity.
 */
package com.seldavan.enecoapp.common.views.messages

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.category.BreakdownCategoryDetailsActivity
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.databinding.ActivityInfoMessageBottomsheetBinding
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.util.formatter.PercentageFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

class SavingsTriggerBottomSheet : BaseBottomSheetActivity() {

    private lateinit var binding: ActivityInfoMessageBottomsheetBinding

    companion object {
        const val INTENT_INFO_MESSAGE = "InfoMessageBottomSheet.infoMessage"

        /**
         * Puts the message in as a serializable extra under INTENT_INFO_MESSAGE, the key onCreate
         * reads back; the fade transition is set right after startActivity so it applies to this
         * launch.
         */
        fun start(activity: Activity, infoMessage: SavingsTriggerInfoMessage) {
            val intent = Intent(activity, SavingsTriggerBottomSheet::class.java).apply {
                putExtra(INTENT_INFO_MESSAGE, infoMessage)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * The sign picks the graphic: a negative value such as -8.0 gets the green decrease graphic,
     * while zero or a positive value such as 12.5 gets the red increase graphic.
     */
    private fun getIcon(percentage: Double): Drawable? {
        return if (percentage < 0) {
            Images.GRAPHIC_DECREASE_GREEN.drawable(this)
        } else {
            Images.GRAPHIC_INCREASE_RED.drawable(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityInfoMessageBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        with(binding) {
            close.setOnClickListener { finish() }

            // The extra must be present, as start puts it; a missing extra makes this non-null
            // cast throw.
            val infoMessage =
                intent.getSerializableExtra(INTENT_INFO_MESSAGE) as SavingsTriggerInfoMessage

            infoTitle.text = infoMessage.title
            infoBody.text = infoMessage.description
            percentage.text = PercentageFormatter().format(infoMessage.percentage)
            icon.setImageDrawable(getIcon(infoMessage.percentage))

            showDetails.setOnClickListener {
                // Only the category carries data; every amount is zero and the other fields are
                // default, null or empty.
                val entry = BreakdownEntry(
                    infoMessage.category,
                    DecimalAmount.zero,
                    CurrencyAmount(),
                    DecimalAmount.zero,
                    null,
                    ""
                )
                BreakdownCategoryDetailsActivity.start(
                    this@SavingsTriggerBottomSheet,
                    entry,
                    period = Period.YEAR_BY_WEEK
                )
                // Close this sheet shortly after the details screen has been opened
                infoTitle.postDelayed({ slideOutAndFinish(onFinished = {}) }, 150)
            }

            // Like close, this finishes at once without the slide-out.
            closeButton.setOnClickListener { finish() }
        }
    }
}
