package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView

class NextPageCollector(private val callback: (Boolean) -> Unit, private val viewModel: MitaNexPageViewModelImpl) {

    suspend fun collect() {
        // The callback receives whatever next() returns (true when the moment was submitted), and
        // is called once per collect().
        callback(viewModel.next())
    }
}
