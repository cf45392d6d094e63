package app.onboarding2

/**
 * One page of the onboarding pager, in the order MenuItemsProvider builds them: info pages, the
 * chat-app selection, then the permission page.
 */
sealed interface OnBoardingPage {
    /** An info page: its title, its subtitle lines and its animation (raw resource ids). */
    data class OnBoardingItem(
        val titleRes: Int,
        val subtitleRes: List<Int>,
        val animationRes: Int,
    ) : OnBoardingPage

    data object OnBoardingSelectScreen : OnBoardingPage

    data object OnBoardingPermissionsScreen : OnBoardingPage
}
