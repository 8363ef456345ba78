/*
 * Confirmation sheet for leaving a chat. It reports the user's choice to the calling activity as a
 * result: RESULT_CANCELED keeps the chat open, and RESULT_OK ends it.
 */
package com.seldavan.enecoapp.more.customercare

import android.app.Activity
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityCustomercareCloseBottomSheetBinding

class CustomerCareCloseBottomSheetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCustomercareCloseBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showFloatingChatTooptip = false

        // Tapping the surrounding container dismisses the sheet and keeps the chat open.
        binding.container.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // Close is the only choice that clears the saved chat state.
        binding.closeButton.setOnClickListener {
            appModel.chatModel.clearChatState()
            countEvent("chat_close")
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Minimise ends the chat screen but leaves the saved chat state in place.
        binding.minimiseButton.setOnClickListener {
            countEvent("chat_minimise")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
