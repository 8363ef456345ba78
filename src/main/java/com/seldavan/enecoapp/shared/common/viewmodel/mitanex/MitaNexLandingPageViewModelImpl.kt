/*
 * Builds the landing-page view model for one configuration id by feeding the MitaNex status stream
 * from AppModel through MappingFlow, then wrapping the result as a CFlow and passing it through
 * distinctUntilChanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.CoroutineScope
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.distinctUntilChanged
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

class MitaNexLandingPageViewModelImpl(scope: CoroutineScope, appModel: AppModel, configurationID: Int) : BaseCommonViewModel<Unit>(Unit, scope), MitaNexLandingPageCommonViewModel {

    // CONTEXT
    private val _mitaNexStatus = appModel.mitaNexModel.mitaNexStatus(true)

    // OUT
    private val _output = MappingFlow(_mitaNexStatus, configurationID)
    /**
     * Failure and Content are data classes and Loading is an object, so outputs with equal
     * contents compare equal for any equals-based filtering.
     */
    override val output: CFlow<MitaNexLandingPageCommonViewModel.Output> = _output.wrap().distinctUntilChanged()

}
