/*
 * Embeds the energy radar rating tile, a Compose UI, in a View. It gets
 * EnergyRadarRatingTileViewModel from Koin, collects its output flow and renders
 * EnergyRadarTileContent for each non-null state.
 */
package com.seldavan.enecoapp.home.energyradar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarRatingTileViewModel
import com.seldavan.enecoapp.ui.components.dashboard.widget.EnergyRadarTileContent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent

class EnergyRadarWidgetView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), KoinComponent {
    @Composable
    override fun Content() {
        val vm = koinViewModel<EnergyRadarRatingTileViewModel>()
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches, so it survives detach and reattach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The initial value is null, so nothing is drawn until output emits.
        vm.output.collectAsState(initial = null).value
                ?.let { state -> EnergyRadarTileContent(state) }
    }
}
