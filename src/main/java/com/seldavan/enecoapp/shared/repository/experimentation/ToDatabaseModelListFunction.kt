package com.seldavan.enecoapp.shared.repository.experimentation

import com.seldavan.enecoapp.shared.core.model.experimentation.toDatabaseModelList

// Reference used to turn the fetched feature list into its database model.
val toDatabaseModelListReference = ::toDatabaseModelList
