package com.seldavan.enecoapp.shared.common.viewmodel.home.formatters
