/*
 * Turns the shared NBA view model's output flow into LiveData for the view. The flow is converted
 * once, and each exposed field maps it through a stateless selector object. The flow is collected
 * only while that LiveData has active observers, and the shared model's work runs in baseScope.
 */
package com.seldavan.enecoapp.home.nba

import android.content.res.ColorStateList

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelOutput
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NbaBannerViewModel(appModel: AppModel, val contextProvider: ContextProvider) : BaseViewModel(), KoinComponent {
    /**
     * The shared view model runs in baseScope, so its work is tied to this view model's lifetime;
     * its use cases come from Koin.
     */
    val nbaCommonViewModel = NbaCommonViewModelImpl(
        appModel = appModel,
        scope = baseScope,
        sendEventUseCase = get(),
        getNbaUseCase = get(),
        sendNbaFeedbackUseCase = get()
    )
    /**
     * Single source for the four mapped LiveData below, so all of them derive from the same
     * emitted output.
     */
    val nba = nbaCommonViewModel.output.asLiveData()
    val showBanner: LiveData<Boolean> = nba.map(ShowBannerSelector)
    val banner: LiveData<Banner?> = nba.map(BannerSelector)
    val textColor: LiveData<Int?> = nba.map(TextColorSelector)
    val tintColor: LiveData<ColorStateList?> = nba.map(TintColorSelector)

    private object ShowBannerSelector : (NbaCommonViewModelOutput) -> Boolean {
        override fun invoke(nba: NbaCommonViewModelOutput): Boolean = nba.showBanner
    }

    private object BannerSelector : (NbaCommonViewModelOutput) -> Banner? {
        override fun invoke(nba: NbaCommonViewModelOutput): Banner? = nba.banner
    }

    private object TextColorSelector : (NbaCommonViewModelOutput) -> Int? {
        /**
         * Null when there is no banner or the banner has no text color; otherwise it is the color
         * resolved by getColor.
         */
        override fun invoke(nba: NbaCommonViewModelOutput): Int? = nba.banner?.textColor?.getColor()
    }

    private object TintColorSelector : (NbaCommonViewModelOutput) -> ColorStateList? {
        /**
         * Wraps the same resolved text color as a single-state ColorStateList for tinting, and is
         * likewise null without a banner or text color.
         */
        override fun invoke(nba: NbaCommonViewModelOutput): ColorStateList? = nba.banner?.textColor?.let { ColorStateList.valueOf(it.getColor()) }
    }
}
