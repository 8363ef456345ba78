/*
 * Shows the customer details form bound to a view model, submits it, and closes the screen once a
 * save finishes. Postal code and house number LiveData are bridged into Rx streams. Each new valid
 * pair of them triggers address resolution. The resolved house number suffixes fill a spinner, and
 * each selection writes back to the view model and rebuilds the address text. A resolved address
 * scrolls the form down, and the email helper text links to the change username screen.
 */
package com.seldavan.enecoapp.selfservice.customerdetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.form.FormLayout
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.databinding.ActivityCustomerdetailsBinding
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameActivity
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networklegacy.util.HOUSENUMBER_PATTERN
import com.seldavan.enecoapp.shared.networklegacy.util.ZIPCODE_PATTERN
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class CustomerDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityCustomerdetailsBinding.inflate(layoutInflater).let { binding ->
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            setContentView(binding.root)

            binding.submitButton.key = "save_data"
            binding.submitButton.setOnClickListener { onSubmitClicked(binding, binding.submitButton) }

            // Only a finished save reacts here: a success toast is shown and the screen closes;
            // other actions are ignored.
            viewModel.action.observe(this, Observer { action ->
                if (action == CustomerDetailsViewModel.SAVE_DATA) {
                    Toast.makeText(this@CustomerDetailsActivity, R.string.l_general_saved, Toast.LENGTH_SHORT).show()
                    finish()
                }
            })

            // combineLatest emits only after both streams have produced a value, so nothing
            // resolves until a matching postal code and a non-empty house number both exist; house
            // number "12" followed by "12 " trims to the same pair, and distinctUntilChanged then
            // skips a second resolve.
            Observable.combineLatest(
                toObservable(viewModel.postalCode).filter { postcode -> ZIPCODE_PATTERN.matches(postcode) },
                toObservable(viewModel.houseNumber)
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .debounce(300, TimeUnit.MILLISECONDS),
                BiFunction<String, String, Pair<String, String>> { t1, t2 -> Pair(t1, t2) }
            )
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An error only prints its stack trace, and it also ends this subscription.
                    viewModel.resolveAddress()
                }, { it.printStackTrace() })

            viewModel.houseNumberSuffixes.observe(this, Observer { onHouseNumbersuffixesRetrieved(it, binding) })

            viewModel.resolverAddress.observe(this, Observer { onResolverAddressRetrieved(it, binding) })
            binding.formIncluded.emailHelperText.text = getString(R.string.l_customer_emailHelperText_text, getString(R.string.l_customer_emailHelperText_parameter))
            binding.formIncluded.emailHelperText.clickable(getString(R.string.l_customer_emailHelperText_parameter), Uri.EMPTY, ContextCompat.getColor(this, R.color.text_low_emphasis), object : TextViewClickableClickListener {
                override fun onLinkClicked(uri: Uri) {
                    val intent = ChangeUsernameActivity.getIntent(this@CustomerDetailsActivity)

                    // Bring an already opened change username page to the front instead of stacking a new one
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
            })

            binding.formIncluded.zipcode.setCheckMark(ZIPCODE_PATTERN)
            binding.formIncluded.housenumber.setCheckMark(HOUSENUMBER_PATTERN)
        }
    }

    private fun onSubmitClicked(binding: ActivityCustomerdetailsBinding, view: LoaderButtonView) {
        // Form validity is passed along rather than checked here, so the view model decides
        // whether a save goes ahead.
        viewModel.submitForm((binding.formIncluded.root as FormLayout).isValid, view.context)
    }

    private fun onResolverAddressRetrieved(addressResolved: Boolean, binding: ActivityCustomerdetailsBinding) {
        if (addressResolved) {
            // Posting defers the scroll until the view has been laid out with the newly shown
            // address fields.
            binding.scrollView.post {
                // The scroll target is 500, turned into pixels by convertToPixels, measured from
                // the top of the scroll view.
                binding.scrollView.smoothScrollTo(0, binding.scrollView.convertToPixels(500f))
            }
        }
    }

    private fun onHouseNumbersuffixesRetrieved(suffixes: Array<String>?, binding: ActivityCustomerdetailsBinding) {

        // A null suffix array leaves the spinner untouched.
        suffixes?.let {
            binding.formIncluded.suffixSpinner.apply {
                val adapter = SuffixAdapter(binding.formIncluded.suffixSpinner.context, R.layout.view_suffix_spinnerrow, it.toList())

                this.adapter = adapter
                // Restores the suffix already held by the view model; ArrayAdapter.getPosition
                // returns -1 when that value is not in the new list.
                setSelection(adapter.getPosition(viewModel?.suffix?.value))

                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }

                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // Stores the picked suffix before rebuilding the address text, because
                        // resolveAddressText reads it from the view model.
                        viewModel?.suffix?.value = adapter.getItem(position)
                        viewModel?.resolveAddressText()
                    }
                }
            }
        }
    }

    // Forwards every value of the LiveData into an Rx stream
    private fun toObservable(mutableLiveData: MutableLiveData<String>): Observable<String> {
        // LiveData delivers only once this activity is at least started, which is after
        // combineLatest has subscribed, so the first values still reach the subject even though it
        // replays nothing.
        val subject = PublishSubject.create<String>()
        mutableLiveData.observe(this, Observer { subject.onNext(it) })
        return subject
    }

    /**
     * The Koin delegate creates the view model lazily, on its first use in onCreate.
     */
    val viewModel: CustomerDetailsViewModel by viewModel()

    init {
        // Set in the initializer so the screen name is in place before any BaseActivity lifecycle
        // code runs.
        analyticsScreenName = Analytics.Screen.CUSTOMER_INFORMATION.screenName
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CustomerDetailsActivity::class.java)
        }
    }
}
