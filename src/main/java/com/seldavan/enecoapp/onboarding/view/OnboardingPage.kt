/*
 * Resource ids that IntroPageView uses to render one onboarding page.
 */
package com.seldavan.enecoapp.onboarding.view

class OnboardingPage(val title: Int, val body: Int, val image: Int, val textColor: Int)
