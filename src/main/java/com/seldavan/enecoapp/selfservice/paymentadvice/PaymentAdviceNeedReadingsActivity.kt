/*
 * Shows the screen for a payment advice that needs meter readings, offering either to add readings
 * or to change the advance payment. onCreate inflates a data-bound layout, gives three panels
 * rounded backgrounds, sets an image, then calls setViewModel to wire behaviour. Tapping add
 * readings asks ViewMeterReadingsViewModel to decide the submission route, and the resulting
 * SubmitReadingsState, observed on this activity's lifecycle, opens the official or adhoc reading
 * screen or shows an error toast. setViewModel reads binding, so it must run after the binding is
 * assigned.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityPaymentadviceNeedreadingsBinding
import com.seldavan.enecoapp.meterreadings.submit.adhoc.SubmitAdhocMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.SubmitReadingsState
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentAdviceNeedReadingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPaymentadviceNeedreadingsBinding

    /**
     * Both view models are resolved lazily through Koin on first access.
     */
    val viewMeterReadingsViewModel by viewModel<ViewMeterReadingsViewModel>()
    val viewModel by viewModel<PaymentAdviceViewModel>()

    private fun setViewModel() {
        // Runs on every onCreate, so the advice is loaded again whenever the activity is
        // recreated.
        viewModel.loadAdvice()

        binding.addReadings.setOnClickListener {
            viewMeterReadingsViewModel.addMeterReadings()
        }
        // Null or any unhandled state falls through to the empty else branch and does nothing.
        viewMeterReadingsViewModel.submitReadingState.observe(this) { state: SubmitReadingsState? ->
            when (state) {
                is SubmitReadingsState.Official -> {
                    startActivity(
                        Intent(
                            this,
                            StartSubmitMeterReadingsActivity::class.java
                        )
                    )
                }
                is SubmitReadingsState.Adhoc -> {
                    startActivity(
                        Intent(
                            this,
                            SubmitAdhocMeterReadingsActivity::class.java
                        )
                    )
                    // Only the adhoc route fades in and out; the official route keeps the default
                    // transition.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                is SubmitReadingsState.Error -> {
                    InfoToast.showAsError(this, R.string.l_general_error_title, R.string.l_meterReadings_add_error_description)
                }
                else -> {}
            }
        }

        binding.changeAdvancePayment.setOnClickListener {
            // The event name is recorded before the advance payment screen opens.
            countEvent("advancepayment_cta_change_advice")
            startActivity(AdvancePaymentV2Activity.getIntent(this))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentadviceNeedreadingsBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, layout expressions bound to the view model would not refresh.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Each panel gets the same panel_bg fill with 16 dp corners converted to pixels.
        binding.askReadings.background = DrawableBuilders.drawable(
            ContextCompat.getColor(this, R.color.panel_bg)
        ) {
            allCorners(16F.toDip(this@PaymentAdviceNeedReadingsActivity))
        }
        binding.adjustAdvancePayment.background = DrawableBuilders.drawable(
            ContextCompat.getColor(this, R.color.panel_bg)
        ) {
            allCorners(16F.toDip(this@PaymentAdviceNeedReadingsActivity))
        }
        binding.infoHolder.background = DrawableBuilders.drawable(
            ContextCompat.getColor(this, R.color.panel_bg)
        ) {
            allCorners(16F.toDip(this@PaymentAdviceNeedReadingsActivity))
        }
        binding.advanceImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.meterstanden_uitvragen))

        setViewModel()

        // A color resource id is passed here, not a resolved color value.
        statusBarColor = R.color.seldavan_zwart
    }
}
