/*
 * NbaAction holds one Next Best Action as served and derives display values from it. Target picks
 * a screen from the serving point id, the banner properties read label values out of textlabels
 * through LabelDelegate, and the type, button, colour and description-type properties turn string
 * values into enums through their create factories.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import com.seldavan.enecoapp.shared.core.model.common.LabelDelegate
import com.seldavan.enecoapp.shared.core.model.shared.Label

/**
 * Actions that should be displayed on a Next Best Action serving point. Such actions contain
 * textlabels that will help with rendering the banner.
 */
data class NbaAction(
    val actionId: Int? = null,
    val actionName: String? = null,
    val servingPointId: Int? = null,
    val servingPointName: String? = null,
    val treatmentVariationId: Int? = null,
    val treatmentVariationName: String? = null,
    val actionType: String? = null,
    val accountId: Int? = null,
    val actionContext: Map<String, String>? = emptyMap(),
    val score: Float? = null,
    val textlabels: List<Label>? = emptyList()
) {
    // The serving point decides on which screen this action should appear
    val target: Target?
        get() = if (servingPointId == 1 || servingPointId == 8) {
            // Serving points 1 and 8 both map to the dashboard, so servingPointId 8 gives
            // DASHBOARD.
            Target.DASHBOARD
        } else if (servingPointId == 9) {
            Target.USAGE
        } else {
            // Any other id, including a null servingPointId, gives no target.
            null
        }

    private val bannerDescriptionTypeString: String? by LabelDelegate(this.textlabels, "banner.description.type")
    val bannerTagText: String? by LabelDelegate(this.textlabels)
    val bannerTitle: String? by LabelDelegate(this.textlabels)
    val bannerDescription: String? by LabelDelegate(this.textlabels)
    val bannerDetailsTitle: String? by LabelDelegate(this.textlabels)
    val bannerDetailsDescription: String? by LabelDelegate(this.textlabels)
    val bannerButtonText: String? by LabelDelegate(this.textlabels)
    val bannerButtonUrl: String? by LabelDelegate(this.textlabels)
    private val bannerButtonTypeString: String? by LabelDelegate(this.textlabels, "banner.button.type")
    private val bannerColorString: String? by LabelDelegate(this.textlabels, "banner.color")
    val imageUrl: String? by LabelDelegate(this.textlabels, "banner.image.url")

    /**
     * This is null when actionType is null, and it is otherwise rebuilt by ActionType.create on
     * every read.
     */
    val type: ActionType?
        get() = actionType?.let { ActionType.create(it) }

    /**
     * Declared non-null even though the label string may be absent, because create receives the
     * nullable string.
     */
    val bannerButtonType: ButtonType
        get() = ButtonType.create(bannerButtonTypeString)

    val bannerColor: ColorEnum
        get() = ColorEnum.create(bannerColorString)

    val bannerDescriptionType: DescriptionType
        get() = DescriptionType.create(bannerDescriptionTypeString)

    enum class Target {
        DASHBOARD,
        USAGE
    }

}
