/*
 * Describes a text style (size, weight, line height, letter spacing, underline) and holds the
 * app's fixed set of styles as companion constants. Callers either use a constant directly or ask
 * font() for one by classifier, size and strength. font() resolves each combination through nested
 * when blocks. Combinations with no matching style log a warning and retry with a supported size,
 * so every call returns some style. Constants made by copying others compare equal to them, since
 * this is a data class.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.logging.warn

/**
 * Instances are immutable, and variants are made with copy(). letterSpacing is a fraction of the
 * size, so -0.025 means -2.5%, and lineHeight is 24 when omitted.
 */
data class Font(
    val size: Int,
    val weight: Weight = Weight.REGULAR,
    val lineHeight: Int = 24,
    val letterSpacing: Double = 0.0,
    val underline: Boolean = false,
) {
    enum class Weight { LIGHT, REGULAR, MEDIUM, BOLD }
    /**
     * Size, Strength and Classifier are only lookup keys for font(); they are not stored in a
     * Font.
     */
    enum class Size { EXTRA_EXTRA_SMALL, EXTRA_SMALL, SMALL, MEDIUM, LARGE }
    enum class Strength { DEFAULT, STRONG }
    enum class Classifier { HEADING, BODY, BUTTON, BADGE, LINK }

    companion object {
        val HEADING_L = Font(40, Weight.BOLD, 40, -0.025) // 40/40 -2.5%
        val HEADING_M = Font(32, Weight.BOLD, 36) // 32/36
        val HEADING_S = Font(24, Weight.BOLD, 36) // 24/36
        val HEADING_XS = Font(20, Weight.MEDIUM, 28) // 20/28
        val HEADING_2XS = Font(18, Weight.MEDIUM, 24) // 18/24
        val HEADING_OVERLINE = Font(14, Weight.BOLD, 16, 2.0 / 100) // 14/16 +2%
        val BODY_L_DEFAULT = Font(18, Weight.LIGHT, 24) // 18/24
        val BODY_L_STRONG = Font(18, Weight.MEDIUM, 24) // 18/24
        val BODY_M_DEFAULT = Font(16, Weight.LIGHT, 24) // 16/24
        val BODY_M_STRONG = Font(16, Weight.MEDIUM, 24) // 16/24
        val BODY_S_DEFAULT = Font(14, Weight.LIGHT, 20) // 14/20
        val BODY_S_STRONG = Font(14, Weight.MEDIUM, 20) // 14/20
        val BODY_XS_DEFAULT = Font(12, Weight.LIGHT, 16) // 12/16
        val BODY_XS_STRONG = Font(12, Weight.MEDIUM, 16) // 12/16
        /**
         * copy() with no arguments gives an equal value, so LIST_L == BODY_L_DEFAULT and list
         * styles cannot be told apart from body styles by equality.
         */
        val LIST_L = BODY_L_DEFAULT.copy()
        val LIST_M = BODY_M_DEFAULT.copy()
        val LIST_S = BODY_S_DEFAULT.copy()
        /**
         * Button styles set lineHeight to 0 instead of taking the default 24.
         */
        val BUTTON_M = Font(16, Weight.MEDIUM, 0) // 16/0
        val BUTTON_S = Font(14, Weight.MEDIUM, 0) // 14/0
        val BADGE = BODY_S_DEFAULT.copy()
        val BODY_L_UNDERLINE = BODY_L_DEFAULT.copy(underline = true)
        val LINK_L_STRONG = BODY_L_STRONG.copy(underline = true)
        val BODY_M_UNDERLINE = BODY_M_DEFAULT.copy(underline = true)
        val LINK_M_STRONG = BODY_M_STRONG.copy(underline = true)
        val BODY_S_UNDERLINE = BODY_S_DEFAULT.copy(underline = true)
        val LINK_S_STRONG = BODY_S_STRONG.copy(underline = true)

        fun font(classifier: Classifier, size: Size, strength: Strength): Font =
            when (classifier) {
                // Headings ignore strength, so STRONG and DEFAULT give the same style.
                Classifier.HEADING -> when (size) {
                    Size.EXTRA_EXTRA_SMALL -> HEADING_2XS
                    Size.EXTRA_SMALL -> HEADING_XS
                    Size.SMALL -> HEADING_S
                    Size.MEDIUM -> HEADING_M
                    Size.LARGE -> HEADING_L
                }
                Classifier.BODY -> when (size) {
                    // The fallback recurses once: font(BODY, EXTRA_SMALL, STRONG) warns, calls
                    // font(BODY, SMALL, STRONG) and returns BODY_S_STRONG. The retried size is
                    // always handled directly, so the recursion cannot loop.
                    Size.EXTRA_EXTRA_SMALL -> {
                        warn("No body font with size $size")
                        font(classifier, Size.SMALL, strength)
                    }
                    Size.EXTRA_SMALL -> {
                        warn("No body font with size $size")
                        font(classifier, Size.SMALL, strength)
                    }
                    Size.SMALL -> when (strength) {
                        Strength.DEFAULT -> BODY_S_DEFAULT
                        Strength.STRONG -> BODY_S_STRONG
                    }
                    Size.MEDIUM -> when (strength) {
                        Strength.DEFAULT -> BODY_M_DEFAULT
                        Strength.STRONG -> BODY_M_STRONG
                    }
                    Size.LARGE -> when (strength) {
                        Strength.DEFAULT -> BODY_L_DEFAULT
                        Strength.STRONG -> BODY_L_STRONG
                    }
                }
                // Buttons ignore strength and only have SMALL and MEDIUM styles; every other size
                // warns and retries.
                Classifier.BUTTON -> when (size) {
                    Size.EXTRA_EXTRA_SMALL -> {
                        warn("No button font with size $size")
                        font(classifier, Size.SMALL, strength)
                    }
                    Size.EXTRA_SMALL -> {
                        warn("No button font with size $size")
                        font(classifier, Size.SMALL, strength)
                    }
                    Size.SMALL -> BUTTON_S
                    Size.MEDIUM -> BUTTON_M
                    // LARGE steps down to MEDIUM and returns BUTTON_M, because there is no larger
                    // button style.
                    Size.LARGE -> {
                        warn("No button font with size $size")
                        font(classifier, Size.MEDIUM, strength)
                    }
                }
                // Badges return the single BADGE style for any size and strength, without a
                // warning.
                Classifier.BADGE -> BADGE
                // Links reuse the body styles with underline set, so font(LINK, MEDIUM, DEFAULT)
                // equals BODY_M_DEFAULT except that underline is true.
                Classifier.LINK -> when (size) {
                    Size.EXTRA_EXTRA_SMALL -> {
                        warn("No link font with size $size")
                        font(classifier, Size.SMALL, strength)
                    }
                    Size.EXTRA_SMALL -> {
                        warn("No link font with size $size")
                        font(classifier, Size.SMALL, strength)
                    }
                    Size.SMALL -> when (strength) {
                        Strength.DEFAULT -> BODY_S_UNDERLINE
                        Strength.STRONG -> LINK_S_STRONG
                    }
                    Size.MEDIUM -> when (strength) {
                        Strength.DEFAULT -> BODY_M_UNDERLINE
                        Strength.STRONG -> LINK_M_STRONG
                    }
                    Size.LARGE -> when (strength) {
                        Strength.DEFAULT -> BODY_L_UNDERLINE
                        Strength.STRONG -> LINK_L_STRONG
                    }
                }
            }
    }
}
