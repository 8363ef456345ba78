/*
 * A translucent bottom-sheet activity that asks the user to confirm cancelling a mandate of a
 * given type. A caller starts it through Contract or getIntent, and the type is passed as a
 * serializable extra. onCreate picks an analytics screen, binds the view model and wires the
 * buttons. The save button asks the view model to cancel. When the view model emits READY, the
 * activity finishes with RESULT_OK, which Contract turns into true. Tapping outside the sheet or
 * on cancel finishes with RESULT_CANCELED. Entry and exit both use a fade animation.
 */
package com.seldavan.enecoapp.mandate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMandateBottomSheetBinding
import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import org.koin.androidx.viewmodel.ext.android.viewModel

class MandateBottomSheetActivity : BaseActivity() {

    private lateinit var binding: ActivityMandateBottomSheetBinding

    private val viewModel: MandateBottomSheetViewModel by viewModel()

    /**
     * Reads the intent extra again on every access. The non-null cast means the extra must be
     * present, so the activity cannot start without a type.
     */
    val mandateType: Mandate.MandateType
        get() = intent.getSerializableExtra(INTENT_MANDATE) as Mandate.MandateType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // Each listed type gets its own screen, and all other types are logged as the breakdown
        // confirmation screen.
        val screenName: Analytics.Screen = when (mandateType) {
            Mandate.MandateType.INSIGHTS -> Analytics.Screen.MANDATE_P4_CONFIRM
            Mandate.MandateType.ISMA -> Analytics.Screen.MANDATE_ISMA_CONFIRM
            Mandate.MandateType.HEMSCAR -> Analytics.Screen.SMART_CHARGING_MANDATE
            else -> Analytics.Screen.MANDATE_BREAKDOWN_CONFIRM
        }
        analyticsScreenName = screenName.screenName

        // Setting lifecycleOwner lets LiveData expressions in the layout update the views while
        // the activity is active.
        binding = ActivityMandateBottomSheetBinding.inflate(layoutInflater).apply {
            viewModel = this@MandateBottomSheetActivity.viewModel
            lifecycleOwner = this@MandateBottomSheetActivity
        }
        setContentView(binding.root)

        setupView()
        setupViewModel()
    }

    /**
     * Sets the result before finishing so the caller receives it. The transition is applied after
     * finish so the fade also runs on exit.
     */
    private fun finish(resultCode: Int) {
        setResult(resultCode)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setupView() {
        // Only starts the cancellation. The activity closes later, when the view model's action
        // becomes READY.
        binding.saveButton.setOnClickListener { binding.viewModel!!.cancelMandate() }
        binding.container.setOnClickListener { finish(RESULT_CANCELED) }
        binding.cancelButton.setOnClickListener { finish(RESULT_CANCELED) }
    }

    private fun setupViewModel() {
        // The type is handed over before observing, so the view model knows which mandate to
        // cancel before any click arrives.
        viewModel.mandateType = mandateType

        viewModel.action.observe(this) { action ->
            if (action == Action.READY) finish(RESULT_OK)
        }
    }

    class Contract : ActivityResultContract<Mandate.MandateType, Boolean>() {

        override fun createIntent(context: Context, mandateType: Mandate.MandateType): Intent =
            Intent(context, MandateBottomSheetActivity::class.java).putExtra(INTENT_MANDATE, mandateType)

        /**
         * Any code other than RESULT_OK, including a back press, maps to false. The returned
         * intent is ignored.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    companion object {

        private const val INTENT_MANDATE = "mandate"

        /**
         * Produces the same intent as Contract.createIntent, for callers that do not use the
         * result contract.
         */
        fun getIntent(context: Context, mandateType: Mandate.MandateType): Intent =
            Intent(context, MandateBottomSheetActivity::class.java).putExtra(INTENT_MANDATE, mandateType)
    }
}
