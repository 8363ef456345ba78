/*
 * Defines four preset BoilerComfortOffer values as companion extension properties, each getter
 * building a new instance on every read. The presets differ in labels, codes and amounts, but
 * share the same category string and promotion text. In each preset the three amounts follow one
 * pattern: the second is twelve times the first, and the third is the second less 25 percent,
 * matching the "-25%" in the promotion text.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label

/**
 * 895 × 12 = 10740, and 10740 × 0.75 = 8055.
 */
val BoilerComfortOffer.Companion.standard get() = BoilerComfortOffer(
    listOf(
        Label("KetelComfort_ProductName", "KetelComfort Standaard"),
        Label("KetelComfort_ProductDescription", "Iedere 2 jaar onderhoud")
    ),
    "PxxxxxAAxxBxxAK03xx",
    "Standaard",
    "ketelComfort",
    CurrencyAmount(895L, 2),
    CurrencyAmount(10740L, 2),
    CurrencyAmount(8055L, 2),
    "Eerste jaar -25% op abonnementskosten",
    "SO210"
)

/**
 * 1195 × 12 = 14340, and 14340 × 0.75 = 10755.
 */
val BoilerComfortOffer.Companion.standardPlus get() = BoilerComfortOffer(
    listOf(
        Label("KetelComfort_ProductName", "KetelComfort Standaard +"),
        Label("KetelComfort_ProductDescription", "Jaarlijks onderhoud")
    ),
    "PxxxxxAAxxCxxAK03xy",
    "StandaardPlus",
    "ketelComfort",
    CurrencyAmount(1195L, 2),
    CurrencyAmount(14340L, 2),
    CurrencyAmount(10755L, 2),
    "Eerste jaar -25% op abonnementskosten",
    "SO220"
)

/**
 * 1345 × 12 = 16140, and three quarters of 16140 is 12105.
 */
val BoilerComfortOffer.Companion.top get() = BoilerComfortOffer(
    listOf(
        Label("KetelComfort_ProductName", "KetelComfort Top"),
        Label("KetelComfort_ProductDescription", "Iedere 2 jaar onderhoud incl. 250,- Materiaalskosten")
    ),
    "PxxxxxAAxxBxxAK03tx",
    "Top",
    "ketelComfort",
    CurrencyAmount(1345L, 2),
    CurrencyAmount(16140L, 2),
    CurrencyAmount(12105L, 2),
    "Eerste jaar -25% op abonnementskosten",
    "SO310"
)

/**
 * 1645 × 12 = 19740, and three quarters of 19740 is 14805. Every amount in this file passes 2 as
 * its second argument.
 */
val BoilerComfortOffer.Companion.topPlus get() = BoilerComfortOffer(
    listOf(
        Label("KetelComfort_ProductName", "KetelComfort Top +"),
        Label("KetelComfort_ProductDescription", "Jaarlijks onderhoud incl. 250,- Materiaalskosten")
    ),
    "PxxxxxAAxxBxxAK03ty",
    "TopPlus",
    "ketelComfort",
    CurrencyAmount(1645L, 2),
    CurrencyAmount(19740L, 2),
    CurrencyAmount(14805L, 2),
    "Eerste jaar -25% op abonnementskosten",
    "SO320"
)
