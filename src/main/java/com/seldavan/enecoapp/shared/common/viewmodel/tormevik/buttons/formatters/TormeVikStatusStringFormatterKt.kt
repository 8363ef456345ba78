package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters
