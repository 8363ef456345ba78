/*
 * Declares a view model contract that exposes more-info output as a CFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.moreinfo

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface AfcoMoreInfoCommonViewModel {
    val output: CFlow<AfcoMoreInfoViewModelOutput>
}
