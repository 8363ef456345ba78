/*
 * A usage widget view model exposes one flow of nullable output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface UsageWidgetCommonViewModel {
    val output: CFlow<UsageWidgetViewModelOutput?>
}
