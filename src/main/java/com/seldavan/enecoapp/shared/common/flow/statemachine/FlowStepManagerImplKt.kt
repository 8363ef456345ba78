package com.seldavan.enecoapp.shared.common.flow.statemachine
