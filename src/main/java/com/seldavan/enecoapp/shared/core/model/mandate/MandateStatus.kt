package com.seldavan.enecoapp.shared.core.model.mandate
