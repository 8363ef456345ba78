/*
 * Supplies sample data for previews of the solar panels and heat pump detail screen. A single
 * companion value wraps a fully filled Content in Loadable.data. The class itself only extends the
 * shared multi-label preview provider base, passing it a SolarHeatpumpViewModelPreview instance.
 * Every text is styled through attributed with a font token and a color token, so a preview shows
 * the screen's typography as well as its copy.
 */
package com.seldavan.enecoapp.ui.screens.solarsimulation

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModelPreview
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider

/**
 * The type argument uses out projections for both the content and the event. A Loadable typed with
 * exactly Content and AbstractEvent, like the companion value below, fits it, and so would one
 * built from subtypes of either. This class overrides nothing, so which labels and values the
 * previews get is left to the base class and the object passed to it.
 */
class SolarPanelsHeatPumpDetailPreviewProvider :
    MultiLabelPreviewParameterProvider<Loadable<out SolarHeatpumpViewModel.Output.Content, out AbstractEvent>>(SolarHeatpumpViewModelPreview()) {
    /**
     * The companion value is a fixed, fully populated Content, so every field the screen reads has
     * a sample. Both long texts are raw strings: trimIndent drops the blank first and last lines
     * and strips the common indentation. The source indentation therefore never reaches the
     * screen, while the empty lines between paragraphs stay as paragraph breaks. Only the header
     * image gets an explicit Dimension of 168 by 156; the bullet icons pass just an image and
     * leave every other ImageDefinition parameter at its default. Each bullet list holds three
     * entries: the first list uses a different icon per entry, while all three reason bullets
     * reuse CHECKMARK.
     */
    companion object {
        // Sample content shown in previews of the solar panels and heat pump detail screen.
        val preview: Loadable<SolarHeatpumpViewModel.Output.Content, AbstractEvent> = Loadable.data(
            SolarHeatpumpViewModel.Output.Content(
                badgeText = BadgeDefinition(
                    text = "Approved".attributed(
                        fontToken = FontToken.BODY_XS_DEFAULT,
                        colorToken = ColorToken.TEXT_PRIMARY_INVERTED
                    )
                ),
                imageProperties = ImageDefinition(
                    image = Images.SOLAR_PANEL_TOAST,
                    size = Dimension(width = 168, height = 156)
                ),
                title = "Zonnepanelen voor je warmtepomp".attributed(
                    fontToken = FontToken.HEADING_S,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
                description = """
                                 We bieden nu alleen zonnepanelen aan samen met een warmtepomp.

                                 Zo wek je de stroom die je extra gebruikt voor je warmtepomp zelf op én bespaar je ook nog eens tot 70% op gas.

                                 Goed voor het milieu én je portemonnee.
                            """.trimIndent().attributed(
                    fontToken = FontToken.BODY_M_DEFAULT,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
                bulletsList = IconTextListDefinition(
                    items = listOf(
                        IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.REDELIVERY_24
                            ),
                            text = "Tot €2.850 subsidie op hybride warmtepomp"
                        ),
                        IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.EURO_24
                            ),
                            text = "€ 200,- Seldavan combikorting"
                        ),
                        IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.SAVINGS
                            ),
                            text = "Direct een lagere energierekening"
                        )
                    )
                ),
                bottomDescription = "Zonnepanelen en een hybride warmtepomp van Seldavan".attributed(
                    fontToken = FontToken.BODY_M_STRONG,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
                reasonBullets = IconTextListDefinition(
                    items = listOf(
                        IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.CHECKMARK
                            ),
                            text = "Persoonlijk advies"
                        ),
                        IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.CHECKMARK
                            ),
                            text = "100% Gecertificeerde monteurs"
                        ),
                        IconTextDefinition(
                            icon = ImageDefinition(
                                image = Images.CHECKMARK
                            ),
                            text = "24/7 service en onderhoud"
                        )
                    )
                ),
                acceptButton = ButtonDefinition(
                    text = "Ja ik wil gratis advies"
                ),
                reasonTitle = """
                                Zonnepanelen mét een warmtepomp zet nu de eerste stap

                                Vraag je gratis advies aan? Dan weet je direct of je woning geschikt is voor zonnepanelen én een warmtepomp. En ontvang je een overzicht van de verwachte besparing en een persoonlijke offerte.
                            """.trimIndent().attributed(
                    fontToken = FontToken.BODY_M_DEFAULT,
                    colorToken = ColorToken.TEXT_PRIMARY
                )
            )
        )
    }
}
