/*
 * Builds the info screen shown after a product switch, with texts taken from remote config. The
 * constructor's status is mapped by remoteConfigKeys to title, body and button keys. When keys
 * exist, their three remote config flows are combined into a Content; otherwise a single null is
 * emitted. Each Content is mapped into an InfoScreenViewModel.Output with an image, a heading and
 * a body section, plus one bottom button that raises RestartApp. Consecutive equal outputs are
 * dropped before the flow is wrapped in viewModelScope for the UI.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.productswitch

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.productswitch.ProductSwitchStatus
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.item
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The status is read only while _content is initialised and is not kept as a property, so changing
 * it later has no effect on this instance.
 */
class ProductSwitchViewModelImpl(
    productSwitchStatus: ProductSwitchStatus
) : InfoScreenViewModel() {

    /**
     * Reports this screen under the product switch analytics screen name.
     */
    override val screenProperties = ScreenProperties(
        Analytics.Screen.PRODUCT_SWITCH.screenName
    )

    // Emits a single null when the status has no remote config texts
    private val _content: Flow<Content?> = productSwitchStatus.remoteConfigKeys()?.let { keys ->
        combine(
            remoteConfigValueFlow(keys.title),
            remoteConfigValueFlow(keys.body),
            remoteConfigValueFlow(keys.button),
            ::Content
        )
    } ?: flowOf(null)

    /**
     * Because combine waits until each of the three remote config flows has emitted once, no
     * Output appears before all texts are known. A null Content instead yields an Output right
     * away with empty title, body and button text, since every field passes through orEmpty.
     */
    override val output: FlowAdapter<InfoScreenViewModel.Output> = _content.map {
        // The title string is used twice, as the screen title and as the heading section; the
        // section ids image, title and text name the three sections in display order.
        InfoScreenViewModel.Output(
            it?.title.orEmpty(),
            Loadable.data(
                listOf<InfoSection>(
                    ImageSection(
                        "image",
                        ImageDefinition(
                            Images.INFO_PRODUCT_SWITCH,
                            size = Dimension(-1),
                            contentScale = ImageDefinition.ContentScale.CROP
                        )
                    ),
                    TitleSection(
                        "title",
                        it?.title.orEmpty(),
                        FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY)
                    ),
                    TextSection(
                        "text",
                        null,
                        it?.body.orEmpty().item(FontToken.BODY_M_DEFAULT)
                    )
                )
            ),
            NavigationBarDefinition<InfoScreenViewModel.Event>(""),
            BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    ButtonDefinition(
                        text = it?.button.orEmpty(),
                        onClick = InfoScreenViewModel.Event.RestartApp
                    )
                )
            )
        )
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Only DYNAMIC_PRICING has keys. Any other status returns null, so _content becomes
     * flowOf(null) and the screen renders with empty texts.
     */
    private fun ProductSwitchStatus.remoteConfigKeys(): RemoteConfigKeys? = when (this) {
        ProductSwitchStatus.DYNAMIC_PRICING -> RemoteConfigKeys(
            title = RemoteConfigKey.DYNAMIC_PRICING_SWITCH_TITLE,
            body = RemoteConfigKey.DYNAMIC_PRICING_SWITCH_BODY,
            button = RemoteConfigKey.DYNAMIC_PRICING_SWITCH_BUTTON
        )
        else -> null
    }
}
