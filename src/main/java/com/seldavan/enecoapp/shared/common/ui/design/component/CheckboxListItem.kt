/*
 * Describes one checkbox row in a list. Properties holds the per-row data: id, checked and enabled
 * flags, icon, label and an optional event. Style turns those flags into a background colour and a
 * border choice. Properties passes its colour and border queries to a Style that the caller
 * supplies. Preview builds sample rows.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import colors.resolveColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object CheckboxListItem {

data class Style(
val checkboxSize: Dimension,
private val backgroundColor: StateColor,
private val borderStyle: Border.State,
val iconStyle: Icon.Style,
val radius: Radius,
val labelSpacing: SpacingToken,
val disabledOpacity: OpacityToken
) {

fun backgroundColor(properties: Properties<*>): SharedColor {
// Disabled is checked first, so a disabled item that is also checked gets the disabled colour, not
// the selected one.
return when {
!properties.enabled -> backgroundColor.disabled
properties.checked -> backgroundColor.selected
else -> backgroundColor.active
}
}

fun borderStyle(properties: Properties<*>, focused: Boolean): Border.Style {
// Priority is disabled, then focused, then checked, then active; e.g. an enabled, focused, checked
// item gets the focused border.
return when {
!properties.enabled -> borderStyle.disabled
focused -> borderStyle.focused
properties.checked -> borderStyle.selected
else -> borderStyle.active
}
}
}

data class Properties<Event : AbstractEvent>(
override val id: String,
val checked: Boolean,
val enabled: Boolean,
val icon: ImageDefinition.Properties = ImageDefinition.Properties(
image = Images.CHECK_24,
dimension = Dimension(SizeToken.X_4, SizeToken.X_4),
color = if (enabled) ColorToken.ICON_INVERTED.resolveColor() else ColorToken.ICON_SECONDARY.resolveColor()
),
val label: AttributedText,
val onCheckedChange: Event? = null
) : ListDefinition.Item() {

/**
 * Wraps a plain string as body text in the primary text colour; the icon keeps its default.
 */
constructor(
id: String,
checked: Boolean,
enabled: Boolean,
label: String,
onCheckedChange: Event? = null
) : this(
id = id,
checked = checked,
enabled = enabled,
label = label.attributed(
font = FontToken.BODY_M_DEFAULT,
color = ColorToken.TEXT_PRIMARY
),
onCheckedChange = onCheckedChange
)

/**
 * Set once when the object is built, so the check icon shows only for checked rows.
 */
val iconVisible: Boolean = checked

fun backgroundColor(style: Style): SharedColor {
return style.backgroundColor(this)
}

fun borderStyle(style: Style, focused: Boolean): Border.Style {
return style.borderStyle(this, focused)
}
}

object Preview {

/**
 * The caller picks the event type; onCheckedChange is left null.
 */
fun <Event : AbstractEvent> checked(): Properties<Event> = Properties(
id = "id",
checked = true,
enabled = true,
label = "Checked"
)

fun <Event : AbstractEvent> unchecked(): Properties<Event> = Properties(
id = "id",
checked = false,
enabled = true,
label = "Unchecked"
)
}
}
