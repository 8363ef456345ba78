package com.seldavan.enecoapp.shared.common.localization

// Short name for the localization tree, used as `L.demo.profile...`.
typealias L = Localization
