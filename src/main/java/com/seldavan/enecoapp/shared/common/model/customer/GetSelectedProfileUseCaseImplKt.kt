package com.seldavan.enecoapp.shared.common.model.customer
