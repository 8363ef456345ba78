/*
 * Maps each savings example type to what its tooltip needs: an event name, an image, and
 * references to functions that format the popup footer and title parameter from localized text.
 * Each property is an exhaustive when over the same four types, so adding a type forces a new
 * branch in all four. UNKNOWN gets a blank event name and null for the other three, so callers
 * must handle a missing image and missing formatters.
 */
package com.seldavan.enecoapp.shared.common.domain.mitanex

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.popupFooter
import com.seldavan.enecoapp.shared.common.localization.popupTitleParam
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary

val MitaNexSummary.SavingsExample.ExampleType.event: String
    get() =
        when (this) {
            MitaNexSummary.SavingsExample.ExampleType.Phone -> "hp_dashboard_tooltip_phone"
            MitaNexSummary.SavingsExample.ExampleType.WashingMachine -> "hp_dashboard_tooltip_washing_machine"
            // Tv reports a movie event rather than a name that matches the type.
            MitaNexSummary.SavingsExample.ExampleType.Tv -> "hp_dashboard_tooltip_movie"
            MitaNexSummary.SavingsExample.ExampleType.UNKNOWN -> ""
        }

val MitaNexSummary.SavingsExample.ExampleType.image: Image?
    get() =
        when (this) {
            MitaNexSummary.SavingsExample.ExampleType.Phone -> Images.PHONE
            MitaNexSummary.SavingsExample.ExampleType.WashingMachine -> Images.WASHING_MACHINE
            MitaNexSummary.SavingsExample.ExampleType.Tv -> Images.TV
            MitaNexSummary.SavingsExample.ExampleType.UNKNOWN -> null
        }

/**
 * Each branch is a bound reference, so invoking it with a String calls popupFooter on that
 * example's localization group.
 */
val MitaNexSummary.SavingsExample.ExampleType.localizedPopupFooter: ((String) -> String)?
    get() =
        when (this) {
            MitaNexSummary.SavingsExample.ExampleType.Phone -> L.mitaNex.dashboard.header.examples.phone::popupFooter
            MitaNexSummary.SavingsExample.ExampleType.WashingMachine -> L.mitaNex.dashboard.header.examples.washingMachine::popupFooter
            MitaNexSummary.SavingsExample.ExampleType.Tv -> L.mitaNex.dashboard.header.examples.tv::popupFooter
            MitaNexSummary.SavingsExample.ExampleType.UNKNOWN -> null
        }

/**
 * Same pattern as the footer, but the bound references call popupTitleParam.
 */
val MitaNexSummary.SavingsExample.ExampleType.localizedPopupTitleParam: ((String) -> String)?
    get() =
        when (this) {
            MitaNexSummary.SavingsExample.ExampleType.Phone -> L.mitaNex.dashboard.header.examples.phone::popupTitleParam
            MitaNexSummary.SavingsExample.ExampleType.WashingMachine -> L.mitaNex.dashboard.header.examples.washingMachine::popupTitleParam
            MitaNexSummary.SavingsExample.ExampleType.Tv -> L.mitaNex.dashboard.header.examples.tv::popupTitleParam
            MitaNexSummary.SavingsExample.ExampleType.UNKNOWN -> null
        }
