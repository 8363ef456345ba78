/*
 * Shows a screen with a logout button backed by MyAccountViewModel. Every state the view model
 * emits closes this activity, and a LOGIN state first restarts the app at the activity that state
 * names.
 */
package com.seldavan.enecoapp.noapp

import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityNoappBinding
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.util.restartApp
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoAppActivity : BaseActivity() {

    val viewModel: MyAccountViewModel by viewModel()
    private lateinit var binding: ActivityNoappBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNoappBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        viewModel.state.observe(this) {
            if (it == Action.LOGIN) restartApp(this, it.activityClass)
            finish()
        }

        binding.logout.setOnClickListener {
            // The click only asks the view model to log out; leaving the screen waits for the
            // state observer above.
            viewModel.logout()
        }
    }
}
