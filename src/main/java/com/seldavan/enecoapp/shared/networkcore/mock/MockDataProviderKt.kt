package com.seldavan.enecoapp.shared.networkcore.mock
