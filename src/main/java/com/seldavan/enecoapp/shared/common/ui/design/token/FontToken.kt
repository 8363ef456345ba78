/*
 * Lists the named text styles and maps a classifier, size and strength onto one of them. The
 * nested Classifier, Size and Strength enums are the inputs to token, which picks an entry through
 * nested when blocks. Sizes with no match for a classifier are reported through warn and retried
 * with the nearest supported size.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.core.logging.warn

/**
 * token only ever returns HEADING_2XS to HEADING_L and the BODY_S, BODY_M and BODY_L default and
 * strong entries, so every other entry is reached only by naming it directly.
 */
enum class FontToken {
    HEADING_3XL,
    HEADING_2XL,
    HEADING_XL,
    HEADING_L,
    HEADING_M,
    HEADING_S,
    HEADING_XS,
    HEADING_2XS,
    HEADING_3XS,
    HEADING_OVERLINE,
    BODY_XL_DEFAULT,
    BODY_XL_STRONG,
    BODY_XL_UNDERLINE,
    BODY_L_DEFAULT,
    BODY_L_STRONG,
    BODY_L_UNDERLINE,
    BODY_M_DEFAULT,
    BODY_M_STRONG,
    BODY_M_UNDERLINE,
    BODY_S_DEFAULT,
    BODY_S_STRONG,
    BODY_S_UNDERLINE,
    BODY_XS_DEFAULT,
    BODY_XS_STRONG,
    BODY_2XS_DEFAULT,
    BODY_2XS_STRONG,
    BLOCKQUOTE_L,
    BLOCKQUOTE_M;

    companion object {
        enum class Classifier {
            HEADING,
            BODY,
            BUTTON,
        }

        enum class Size {
            EXTRA_EXTRA_SMALL,
            EXTRA_SMALL,
            SMALL,
            MEDIUM,
            LARGE,
        }

        enum class Strength {
            DEFAULT,
            STRONG,
        }

        /**
         * Strength matters only for BODY: HEADING ignores it and BUTTON always yields a strong
         * body entry. Example: token(BUTTON, LARGE, DEFAULT) warns, recurses with MEDIUM and
         * returns BODY_M_STRONG.
         */
        fun token(
            classifier: Classifier,
            size: Size,
            strength: Strength,
        ): FontToken =
            when (classifier) {
                Classifier.HEADING ->
                    when (size) {
                        Size.EXTRA_EXTRA_SMALL -> HEADING_2XS
                        Size.EXTRA_SMALL -> HEADING_XS
                        Size.SMALL -> HEADING_S
                        Size.MEDIUM -> HEADING_M
                        Size.LARGE -> HEADING_L
                    }
                Classifier.BODY ->
                    when (size) {
                        // The retry passes SMALL, which has a direct branch, so there is at most
                        // one recursion; token(BODY, EXTRA_SMALL, STRONG) gives BODY_S_STRONG.
                        Size.EXTRA_EXTRA_SMALL, Size.EXTRA_SMALL -> {
                            warn("No body font with size $size")
                            token(classifier, Size.SMALL, strength)
                        }
                        Size.SMALL ->
                            when (strength) {
                                Strength.DEFAULT -> BODY_S_DEFAULT
                                Strength.STRONG -> BODY_S_STRONG
                            }
                        Size.MEDIUM ->
                            when (strength) {
                                Strength.DEFAULT -> BODY_M_DEFAULT
                                Strength.STRONG -> BODY_M_STRONG
                            }
                        Size.LARGE ->
                            when (strength) {
                                Strength.DEFAULT -> BODY_L_DEFAULT
                                Strength.STRONG -> BODY_L_STRONG
                            }
                    }
                Classifier.BUTTON ->
                    when (size) {
                        Size.EXTRA_EXTRA_SMALL, Size.EXTRA_SMALL -> {
                            warn("No button font with size $size")
                            token(classifier, Size.SMALL, strength)
                        }
                        // Buttons reuse strong body fonts whatever strength was requested.
                        Size.SMALL -> BODY_S_STRONG
                        Size.MEDIUM -> BODY_M_STRONG
                        // LARGE is clamped down to MEDIUM, the largest size that buttons support.
                        Size.LARGE -> {
                            warn("No button font with size $size")
                            token(classifier, Size.MEDIUM, strength)
                        }
                    }
            }
    }
}
