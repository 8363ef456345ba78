/*
 * Pairs a tag and text with the action to run on click.
 */
package com.seldavan.enecoapp.ui.components.text

data class ClickableTextPart(val tag: String, val text: String, val onClick: () -> Unit)
