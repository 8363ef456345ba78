package com.seldavan.enecoapp.shared.common.util
