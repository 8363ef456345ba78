/*
 * Exposes the all-usages widget state as a nullable CFlow stream.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface AllUsagesWidgetCommonViewModel {
    val output: CFlow<AllUsagesWidgetViewModelOutput?>
}
