/*
 * Holds one banner's content and turns it into an NbaActionNetworkModel whose labels carry each
 * field under a "banner." key with a label type. The instance is immutable, so toNetworkModel can
 * be called repeatedly with different ids. Equality and hashing cover all eight fields, including
 * the fixed button type.
 */
package com.seldavan.enecoapp.shared.network.client.nba.mock

import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.core.model.nba.ButtonType
import com.seldavan.enecoapp.shared.core.model.nba.NbaActionNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelTypeNetworkModel

class NbaBannerContent(
    val actionType: ActionType,
    private val title: String,
    private val description: String,
    private val buttonText: String,
    private val backgroundColor: String?,
    private val image: String?,
    private val url: String? = null
) {
    /**
     * This is not a constructor parameter, so every instance gets STRONG and the button type label
     * is always produced.
     */
    private val buttonType: ButtonType? = ButtonType.STRONG

    fun toNetworkModel(id: Int): NbaActionNetworkModel {

        // listOfNotNull drops only null elements. The LabelNetworkModel objects are never null, so
        // the color, image and url labels stay in the list even when their value is null. Only the
        // buttonType entry could drop out, which never happens, so the list always holds seven
        // labels.
        val labels = listOfNotNull(
            LabelNetworkModel(
                key = "banner.title",
                value = title,
                type = LabelTypeNetworkModel.TEXT
            ),
            LabelNetworkModel(
                key = "banner.description",
                value = description,
                type = LabelTypeNetworkModel.TEXT
            ),
            LabelNetworkModel(
                key = "banner.color",
                value = backgroundColor,
                type = LabelTypeNetworkModel.COLOR
            ),
            LabelNetworkModel(
                key = "banner.button.text",
                value = buttonText,
                type = LabelTypeNetworkModel.TEXT
            ),
            buttonType?.let {
                // Uses the enum constant's name as the value, for example "STRONG".
                LabelNetworkModel(
                    key = "banner.button.type",
                    value = it.name,
                    type = LabelTypeNetworkModel.BUTTON_TYPE
                )
            },
            LabelNetworkModel(
                key = "banner.image",
                value = image,
                type = LabelTypeNetworkModel.IMAGE
            ),
            LabelNetworkModel(
                key = "banner.button.url",
                value = url,
                type = LabelTypeNetworkModel.TEXT
            )
        )

        // Only the id, the action type's name and the labels vary. The other positional arguments
        // are fixed literals, the same for every banner.
        return NbaActionNetworkModel(
            id,
            "",
            1,
            "1",
            1,
            "1",
            actionType.name,
            0,
            emptyMap(),
            5f,
            labels
        )
    }

    /**
     * Compares the private fields as well, so two separately built banners with the same content
     * are equal. Any field added here must also go into hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NbaBannerContent) return false

        if (actionType != other.actionType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (buttonText != other.buttonText) return false
        if (buttonType != other.buttonType) return false
        if (backgroundColor != other.backgroundColor) return false
        if (image != other.image) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Folds the same fields as equals with a multiplier of 31, and a null nullable field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = actionType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + (buttonType?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all eight fields, and null ones appear as "null".
     */
    override fun toString(): String {
        return "NBAContent(actionType=$actionType, title=$title, description=$description, buttonText=$buttonText, buttonType=$buttonType, backgroundColor=$backgroundColor, image=$image, url=$url)"
    }
}
