/*
 * Names the two text input sizes, default and small, each with its own style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class TextInputToken {
    DEFAULT,
    SMALL
}
