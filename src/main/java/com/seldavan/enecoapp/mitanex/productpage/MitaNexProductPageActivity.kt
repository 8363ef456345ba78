/*
 * Shows the product offer page. The activity observes two LiveData streams of its view model,
 * rebuilds its content and bottom containers from each view state, and turns each one-off action
 * into navigation. The offer and error bottom views get the view model, so their buttons can call
 * back into it; the view model then emits actions that are handled here. Onboarding is launched
 * through an activity-result contract, and a successful result closes this page and opens the
 * dashboard. The mandate step runs as a separate activity that reaches onboarding on its own.
 */
package com.seldavan.enecoapp.mitanex.productpage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.databinding.ActivityMitaNexProductPageBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingActivity
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageAlreadySubscribedBottomView
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageErrorBottomView
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageErrorView
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageOfferBottomView
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageOfferView
import com.seldavan.enecoapp.mitanex.productpage.views.MitaNexProductPageUnknownTypeBottomView
import com.seldavan.enecoapp.more.customercare.CustomerCareActivity
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MitaNexProductPageActivity : BaseActivity() {
    private val viewModel by viewModel<MitaNexProductViewModel>()
    private lateinit var binding: ActivityMitaNexProductPageBinding

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. The callback receives the Boolean outcome of onboarding.
     */
    private val onboardingContract = registerForActivityResult(MitaNexOnboardingActivity.OnboardingContract()) {
        handleOnboardingResult(it) }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, MitaNexProductPageActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_happy_power_product_page)
        statusBarColor = R.color.happy_power_status_bar
        analyticsScreenName = Analytics.Screen.HAPPY_POWER_PRODUCT.screenName
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the page shows no up arrow. The page is left through the
        // Close action or the system back.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupObservers() {
        viewModel.viewState.observe(this) { handleViewState(it) }
        viewModel.action.observe(this) { handleAction(it) }
    }

    /**
     * Rebuilds the page from scratch for each emitted state. The hero image is always set, both
     * containers are emptied and the loader is hidden, then the matching branch adds one content
     * view and one bottom view. Without the removeAllViews calls, views from earlier states would
     * stack up. Any state not matched here leaves the page empty apart from the hero image.
     */
    private fun handleViewState(state: MitaNexProductViewModel.ViewState) {
        binding.heroImage.setImageDrawable(state.heroImage.drawable(this))

        binding.contentContainer.removeAllViews()
        binding.bottomContainer.removeAllViews()

        binding.loader.visibility = View.GONE

        when(state) {

            is MitaNexProductViewModel.ViewState.Loading -> {
                // Loading adds no views, so only the hero image and the loader are visible.
                binding.loader.visibility = View.VISIBLE
            }

            is MitaNexProductViewModel.ViewState.MitaNex -> {
                // run makes mitaNexType, hours and hasMandate read from the MitaNex state,
                // while this@ still reaches the activity.
                state.run {
                    addContainerViews(
                        MitaNexProductPageOfferView(this@MitaNexProductPageActivity),
                        MitaNexProductPageOfferBottomView(
                                this@MitaNexProductPageActivity,
                                viewModel,
                                mitaNexType,
                                hours,
                                hasMandate
                        )
                    )
                }
            }

            is MitaNexProductViewModel.ViewState.AlreadySubscribed -> {
                addContainerViews(
                    MitaNexProductPageOfferView(this@MitaNexProductPageActivity),
                    MitaNexProductPageAlreadySubscribedBottomView(
                        this@MitaNexProductPageActivity,
                        viewModel
                    )
                )
            }

            is MitaNexProductViewModel.ViewState.AppNeedsUpdate -> {
                val title = getString(R.string.l_general_error_unfortunately)
                val body = getString(R.string.l_mitaNex_product_appNeedsUpdate_body)
                val contact = getString(R.string.l_mitaNex_product_appNeedsUpdate_contact)
                // Any link tapped in the contact text opens customer service; the tapped uri is
                // ignored.
                addContainerViews(

                    MitaNexProductPageErrorView(this@MitaNexProductPageActivity, title, body, contact,
                        object : TextViewClickableClickListener {
                            override fun onLinkClicked(uri: Uri) {
                                openCustomerCare()
                            }
                        }
                    ),
                    MitaNexProductPageUnknownTypeBottomView(
                        this@MitaNexProductPageActivity,
                        viewModel
                    )
                )
            }

            is MitaNexProductViewModel.ViewState.Error -> {
                state.run {
                    addContainerViews(
                        MitaNexProductPageErrorView(this@MitaNexProductPageActivity, title, message),
                        MitaNexProductPageErrorBottomView(
                            this@MitaNexProductPageActivity,
                            viewModel
                        )
                    )
                }
            }
            else -> {}
        }
    }


    /**
     * Every caller passes a pair, so the content and bottom containers stay in step. Each call
     * appends and relies on handleViewState having cleared both containers first.
     */
    private fun addContainerViews(content: View, bottom: View) {
        binding.contentContainer.addView(content)
        binding.bottomContainer.addView(bottom)
    }

    private fun handleAction(action: MitaNexProductViewModel.Action) {
        when (action) {
            is MitaNexProductViewModel.Action.Onboarding -> openOnboarding(action.mitaNexType)
            MitaNexProductViewModel.Action.Close -> finish()
            MitaNexProductViewModel.Action.OpenPlaystore -> openPlaystore()
            is MitaNexProductViewModel.Action.AskForMandate -> askForMandate(action.mitaNexType)
            MitaNexProductViewModel.Action.OpenDashboard -> openDashboard()
        }
    }

    private fun openOnboarding(mitaNexType: MitaNexType) {
        // The result comes back to handleOnboardingResult through the contract registered above.
        onboardingContract.launch(mitaNexType)
    }



    /**
     * Started with a plain startActivity, so no result returns here. The mandate screen reads the
     * type back from this extra and starts onboarding itself, and this page stays underneath it in
     * the back stack.
     */
    private fun askForMandate(mitaNexType: MitaNexType) {
        startActivity(
            Intent(this, MitaNexProductPageMandateActivity::class.java)
                .putExtra(MitaNexProductPageMandateActivity.HAPPY_POWER_TYPE, mitaNexType)
        )
    }

    /**
     * Only success closes the page. finish merely schedules the close, so the dashboard is still
     * started afterwards. On failure the product page stays open with its current state.
     */
    private fun handleOnboardingResult(success: Boolean) {
        if (success) {
            finish()
            openDashboard()
        }
    }

    private fun openDashboard() {
        startActivity(MitaNexDashboardActivity.getIntent(this))
    }

    private fun openPlaystore() {
        // Opens a fixed store link with ACTION_VIEW, handled by whichever app resolves it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")))
    }

    /**
     * Called from the link listener of the AppNeedsUpdate error view.
     */
    fun openCustomerCare() {
        CustomerCareActivity.forCustomerCareEnum(this, CustomerCareEnum.CUSTOMER_SERVICE)
    }
}
