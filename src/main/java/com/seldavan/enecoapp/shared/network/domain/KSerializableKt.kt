package com.seldavan.enecoapp.shared.network.domain
