package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview
