package com.seldavan.enecoapp.selfservice.invoices

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityTermBottomsheetBinding
import com.seldavan.enecoapp.payment.PaymentBottomSheetActivity
import com.seldavan.enecoapp.payment.viewmodel.ErrorStatus
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.Term
import com.seldavan.enecoapp.util.viewer.IntentHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A TermBottomSheetActivity offers the ability to pay a payment arrangement term.
 * This Activity is displayed in a bottomsheet.
 */
class TermBottomSheetActivity : BaseBottomSheetActivity() {

    /**
     * Assigned at the start of onCreate; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityTermBottomsheetBinding

    /* This activities ViewModel
    * */
    private val viewModel: TermBottomSheetViewModel  by viewModel()

    /**
     * Returns the Term from the intent extra's.
     */
    private fun getTermIntentData(): Term = intent.getSerializableExtra(INTENT_TERM) as Term

    /**
     * Returns true if this activity is about an iDeal invoice, false otherwise
     */
    private fun getIdealIntentData(): Boolean = intent.getBooleanExtra(INTENT_IDEAL, false)

    /**
     * Returns the Payment mark from the intent extra's.
     */
    private fun getPaymentMarkIntentData(): String? = intent.getStringExtra(INTENT_PAYMENT_MARK)

    /**
     * Defaults to false when the extra was not supplied.
     */
    private fun getPaymentMethodIsDirectDebit(): Boolean = intent.getBooleanExtra(INTENT_PAYMENT_METHOD_DEBIT, false)

    /**
     * Sets the click listeners for the different UI components
     */
    private fun setOnClickListeners() {
        // Double-click protection stops a second tap from starting a duplicate payment for the
        // same term.
        binding.idealV1PayButton.setClickListenerAvoidingDoubleClicks { payTerm(this) }
        binding.idealV2PayButton.setClickListenerAvoidingDoubleClicks { initiateV2Payment(this) }
        // The close button notifies the view model before sliding out. A container tap only slides
        // out.
        binding.close.setOnClickListener { closeSheet(this, it) }
        binding.container.setOnClickListener { slideOutSheet(this, it) }
    }

    /**
     * Set observable values and their actions. The observer will be triggered on value changes.
     */
    private fun setupObservers() {
        // Each emitted URL opens the browser and slides this sheet out, so one redirect ends this
        // screen.
        viewModel.redirectUrl.observe(this) { openRedirectUrl(this, it) }
        viewModel.errorState.observe(this) { showError(this, it) }
    }

    /**
     * Called when the activity is first created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTermBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding is inflated and set as content before super.onCreate, so the base class can
        // already reach the root view during its own onCreate.
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views; without
        // it the data-bound fields would not update.
        binding.lifecycleOwner = this
        // viewModel.init only runs when the payment mark extra is present; without it the view
        // model is left uninitialised, yet the click listeners and observers below are still
        // registered.
        getPaymentMarkIntentData()?.apply {
            viewModel.init(
                getTermIntentData(),
                getIdealIntentData(),
                this,
                getPaymentMethodIsDirectDebit()
            )
        }
        setOnClickListeners()
        setupObservers()

        // Set the analytics screen name to this activity's screen name
        analyticsScreenName = viewModel.screenName
    }

    /**
     * Called when the activity resumes
     */
    override fun onResume() {
        super.onResume()

        // activate arrow-back icon
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The title is set on every resume rather than once in onCreate.
        supportActionBar?.setTitle(R.string.l_invoices_title)
    }

    /**
     * These lambdas take the activity as a parameter rather than capturing it, so the companion
     * object holds no reference to any instance.
     */
    companion object {

        /**
         * These keys must match between getIntent and the getters above, since both sides read and
         * write the same extras.
         */
        private const val INTENT_TERM = "term"
        private const val INTENT_IDEAL = "ideal"
        private const val INTENT_PAYMENT_MARK = "paymentMark"
        private const val INTENT_PAYMENT_METHOD_DEBIT = "paymentMethodIsDirectDebit"

        /**
         * Returns an Intent for TermBottomSheetActivity
         * @param context context to be used
         * @param term the term used to retrieve the outstanding amount
         *                Without this value this Activity cannot work.
         * @param paymentMark the payment mark of the term
         */
        fun getIntent(
            context: Context,
            term: Term,
            ideal: Boolean,
            paymentMethodIsDirectDebit: Boolean?,
            paymentMark: String?
        ): Intent {
            val result = Intent(context, TermBottomSheetActivity::class.java)
            result.putExtra(INTENT_TERM, term)
            result.putExtra(INTENT_IDEAL, ideal)
            // paymentMethodIsDirectDebit is nullable. The reading side defaults to false when the
            // extra is missing.
            result.putExtra(INTENT_PAYMENT_METHOD_DEBIT, paymentMethodIsDirectDebit)
            result.putExtra(INTENT_PAYMENT_MARK, paymentMark)
            return result
        }

        /**
         * Opens the redirect URL in the browser and closes the sheet.
         */
        private val openRedirectUrl = { activity: TermBottomSheetActivity, redirectUrl: String ->
            IntentHelper.openWebsite(activity, Uri.parse(redirectUrl))
            //finish this activity
            activity.slideOutAndFinish()
        }

        /**
         * Starts a payment.
         */
        private val payTerm = { activity: TermBottomSheetActivity ->
            activity.finish(true)

            val amount = activity.getTermIntentData().outstandingAmount

            if (amount != null) {
                // This runs after finish(true) has already been called above, so the payment sheet
                // replaces this one instead of stacking on it. When the outstanding amount is
                // null, the sheet just closes without starting a payment.
                PaymentBottomSheetActivity.start(activity,
                    activity.getTermIntentData().id,
                    PaymentEnum.TERM,
                    amount, activity.getString(R.string.l_payment_arrangement_term_title,
                        activity.getTermIntentData().id))
            }

            activity.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out)
        }

        /**
         * Starts a payment v2.
         */
        private val initiateV2Payment = { activity: TermBottomSheetActivity ->
            val amount = activity.getTermIntentData().outstandingAmount
            if (amount != null) {
                // Unlike the v1 flow, this sheet stays open. It closes later through
                // openRedirectUrl once the view model posts a redirect URL. A null outstanding
                // amount makes this click do nothing.
                activity.viewModel.initiatePaymentV2(PaymentInfo(
                    activity.getTermIntentData().id,
                    PaymentEnum.TERM,
                    amount, activity.getString(R.string.l_payment_arrangement_term_title,
                        activity.getTermIntentData().id)))
            }
        }

        /**
         * Called when a click on the container is recorded; slides the sheet out.
         */
        private val slideOutSheet = { activity: TermBottomSheetActivity, view: View ->
            activity.slideOutAndFinish()
        }

        /**
         * Called when a close click is recorded.
         * Notifies the view model and slides the sheet out.
         */
        private val closeSheet = { activity: TermBottomSheetActivity, _: View ->
            activity.viewModel.onCloseClicked()
            activity.slideOutAndFinish()
        }

        /**
         * Shows the error as a toast.
         */
        private val showError = { activity: TermBottomSheetActivity, status: ErrorStatus ->
            InfoToast.showAsError(activity, R.string.l_general_error_title, status.errorText)
        }
    }
}
