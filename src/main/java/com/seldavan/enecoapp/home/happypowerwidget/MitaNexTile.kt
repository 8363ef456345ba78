/*
 * Renders a home-screen tile from the output of a view model that it takes from the widget item.
 * The first update() that carries a MitaNexWidgetItem while no view model is held keeps that
 * item's view model. It then sends a show event, installs a click handler and starts observing the
 * output LiveData. Each output emitted after that redraws the tile: a null output hides it, an
 * active one shows a one-hour countdown ring, and any other shows a ring measured in hours.
 */
package com.seldavan.enecoapp.home.happypowerwidget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setSize
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewMitaNexTileBinding
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardActivity
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexWidgetCommonViewModel
import com.seldavan.enecoapp.util.toSpannedString

/**
 * Home-screen tile for Happy Power; it binds to the item's view model once, on the first update
 * that carries a MitaNexWidgetItem.
 */
class MitaNexTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: ((DynamicWidgetItem) -> Unit)? = null
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {

    private val binding = ViewMitaNexTileBinding.inflate(context.layoutInflater, this, true)

    private var viewModel: MitaNexWidgetViewModel? = null

    private fun setupObservers() {
        // The host Context must be a LifecycleOwner, or the cast throws ClassCastException; the
        // observer stays registered for that owner's lifecycle.
        viewModel?.output?.observe(
            context as LifecycleOwner,
            Observer { handleOutput(it) }
        )
    }

    private fun handleOutput(output: MitaNexWidgetCommonViewModel.Output?) {
        // A null output hides the whole tile until a non-null output arrives.
        if (output == null) {
            visibility = View.GONE
        } else if (output.isActive) {
            // happy Power is currently on
            binding.let {
                it.hoursLabel.visibility = View.GONE
                it.date.text = context.getString(R.string.l_mitaNex_widget_isNowActive)
                it.hours.text = output.remainingTime
                it.progress.setSize(180f.toDip(it.progress.context))
                it.progress.setProgressDrawable(it.progress.getDrawable(R.drawable.happy_power_tile_progress_active))
                // Setting secondaryProgress to max fills the background track, and progress draws
                // the remaining seconds over it. For example, 900 seconds left shows a quarter of
                // the ring, and a null secondsRemaining shows an empty ring.
                it.progress.max = 3600 // seconds in one hour
                it.progress.secondaryProgress = it.progress.max
                it.progress.progress = output.secondsRemaining?.toInt() ?: 0
                visibility = View.VISIBLE
            }
        } else {
            // happy Power is turned off
            binding.let {
                it.hoursLabel.visibility = View.VISIBLE
                it.date.text = output.dayAndTimeMoment.toSpannedString(context)
                it.progress.setSize(130f.toDip(it.progress.context))
                it.progress.setProgressDrawable(it.progress.getDrawable(R.drawable.happy_power_tile_progress))
                // The ring counts elapsed hours, which are the total minus the remaining hours.
                // For example, a total of 8 with 3 remaining draws 5 of 8. If the total is null,
                // max falls back to 100.
                it.progress.max = output.hoursTotal?.toInt() ?: 100
                it.progress.secondaryProgress = it.progress.max
                it.progress.progress = (output.hoursTotal?.toInt() ?: 0) - (output.hoursRemaining?.toInt() ?: 0)
                // A null hoursRemaining leaves the text empty.
                it.hours.text = output.hoursRemaining?.toString().orEmpty()
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the move overlay is offered, so this tile has no remove overlay.
     */
    override fun overlayTypes() = setOf(OverlayType.MOVE)

    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)

        val mitaNexItem = item as? DynamicWidgetItem.MitaNexWidgetItem
        // The viewModel check makes binding happen once; later updates, even with another item,
        // keep the first view model and its observer.
        if (mitaNexItem != null && viewModel == null) {
            viewModel = mitaNexItem.viewModel
            setupViews()
            setupObservers()
        }
    }

    /**
     * Runs only after viewModel is assigned, so the show event is sent once per binding and taps
     * reach that same view model.
     */
    private fun setupViews() {
        viewModel?.sendShowEvent()
        setOnClickListener {
            viewModel?.sendTapEvent()
            context.startActivity(MitaNexDashboardActivity.getIntent(context))
        }
    }
}
