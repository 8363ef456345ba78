/*
 * Turns the heat pump offer from the products model into the state of the heat pump product page.
 * A refreshable flow loads the offer, and each distinct data container is mapped to Loading, Error
 * or a fully built Offer. The Offer's sections, detail rows and footer come from the offer's
 * labels, facts and conditions. If any required text is missing from usable data, the whole result
 * becomes Error rather than a partial page. Detail rows come from two extension helpers, and each
 * row's tooltip carries an analytics event name chosen by the fact's identifier.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.heatpump

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.configuration.colorDefinition
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.domain.products.heatpumpProductDetailsEnergylabelImage
import com.seldavan.enecoapp.shared.common.domain.products.heatpumpProductImage
import com.seldavan.enecoapp.shared.common.domain.products.labelImprovement
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.AttributedText.Attribute.Color
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.contact.HeatPumpContactFormViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel.Output
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer.Fact
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap

class HeatPumpProductViewModelImpl(
  scope: CoroutineScope,
  model: AppModel
) : BaseCommonViewModel<Unit>(Unit, scope), HeatPumpProductCommonViewModel {

  /**
   * Analytics event names the UI reports when the advice button is submitted and when the details
   * overview is folded out.
   */
  override val events: HeatPumpProductCommonViewModel.Events = HeatPumpProductCommonViewModel.Events(
    submitEvent = "heatpump_pdp_cta_advice",
    uncollapseDetailsEvent = "Heatpump_pdp_YourOverview_foldout"
  )
  /**
   * The contact form shares this view model's scope and model, so its coroutines run in the same
   * scope.
   */
  override val contactFormViewModel = HeatPumpContactFormViewModelImpl(scope, model)

  /**
   * The force flag supplied by the base class is passed unchanged to the offer flow.
   */
  private val _heatPumpProduct = createRefreshableFlow { force ->
    model.productsModel.heatPumpOfferFlow(force)
  }

  /**
   * Identical consecutive containers are skipped before mapping, so the error analytics event is
   * not sent again for a repeated equal emission.
   */
  private val _output: Flow<Output> = _heatPumpProduct.distinctUntilChanged().map {
    // Actual or stale data wins over the container's state, so a container that still carries
    // earlier data shows the offer instead of loading or error.
    when (val container = it.actualOrStaleData) {
      // Without any data, Empty and Loading mean the page is still waiting, while Failure or a
      // Success with no data is shown as an error.
      null -> when (it) {
        is CommonDataContainer.Empty,
        is CommonDataContainer.Loading -> Output.Loading

        is CommonDataContainer.Failure,
        is CommonDataContainer.Success -> {
          // The event is sent inside the mapping, so it fires each time a data-less Failure or
          // Success is mapped for a collector.
          sendEvent("Heatpump_pdp_error_message")
          Output.Error
        }
      }

      else -> {
        // One colour attribute is shared by the details header, body, rows and footer, so the
        // whole details block is tinted alike.
        val warmthColorAttribute = AttributedText.Attribute.Color(colorDefinition.infoBox())
        // Each required field ends in return@map Output.Error, so one null label, such as a
        // missing advice title, discards the whole offer.
        Output.Offer(
          image = container.heatpumpProductImage ?: return@map Output.Error,
          topSection = Output.Offer.Section(
            header = container.heatpumpProductTitle?.attributed(FontToken.HEADING_M) ?: return@map Output.Error,
            text = container.heatpumpProductBody?.parseAttributedText(size = FontToken.Companion.Size.LARGE) ?: return@map Output.Error
          ),
          bottomSections = listOf(
            Output.Offer.Section(
              header = container.heatpumpProductAdvantageTitle?.attributed(FontToken.HEADING_S) ?: return@map Output.Error,
              text = container.heatpumpProductAdvantageBody?.parseAttributedText() ?: return@map Output.Error
            ),
            Output.Offer.Section(
              header = container.heatpumpProductAdviceTitle?.attributed(FontToken.HEADING_S) ?: return@map Output.Error,
              text = container.heatpumpProductAdviceBody?.parseAttributedText() ?: return@map Output.Error
            ),
          ),
          details = Output.Offer.Details(
            topSection = Output.Offer.Section(
              header = container.heatpumpProductDetailsTitle?.attributed(FontToken.HEADING_S, warmthColorAttribute) ?: return@map Output.Error,
              text = container.heatpumpProductDetailsBody?.parseAttributedText(attributes = *arrayOf(warmthColorAttribute)) ?: return@map Output.Error
            ),
            items = listOfNotNull(
              container.outputItem(warmthColorAttribute, Fact.Identifier.INVESTMENT),
              container.outputItem(warmthColorAttribute, Fact.Identifier.PAYBACK_TIME),
              container.outputItem(warmthColorAttribute, Fact.Identifier.YEARLY_SAVINGS),
              container.outputItem(warmthColorAttribute, Fact.Identifier.YEARLY_SAVINGS_GAS_M3),
              container.outputItem(warmthColorAttribute, Fact.Identifier.YEARLY_INCREASE_ELEC_KWH),
              container.outputItem(warmthColorAttribute, Fact.Identifier.YEARLY_SAVINGS_CO2_KG),
              container.outputItem(warmthColorAttribute, Fact.Identifier.LIFESPAN),
              container.getEnergyLabelItem(warmthColorAttribute)
            ),
            footer = container.heatpumpProductDetailsNote?.parseAttributedText(
              size = FontToken.Companion.Size.SMALL,
              attributes = *arrayOf(warmthColorAttribute)
            ) ?: return@map Output.Error
          )
        )
      }
    }
  }

  /**
   * A second distinct check drops equal outputs from different containers, such as two Loading
   * results in a row, before wrapping the flow as a CFlow.
   */
  override val output: CFlow<HeatPumpProductCommonViewModel.Output> = _output.distinctUntilChanged().wrap()

  /**
   * Energy label row: null when the image, title or label improvement is missing, so listOfNotNull
   * leaves it out. It never has a tooltip.
   */
  private fun HeatPumpOffer.getEnergyLabelItem(
    warmthColorAttribute: Color
  ): Output.Offer.Details.Item? = heatpumpProductDetailsEnergylabelImage?.let { image ->
    Output.Offer.Details.Item(
      icon = image,
      label = heatpumpProductDetailsEnergylabelTitle?.attributed(FontToken.BODY_M_DEFAULT, warmthColorAttribute) ?: return@getEnergyLabelItem null,
      value = energyLabelImprovement.labelImprovement?.attributed(FontToken.BODY_M_STRONG, warmthColorAttribute) ?: return@getEnergyLabelItem null,
      tooltip = null
    )
  }

  // Builds a details row from the fact with the given identifier and its labels; a tooltip is added when the fact refers to a condition.
  private fun HeatPumpOffer.outputItem(
    warmthColorAttribute: Color,
    identifier: Fact.Identifier
  ): Output.Offer.Details.Item? = run {
    // Without a key, the label names heatpump.product.details.<key>.image and .title cannot be
    // formed, so the fact gets no row.
    val key = identifier.key ?: return@outputItem null
    // Only the first fact with this identifier is used.
    val fact = facts.find { it.identifier == identifier } ?: return@outputItem null
    val titleText = fact.valuePresentation
    // A null labels list is treated as empty, so the lookup finds nothing and the row is dropped.
    val image = LabelImageDelegate(labels.orEmpty(), "heatpump.product.details.$key.image").value ?: return@outputItem null
    val title = LabelDelegate(labels.orEmpty(), "heatpump.product.details.$key.title").value?.attributed(FontToken.BODY_M_DEFAULT, warmthColorAttribute) ?: return@outputItem null
    val value = titleText.attributed(FontToken.BODY_M_STRONG, warmthColorAttribute)
    // A conditionId of zero or less gives no tooltip, and so does a positive id that matches no
    // condition. For example, conditionId 3 with a condition of id 3 gives that condition's
    // description and this fact's event name, which is null for LIFESPAN.
    Output.Offer.Details.Item(
      icon = image,
      label = title,
      value = value,
      tooltip = fact.conditionId
        .takeIf { it > 0 }
        ?.let { id ->
          conditions
            .find { it.id == id }
            ?.let { condition ->
              Output.Offer.Details.Tooltip(
                text = condition.description,
                event = fact.eventName
              )
            }
        }
    )
  }

  /**
   * The retry analytics event is sent before the base refresh reloads the offer.
   */
  override fun refresh() {
    sendEvent("Heatpump_pdp_error_tryagain")
    super.refresh()
  }
}


/**
 * Gives a tooltip analytics name for five fact identifiers. Every other identifier, including
 * YEARLY_SAVINGS and LIFESPAN, gets null.
 */
internal val HeatPumpOffer.Fact.eventName: String?
    get() {
        return when (identifier) {
            HeatPumpOffer.Fact.Identifier.INVESTMENT -> "Heatpump_pdp_Tooltip_Investment"
            HeatPumpOffer.Fact.Identifier.PAYBACK_TIME -> "Heatpump_pdp_Tooltip_PayBacktime"
            HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_GAS_M3 -> "Heatpump_pdp_Tooltip_YearlySavingGas"
            HeatPumpOffer.Fact.Identifier.YEARLY_INCREASE_ELEC_KWH -> "Heatpump_pdp_Tooltip_YearlyIncreaseElectricity"
            HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_CO2_KG -> "Heatpump_pdp_Tooltip_CO2Reduction"
            else -> null
        }
    }
