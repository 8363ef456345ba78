package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons

import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Combines the common data, the CMS content and the consent flag into the buttons output,
 * using the first preview as placeholder while loading.
 */
class TormeVikButtonsSuspendFunction(private val viewModel: TormeVikButtonViewModelImpl) {
    /**
     * The result wraps a loadable state: until common data is ready, the first preview's buttons
     * and label stand in for the real ones.
     */
    suspend operator fun invoke(
        commonDataContainer: CommonDataContainer<*>,
        tormeVikHomeCmsContent: TormeVikHomeCmsContent,
        hasTormeVikConsent: Boolean,
    ) = TormeVikButtonViewModel.Output(
        buttons = commonDataContainer.asLoadable(
            TormeVikButtonViewModelPreview().previews.first().properties,
        ) {
            // The view model is initialized with the consent flag and CMS content inside the
            // loadable block, so initialization only runs once common data is available.
            viewModel.initialize(
                TormeVikButtonViewModel.Input.WithContent(
                    hasTormeVikConsent = hasTormeVikConsent,
                    content = tormeVikHomeCmsContent,
                )
            )
            // This event is the value the block returns, handed back to asLoadable.
            TormeVikButtonViewModel.Event.DidCancelDialog
        }
    )
}
