/*
 * Holds one serialized action record with its scoring data and text labels. The banner properties
 * read their values from textlabels through LabelDelegate. The typed getters turn those label
 * strings into enums through each enum's create method, and target turns servingPointId into a
 * screen.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val actionId: Int,
    val actionName: String,
    val servingPointId: Int,
    val servingPointName: String,
    val treatmentVariationId: Int,
    val treatmentVariationName: String,
    private val actionType: String? = null,
    val accountId: Int? = null,
    val actionContext: Map<String, String>,
    val score: Float,
    val textlabels: List<Label> = emptyList()
) {
    /**
     * Delegates without a key argument leave the label choice to LabelDelegate; textlabels
     * defaults to empty.
     */
    val bannerTagText: String? by LabelDelegate(textlabels)
    val bannerTitle: String? by LabelDelegate(textlabels)
    val bannerDescription: String? by LabelDelegate(textlabels)
    val bannerDetailsTitle: String? by LabelDelegate(textlabels)
    val bannerDetailsDescription: String? by LabelDelegate(textlabels)

    private val bannerDescriptionTypeString: String? by LabelDelegate(textlabels, "banner.description.type")
    /**
     * Computed again on every read; create receives null when the label is missing.
     */
    val bannerDescriptionType: DescriptionType
        get() = DescriptionType.create(bannerDescriptionTypeString)

    private val bannerColorString: String? by LabelDelegate(textlabels, "banner.color")
    val bannerColor: ColorEnum
        get() = ColorEnum.create(bannerColorString)

    val bannerButtonText: String? by LabelDelegate(textlabels)

    private val bannerButtonTypeString: String? by LabelDelegate(textlabels, "banner.button.type")
    val bannerButtonType: ButtonType
        get() = ButtonType.create(bannerButtonTypeString)

    val bannerButtonUrl: String? by LabelDelegate(textlabels)

    /**
     * Screen an action belongs to, derived from its serving point id.
     */
    enum class Target { DASHBOARD, USAGE }

    /**
     * Example: servingPointId 8 gives DASHBOARD, 9 gives USAGE, and any other id, such as 2, gives
     * null.
     */
    val target: Target?
        get() = when(servingPointId) {
            1, 8 -> Target.DASHBOARD
            9 -> Target.USAGE
            else -> null
        }

    /**
     * Null when actionType is null; otherwise create receives the raw string.
     */
    val type: ActionType?
        get() = actionType?.let { ActionType.create(it) }
}
