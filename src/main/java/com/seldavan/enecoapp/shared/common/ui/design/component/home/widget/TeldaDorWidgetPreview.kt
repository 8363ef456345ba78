/*
 * Supplies a single named sample of the heating widget definition for previews, with fixed Dutch
 * text and temperatures styled through font and color tokens from the app styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

public class TeldaDorWidgetPreview : PreviewProvider<WidgetDefinition<VoidEvent>>() {
  /**
   * Uses VoidEvent as the click event for the preview list.
   */
  override val previews: List<Preview<WidgetDefinition<VoidEvent>>>
    get() = items<VoidEvent>(event = VoidEvent)

  /**
   * Generic over the event so callers can attach their own click event, which becomes onClick. The
   * state bar takes its color from the LINK_BRAND token, and the icon is tinted with ICON_PRIMARY.
   * The bottom text joins four nodes, alternating plain text with BODY_S_STRONG words. Both
   * sections show the same temperature string but with different font tokens, HEADING_L on the
   * left and BODY_XL_STRONG on the right.
   */
  public fun <Event : AbstractEvent> items(event: Event): List<Preview<WidgetDefinition<Event>>> =
      listOf(Preview(name = "Default", properties =
        TeldaDorWidgetDefinition<Event>(id = "", stateBar = WidgetDefinition.Default.StateBar(color =
          appStyling.colorProvider.color(token = ColorToken.LINK_BRAND)), bottomText =
          AttributedText.Composition(nodes = listOf(
                "Nu ".attributed(),
                "Comfort.".attributed(fontToken = FontToken.BODY_S_STRONG),
                "Om 10:00 naar ".attributed(),
                "Weg.".attributed(fontToken = FontToken.BODY_S_STRONG)
              )
            ), heatingIcon = ImageDefinition(image = Images.IC_PRODUCT_WARMTH, tint =
            appStyling.colorProvider.color(token = ColorToken.ICON_PRIMARY)), leftSection =
          TeldaDorWidgetDefinition.Section(label = "binnen".attributed(fontToken =
              FontToken.BODY_XS_STRONG), temperature = "19,5°".attributed(fontToken =
              FontToken.HEADING_L)), rightSection =
          TeldaDorWidgetDefinition.Section(label = "op".attributed(fontToken =
              FontToken.BODY_XS_STRONG), temperature = "19,5°".attributed(fontToken =
              FontToken.BODY_XL_STRONG)), onClick = event)))
}
