package com.seldavan.enecoapp.selfservice.invoices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.databinding.ActivityInvoicesCyneviaBottomsheetBinding
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A CyneViaBottomSheetActivity shows the year note information.
 * This Activity is displayed in a bottomsheet.
 */
class CyneViaBottomSheetActivity : BaseBottomSheetActivity() {

    /* This activities ViewModel
    * */
    private val viewModel: CyneViaBottomSheetViewModel  by viewModel()

    private lateinit var binding : ActivityInvoicesCyneviaBottomsheetBinding

    /**
     * Sets the click listeners for the different UI components
     */
    private fun setClickListeners() {
        // The close button and a container tap both just slide the sheet out and finish the
        // activity.
        binding.close.setOnClickListener { slideOutSheet(this) }
        binding.container.setOnClickListener { slideOutSheetOnContainerClick(this) }
    }

    /**
     * Called when the activity is first created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // As in other bottom-sheet activities, the content is set before super.onCreate so the
        // base class can find the inflated views.
        binding = ActivityInvoicesCyneviaBottomsheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views for this activity's lifecycle.
        binding.lifecycleOwner = this

        setClickListeners()

        // Set the analytics screen name to this activity's screen name
        analyticsScreenName = Analytics.Screen.INVOICE_CYNEVIA.screenName
    }

    /**
     * The lambdas take the activity as a parameter, so the companion object keeps no activity
     * reference.
     */
    companion object {

        /**
         * Returns an Intent for CyneViaBottomSheetActivity.
         * @param context context to be used
         */
        fun getIntent(context: Context): Intent {
            // No extras are added, because this sheet takes no input data.
            return Intent(context, CyneViaBottomSheetActivity::class.java)
        }

        /**
         * Called when a close click is recorded; slides the sheet out.
         */
        private val slideOutSheet = { activity: CyneViaBottomSheetActivity ->
            activity.slideOutAndFinish()
        }

        /**
         * Called when a click on the container is recorded; slides the sheet out.
         */
        private val slideOutSheetOnContainerClick = { activity: CyneViaBottomSheetActivity ->
            activity.slideOutAndFinish()
        }
    }

}
