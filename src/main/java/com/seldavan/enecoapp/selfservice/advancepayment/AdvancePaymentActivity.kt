/*
 * Shows a bottom sheet where the user picks a new advance payment amount on a slider, with a
 * coloured top section, a ruler of indicators and a difference label that moves vertically. The
 * view model drives the screen through flows and LiveData observed in onCreate. The slider reports
 * back through the ProgressListener callbacks, which pass each amount to changeAmount. The ruler
 * and label offsets depend on measured heights, so initView posts work that waits for the top
 * half's next layout. On submit, the amount is checked against the warning range and either sent
 * directly or passed to a confirmation sheet, whose OK result closes this screen with OK.
 */
package com.seldavan.enecoapp.selfservice.advancepayment

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityChangeAdvancePaymentBinding
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.selfservice.advancepayment.view.RulerIndicator
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.chat
import com.seldavan.enecoapp.shared.common.localization.ok
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AdvancePaymentActivity : BaseBottomSheetActivity(), AdvancePaymentRecyclerView.ProgressListener {

    /**
     * The delegate creates the view model lazily on first access and passes isLorveZo() as its
     * Koin parameter.
     */
    private val viewModel: AdvancePaymentViewModel by viewModel { parametersOf(isLorveZo()) }

    private lateinit var binding: ActivityChangeAdvancePaymentBinding

    /**
     * The label's vertical travel in pixels; it stays 0 until addRulerIndicators runs, so earlier
     * scale updates put the label at top margin 0.
     */
    private var diffLabelHolderHeight = 0
    private var isAnimating = false

    /**
     * Kept so that a min or max dialog already on screen is not stacked with a second one.
     */
    private var minMaxDialog: AlertDialog? = null

    /**
     * Returns false when there is no intent, no extras or no stored flag.
     */
    private fun isLorveZo() = intent?.extras?.getBoolean(KEY_TRACK_AND_TRACE) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityChangeAdvancePaymentBinding.inflate(layoutInflater).apply { setContentView(root) }
        super.onCreate(savedInstanceState)

        with(binding) {
            // With a lifecycle owner set, LiveData bound in the layout updates while this activity
            // is active.
            lifecycleOwner = this@AdvancePaymentActivity
            viewModel = this@AdvancePaymentActivity.viewModel
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        // Each output resets the slider's range and selection and, when an advice exists,
        // schedules the ruler build.
        viewModel.output.asLiveData().observe(this) { initView(it) }
        viewModel.viewState.observe(this) { updateView(it) }
        viewModel.diffAmountLabelScale.observe(this) { updateDiffHolder(it) }
        // Every indicator is cleared first so that at most one stays active. An index outside the
        // child count makes getChildAt return null, for example before the ruler is built, so none
        // is marked active.
        viewModel.activeRulerIndicatorIndex.observe(this) { activeIndex ->
            val selectedView = binding.ruler.getChildAt(activeIndex)

            for (i in 0 until binding.ruler.childCount) {
                (binding.ruler.getChildAt(i) as RulerIndicator).isActive = false
            }

            selectedView?.let { (binding.ruler.getChildAt(activeIndex) as RulerIndicator).isActive = true }
        }
        viewModel.submitButtonEnabled.observe(this) { binding.submitButton.isEnabled = it }
        viewModel.action.asLiveData().observe(this) { action ->
            when (action) {
                is InstallmentAmountViewModel.Action.CloseScreen -> {
                    InfoToast.showAsSuccess(
                        this,
                        action.toast.title,
                        action.toast.message
                    )
                    // The OK result is set before finish so the calling screen receives it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is InstallmentAmountViewModel.Action.ShowError -> {
                    showError(action.error)
                }

                is InstallmentAmountViewModel.Action.ShowMinReachedDialog -> {
                    showMinReachedDialog(action.minAmount)
                }

                is InstallmentAmountViewModel.Action.ShowMaxReachedDialog -> {
                    showMaxReachedDialog(action.maxAmount)
                }
            }
        }

        // The slider reports progress and animation start and end to this activity.
        binding.slider.advancePaymentSlider.setListener(this)
        // Closing and cancelling both return RESULT_CANCELED.
        binding.close.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            slideOutAndFinish()
        }
        binding.cancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            slideOutAndFinish()
        }

        analyticsScreenName = "advancePayment"
    }

    /**
     * The range is applied at once. Placing the advice waits for layout, and with no current
     * advice the tooltip stays hidden and the ruler is never built.
     */
    private fun initView(output: InstallmentAmountViewModel.Output) {
        binding.slider.advancePaymentSlider.update(
            output.minimumRange,
            output.maximumRange,
            output.selectedAmountIndex
        )
        output.currentAdvice?.let { amount ->
            binding.topHalf.post { onTopHalfLaidOut(binding, amount) }
        }
    }

    private fun addRulerIndicators() {
        // For example, a top half 600 px high with a diffHolder 100 px high leaves 500 px of
        // travel.
        diffLabelHolderHeight = binding.topHalf.height - binding.diffHolder.height
        val rulerHeight = binding.ruler.height - binding.ruler.paddingTop - binding.ruler.paddingBottom
        // Integer division: 310 px of usable height gives 10 px per indicator, and the remaining
        // 10 px stays empty.
        val indicatorHeight = rulerHeight / 30

        // Existing indicators are removed so a repeated build never holds more than 30.
        binding.ruler.removeAllViews()
        getRulerColors(30).forEach {
            binding.ruler.addView(RulerIndicator(this, indicatorHeight, it))
        }
    }

    /**
     * A light theme gets all-white indicators and a dark theme gets colours sampled from the
     * gradient.
     */
    private fun getRulerColors(size: Int): List<Int> {
        if (!isDarkTheme()) {
            return (0 until size).map {
                ContextCompat.getColor(this, R.color.white)
            }
        } else {
            return createGradientColors(size)
        }
    }

    /**
     * size must not exceed the bitmap width of 30, because each index maps to a column and a
     * larger size would ask getPixel for a negative x.
     */
    private fun createGradientColors(size: Int): ArrayList<Int> {
        val STOP_OFFSETS = floatArrayOf(0.0f, 0.15f, 0.45f, 1.0f)
        val GRADIENT_COLORS = intArrayOf(
            Color.parseColor("#EB4356"),
            Color.parseColor("#FCCA6D"),
            Color.parseColor("#B4EC51"),
            Color.parseColor("#7EC389")
        )
        val gradientBitmap = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(gradientBitmap)

        val gradientPaint = Paint()
        // The gradient runs diagonally from corner to corner, so colours along the top row still
        // change with x.
        val linearGradient = LinearGradient(
            0f, 0f, gradientBitmap.width.toFloat(), gradientBitmap.height.toFloat(),
            GRADIENT_COLORS, STOP_OFFSETS,
            Shader.TileMode.CLAMP
        )

        gradientPaint.shader = linearGradient
        canvas.drawRect(
            0f, 0f, gradientBitmap.width.toFloat(),
            gradientBitmap.height.toFloat(), gradientPaint
        )

        val colors = arrayListOf<Int>()

        // Sample the gradient from right to left
        (0 until size).forEach { index ->
            colors.add(gradientBitmap.getPixel((gradientBitmap.width - 1) - index, 0))
        }

        return colors
    }

    private fun updateView(output: InstallmentAmountViewModel.Output) {
        // The rate is inverted before use: 0.25 becomes a phase of 0.75, three quarters of the way
        // from the negative colours to the positive ones.
        output.advice?.yearInvoiceColorValue?.let { rate ->
            val invertedRate = 1.0 - rate.toDouble()
            updateColors(invertedRate)
        }
        // The listener is replaced on every view state so a submit always uses the latest output.
        binding.submitButton.setOnClickListener {
            onSubmitClicked(output)
        }
    }

    private fun updateColors(colorPhase: Double) {
        // ArgbEvaluator blends each channel linearly, from the negative colour at phase 0 to the
        // positive colour at phase 1.
        val evaluator = ArgbEvaluator()

        val positiveStartColor = ContextCompat.getColor(this, R.color.positive_monthly_payment_start)
        val positiveEndColor = ContextCompat.getColor(this, R.color.positive_monthly_payment_end)
        val negativeStartColor = ContextCompat.getColor(this, R.color.negative_monthly_payment_start)
        val negativeEndColor = ContextCompat.getColor(this, R.color.negative_monthly_payment_end)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(positiveStartColor, positiveEndColor)
        )
        val borderRadius = convertToPixels(10f).toFloat()
        // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top corners are rounded.
        gradientDrawable.cornerRadii = floatArrayOf(
            borderRadius, borderRadius,
            borderRadius, borderRadius,
            0f, 0f, 0f, 0f
        )

        // These blended colours replace the positive-only pair given to the constructor.
        gradientDrawable.colors = intArrayOf(
            evaluator.evaluate(colorPhase.toFloat(), negativeStartColor, positiveStartColor) as Int,
            evaluator.evaluate(colorPhase.toFloat(), negativeEndColor, positiveEndColor) as Int
        )
        // In a dark theme the top half gets the plain page background instead of the gradient.
        if (isDarkTheme()) {
            binding.topHalf.setBackgroundColor(ContextCompat.getColor(this, R.color.page_bg))
        } else {
            ViewCompat.setBackground(binding.topHalf, gradientDrawable)
        }
    }

    private fun onTopHalfLaidOut(binding: ActivityChangeAdvancePaymentBinding, amount: CurrencyAmount) {
        binding.topHalf.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int,
                top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int,
                oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself first so the ruler is built once, on the first
                // layout change after the post.
                v?.removeOnLayoutChangeListener(this)
                binding.slider.adviceTooltip.visibility = View.VISIBLE
                addRulerIndicators()
                binding.slider.advancePaymentSlider.update(amount)
            }
        })
    }

    private fun updateDiffHolder(diffAmountLabelScale: Double) {
        // For example, 500 px of travel with a scale of 0.4 gives a top margin of 200 px.
        val yMargin = (diffLabelHolderHeight * diffAmountLabelScale).toInt()
        (binding.diffHolder.layoutParams as RelativeLayout.LayoutParams)
            .also {
                // Without CENTER_VERTICAL, the top margin alone sets the label's position from the
                // top.
                it.removeRule(RelativeLayout.CENTER_VERTICAL)
                it.topMargin = yMargin
            }
            .let { binding.diffHolder.layoutParams = it }
    }

    override fun onProgress(progress: Int, hard: Boolean) {
        // The progress value is taken as a whole currency amount, and the hard flag is passed on
        // unchanged.
        viewModel.changeAmount(CurrencyAmount(progress.toLong()), hard)
    }

    override fun onAnimationStart() {
        viewModel.onAnimationStart()
    }

    override fun onAnimationEnd() {
        viewModel.onAnimationEnd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used for the confirmation sheet. Any other result keeps
        // this screen open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun onSubmitClicked(output: InstallmentAmountViewModel.Output) {
        // Each amount is truncated to Int, so 123.75 becomes 123.
        startConfirmationOrChangeImmediately(output.selectedCurrencyAmount.toDouble().toInt(), output.minimumRangeWarning.toDouble().toInt(), output.currentAdvice, output.maximumRangeWarning.toDouble().toInt())
    }

    /**
     * With min 50 and max 300, a selection of 40 is submitted directly if the current advice is
     * 45. If the advice is 60 or null, the confirmation opens with the minimum warning. Selections
     * from 50 to 300 inclusive are always submitted directly.
     */
    private fun startConfirmationOrChangeImmediately(selectedAmount: Int, min: Int, currentAdvice: CurrencyAmount?, max: Int) {
        if (selectedAmount < min) {
            if (currentAdvice != null && currentAdvice.whole < min) {
                viewModel.submitChanges()
            } else {
                startAdvancePaymentConfirmation(selectedAmount, true)
            }
        } else if (selectedAmount > max) {
            if (currentAdvice != null && currentAdvice.whole > max) {
                viewModel.submitChanges()
            } else {
                startAdvancePaymentConfirmation(selectedAmount, false)
            }
        } else {
            viewModel.submitChanges()
        }
    }

    private fun startAdvancePaymentConfirmation(selectedAmount: Int, lowerThanMin: Boolean) {
        // The confirmation sheet receives the amount and whether it fell below the minimum, as
        // opposed to above the maximum.
        Intent(this, AdvancePaymentConfirmationBottomSheet::class.java).apply {
            putExtra("amount", selectedAmount)
            putExtra("AdvancePaymentConfirmationBottomSheet.minWarning", lowerThanMin)
        }.also {
            startActivityForResult(it, 100)
        }
    }

    private fun showMinReachedDialog(minAmount: String) {
        showMinMaxDialog(L.monthlypayment.alert.minimum.title(), L.monthlypayment.alert.minimum.body(minAmount), CustomerCareEnum.CHANGE_TERM_AMOUNT)
    }

    private fun showMaxReachedDialog(maxAmount: String) {
        showMinMaxDialog(L.monthlypayment.alert.maximum.title(), L.monthlypayment.alert.maximum.body(maxAmount), CustomerCareEnum.CHANGE_TERM_AMOUNT_MAXIMUM)
    }

    /**
     * A new dialog is built only when none exists or the previous one is no longer showing. Its
     * chat button opens customer care for the given topic, and both buttons dismiss it.
     */
    private fun showMinMaxDialog(title: String, body: String, cce: CustomerCareEnum) {
        if (minMaxDialog == null || minMaxDialog?.isShowing != true) {
            minMaxDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(body)
                .setCancelable(true)
                .setPositiveButton(L.general.button.ok()) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(
                    L.monthlypayment.alert.button.chat()
                ) { dialog, _ ->
                    CustomerCareActivity.forCustomerCareEnum(this, cce)
                    dialog.dismiss()
                }.show()
        }
    }

    private fun showError(error: AdvancePaymentErrorEnum) {
        val popupWindow = AdvancePaymentUpdateErrorPopupWindow(
            this,
            binding.contentHolder,
            error
        )
        // The popup is not shown while the activity is finishing.
        if (!isFinishing) popupWindow.showAtLocation(binding.contentHolder, Gravity.START, 0, 0)
    }

    companion object {
        private const val KEY_TRACK_AND_TRACE = "key_track_and_trace"

        /**
         * The flag defaults to false and is read back by isLorveZo().
         */
        fun getIntent(context: Context, isLorveZo: Boolean = false): Intent {
            return Intent(context, AdvancePaymentActivity::class.java).apply {
                putExtra(KEY_TRACK_AND_TRACE, isLorveZo)
            }
        }
    }
}
