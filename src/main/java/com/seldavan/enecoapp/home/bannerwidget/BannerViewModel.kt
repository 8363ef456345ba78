/*
 * Turns the shared banner logic into LiveData for a view. The init block collects the common view
 * model's output flow in baseScope and copies each value, null included, into banner. Every
 * styling field is a mapped view of banner, so all of them update together whenever a new output
 * arrives.
 */
package com.seldavan.enecoapp.home.bannerwidget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import kotlinx.coroutines.launch

class BannerViewModel(renderTarget: RenderTargetEnum, appModel: AppModel, val contextProvider: ContextProvider) :
    BaseViewModel() {

    /**
     * Declared above the init block so it is already built when collection starts there.
     */
    val bannerCommonViewModel =
        BannerCommonViewModelImpl(appModel, renderTarget, baseScope, appModel.localFeatureToggleProvider)
    val banner = MutableLiveData<BannerViewModelOutput?>()

    /**
     * A null output and an output with a null image both fall back to the bundled banner image.
     */
    val image = banner.map { it?.image ?: Images.YELLOW_DRESS_GIRL_BANNER }
    val textColor = banner.map { it?.titleTextColor?.getColor() }
    val buttonTextColor = banner.map { it?.buttonTextColor?.getColor() }
    val pilBackgroundColor = banner.map { output ->
        output?.subtitleBackgroundColor?.getColor()?.let { color ->
            val radius = 16f.toDip(contextProvider.context)
            DrawableBuilders.drawable(color) {
                allCorners(radius)
            }
        }
    }

    init {
        baseScope.launch {
            bannerCommonViewModel.output.collect { banner.value = it }
        }
    }
}
