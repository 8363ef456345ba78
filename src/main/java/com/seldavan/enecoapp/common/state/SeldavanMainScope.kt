package com.seldavan.enecoapp.common.state
