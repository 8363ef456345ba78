/*
 * Living area bands with a code string and an inclusive integer range; the bands meet without gaps
 * from 0 to 10000.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

enum class LivingAreaEnum(val code: String, val range: IntRange) {
    AREA_0_50("0-50", 0..50),
    /**
     * Both ends are inclusive, so 75 falls in this band and 76 falls in AREA_76_100.
     */
    AREA_51_75("51-75", 51 .. 75),
    AREA_76_100("76-100", 76..100),
    AREA_101_125("101-125", 101 .. 125),
    AREA_126_150("126-150", 126 .. 150),
    AREA_151_200("151-200", 151 .. 200),
    AREA_201_300("201-300", 201 .. 300),
    AREA_301_500("301-500", 301 .. 500),
    AREA_MORE_THAN_500("moreThan500", 501..10000)
}
