/*
 * Moves forward to the boiler brand page by building it and returning it as the next step.
 */
package com.seldavan.enecoapp.shared.common.model.boilercomfort

suspend fun BoilerComfortStateModel.nextBrandPage() = boilerBrandPage().asNext
