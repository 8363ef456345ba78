/*
 * Shows the CyneVia invoice block, binding it to a view model and attaching two click handlers
 * once update is called; until then the block does nothing on click. The info icon passes the
 * title text and screen name to the view model to open its bottom sheet. The intermediate link
 * reports its own text and screen name to the view model. It then navigates: with
 * appConfiguration.hasYearCheckTab it returns RESULT_OK and closes the host Activity, otherwise it
 * opens the payment advice Compose route.
 */
package com.seldavan.enecoapp.selfservice.invoices.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewInvoiceCyneviaBinding
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

class CyneViaNewView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this
     * RelativeLayout itself.
     */
    private val binding = ViewInvoiceCyneviaBinding.inflate(context.layoutInflater, this, true)

    fun update(
        viewModel: CyneViaBottomSheetViewModel,
        lifecycleOwner: LifecycleOwner,
        screenName: String
    ) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        binding.cyneViaInfoIcon.setClickListenerAvoidingDoubleClicks {
            viewModel.onShowCyneViaBottomSheet(
                binding.cyneViaTitle.text.toString(),
                screenName
            )
        }
        binding.showIntermadiate.setClickListenerAvoidingDoubleClicks {
            viewModel.onLinkClicked(
                binding.intermediateText.text.toString(),
                screenName
            )
            // If the context is not an Activity, neither branch does anything, because the safe
            // call skips its arguments too.
            if (appConfiguration.hasYearCheckTab) {
                (context as? Activity)?.setResult(Activity.RESULT_OK)
                (context as? Activity)?.finish()
            } else {
                (context as? Activity)?.startActivity(
                    ComposeActivity.createIntent(
                        context as Activity,
                        NavigationRoutes.paymentAdvice
                    )
                )
            }
        }
    }
}
