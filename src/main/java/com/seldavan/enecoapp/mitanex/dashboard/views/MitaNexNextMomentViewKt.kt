/*
 * Exposes setMitaNexMoment to Java as a static of MitaNexNextMomentViewKt. A null moment leaves
 * the view unchanged.
 */
@file:JvmName("MitaNexNextMomentViewKt")

package com.seldavan.enecoapp.mitanex.dashboard.views

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment

fun setMitaNexMoment(view: MitaNexNextMomentView, moment: MitaNexMoment?) {
    if (moment != null) view.setupView(moment)
}
