package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * View model for "NBT" banners.
 *
 * The UI reports banner lifecycle changes (served, showed, dismissed) and
 * user interaction events to this view model.
 */
abstract class NbtViewModel : AbstractViewModel<NbtViewModel.Output, NbtViewModel.Event, NbtViewModel.Action>() {
    /**
     * Events are what the banner UI emits; the banner definition in Output is typed on this Event,
     * so these are the only events a banner can send back.
     */
    sealed class Event : AbstractEvent() {
        /** Close button was tapped. */
        data class Close(val actionId: Int, val treatmentVariationId: Int) : Event()
        /** Any other part of the banner was tapped. */
        data class BannerTapped(val actionId: Int) : Event()
    }

    /**
     * Actions are one-off navigation requests for the UI to carry out, not state kept in Output.
     */
    sealed class Action {
        data class OpenDetail(val actionId: Int) : Action()
    }

    /**
     * Output holds a single optional banner, so at most one banner is shown at a time.
     */
    data class Output(
        /** Banner to show or `null` when no banner is shown. */
        val banner: NbtBannerDefinition<Event>?,
    )

    /** UI notifies viewmodel that the banner was served. */
    abstract fun servedBanner()

    /** UI notifies viewmodel that the banner was showed. */
    abstract fun showedBanner()

    /**
     * UI notifies viewmodel that the banner was dismissed.
     * @param treatmentVariationId The treatment variation ID of the dismissed banner.
     */
    abstract fun dismissedBanner(actionId: Int, treatmentVariationId: Int)
}
