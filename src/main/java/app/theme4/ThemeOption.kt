package app.theme4

/**
 * One card of the theme grid: the theme and its preview drawables (light first, then dark).
 */
data class ThemeOption(
    val primaryColor: ThemeModel,
    val themeIds: List<Int>,
)
