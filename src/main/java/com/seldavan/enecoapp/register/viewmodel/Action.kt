/*
 * Lists the outcomes the registration view models emit, each optionally tied to the activity to
 * open for it. Observers build an Intent from activityClass. The entries without a class keep the
 * null default, so they signal a state rather than a screen.
 */
package com.seldavan.enecoapp.register.viewmodel

import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.login.WelcomeActivity
import com.seldavan.enecoapp.onboarding.OnboardingActivity
import com.seldavan.enecoapp.register.RegisterAccountAlreadyExistsActivity
import com.seldavan.enecoapp.register.RegisterConfirmationActivity
import com.seldavan.enecoapp.register.RegisterCustomerNumberActivity
import com.seldavan.enecoapp.register.RegisterEmailPasswordActivity
import com.seldavan.enecoapp.register.RegisterZipcodeActivity
import com.seldavan.enecoapp.register.organisation.RegisterEmailActivity
import com.seldavan.enecoapp.register.organisation.RegisterPasswordActivity

/**
 * activityClass defaults to null, so only entries given a class can be turned into a screen
 * launch.
 */
enum class Action(val activityClass: Class<*>? = null) {
    ACCOUNTALREADYEXISTS(RegisterAccountAlreadyExistsActivity::class.java),
    ZIPCODE(RegisterZipcodeActivity::class.java),
    CUSTOMER(RegisterCustomerNumberActivity::class.java),
    REGISTEREMAILPASSWORD(RegisterEmailPasswordActivity::class.java),
    REGISTERED_SUCCESS(RegisterConfirmationActivity::class.java),
    /**
     * REGISTER and REGISTER_PASSWORD_ORGANISATION both open RegisterPasswordActivity.
     */
    REGISTER(RegisterPasswordActivity::class.java),
    REGISTER_EMAIL_ORGANISATION(RegisterEmailActivity::class.java),
    REGISTER_PASSWORD_ORGANISATION(RegisterPasswordActivity::class.java),
    LOGIN(OnboardingActivity::class.java),
    HOME(StartActivity::class.java),
    WELCOME(WelcomeActivity::class.java),
    /**
     * READY, CLOSE and FAILURE carry no activity class.
     */
    READY,
    CLOSE,
    FAILURE,
}
