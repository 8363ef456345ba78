/*
 * Pairs a color id, resolved later through getColor, with its label.
 */
package com.seldavan.enecoapp.selfservice.energyreport.overview

class CostSpec(val color: Int, val label: String)
