/*
 * A ViewModel keeping a mandate type and an onboarding flag, false by default; appModel is
 * received but not stored as a property.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import androidx.lifecycle.ViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

class MandateDetailsViewModel(
    appModel: AppModel,
    private val mandateType: Mandate.MandateType,
    private val inOnboardingFlow: Boolean = false,
) : ViewModel()
