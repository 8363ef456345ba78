package com.seldavan.enecoapp.ui.navigation

import androidx.navigation.NavController

// Bound reference to navigateUpOrFinish for the given controller, using its default argument
fun NavigateUpOrFinishReference(navController: NavController): () -> Unit = navController::navigateUpOrFinish
