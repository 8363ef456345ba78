/*
 * Shows an error as a bottom-sheet activity with a title, body and icon taken from its launching
 * intent. getIntent packs these as one BottomSheetInfo under BOTTOM_SHEET_INFO, and onCreate reads
 * it back and binds it to the layout. Tapping cancel or the surrounding container slides the sheet
 * out and finishes it with RESULT_CANCELED.
 */
package com.seldavan.enecoapp.boilercomfort.questions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.databinding.ActivityBoilercomforErrorBottomsheetBinding

class BoilerComfortQuestionErrorBottomSheet : BaseBottomSheetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws if the extra is absent, so start this activity only through getIntent.
        val info = intent.getSerializableExtra(BOTTOM_SHEET_INFO) as BottomSheetInfo
        val binding = ActivityBoilercomforErrorBottomsheetBinding.inflate(this.layoutInflater)
        binding.viewModel = info
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // The content view already exists when the base class's onCreate runs.
        super.onCreate(savedInstanceState)

        binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, info.icon), null, null, null)
        binding.cancelButton.setOnClickListener {
            slideOutAndFinish { setResult(Activity.RESULT_CANCELED) }
        }
        // A tap outside the sheet content dismisses it the same way cancel does.
        binding.container.setOnClickListener {
            slideOutAndFinish { setResult(Activity.RESULT_CANCELED) }
        }
    }

    companion object {
        const val BOTTOM_SHEET_INFO = "BOTTOM_SHEET_INFO"

        fun getIntent(context: Context, title: String, body: String, drawable: Int): Intent {
            val intent = Intent(context, BoilerComfortQuestionErrorBottomSheet::class.java)
            intent.putExtra(BOTTOM_SHEET_INFO, BottomSheetInfo(title, body, drawable))
            return intent
        }
    }
}
