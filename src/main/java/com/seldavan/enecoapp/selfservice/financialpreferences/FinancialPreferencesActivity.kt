/*
 * Lets the user turn direct debit on or off, enter an IBAN and pick a payment day from 1 to 28,
 * then sends these to the view model, which is also bound to the layout. Changes in the screen
 * flow into the view model: the day picker copies the chosen day into financialPreferences, IBAN
 * edits go to updateBankAccount, and the direct debit switch sets the payment method and resets
 * the day. The view model's LiveData flows back to the screen: financialPreferences moves the
 * picker, enableSave toggles submit, action closes the screen and showErrorPopup opens the error
 * popup. Submit reaches the view model only after the IBAN passes the local check.
 */
package com.seldavan.enecoapp.selfservice.financialpreferences

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityFinancialpreferencesBinding
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel.FinancialPreferencesViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.util.IBAN
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class FinancialPreferencesActivity : BaseActivity() {

    private lateinit var binding: ActivityFinancialpreferencesBinding
    val viewModel: FinancialPreferencesViewModel by viewModel()

    private fun setupViewModel() {
        viewModel.financialPreferences.observe(this, Observer {
            showPaymentDay(it)
        })
        viewModel.enableSave.observe(this, Observer { setSubmitEnabled(it) })
        viewModel.action.observe(this, Observer { finishOnAction(it) })
        viewModel.showErrorPopup.observe(this, Observer { showErrorPopup(it) })
    }

    /**
     * Checks the uppercased IBAN text with IBAN.matches and shows or hides the inline error to
     * match, so the error stays visible until a later submit passes.
     */
    private fun validate(): Boolean {

        val validIban = IBAN.matches(binding.iban.text.toString().uppercase(Locale.getDefault()))

        if (!validIban) {
            with(binding.ibanError) {
                text = getString(R.string.l_mydata_payments_ibanError)
                visibility = View.VISIBLE
            }
        } else {
            binding.ibanError.visibility = View.GONE
        }
        return validIban
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_financialpreferences)
        super.onCreate(savedInstanceState)

        // Without a lifecycle owner, layout expressions that read the view model's LiveData would
        // not refresh when it changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupViewModel()

        binding.submit.setOnClickListener {
            if (validate()) {
                viewModel.submit(this, binding.iban.text.toString())
            }
        }

        // Only days 1 to 28 are offered, so position p always holds day p + 1, the offset used by
        // showPaymentDay and the selection listener.
        val days = (1..28).toList()

        val adapter = ArrayAdapter(this, R.layout.activity_financialpreferences_spinner_item, days)
        adapter.setDropDownViewResource(R.layout.activity_financialpreferences_spinner_row)

        binding.dayPicker.adapter = adapter

        binding.submit.key = "save_data"
        binding.modalLoader.key = "load_data"

        binding.dayPicker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // ArrayAdapter uses the position as the item id, so the fifth row gives id 4 and
                // paymentDayOfMonth 5; while financialPreferences holds no value, it stays null.
                viewModel.financialPreferences.value = viewModel.financialPreferences.value?.copy(paymentDayOfMonth = id.toInt() + 1)
                AppLogger.d("day selected ${id + 1}")
            }
        }

        binding.iban.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateBankAccount(s.toString())
            }

        })

        binding.directDebit.setOnCheckedChangeListener { button, initialValue ->

            AppLogger.e("switch $initialValue")

            // initialValue is the switch's new checked state; the payment fields show only while
            // direct debit is on.
            binding.paymentInfo.visibility = if (!initialValue) View.GONE else View.VISIBLE
            // This changes the current value in place, which does not notify observers; the copy
            // assigned below publishes the change.
            viewModel.financialPreferences.value?.paymentMethodIsDirectDebit = initialValue

            viewModel.setDirectDebit(initialValue)

            // Turning direct debit off clears the day, and turning it on resets the day to 1,
            // which makes showPaymentDay move the picker to the first row.
            if (!initialValue) {
                viewModel.financialPreferences.value = viewModel.financialPreferences.value?.copy(paymentDayOfMonth = null)
            }else{
                viewModel.financialPreferences.value = viewModel.financialPreferences.value?.copy(paymentDayOfMonth = 1)
            }
        }

        analyticsScreenName = Analytics.Screen.PAYMENT_INFORMATION_CHANGE.screenName
    }

    private fun setSubmitEnabled(status: Boolean) {
        binding.submit.isEnabled = status
    }

    /**
     * Any emission closes the screen, including null, because the action value is never read.
     */
    private fun finishOnAction(action: Action?) {
        finish()
    }

    private fun showErrorPopup(show: Boolean) {
        // A false value does nothing, and each true value builds and shows a new popup over
        // mainLayout with no offset.
        if (show) {
            FinancialPreferencesErrorPopupWindow(
                    this, binding.mainLayout
            )
                    .showAtLocation(binding.mainLayout, Gravity.START, 0, 0)
        }
    }

    private fun showPaymentDay(paymentInformation: PaymentInformation?) {
        // A null PaymentInformation or a null day leaves the picker where it is.
        val paymentDayOfMonth = paymentInformation?.paymentDayOfMonth
        // spinner positions are zero-based, days start at 1; the day picker's listener sets
        // financialPreferences again, so the picker is moved only to a day it does not show yet
        if (paymentDayOfMonth != null && binding.dayPicker.selectedItemPosition != paymentDayOfMonth - 1) {
            binding.dayPicker.setSelection(paymentDayOfMonth -1)
        }
    }


    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, not only at creation.
        supportActionBar?.setTitle(R.string.l_paymenttype_title)
    }
}
