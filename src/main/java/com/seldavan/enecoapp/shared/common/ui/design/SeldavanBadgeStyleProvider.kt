/*
 * Turns each badge token into a badge style by combining a shape with colors and padding looked up
 * from the color and spacing providers passed to the constructor. Nothing is cached: every call
 * queries the providers again, so a change in what they return shows up on the next call. PROMO,
 * TIP and RECOMMENDATION share the pill shape and its padding and differ only in colors, while
 * PRODUCT and PANCAKE each have their own shape and padding.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.BadgeStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

/**
 * Builds badge styles from color and spacing tokens; both providers can be injected and default to
 * the Seldavan colors and the default spacing.
 */
class SeldavanBadgeStyleProvider(
	private val colorProvider: ColorProvider = SeldavanColorProvider(),
	private val spacingProvider: SpacingProvider = DefaultSpacingProvider()
) : BadgeStyleProvider {
	/**
	 * The when has no else branch, so a new BadgeToken will not compile until it is given a style
	 * here.
	 */
	override fun badgeStyle(badgeToken: BadgeToken): BadgeDefinition.Style = when (badgeToken) {
		// The arrow shape gets uneven padding: X_2 on top, bottom and leading, but the wider X_5
		// on the trailing side.
		BadgeToken.PRODUCT -> {
			BadgeDefinition.Style(
				shape = BadgeDefinition.Style.Shape.ARROW,
				foregroundColor = colorProvider.color(token = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND),
				backgroundColor = colorProvider.color(token = ColorToken.BACKGROUND_BRAND),
				padding = Padding(
					top = spacingProvider.spacing(SpacingToken.X_2),
					bottom = spacingProvider.spacing(SpacingToken.X_2),
					leading = spacingProvider.spacing(SpacingToken.X_2),
					trailing = spacingProvider.spacing(SpacingToken.X_5)
				)
			)
		}

		// Pill padding is X_3 horizontally and X vertically, the same values TIP and
		// RECOMMENDATION use.
		BadgeToken.PROMO -> {
			BadgeDefinition.Style(
				shape = BadgeDefinition.Style.Shape.PILL,
				foregroundColor = colorProvider.color(token = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND),
				backgroundColor = colorProvider.color(token = ColorToken.BACKGROUND_BRAND),
				padding = Padding.symmetrical(
					horizontal = spacingProvider.spacing(SpacingToken.X_3),
					vertical = spacingProvider.spacing(SpacingToken.X)
				)
			)
		}

		// Uses equal padding on all sides so the CIRCLE shape stays
		// round around short text.
		BadgeToken.PANCAKE -> {
			BadgeDefinition.Style(
				shape = BadgeDefinition.Style.Shape.CIRCLE,
				foregroundColor = colorProvider.color(token = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND),
				backgroundColor = colorProvider.color(token = ColorToken.BACKGROUND_BRAND),
				padding = Padding(spacingProvider.spacing(SpacingToken.X_3)),
			)
		}

		// Same pill shape and padding as PROMO, but with VAR5 text on the VAR18 background instead
		// of the brand colors.
		BadgeToken.TIP -> {
			BadgeDefinition.Style(
				shape = BadgeDefinition.Style.Shape.PILL,
				foregroundColor = colorProvider.color(token = ColorToken.TEXT_ON_BACKGROUND_VAR5),
				backgroundColor = colorProvider.color(token = ColorToken.BACKGROUND_VAR18),
				padding = Padding.symmetrical(
					horizontal = spacingProvider.spacing(SpacingToken.X_3),
					vertical = spacingProvider.spacing(SpacingToken.X)
				)
			)
		}

		// Same layout as PROMO and TIP; only the white text on the positive badge background
		// differs.
		BadgeToken.RECOMMENDATION -> {
			BadgeDefinition.Style(
				shape = BadgeDefinition.Style.Shape.PILL,
				foregroundColor = colorProvider.color(token = ColorToken.TEXT_WHITE),
				backgroundColor = colorProvider.color(token = ColorToken.BADGE_POSITIVE),
				padding = Padding.symmetrical(
					horizontal = spacingProvider.spacing(SpacingToken.X_3),
					vertical = spacingProvider.spacing(SpacingToken.X)
				)
			)
		}
	}
}
