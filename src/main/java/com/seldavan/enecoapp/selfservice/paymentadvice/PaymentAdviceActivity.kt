/*
 * Shows the advance payment advice and lets the user adopt it or change it by hand. onCreate binds
 * the layout, starts loading on the view model and wires the buttons, then setupViewModel
 * subscribes to its LiveData. The change screen and the confirmation screen are both started with
 * the same request code, and any result from them other than cancelled closes this screen. When
 * the view model reports that the advice was adopted, a success toast is shown and the screen
 * finishes.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityPaymentadviceBinding
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentUpdateErrorPopupWindow
import com.seldavan.enecoapp.selfservice.paymentadvice.confirmation.NewAdvancePaymentConfirmationActivity
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shared by every startActivityForResult call here, so onActivityResult cannot tell the change
 * screen and the confirmation screen apart.
 */
private const val REQUEST_CODE = 200

class PaymentAdviceActivity : BaseActivity() {


    private lateinit var binding: ActivityPaymentadviceBinding

    val viewModel: PaymentAdviceViewModel by viewModel()

    private fun setupViewModel() {

        binding.statusOverviewRecyclerView.viewModel = viewModel
        viewModel.run {
            advancePaymentUpdateError.observe(this@PaymentAdviceActivity) {
                // Each emitted error creates and shows a new popup anchored at the container's
                // start; a null emission throws because of the !!.
                AdvancePaymentUpdateErrorPopupWindow(this@PaymentAdviceActivity, binding.container, it!!).let { popup ->
                    popup.showAtLocation(binding.container, Gravity.START, 0, 0)
                }
            }
            graphData.observe(this@PaymentAdviceActivity) {
                binding.statusOverviewRecyclerView.update(it!!)
            }
            headerImage.observe(this@PaymentAdviceActivity) {
                // The new header image starts fully transparent and fades to opaque over 800 ms.
                binding.advanceImage.setImageDrawable(ContextCompat.getDrawable(this@PaymentAdviceActivity, it!!))
                binding.advanceImage.alpha = 0.0f
                binding.advanceImage.animate().alpha(1.0f).setDuration(800L)
            }
            adviceAdopted.observe(this@PaymentAdviceActivity) {

                // The adopted amount is formatted with the currency symbol into the success
                // message before the screen closes.
                val text = getString(R.string.l_monthlypayment_update_success_title, CurrencyAmountFormatter.currencyFormatterSymbols.format(it.amount))
                InfoToast.showAsSuccess(this@PaymentAdviceActivity, text)
                finish()
            }
            // The view model exposes "hidden" flags, so they are inverted into the explanation
            // view's "visible" properties.
            isExplanationTitleHidden.observe(this@PaymentAdviceActivity) { binding.paymentAdviceExplain.titleVisible = !it }
            explanationTitle.observe(this@PaymentAdviceActivity) { binding.paymentAdviceExplain.title = it }
            isExplanationHidden.observe(this@PaymentAdviceActivity) { binding.paymentAdviceExplain.explanationVisible = !it }
            explanationBody.observe(this@PaymentAdviceActivity) { binding.paymentAdviceExplain.explanation = it }
            customerCareEnum.observe(this@PaymentAdviceActivity) { binding.paymentAdviceExplain.customerCareEnum = it }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_CANCELED, including RESULT_OK and any custom code, finish this
        // screen.
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paymentadvice)
        super.onCreate(savedInstanceState)

        // Loading starts before the observers are attached; LiveData hands its latest value to an
        // observer when it subscribes, so values set in between are not lost.
        viewModel.loadAll()


        binding.run {
            // A lifecycle owner lets binding expressions in the layout observe LiveData and update
            // the views.
            setLifecycleOwner(this@PaymentAdviceActivity)
            viewModel = this@PaymentAdviceActivity.viewModel
            expectView.viewModel = this@PaymentAdviceActivity.viewModel
            expectView.manualChangeButton.setOnClickListener {
                countEvent("advancepayment_cta_change_advice")
                startActivityForResult(AdvancePaymentV2Activity.getIntent(this@PaymentAdviceActivity), REQUEST_CODE)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            expectView.changeAdvancePayment.setOnClickListener {
                countEvent("advancepayment_cta_change_advice")
                startActivityForResult(AdvancePaymentV2Activity.getIntent(this@PaymentAdviceActivity), REQUEST_CODE)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            expectView.adviceInfoButton.setOnClickListener {
                this@PaymentAdviceActivity.viewModel.onAdviceInfoButtonClicked()
                startActivity(ComposeActivity.createIntent(this@PaymentAdviceActivity, NavigationRoutes.dynamicPricingAdviceInfo))
            }

            // Sets the key on the adopt button before its click handler is attached.
            expectView.adoptAdviceButton.key = "autoAdjust"
            expectView.adoptAdviceButton.setOnClickListener {
                val advancePaymentAdvice = this@PaymentAdviceActivity.viewModel.advancePaymentAdvice.value
                // Advice and current amount are compared as doubles. Advice 120 and current 120
                // opens the manual change screen, while advice 135 and current 120 goes to
                // confirmation. If the advice is not loaded yet, both sides are null and compare
                // equal, so the manual change screen opens.
                if (advancePaymentAdvice?.advice?.toDouble() == advancePaymentAdvice?.current?.toDouble()) {
                    countEvent("advancepayment_cta_change_advice")
                    startActivityForResult(AdvancePaymentV2Activity.getIntent(this@PaymentAdviceActivity), REQUEST_CODE)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else {
                    // The click is recorded first, so it is counted even when no advice amount is
                    // present and nothing is launched below.
                    this@PaymentAdviceActivity.viewModel.onButtonClicked(expectView.adoptAdviceButton.buttonLabel, "adopt_advice")
                    val advice = this@PaymentAdviceActivity.viewModel.advancePaymentAdvice.value
                    // The confirmation screen receives the advised amount and opens only when that
                    // amount is non-null.
                    advice?.advice?.let {
                        startActivityForResult(NewAdvancePaymentConfirmationActivity.getIntent(this@PaymentAdviceActivity, it), REQUEST_CODE)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
            }
        }
        setupViewModel()
        // The screen name for analytics is taken from the view model after all the bindings are
        // set.
        analyticsScreenName = viewModel.screenName
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the up arrow shows and the title stays hidden after
        // returning from other screens.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        /**
         * Opens the screen with no extras, because the view model loads all of its data itself.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, PaymentAdviceActivity::class.java)
        }
    }
}
