/*
 * Bottom sheet activity that shows a title and a body taken from its launch intent, and closes
 * when its container is tapped. getIntent builds that intent with both extras.
 */
package com.seldavan.enecoapp.afco

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.databinding.ActivityLegalInformationBottomSheetBinding

class LegalInformationBottomSheetActivity : BaseBottomSheetActivity() {

    lateinit var binding: ActivityLegalInformationBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLegalInformationBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        setupView()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.container.setOnClickListener {
            this.finish()
        }
    }

    private fun setupView() {
        // A missing extra yields null, which leaves the TextView blank.
        binding.title.text = intent.getStringExtra(TITLE)
        binding.body.text = intent.getStringExtra(BODY)
    }

    companion object {

        /**
         * The keys are private, so callers must go through getIntent to pass the title and body.
         */
        private const val TITLE = "TITLE"
        private const val BODY = "BODY"

        fun getIntent(context: Context, title: String, body: String): Intent {
            val intent =  Intent(context, LegalInformationBottomSheetActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(BODY, body)
            return intent
        }

    }
}
