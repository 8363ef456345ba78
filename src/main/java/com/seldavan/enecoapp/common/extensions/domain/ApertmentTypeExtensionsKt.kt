/*
 * Maps each apartment type to a label string resource.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ApartmentType

/**
 * With no else branch this when must cover every case, so a new ApartmentType value fails to
 * compile until it is labelled here.
 */
fun ApartmentType.stringResource() = when (this) {
    ApartmentType.UNKNOWN -> R.string.l_general_unknown
    ApartmentType.UNDER_ROOF -> R.string.l_breakdown_apartment_type_underroof
    ApartmentType.AT_CORNER -> R.string.l_breakdown_apartment_type_atcorner
    ApartmentType.ON_GROUNDFLOOR -> R.string.l_breakdown_apartment_type_ongroundfloor
    ApartmentType.IN_BETWEEN -> R.string.l_breakdown_apartment_type_inbetween
}
