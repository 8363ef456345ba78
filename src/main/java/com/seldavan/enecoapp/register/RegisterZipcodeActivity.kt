/*
 * Shows the zipcode and house-number step of registration, bound through data binding to a
 * RegisterZipcodeViewModel supplied by Koin. Callers build the launch intent with getIntent, which
 * stores the Purpose under the "PURPOSE" extra. onCreate reads that extra back before wiring the
 * UI, and the next button passes it to the view model. Every action the view model emits opens
 * that action's activity class with the same purpose attached.
 */
package com.seldavan.enecoapp.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.extensions.scrollUpOnFocusEditText
import com.seldavan.enecoapp.databinding.ActivityRegisterZipcodeBinding
import com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networklegacy.util.HOUSENUMBER_PATTERN
import com.seldavan.enecoapp.shared.networklegacy.util.ZIPCODE_PATTERN
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterZipcodeActivity : RegisterBaseActivity() {
    private val viewModel: RegisterZipcodeViewModel by viewModel()

    companion object {
        fun getIntent(
            context: Context,
            purpose: RegisterBaseActivity.Purpose,
        ) = Intent(
            context,
            RegisterZipcodeActivity::class.java,
        ).putExtra("PURPOSE", purpose)
    }

    init {
        analyticsScreenName = Analytics.Screen.REGISTER_ZIPCODE.screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the activity was started without a Purpose under "PURPOSE", so
        // launches should go through getIntent.
        purpose = intent.getSerializableExtra("PURPOSE") as RegisterBaseActivity.Purpose
        screen = RegisterBaseActivity.Screen.ZIPCODE

        val binding = ActivityRegisterZipcodeBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData values used in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        binding.zipcode.setCheckMark(ZIPCODE_PATTERN)
        binding.houseNumber.setCheckMark(HOUSENUMBER_PATTERN)

        title()?.let { binding.title.setText(it) }
        body()?.let { binding.bodyText.setText(it) }

        binding.nextButton.setOnClickListener {
            binding.viewModel?.next(purpose)
        }
        binding.scrollview.scrollUpOnFocusEditText()
        // Actions are not filtered here, so any action emitted causes navigation.
        viewModel.action.observe(this) { action ->
            startActivity(
                Intent(
                    this,
                    action.activityClass,
                ).putExtra("PURPOSE", purpose),
            )
        }
    }
}
