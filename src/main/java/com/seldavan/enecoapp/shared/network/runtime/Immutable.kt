package com.seldavan.enecoapp.shared.network.runtime
