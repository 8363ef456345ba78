/*
 * Supplies title and body string resources for each step of the registration and account-reset
 * flows. A step activity subclasses this class, assigns purpose and screen, and then calls title()
 * and body(). The table is looked up first by Purpose and then by Screen. Both properties default
 * to REGISTRATION and ZIPCODE, so reading text before assigning them gives the registration
 * zip-code strings. Subclasses that keep this setupToolbar get no up arrow.
 */
package com.seldavan.enecoapp.register

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity

open class RegisterBaseActivity : BaseActivity() {

    /**
     * Both purposes map all six Screen values, so every purpose and screen pair currently finds an
     * entry.
     */
    private val content: Map<Purpose, Map<Screen, ScreenContent>> = mapOf(
        Purpose.REGISTRATION to mapOf(
            Screen.ZIPCODE to ScreenContent(
                R.string.l_register_zipcode_title,
                R.string.l_register_zipcode_text
            ),
            Screen.CUSTOMER_NUMBER to ScreenContent(
                R.string.l_register_customernumber_title,
                R.string.l_register_customernumber_text
            ),
            Screen.EMAIL_PASSWORD to ScreenContent(
                R.string.l_register_usernameAndPassword_title,
                R.string.l_register_usernameAndPassword_text
            ),
            Screen.CONFIRMATION to ScreenContent(
                R.string.l_register_confirmation_title,
                R.string.l_register_confirmation_text
            ),
            Screen.ORGANISATION_EMAIL to ScreenContent(
                R.string.l_register_businessEmails_title,
                R.string.l_register_businessEmails_text
            ),
            Screen.ORGANISATION_PASSWORD to ScreenContent(
                R.string.l_register_password_title,
                R.string.l_register_password_text
            )
        ),
        Purpose.ACCOUNT_RESET to mapOf(
            Screen.ZIPCODE to ScreenContent(
                R.string.l_reset_zipcode_title,
                R.string.l_reset_zipcode_text
            ),
            Screen.CUSTOMER_NUMBER to ScreenContent(
                R.string.l_reset_customernumber_title,
                R.string.l_reset_customernumber_text
            ),
            Screen.EMAIL_PASSWORD to ScreenContent(
                R.string.l_reset_usernameAndPassword_title,
                R.string.l_reset_usernameAndPassword_text
            ),
            Screen.CONFIRMATION to ScreenContent(
                R.string.l_reset_confirmation_title,
                R.string.l_reset_confirmation_text
            ),
            Screen.ORGANISATION_EMAIL to ScreenContent(
                R.string.l_reset_business_email_title,
                R.string.l_reset_business_email_body
            ),
            Screen.ORGANISATION_PASSWORD to ScreenContent(
                R.string.l_reset_business_password_title,
                R.string.l_reset_business_password_body
            )
        )
    )
    var purpose: Purpose = Purpose.REGISTRATION

    var screen: Screen = Screen.ZIPCODE

    /**
     * Returns null only when the pair is missing from content. For example, ACCOUNT_RESET with
     * CONFIRMATION gives the title of the entry built from the l_reset_confirmation strings.
     */
    fun title(): Int? = content[purpose]?.get(screen)?.title

    fun body(): Int? = content[purpose]?.get(screen)?.body

    override fun setupToolbar() {
        super.setupToolbar()
        // Runs after super.setupToolbar(), so this setting is applied last.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    companion object {
        /**
         * Intent extra key used to receive and forward the Purpose between steps; an enum can
         * travel as a Serializable extra.
         */
        const val PURPOSE = "PURPOSE"
    }

    enum class Purpose {
        REGISTRATION,
        ACCOUNT_RESET
    }

    enum class Screen {
        ZIPCODE,
        CUSTOMER_NUMBER,
        EMAIL_PASSWORD,
        CONFIRMATION,
        ORGANISATION_EMAIL,
        ORGANISATION_PASSWORD
    }
}
