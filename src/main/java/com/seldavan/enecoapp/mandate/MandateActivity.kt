/*
 * Builds the launch intent or bundle for the mandate details screen hosted by ComposeActivity, and
 * reads a boolean result flag from a returned intent. The mandate type and the failure-is-success
 * flag travel as path segments of the mandateDetails route rather than as extras.
 */
package com.seldavan.enecoapp.mandate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

class MandateActivity {
    companion object {
        private const val INTENT_MANDATE_GIVEN = "INTENT_MANDATE_GIVEN"

        /**
         * The route is built the same way as in getIntent, for example destination/INSIGHTS/false
         * when the default flag is used. The type segment comes from the enum's string form.
         */
        fun getBundle(type: Mandate.MandateType, mandateFailureIsSuccess: Boolean = false): Bundle = ComposeActivity.createBundle(
            NavigationRoute("${NavigationRoutes.mandateDetails.destination}/$type/$mandateFailureIsSuccess"),
        )

        fun getIntent(
            context: Context,
            type: Mandate.MandateType,
            mandateFailureIsSuccess: Boolean = false,
        ): Intent = ComposeActivity.createIntent(
            context,
            NavigationRoute("${NavigationRoutes.mandateDetails.destination}/$type/$mandateFailureIsSuccess"),
        )

        /**
         * Returns false when the intent is null or has no such extra.
         */
        fun mandateGiven(intent: Intent?) = intent?.getBooleanExtra(INTENT_MANDATE_GIVEN, false) ?: false
    }
}
