/*
 * Shows the explanation screen that RegisterEmailActivity opens through getIntent. It only
 * inflates its layout and hides the toolbar title.
 */
package com.seldavan.enecoapp.register.organisation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityRegisterEmailExplanationBinding

class RegisterEmailExplanationActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterEmailExplanationBinding

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, RegisterEmailExplanationActivity::class.java)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Keeps the action bar but hides its title text; the ?. call skips this when
        // supportActionBar is null.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterEmailExplanationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
