/*
 * Shows a product contact form as a bottom sheet and closes it when the user leaves or a send
 * finishes. getIntent stores the product enum as a serializable extra, and the Koin view model
 * reads it back when first accessed. Clicks are forwarded to the view model through the binding.
 * Observers redraw the title, body, contact rows and terms checkbox from each output, tint the
 * checkbox red on a terms error, and on a send result show a toast, set RESULT_OK and finish.
 */
package com.seldavan.enecoapp.common.views.products

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivitySuniverseIntakeBottomsheetBinding
import com.seldavan.enecoapp.util.toSpannedString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SuniverseIntakeBottomSheetActivity : BaseBottomSheetActivity() {
    private lateinit var binding: ActivitySuniverseIntakeBottomsheetBinding
    /**
     * Resolved lazily on first access in onCreate, when the intent is already set; the product
     * parameter decides which contact form the view model drives.
     */
    val viewModel: SuniverseIntakeViewModel by viewModel {
        parametersOf(getSuniverseIntakeProduct(intent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySuniverseIntakeBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData expressions bound in the layout refresh with this activity's lifecycle.
        binding.lifecycleOwner = this
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        with (binding) {
            submitButton.setOnClickListener {
                // The binding's viewModel is nullable but is assigned in onCreate before any click
                // can arrive.
                viewModel?.send()
                // Disabling the button prevents duplicate sends; it is re-enabled only by the
                // output observer, once an output arrives with terms agreed.
                submitButton.isEnabled = false
            }
            checkbox.setOnClickListener {
                viewModel?.toggleTerms()
            }
            // Close and cancel report different events to the view model, but both close the
            // sheet.
            close.setOnClickListener {
                viewModel?.dismissed()
                slideOutAndFinish()
            }
            cancelButton.setOnClickListener {
                viewModel?.cancelled()
                slideOutAndFinish()
            }
            // Tapping the area around the sheet closes it without notifying the view model.
            container.setOnClickListener {
                slideOutAndFinish()
            }
        }
    }

    private fun setupObservers() {
        viewModel.output.observe(this) { output ->
            with (binding) {
                title.text = output.title.toSpannedString(context = this@SuniverseIntakeBottomSheetActivity)
                body.text = output.text.toSpannedString(context = this@SuniverseIntakeBottomSheetActivity)
                // Clearing first keeps repeated outputs from stacking duplicate contact rows.
                contactItems.removeAllViews()
                output.infoItems.forEach { item ->
                    contactItems.addView(
                        SuniverseContactItemView(this@SuniverseIntakeBottomSheetActivity).apply {
                            // Label and value are rendered as spanned text and then flattened to
                            // plain strings, so their formatting is dropped.
                            update(
                                contactLabel = item.label.toSpannedString(context = this@SuniverseIntakeBottomSheetActivity).toString(),
                                contactValue = item.value.toSpannedString(context = this@SuniverseIntakeBottomSheetActivity).toString()
                            )
                        }
                    )
                }
                checkbox.text = output.terms.toSpannedString(context = this@SuniverseIntakeBottomSheetActivity)
                // The checked state always follows the view model's agreedToTerms, overriding the
                // local toggle from the click.
                checkbox.isChecked = output.agreedToTerms
                // For example, after a send attempt disables the button, checking the terms yields
                // an output with agreedToTerms true, which enables it again.
                if (!submitButton.isEnabled && checkbox.isChecked) submitButton.isEnabled = true
            }
        }

        viewModel.mustAgreeToTermsError.observe(this) {
            binding.checkbox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.seldavan_rood))
        }
        viewModel.sendSuccess.observe(this) { message ->
            if (message.isSuccess) {
                InfoToast.showAsSuccess(this, message.text)
            } else {
                InfoToast.showAsError(this, null, message.text)
            }
            // RESULT_OK is set for both success and error messages, so callers learn only that a
            // send finished.
            setResult(Activity.RESULT_OK)
            slideOutAndFinish()
        }

    }

    companion object {
        private const val SUNIVERSE_INTAKE_PRODUCT = "SUNIVERSE_INTAKE_PRODUCT"

        fun getIntent(context: Context, suniverseIntakeProduct: SuniverseIntakeProduct): Intent {
            val intent = Intent(context, SuniverseIntakeBottomSheetActivity::class.java)
            intent.putExtra(SUNIVERSE_INTAKE_PRODUCT, suniverseIntakeProduct)
            return intent
        }

        /**
         * If the extra is absent, the cast to a non-null type throws.
         */
        fun getSuniverseIntakeProduct(intent: Intent): SuniverseIntakeProduct =
            intent.getSerializableExtra(SUNIVERSE_INTAKE_PRODUCT) as SuniverseIntakeProduct
    }
}
