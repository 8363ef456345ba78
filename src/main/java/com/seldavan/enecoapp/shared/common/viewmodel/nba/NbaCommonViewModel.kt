/*
 * Banner view model contract: collectors read output, and callers request refresh or report
 * dismiss, show, click and serve.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface NbaCommonViewModel {
    val output: CFlow<NbaCommonViewModelOutput>

    fun refresh()
    fun dismissedBanner()
    fun showedBanner()
    fun buttonClicked()
    fun servedBanner()
}
