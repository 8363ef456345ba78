/*
 * Groups integer weather ratings into three number circle tokens, and yields no token for ratings
 * outside 1 to 10.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.core.logging.error

@Suppress("unused")
enum class NumberCircleToken {
    BAD,
    NORMAL,
    GOOD;

    companion object {

        /**
         * Buckets by inclusive ranges, so 2 gives BAD, 5 gives NORMAL and 10 gives GOOD, while 0
         * or 11 calls the logging error helper and returns null.
         */
        fun weatherRatingToken(weatherRating: Int): NumberCircleToken? {
            return when (weatherRating) {
                in 1..3 -> NumberCircleToken.BAD
                in 4..6 -> NumberCircleToken.NORMAL
                in 7..10 -> NumberCircleToken.GOOD
                else -> {
                    error("Only numbers from 1 to 10 supported")
                    return null
                }
            }
        }
    }
}
