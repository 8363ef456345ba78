/*
 * Runs a multi-step onboarding flow whose pages, buttons and loading indicator follow the output
 * of a view model. The view model is built from the type carried in the launching intent. Each
 * emitted Output is drawn into the toolbar, the bottom bar, a ViewPager2 the user cannot swipe,
 * and a page indicator. One-off actions either open a confirmation screen, show a success toast
 * and close, or show an error toast. Back presses and the Next button go to the view model, and
 * callers get a Boolean result through OnboardingContract.
 */
package com.seldavan.enecoapp.mitanex.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.databinding.ActivityMitaNexOnboardingBinding
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexChooseConfigurationFragment
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexChooseMomentFragment
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexConfirmFragment
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexTermsFragment
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import kotlinx.serialization.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class MitaNexOnboardingActivity : BaseActivity() {

    /**
     * The parameters lambda runs on first access of viewModel, in setupStateObserver, so the
     * launching intent is already there when the type is read.
     */
    private val viewModel: MitaNexOnboardingViewModel by viewModel(parameters = { createViewModelParameters(this) })

    private lateinit var binding: ActivityMitaNexOnboardingBinding

    /**
     * Built once from the first Output's page list and then kept, so later outputs only move the
     * current page and never rebuild the fragments.
     */
    private var pageAdapter: MitaNexOnboardingStateAdapter? = null

    /**
     * Registered while the activity is being constructed, because result launchers must exist
     * before the activity starts; the Boolean result goes to onConfirmationResult.
     */
    private val onboardingConfirmationContract = registerForActivityResult(MitaNexOnboardingConfirmationActivity.OnboardingConfirmationContract()) { onConfirmationResult(this, it) }

    /**
     * Sent in the launch intent under the Purpose key; OnboardingContract always launches with
     * ONBOARDING.
     */
    @Serializable
    enum class Purpose {
        ONBOARDING, CHANGE_MOMENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMitaNexOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        analyticsScreenName = Analytics.Screen.HAPPY_POWER_ONBOARDING.screenName
        setupViews()
        // Views are wired before observing, so the first Output renders into a pager and button
        // that are already set up.
        setupStateObserver()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dismiss, menu)
        return true
    }

    /**
     * Dismiss closes the screen without setting a result, so OnboardingContract sees a null intent
     * and returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.dismiss -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The view model returns true when it handles the back press itself, for example by
        // stepping to an earlier page; only otherwise does the default back handling run.
        if (!viewModel.onBackButtonClicked())
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Hides the up arrow on every resume; renderOutput shows it again for outputs whose
        // previous button is not hidden.
        enableNavigateUpButton(false)
    }

    private fun enableNavigateUpButton(enable: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(enable)
    }

    private fun navigateToConfirmation(data: MitaNexPageViewCommonViewModel.ConfirmationData) =
        onboardingConfirmationContract.launch(data)

    private fun setupStateObserver() {
        viewModel.onboardingOutput.observe(this) { renderOutput(it) }
        viewModel.action.observe(this) { dispatchAction(this, it) }
    }

    private fun setupViews() {
        statusBarColor = R.color.happy_power_status_bar
        // Routes BaseActivity's back action to the same view model handler that onBackPressed
        // uses.
        onBackPressAction = { handleBackButton(this) }

        // With swiping off, the page changes only when renderOutput calls setCurrentItem from view
        // model output.
        binding.mitaNexOnboardingPages.isUserInputEnabled = false
        binding.mitaNexOnboardingNextButton.setOnClickListener { onNextButtonClicked(this, it) }
    }

    /**
     * Closes the screen after the toast without setting a result, unlike the confirmation path.
     */
    private fun showConfirmationToast() {
        sendEvent("hp_change_toast_success")
        val message = getString(R.string.l_mitaNex_dashboard_momentChanged)
        InfoToast.showAsSuccess(this, message)
        finish()
    }

    inner class MitaNexOnboardingStateAdapter(
        fragmentActivity: FragmentActivity,
        private val numPages: List<MitaNexPageViewCommonViewModel.Output.PageType>
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            // The list order sets the pager order: for [Terms, ChooseMoment, Confirm], position 1
            // creates a MitaNexChooseMomentFragment; any other page type gets an empty Fragment.
            return when (numPages[position]) {
                MitaNexPageViewCommonViewModel.Output.PageType.Terms -> MitaNexTermsFragment()
                MitaNexPageViewCommonViewModel.Output.PageType.ChooseMoment -> MitaNexChooseMomentFragment()
                MitaNexPageViewCommonViewModel.Output.PageType.ChooseConfiguration -> MitaNexChooseConfigurationFragment()
                MitaNexPageViewCommonViewModel.Output.PageType.Confirm -> MitaNexConfirmFragment()
                else -> Fragment()
            }
        }
        override fun getItemCount(): Int = numPages.size
    }

    class OnboardingContract : ActivityResultContract<MitaNexType, Boolean>() {

        override fun createIntent(context: Context, mitaNexType: MitaNexType): Intent {
            return getIntent(context, mitaNexType, purpose = Purpose.ONBOARDING)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // The result code is ignored, and only the presence of the completion extra makes this
            // true.
            return intent?.extras?.containsKey("KEY_ONBOARDING_COMPLETED") ?: false
        }
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val PURPOSE = "Purpose"
        fun getIntent(context: Context, mitaNexType: MitaNexType?, purpose: Purpose = Purpose.ONBOARDING) =
            Intent(context, MitaNexOnboardingActivity::class.java).apply {
                // The type travels as its enum ordinal, so reordering MitaNexType changes which
                // type an ordinal maps to. A null type stores a null extra, which getIntExtra
                // reads back as the -1 default.
                putExtra(KEY_TYPE, mitaNexType?.ordinal)
                putExtra(PURPOSE, purpose)
            }

        /**
         * Called for each value the view model's action LiveData emits.
         */
        private fun dispatchAction(activity: MitaNexOnboardingActivity, action: MitaNexOnboardingViewModel.Action) {
            when (action) {
                is MitaNexOnboardingViewModel.Action.NavigateToConfirmation -> activity.navigateToConfirmation(action.data)
                is MitaNexOnboardingViewModel.Action.ShowConfirmationToast -> activity.showConfirmationToast()
                is MitaNexOnboardingViewModel.Action.ShowErrorDialog -> InfoToast.showAsError(activity, null, action.text)
            }
        }

        private fun onConfirmationResult(activity: MitaNexOnboardingActivity, result: Boolean) {
            // A negative confirmation leaves the onboarding open so the user can keep going.
            if (!result) return
            Intent().run {
                putExtra("KEY_ONBOARDING_COMPLETED", true)
                // The code passed is RESULT_CANCELED, but OnboardingContract reads only the extra,
                // so the caller still gets true.
                activity.setResult(Activity.RESULT_CANCELED, this)
            }

            activity.finish()
        }

        private fun MitaNexOnboardingActivity.renderOutput(output: MitaNexPageViewCommonViewModel.Output) =
            binding.run {
                // Hidden previous button means no up arrow, and the reverse.
                enableNavigateUpButton(!output.isPreviousButtonHidden)
                mitaNexOnboardingBottom.isVisible = !output.hideButtons
                mitaNexOnboardingNextButton.run {
                    isEnabled = output.isNextButtonEnabled
                    text = output.nextButtonTitle
                }

                // The adapter is created from the first output only, so its page list stays fixed
                // for the life of the activity.
                if (pageAdapter == null) {
                    pageAdapter = MitaNexOnboardingStateAdapter(this@renderOutput, output.pages)
                    binding.mitaNexOnboardingPages.adapter = pageAdapter
                }

                // The pager and indicator share the page index: with three pages and index 2, the
                // pager shows the third fragment and the indicator marks the last of three dots.
                binding.mitaNexOnboardingPages.setCurrentItem(output.page.index)
                pageIndicator.activePageIndex = output.page.index
                pageIndicator.numberOfPages = output.pages.size

                // The loading view follows the Next button's loading state on every output.
                mitaNexOnboardingLoading.isVisible = output.nextButtonLoadingState.isLoading
            }

        // A missing type extra (-1) passes a null type to the view model
        private fun createViewModelParameters(activity: MitaNexOnboardingActivity): ParametersHolder {
            // A null type means the intent had no type extra.
            val type = activity.intent.getIntExtra(KEY_TYPE, -1).let {
                // An ordinal outside MitaNexType.values() throws here. Only non-negative values
                // are looked up.
                if (it > -1) MitaNexType.values()[it] else null
            }
            return parametersOf(type)
        }

        /**
         * Returns the view model's Boolean, which says whether it consumed the back press.
         */
        private fun handleBackButton(activity: MitaNexOnboardingActivity) = activity.viewModel.onBackButtonClicked()

        /**
         * Each Next click goes to the view model, which moves the flow forward through new output
         * or actions.
         */
        private fun onNextButtonClicked(activity: MitaNexOnboardingActivity, view: View) = activity.viewModel.onContinueButtonClicked()
    }
}
