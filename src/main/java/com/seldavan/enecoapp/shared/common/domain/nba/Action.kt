/*
 * Holds one serializable action record with its serving point, treatment variation, score and
 * context map, and exposes banner content read from its text labels. Raw strings for the
 * description type, color and button type are turned into enums by getters on each read, while
 * servingPointId selects the screen target.
 */
package com.seldavan.enecoapp.shared.common.domain.nba

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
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
    val bannerTagText by LabelDelegate(textlabels)

    val bannerTitle by LabelDelegate(textlabels)

    val bannerDescription by LabelDelegate(textlabels)

    val bannerDetailsTitle by LabelDelegate(textlabels)

    val bannerDetailsDescription by LabelDelegate(textlabels)

    private val bannerDescriptionTypeString: String? by LabelDelegate(
        labels = textlabels,
        key = "banner.description.type"
    )

    /**
     * Recomputed on every read from the label string; how a missing label is mapped is left to
     * DescriptionType.create.
     */
    val bannerDescriptionType: DescriptionType
        get() = DescriptionType.create(bannerDescriptionTypeString)

    val bannerImage: Image? by LabelImageDelegate(textlabels)

    private val bannerColorString: String? by LabelDelegate(
        labels = textlabels,
        key = "banner.color"
    )

    val bannerColor: ColorEnum
        get() = ColorEnum.create(bannerColorString)

    val bannerButtonText: String? by LabelDelegate(textlabels)

    private val bannerButtonTypeString: String? by LabelDelegate(
        labels = textlabels,
        key = "banner.button.type"
    )

    val bannerButtonType: ButtonType
        get() = ButtonType.create(bannerButtonTypeString)

    val bannerButtonUrl by LabelDelegate(textlabels)

    val target: Target?
        get() = when (servingPointId) {
            1, 8 -> Target.DASHBOARD
            9 -> Target.USAGE
            else -> null
        }

    val type: ActionType?
        get() = actionType?.let(ActionType::create)

    enum class Target {
        DASHBOARD, USAGE
    }
}
