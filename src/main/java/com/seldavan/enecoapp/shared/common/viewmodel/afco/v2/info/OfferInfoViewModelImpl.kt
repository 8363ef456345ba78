/*
 * Builds the offer info screen state as a flow of Default or Error outputs for the Afco flow.
 * Product offers are fetched first; only when an offer of type AFCO exists does the flow switch to
 * collecting Afco data. That data is combined with CMS content and the selected account's address,
 * then turned into body text and an icon list of usages. While either source is loading, fixed
 * values are rendered with loading items. Styling comes from the injected providers through
 * provideStyle.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info

import com.seldavan.enecoapp.shared.common.domain.meterreadings.image
import com.seldavan.enecoapp.shared.common.domain.meterreadings.tintColor
import com.seldavan.enecoapp.shared.common.domain.meterreadings.usageOverviewType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AfcoModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.content.ContentService
import com.seldavan.enecoapp.shared.common.model.content.group.offerInfoBodyBuilder
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.InlineMessageStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ListStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DenotationFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.Usages
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * profileModel is not stored as a property; it is used only once, when _profileAddress is
 * initialised.
 */
internal class OfferInfoViewModelImpl(
    profileModel: ProfileModel,
    private val afcoModel: AfcoModel,
    private val productsModel: ProductsModel,
    private val contentService: ContentService,
    private val inlineMessageStyleProvider: InlineMessageStyleProvider,
    private val spacingProvider: SpacingProvider,
    private val listStyleProvider: ListStyleProvider
) : OfferInfoViewModel() {

    /**
     * Because this is a StateFlow, it always has a current value, so it never holds back the
     * combine in output.
     */
    private val _content: StateFlow<AfcoCmsContent> =
        contentService.getAsState(AfcoCmsContent.Builder, viewModelScope)

    /**
     * Created eagerly but collected only through _offerFlow, and only while the latest offers
     * contain an AFCO offer.
     */
    private val _afcoFlow = createRefreshableFlow(afcoModel::getAfco)

    /**
     * Reads the selected account without forcing a refresh; output uses only its address.
     */
    private val _profileAddress = apiRequestToFlow({
        profileModel.getSelectedAccount(forceRefresh = false)
    }).wrap(viewModelScope)

    /**
     * transformLatest cancels the inner flow whenever a new offers response arrives, so a refresh
     * that removes the AFCO offer stops collecting _afcoFlow.
     */
    private val _offerFlow = createRefreshableFlow(productsModel::fetchProductOffersFlow)
        .transformLatest { offersResponse ->
            val contentFlow: Flow<CommonDataContainer<Afco>> = when {
                // Present data, even stale data, wins over the loading and failure checks, so a
                // reload keeps showing the previous decision.
                offersResponse.actualOrStaleData != null -> {
                    when {
                        // One matching offer is enough; duplicates or extra offers of other types
                        // change nothing.
                        offersResponse.actualOrStaleData!!.any { it.offerType == ProductOffer.OfferType.AFCO } -> {
                            _afcoFlow
                        }
                        else -> {
                            // With no AFCO offer there is no Afco data, so output can never reach
                            // its first branch.
                            flowOf(CommonDataContainer.Empty())
                        }
                    }
                }
                // Reached only when no data is present yet.
                offersResponse.isLoading -> {
                    flowOf(CommonDataContainer.Loading())
                }
                // The failure's status is carried over into the new failure container.
                offersResponse is CommonDataContainer.Failure -> {
                    flowOf(
                        CommonDataContainer.Failure.create(
                            offersResponse.status
                        )
                    )
                }
                else -> {
                    // Any other data-less state that is neither loading nor a Failure becomes a
                    // failure with status 500.
                    flowOf(
                        CommonDataContainer.Failure.create(
                            500
                        )
                    )
                }
            }
            // Emits from the chosen flow until the next offers response cancels it;
            // distinctUntilChanged then drops consecutive equal containers.
            emitAll(contentFlow)
        }
        .distinctUntilChanged()

    /**
     * combine emits nothing until each of the three flows has emitted at least once, then emits
     * again whenever any of them changes.
     */
    override val output = combine(
        _offerFlow,
        _content,
        _profileAddress
    ) { afco, cmsContent, profileAddress ->
        val navigationBarProperties = NavigationBarDefinition<AfcoFlowViewModel.Event>(
            title = cmsContent.offerInfoTitle,
            showCloseAction = true,
            onCloseClicked = AfcoFlowViewModel.Event.Close,
        )

        // Uses stale data too, so a refresh keeps the last usages on screen.
        val afcoData = afco.actualOrStaleData
        // Null when the account or its address is missing, which rules out the default branch
        // below.
        val profileAddressData = profileAddress.actualOrStaleData?.address

        // The default state needs both Afco data and a profile address. Data present with no
        // address is covered by the loading branch while afco or the profile is still loading;
        // otherwise it ends in the error state.
        when {
            // default state
            afcoData != null && profileAddressData != null -> {
                // A null city becomes an empty string, while the street comes from formatStreet.
                Output.Default(
                    navigationBarProperties = navigationBarProperties,
                    offerInfo = cmsContent.offerInfoBodyBuilder(
                        profileAddressData.formatStreet(),
                        profileAddressData.city.orEmpty()
                    ),
                    list = buildUsageList(afcoData.usages, cmsContent, false),
                )
            }
            // Loading state
            afco.isLoading || profileAddress.isLoading -> {
                // Same layout as the default state, using fixed street and city literals and
                // usages of 100 for low electricity, redelivery and gas. Passing loading = true
                // wraps each list item as Loadable.loading.
                Output.Default(
                    navigationBarProperties = navigationBarProperties,
                    offerInfo = cmsContent.offerInfoBodyBuilder(
                        "Langestraatnaam 320",
                        "Rotterdam"
                    ),
                    list = buildUsageList(
                        Usages(
                            electricityLow = 100,
                            electricityRedeliveryRemainder = 100,
                            gas = 100
                        ),
                        cmsContent,
                        true
                    ),
                )
            }
            // Error state
            else -> {
                // Reached when neither data plus address are available nor anything is loading,
                // for example when there is no AFCO offer.
                Output.Error(
                    navigationBarProperties = navigationBarProperties,
                    errorProperties = errorProperties(cmsContent),
                )
            }
        }
    }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Items always come in the order electricity, gas, redelivery; a usage that is null adds no
     * item.
     */
    private fun buildUsageList(
        usages: Usages,
        content: AfcoCmsContent,
        loading: Boolean
    ): ListDefinition<Event> {
        // Electricity needs electricityLow; electricityHigh is optional, and if it is present the
        // subtitle shows both values with their labels.
        val electricityItem = usages.electricityLow?.let {
            getItemForProduct(
                type = ProductTypeEnum.ELECTRICITY,
                usageLow = it.toInt(),
                usageHigh = usages.electricityHigh,
                content
            )
        }
        // Gas passes no high usage, so its subtitle shows a single value.
        val gasItem = usages.gas?.let {
            getItemForProduct(
                ProductTypeEnum.GAS,
                it.toInt(),
                content = content
            )
        }
        // Redelivery uses the remainder value and also shows a single value.
        val redeliveryItem =
            usages.electricityRedeliveryRemainder?.let {
                getItemForProduct(
                    ProductTypeEnum.REDELIVERY,
                    it.toInt(),
                    content = content
                )
            }

        // mapNotNull drops items left null by a missing usage or by getItemForProduct returning
        // null.
        val iconItems =
            listOf(electricityItem, gasItem, redeliveryItem)
                .mapNotNull { iconListItem ->
                    iconListItem?.let {
                        // The same item is wrapped either way; only the Loadable state differs, so
                        // the list keeps its shape while loading.
                        if (loading) Loadable.loading<ListDefinition.Item, Event>(it) else Loadable.data<ListDefinition.Item, Event>(it)
                    }
                }

        return ListDefinition(
            items = iconItems,
        )
    }

    /**
     * Title and message share the same font and colour; only their CMS strings differ.
     */
    private fun errorProperties(cmsContent: AfcoCmsContent): InlineMessageDefinition<AfcoFlowViewModel.Event> {
        return InlineMessageDefinition(
            icon = Images.ERROR_ICON_ROUND,
            title = cmsContent.offerUnavailable.attributed(
                FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY
            ),
            message = cmsContent.offerUnavailableMessage.attributed(
                FontToken.HEADING_3XS, ColorToken.TEXT_PRIMARY
            ),
        )
    }

    /**
     * Returns null for a product type without an energyType, and the caller then skips that item.
     */
    private fun getItemForProduct(
        type: ProductTypeEnum,
        usageLow: Int,
        usageHigh: Int? = null,
        content: AfcoCmsContent
    ): IconListItemDefinition? {
        // An early return here means that product never appears in the list.
        val energyType = type.energyType ?: return null
        // Each formatter call formats a whole amount with the energy type, so values such as 100
        // are shown without a fraction.
        val formattedLowUsage = DenotationFormatter().format(DecimalAmount(usageLow.toLong(), 0), energyType)
        // Stays null when no high usage is given, and that null hides every high- and
        // label-related part of the subtitle below.
        val formattedHighUsage = usageHigh?.let {
            DenotationFormatter().format(DecimalAmount(usageHigh.toLong(), 0), energyType)
        }
        // The enum constant name, for example ELECTRICITY, is used as the title rather than text
        // from the CMS.
        val title = type.name
        // With a high value the parts are type label, space, low label, space, low value, space,
        // high label, space, high value. Without one they shrink to type label, space, low value.
        val subtitle = listOf(
            type.usageOverviewType.localizedString.attributed(
                FontToken.BODY_S_STRONG,
                ColorToken.TEXT_PRIMARY
            ),
            " ".attributed(),
            content.offerInfoLow.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY)
                .takeIf { formattedHighUsage != null },
            " ".attributed().takeIf { formattedHighUsage != null },
            formattedLowUsage.attributed(
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_PRIMARY
            ),
            " ".attributed().takeIf { formattedHighUsage != null },
            content.offerInfoHigh.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY)
                .takeIf { formattedHighUsage != null },
            " ".attributed().takeIf { formattedHighUsage != null },
            formattedHighUsage?.attributed(
                FontToken.BODY_S_DEFAULT,
                ColorToken.TEXT_PRIMARY
            ),
        ).let {
            // filterNotNull removes the parts that takeIf nulled out, so no stray spaces or labels
            // remain.
            AttributedText.Composition(it.filterNotNull())
        }
        // The image and tint both come from extension properties on the product type.
        val icon = ImageDefinition(
            image = type.image,
            tint = type.tintColor
        )
        return IconListItemDefinition(title, subtitle, icon)
    }

    /**
     * Builds the style from design tokens; the icon list style is copied so that only its gap
     * changes to X_4.
     */
    override fun provideStyle(): OfferInfoViewModel.Style {
        return OfferInfoViewModel.Style(
            titleTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            padding = Padding(SpacingToken.X_5),
            errorStyle = inlineMessageStyleProvider.inlineMessageStyle(
                InlineMessageToken.ERROR
            ),
            bodyBottomSpacing = spacingProvider.spacing(token = SpacingToken.X_6),
            listStyle = listStyleProvider.listStyle(ListToken.ICON).copy(
                gap = SpacingToken.X_4
            ),
        )
    }
}
