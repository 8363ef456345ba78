package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView

class NextPageCollector(private val callback: (MitaNexPageViewModelImpl.PageViewState?) -> Unit, private val viewModel: MitaNexPageViewModelImpl) {

    suspend fun collect() {
        // The callback receives whatever next() returns, including null, and is called once per
        // collect().
        callback(viewModel.next())
    }
}
