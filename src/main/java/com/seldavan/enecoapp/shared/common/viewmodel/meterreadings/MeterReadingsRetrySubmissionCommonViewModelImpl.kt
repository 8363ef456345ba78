/*
 * Backs retrying a meter reading submission, with submit and remove as its actions. Its state is
 * Unit, so it holds none, and the given scope goes straight to BaseCommonViewModel.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.meterreadings

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope

/**
 * The appModel is public and kept as given; it is not passed to the base class.
 */
class MeterReadingsRetrySubmissionCommonViewModelImpl(
    val appModel: AppModel,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope), MeterReadingsRetrySubmissionCommonViewModel {

    override fun submit() {
        TODO("Not yet implemented")
    }

    override fun remove() {
        TODO("Not yet implemented")
    }
}
