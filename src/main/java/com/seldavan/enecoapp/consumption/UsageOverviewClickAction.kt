/*
 * Turns a numeric action code into a click callback that a Compose view can run. Every screen is
 * launched from the view's context. Codes 0 and 1 always start an activity, while the fallback
 * branch does nothing when the context is not a StartActivity or Activity. appConfiguration is
 * read on each invoke, so the fallback follows the current year-check setting.
 */
package com.seldavan.enecoapp.consumption

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.mandate.MandateActivity
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

// action: 0 opens the insights mandate, 1 the price cap info, anything else the year check or payment advice
class UsageOverviewClickAction(
    private val view: ComposeView,
    private val action: Int
) : () -> Unit {

    override fun invoke(): Unit = when (action) {
        0 -> {
            view.context.startActivity(
                MandateActivity.getIntent(
                    view.context,
                    Mandate.MandateType.INSIGHTS
                )
            )
        }
        1 -> {
            view.context.startActivity(
                ComposeActivity.createIntent(
                    view.context,
                    NavigationRoutes.priceCapUsageAndInfo
                )
            )
        }
        else -> {
            if (appConfiguration.hasYearCheckTab) {
                (view.context as? StartActivity)?.openYearCheck()
            } else {
                (view.context as? Activity)?.startActivity(
                    ComposeActivity.createIntent(
                        view.context,
                        NavigationRoutes.paymentAdvice
                    )
                )
            }
            // The safe calls above yield Unit?, so this keeps the branch, and the whole when, of
            // type Unit.
            Unit
        }
    }
}
