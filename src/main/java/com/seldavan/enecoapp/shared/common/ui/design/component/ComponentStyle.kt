package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * A `ComponentStyle` holds all information together necessary for the component
 * to be drawn on screen.
 */
interface ComponentStyle
