/*
 * Customer-number step of the registration and reset flows. It binds the layout to
 * RegisterCustomerNumberViewModel, shows the title and body for the current purpose, and calls
 * next() when the button is tapped. The view model's action LiveData decides where to go next. Its
 * activity class is started with the same Purpose forwarded.
 */
package com.seldavan.enecoapp.register

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.scrollUpOnFocusEditText
import com.seldavan.enecoapp.databinding.ActivityRegisterCustomernumberBinding
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networklegacy.util.CUSTOMERID
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterCustomerNumberActivity : RegisterBaseActivity() {

    private lateinit var binding: ActivityRegisterCustomernumberBinding

    val viewModel by viewModel<RegisterCustomerNumberViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_customernumber)
        super.onCreate(savedInstanceState)
        purpose = intent.getSerializableExtra(PURPOSE) as Purpose
        // Must be assigned before title() and body() below; otherwise they return the zip-code
        // strings from the default screen.
        screen = Screen.CUSTOMER_NUMBER

        // Lets LiveData bound in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        title()?.let { binding.title.setText(it) }
        body()?.let { binding.body.setText(it) }
        binding.customerNumber.setCheckMark(CUSTOMERID)
        binding.scrollview.scrollUpOnFocusEditText()
        binding.nextButton.setOnClickListener { viewModel.next() }
        viewModel.action.observe(this, Observer(::launchAction))
        analyticsScreenName = Analytics.Screen.REGISTER_CUSTOMER_NUMBER.screenName
    }

    private fun launchAction(action: Action) {
        val intent = Intent(this, action.activityClass)
        intent.putExtra(PURPOSE, purpose)
        startActivity(intent)
    }
}
