/*
 * Pairs each supported boiler brand code with its logo image, as a closed set of singleton
 * objects.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images

/**
 * The private constructor keeps the listed objects as the only instances.
 */
sealed class BoilerComfortImage private constructor(
    val code: String,
    val image: Image
) {
    object Remeha : BoilerComfortImage("REMEHA", Images.REMEHA_LOGO)
    object Nefit : BoilerComfortImage("NEFIT", Images.NEFIT_LOGO)
    object Intergas : BoilerComfortImage("INTERGAS", Images.INTERGAS_LOGO)
    object Atag : BoilerComfortImage("ATAG", Images.ATAG_LOGO)
    object Bosch : BoilerComfortImage("BOSCH", Images.BOSCH_LOGO)
    object Awb : BoilerComfortImage("AWB", Images.AWB_LOGO)
    object Vaillant : BoilerComfortImage("VAILLANT", Images.VAILLANT_LOGO)
    companion object {
        /**
         * Lists all seven brands in declaration order; a new brand object must also be added here
         * to appear in this list.
         */
        val allBrands: List<BoilerComfortImage> = listOf(
            Remeha,
            Nefit,
            Intergas,
            Atag,
            Bosch,
            Awb,
            Vaillant
        )
    }
}
