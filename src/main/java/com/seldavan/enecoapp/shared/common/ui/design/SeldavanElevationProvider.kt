package com.seldavan.enecoapp.shared.common.ui.design
