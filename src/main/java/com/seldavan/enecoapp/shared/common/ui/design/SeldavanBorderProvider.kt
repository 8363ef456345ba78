/*
 * Builds a border style for each border token from a thickness, a corner radius, a line style and
 * a color, taking thickness, radius and color from providers that Koin injects. The one-argument
 * overload defaults the color to FORM_BORDER_DEFAULT and delegates to the two-argument one. Most
 * tokens use the caller's color, while INPUT_ERROR, OUTLINE_INPUT_FOCUS, DIVIDER, FOCUS and
 * USAGE_TABLE replace it with a fixed color token. Every token draws a solid line except
 * HISTORIC_USAGE_BAR, which is dotted.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The three providers are resolved lazily through Koin on first access, so Koin must already hold
 * bindings for them before borderStyle is first called.
 */
class SeldavanBorderProvider : BorderProvider, KoinComponent {
	//region Dependencies
	val borderSizeProvider by inject<BorderSizeProvider>()
	val borderRadiusProvider by inject<BorderRadiusProvider>()
	val colorProvider by inject<ColorProvider>()
	//endregion

	//region Provide
	override fun borderStyle(
		token: BorderToken
	): Border.Style = borderStyle(token = token, color = ColorToken.FORM_BORDER_DEFAULT)

	/**
	 * The when has no else branch, so every BorderToken must be handled here; each branch asks the
	 * size and radius providers again on every call, with no caching.
	 */
	override fun borderStyle(
		token: BorderToken,
		color: ColorToken
	): Border.Style {
		// Resolved once before the token is matched, even for the tokens that then ignore it and
		// use a fixed color.
		val sharedColor: SharedColor = colorProvider.color(token = color)
		return when (token) {
			BorderToken.NONE -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.NONE),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.NONE),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			BorderToken.INPUT_DEFAULT -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			// Recurses once into INPUT_DEFAULT to reuse its radius and solid line, then copies the
			// result with the thickness set straight to 6 instead of coming from a size token, and
			// with the color replaced by FEEDBACK_ERROR; the passed color therefore only reaches
			// the intermediate value, which is overwritten.
			BorderToken.INPUT_ERROR -> {
				borderStyle(
					token = BorderToken.INPUT_DEFAULT, color = color
				).copy(thickness = 6, color = ColorToken.FEEDBACK_ERROR.sharedColor)
			}

			BorderToken.OUTLINE_INPUT_EMPHASIS -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.LARGE),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			// Same size and radius as INPUT_DEFAULT, but the color is always BORDER_FOCUS,
			// whatever the caller passes.
			BorderToken.OUTLINE_INPUT_FOCUS -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
					style = Border.LineStyle.SOLID,
					color = ColorToken.BORDER_FOCUS.sharedColor
				)
			}

			BorderToken.BUTTON_FILLED -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.NONE),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			BorderToken.BUTTON_OUTLINE_DEFAULT -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.MEDIUM),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			BorderToken.CARD -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.NONE),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}


			BorderToken.NOTIFICATION -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			// Square corners and the high-emphasis divider color, regardless of the color
			// argument.
			BorderToken.DIVIDER -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.NONE),
					style = Border.LineStyle.SOLID,
					color = ColorToken.BORDER_DIVIDER_HIGH_EMPHASIS.sharedColor
				)
			}

			// A thicker MEDIUM line than OUTLINE_INPUT_FOCUS and square corners, with the same
			// fixed BORDER_FOCUS color.
			BorderToken.FOCUS -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.MEDIUM),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.NONE),
					style = Border.LineStyle.SOLID,
					color = ColorToken.BORDER_FOCUS.sharedColor
				)
			}

			BorderToken.TOAST -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			// The only dotted border; it keeps the caller's color and has square corners.
			BorderToken.HISTORIC_USAGE_BAR -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.NONE),
					style = Border.LineStyle.DOTTED,
					color = sharedColor
				)
			}

			BorderToken.INLINE_MESSAGE -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
					style = Border.LineStyle.SOLID,
					color = sharedColor
				)
			}

			// Rounded like TOAST and INLINE_MESSAGE, but always drawn in the low-emphasis divider
			// color.
			BorderToken.USAGE_TABLE -> {
				Border.Style(
					thickness = borderSizeProvider.borderSize(BorderSizeToken.SMALL),
					radius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
					style = Border.LineStyle.SOLID,
					color = ColorToken.BORDER_DIVIDER_LOW_EMPHASIS.sharedColor
				)
			}
		}
	}
	//endregion
}
