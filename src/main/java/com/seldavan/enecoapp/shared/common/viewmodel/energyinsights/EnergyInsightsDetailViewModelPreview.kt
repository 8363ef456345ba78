/*
 * Supplies one named sample Output for the energy insights detail screen to the preview system,
 * built from fixed text, an empty Loadable and a one-item card list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights

import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel.Output

/**
 * The getter builds a new one-entry list on each read, but every entry wraps the same shared
 * output instance.
 */
class EnergyInsightsDetailViewModelPreview : PreviewProvider<Output>() {
    override val previews: List<Preview<Output>>
        get() = listOf(
            Preview("Generic Output", output)
        )

    companion object Stub {
        // Arguments are positional, so they must follow Output's constructor order; the last one's
        // text depends on Stub::class.toString().
        val output = Output(
            NavigationBarDefinition("Usage"),
            "Usage in watt",
            "usage for last 6 hours",
            Loadable.empty(),
            Loadable.data(
                CardListDefinition(
                    title = "Card title",
                    showHeaderDivider = true,
                    items = listOf(
                        CardListDefinition.Item.Text("Current usage", "220 watt")
                    )
                )
            ),
            Stub::class.toString() + " description test"
        )
    }
}
