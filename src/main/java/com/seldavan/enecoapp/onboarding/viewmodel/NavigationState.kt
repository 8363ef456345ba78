/*
 * Models onboarding as a sealed set of step states, each holding the shared AppModel and
 * OnboardingViewModel. The companion create turns the tag of the page just finished into a state,
 * and toNextPage then picks the next step. It does so by writing a new state into
 * viewModel.navigationState, by calling back into the view model (fetchMandateStatus,
 * checkTeldaDor, openDashboard), or by the default of opening the dashboard. States without an
 * override are endpoints: toNextPage on them goes straight to the dashboard.
 * checkForSingleOrMultipleAccounts is shared, so several states can resume the flow at the account
 * step.
 */
package com.seldavan.enecoapp.onboarding.viewmodel

import android.content.Context
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.excustomer.navigateToExCustomerFallback
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import logging.AppLogger

/**
 * The private constructor limits subclasses to the ones nested here.
 */
sealed class NavigationState private constructor(
    val appModel: AppModel,
    val viewModel: OnboardingViewModel,
) {
    /**
     * Default for every state that does not override it, for example RequireLogin, Notifications
     * and Done.
     */
    open fun toNextPage(viewModel: OnboardingViewModel) {
        openDashboard(viewModel)
    }

    /**
     * Uses this state's own appModel rather than one taken from the view model; the setup flag is
     * false unless the caller is TeldaDorFinished.
     */
    fun openDashboard(
        viewModel: OnboardingViewModel,
        teldaDorSetupSuccess: Boolean = false,
    ) {
        viewModel.openDashboard(this.appModel, teldaDorSetupSuccess)
    }

    /**
     * Keeps a Context only to read the stored environment when moving on.
     */
    class IntroPage(
        appModel: AppModel,
        viewModel: OnboardingViewModel,
        private val context: Context,
    ) : NavigationState(appModel, viewModel) {
        /**
         * Checks run in this order: a finished LorveZo intro wins first, then the mock environment
         * skips login and goes straight to the account check, and otherwise login status decides
         * between RequireLogin and the dashboard.
         */
        override fun toNextPage(viewModel: OnboardingViewModel) {
            val environment = AppPreferences.getEnvironment(context)
            // hasSeenLorveZo must be non-null and true; a missing value falls through to the
            // login checks.
            if (viewModel.hasLorveZo &&
                appModel.data?.appData?.hasSeenLorveZo != null &&
                appModel.data?.appData?.hasSeenLorveZo ?: false
            ) {
                viewModel.navigationState.setValue(
                    LorveZoFinishedIntro(
                        appModel,
                        viewModel,
                    ),
                )
            } else {
                // In MOCK the oauth2 state is never consulted, so a user who is not logged in
                // still reaches the account check.
                if (environment == Environment.MOCK) {
                    checkForSingleOrMultipleAccounts(viewModel)
                } else {
                    // Example: hasLorveZo is false, the environment is not MOCK and the user is
                    // not logged in, so the next state is RequireLogin.
                    if (appModel.oauth2.isNotLoggedIn) {
                        AppLogger.d("Onboarding: User is not logged-in")
                        viewModel.navigationState.setValue(
                            RequireLogin(
                                appModel,
                                viewModel,
                            ),
                        )
                    } else {
                        AppLogger.d("Onboarding: User is logged-in")
                        openDashboard(viewModel)
                    }
                }
            }
        }
    }

    /**
     * Carries no data; its toNextPage opens the dashboard.
     */
    class RequireLogin(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel)

    class ExCustomerFallback(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel)

    class LoggedIn(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel) {
        override fun toNextPage(viewModel: OnboardingViewModel) {
            // The appModel extension decides whether this logged-in user is routed to the
            // ex-customer fallback or to the account check.
            val navigateToExCustomerFallback = appModel.navigateToExCustomerFallback()
            if (navigateToExCustomerFallback) {
                viewModel.navigationState.setValue(ExCustomerFallback(appModel, viewModel))
            } else {
                checkForSingleOrMultipleAccounts(viewModel)
            }
        }
    }

    class Notifications(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel)

    /**
     * The two flags tell the mandate step which mandates to show; create never builds this state.
     */
    class RequireMandate(
        appModel: AppModel,
        viewModel: OnboardingViewModel,
        val showInsightsMandate: Boolean,
        val showIsmaMandate: Boolean,
    ) : NavigationState(appModel, viewModel)

    class RequireSelectAddress(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel)

    class AccountSelected(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel) {
        /**
         * No state is set here; the next step comes from the view model's mandate status fetch.
         */
        override fun toNextPage(viewModel: OnboardingViewModel) {
            AppLogger.d("Onboarding: fetchMandateStatus")
            viewModel.fetchMandateStatus()
        }
    }

    class TeldaDor(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel)

    class NoticationsConfigured(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel) {
        override fun toNextPage(viewModel: OnboardingViewModel) {
            AppLogger.d("Onboarding: Notifications configured, to Smart Heating or Done")
            // checkTeldaDor chooses between the smart heating step and finishing.
            viewModel.checkTeldaDor()
        }
    }

    /**
     * The success flag stays private and only reaches openDashboard when moving on.
     */
    class TeldaDorFinished(
        appModel: AppModel,
        viewModel: OnboardingViewModel,
        private val teldaDorSetupSuccess: Boolean,
    ) : NavigationState(appModel, viewModel) {
        override fun toNextPage(viewModel: OnboardingViewModel) {
            AppLogger.d("Onboarding: Smart Heating finished, to Done")
            openDashboard(viewModel, teldaDorSetupSuccess)
        }
    }

    class MandateAcceptedRejected(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel) {
        /**
         * Always goes to Notifications, whatever the mandate answer was.
         */
        override fun toNextPage(viewModel: OnboardingViewModel) {
            AppLogger.d("Onboarding: Mandate accepted or rejected, to Notifications")
            viewModel.navigationState.setValue(Notifications(appModel, viewModel))
        }
    }

    /**
     * Reached from IntroPage when the LorveZo intro has been seen.
     */
    class LorveZoFinishedIntro(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel)

    class LorveZoFinishedIntroSeen(appModel: AppModel, viewModel: OnboardingViewModel) :
        NavigationState(appModel, viewModel) {
        /**
         * Resumes at the account check, skipping the login checks that IntroPage performs.
         */
        override fun toNextPage(viewModel: OnboardingViewModel) {
            checkForSingleOrMultipleAccounts(viewModel)
        }
    }

    /**
     * The flag is public here, unlike in TeldaDorFinished, and defaults to false; the no-accounts
     * path and unknown tags both create it without the flag.
     */
    class Done(
        appModel: AppModel,
        viewModel: OnboardingViewModel,
        val teldaDorSetupSuccess: Boolean = false,
    ) : NavigationState(appModel, viewModel)

    /**
     * Chooses from the active accounts in the profile. Several accounts lead to address selection,
     * exactly one leads to the mandate fetch, and none leads to Done.
     */
    fun checkForSingleOrMultipleAccounts(viewModel: OnboardingViewModel) {
        val accounts = appModel.data?.profileData?.activeAccounts
        /**
         * The multiple-accounts test runs only on a non-empty list; if hasMultipleActiveAccounts
         * returns false, or profile data is null, a non-empty list is handled as one account.
         */
        if (!accounts.isNullOrEmpty() && appModel.data?.profileData?.hasMultipleActiveAccounts() == true) {
            AppLogger.d("Onboarding: User has multiple accounts")
            viewModel.navigationState.setValue(RequireSelectAddress(appModel, viewModel))
        } else if (!accounts.isNullOrEmpty()) { // one account
            AppLogger.d("Onboarding: User has only one account")
            viewModel.fetchMandateStatus()
        } else { // no accounts
            AppLogger.d("Onboarding: User has no accounts")
            viewModel.navigationState.setValue(Done(appModel, viewModel))
        }
    }

    companion object {
        /**
         * Tags are compared with string resources resolved through the given context, so the
         * mapping follows the resource text, not fixed constants.
         */
        fun create(
            currentPageTag: String,
            appModel: AppModel,
            viewModel: OnboardingViewModel,
            context: Context,
        ): NavigationState {
            // Branches are tested in order with equals, and the first matching resource wins.
            return when (currentPageTag) {
                context.getString(R.string.intro_page_tag) -> {
                    AppLogger.d("Onboarding: OnboardingIntro -> create IntroPage")
                    IntroPage(appModel, viewModel, context)
                }

                context.getString(R.string.logged_in_tag) -> {
                    AppLogger.d("Onboarding: OnboardingLoggedIn -> create LoggedIn")
                    LoggedIn(appModel, viewModel)
                }

                context.getString(R.string.account_selected_tag) -> {
                    AppLogger.d("Onboarding: AccountSelected -> create AccountSelected")
                    AccountSelected(appModel, viewModel)
                }

                context.getString(R.string.mandate_accepted_rejected) -> {
                    AppLogger.d("Onboarding: MandateAcceptedRejected -> create MandateAcceptedRejected")
                    MandateAcceptedRejected(appModel, viewModel)
                }

                context.getString(R.string.notifications_configured) -> {
                    AppLogger.d("Onboarding: NoticationsConfigured -> create NoticationsConfigured")
                    NoticationsConfigured(appModel, viewModel)
                }

                context.getString(R.string.teldador_finished) -> {
                    AppLogger.d("Onboarding: TeldaDorFinished -> create TeldaDorFinished")
                    // Finished and skipped both map to TeldaDorFinished; only the success flag
                    // differs, and openDashboard receives it later.
                    TeldaDorFinished(appModel, viewModel, true)
                }

                context.getString(R.string.teldador_skipped) -> {
                    AppLogger.d("Onboarding: TeldaDorSkipped -> create TeldaDorFinished")
                    TeldaDorFinished(appModel, viewModel, false)
                }

                context.getString(R.string.lorvezo_finished_intro_seen) -> {
                    AppLogger.d("Onboarding: LorveZoFinished -> create ...")
                    LorveZoFinishedIntroSeen(appModel, viewModel)
                }

                else -> {
                    Done(appModel, viewModel)
                }
            }
        }
    }
}
