/*
 * Picks the Material 3 color scheme for the app and wraps content in MaterialTheme with it.
 * AppTheme collects theme settings from an injected ItemRepository flow and passes them to
 * createColorScheme. That function tries dynamic colors first, then a named ThemeModel palette,
 * then a scheme looked up by requested user name and colors, and otherwise uses the default light
 * or dark scheme. After the scheme changes, a LaunchedEffect makes the window draw edge to edge
 * and sets the system bar icon style from the scheme's background luminance. getThemePrimaryColor
 * gives one preview color per ThemeModel, following the system dark setting.
 */
package ui.theme

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.media5.FileShareHelper
import app.theme.colors.AltColorPalette
import app.theme.colors.AppColorPalette
import app.theme.colors.PinkSchemeProvider
import app.theme.colors.TealSchemeProvider
import app.theme.colors.PurpleSchemeProvider
import app.registry.AccountRegistry
import app.theme4.AppThemeUiState
import app.theme4.ThemeModel
import core.flow.ItemRepository
import org.koin.compose.koinInject

/**
 * Fixed light scheme built from AppSwatches. It is used for Default in light mode and for
 * DefaultLight, and it is the light fallback when no requested scheme is found.
 */
val lightColorScheme =
    androidx.compose.material3.lightColorScheme(
        primary = AppSwatches.lightPrimary,
        onPrimary = AppSwatches.lightOnPrimary,
        primaryContainer = AppSwatches.lightPrimaryContainer,
        onPrimaryContainer = AppSwatches.lightOnPrimaryContainer,
        inversePrimary = AppSwatches.lightInversePrimary,
        secondary = AppSwatches.lightSecondary,
        onSecondary = AppSwatches.lightOnSecondary,
        secondaryContainer = AppSwatches.lightSecondaryContainer,
        onSecondaryContainer = AppSwatches.lightOnSecondaryContainer,
        tertiary = AppSwatches.lightTertiary,
        onTertiary = AppSwatches.lightOnTertiary,
        tertiaryContainer = AppSwatches.lightTertiaryContainer,
        onTertiaryContainer = AppSwatches.lightOnTertiaryContainer,
        background = AppSwatches.lightBackground,
        onBackground = AppSwatches.lightOnBackground,
        surface = AppSwatches.lightSurface,
        onSurface = AppSwatches.lightOnSurface,
        surfaceVariant = AppSwatches.lightSurfaceVariant,
        onSurfaceVariant = AppSwatches.lightOnSurfaceVariant,
        surfaceTint = AppSwatches.lightSurfaceTint,
        inverseSurface = AppSwatches.lightInverseSurface,
        inverseOnSurface = AppSwatches.lightInverseOnSurface,
        error = AppSwatches.lightError,
        onError = AppSwatches.lightOnError,
        errorContainer = AppSwatches.lightErrorContainer,
        onErrorContainer = AppSwatches.lightOnErrorContainer,
        outline = AppSwatches.lightOutline,
    )
/**
 * Dark counterpart of lightColorScheme, used for Default in dark mode, for DefaultDark and as the
 * dark fallback.
 */
val darkColorScheme =
    androidx.compose.material3.darkColorScheme(
        primary = AppSwatches.darkPrimary,
        onPrimary = AppSwatches.darkOnPrimary,
        primaryContainer = AppSwatches.darkPrimaryContainer,
        onPrimaryContainer = AppSwatches.darkOnPrimaryContainer,
        inversePrimary = AppSwatches.darkInversePrimary,
        secondary = AppSwatches.darkSecondary,
        onSecondary = AppSwatches.darkOnSecondary,
        secondaryContainer = AppSwatches.darkSecondaryContainer,
        onSecondaryContainer = AppSwatches.darkOnSecondaryContainer,
        tertiary = AppSwatches.darkTertiary,
        onTertiary = AppSwatches.darkOnTertiary,
        tertiaryContainer = AppSwatches.darkTertiaryContainer,
        onTertiaryContainer = AppSwatches.darkOnTertiaryContainer,
        background = AppSwatches.darkBackground,
        onBackground = AppSwatches.darkOnBackground,
        surface = AppSwatches.darkSurface,
        onSurface = AppSwatches.darkOnSurface,
        surfaceVariant = AppSwatches.darkSurfaceVariant,
        onSurfaceVariant = AppSwatches.darkOnSurfaceVariant,
        surfaceTint = AppSwatches.darkSurfaceTint,
        inverseSurface = AppSwatches.darkInverseSurface,
        inverseOnSurface = AppSwatches.darkInverseOnSurface,
        error = AppSwatches.darkError,
        onError = AppSwatches.darkOnError,
        errorContainer = AppSwatches.darkErrorContainer,
        onErrorContainer = AppSwatches.darkOnErrorContainer,
        outline = AppSwatches.darkOutline,
    )

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val themeMediator: ItemRepository = koinInject()
    // AppThemeUiState() is the value until the flow first emits, so the first frame uses the
    // defaults that state carries. Collection follows the lifecycle and pauses while the owner is
    // below the started state.
    val themeSettingsState = themeMediator.observeErrors().collectAsStateWithLifecycle(AppThemeUiState())
    // Reading the state value here, during composition, makes AppTheme recompose when new settings
    // arrive, and it gives remember a key to compare.
    val themeSettings = readSettings(themeSettingsState)
    // The scheme is rebuilt only when darkTheme or the settings value changes by equals. The
    // lambda reads the same state inside the calculation, so it sees the value that triggered the
    // rebuild.
    val appColorScheme = remember(darkTheme, themeSettings) {
        createColorScheme(darkTheme, { resolveSettings(themeSettingsState) }, context)
    }

    val view = LocalView.current
    // Keying on !darkTheme restarts the effect exactly as keying on darkTheme would: it reruns
    // when the mode flips, the view changes or a new scheme is built.
    LaunchedEffect(!darkTheme, view, appColorScheme) {
        // Editor previews have no hosting Activity window, so the effect stops before the cast.
        if (view.isInEditMode) return@LaunchedEffect
        // Requires the view's context to be an Activity; any other context fails the cast.
        val window = (view.context as Activity).window
        val decorView = window.decorView
        // Content is laid out behind the status and navigation bars, so composables must apply
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowCompat.getInsetsController(window, decorView)
        // A light background asks for dark bar icons. For example, a white background has
        // luminance 1.0 > 0.5, giving true, while a near-black one gives false.
        controller.isAppearanceLightStatusBars = appColorScheme.background.isLightColor()
        controller.isAppearanceLightNavigationBars = appColorScheme.background.isLightColor()
    }

    MaterialTheme(
        colorScheme = appColorScheme,
        content = content,
    )
}

/**
 * Reading value inside a composable subscribes that composable to the state.
 */
private fun readSettings(state: State<AppThemeUiState>): AppThemeUiState = state.value

private fun resolveSettings(state: State<AppThemeUiState>): AppThemeUiState = readSettings(state)

private fun createColorScheme(
    darkTheme: Boolean,
    settings: () -> AppThemeUiState,
    context: Context,
): ColorScheme {
    // Dynamic colors take priority over any chosen ThemeModel, but only when the setting is on and
    // the platform check for Android S passes, which the dynamic scheme APIs need.
    if (settings().isUseDynamicColors && FileShareHelper.isAtLeastS()) {
        if (darkTheme) return dynamicDarkColorScheme(context)
        return dynamicLightColorScheme(context)
    }
    // Each settings() call reads the state again; within one rebuild these reads return the same
    // value.
    return when (settings().currentThemeModelName) {
        ThemeModel.Default -> { if (darkTheme) darkColorScheme else lightColorScheme }
        ThemeModel.AppRose -> PinkSchemeProvider.schemeFor(darkTheme)
        ThemeModel.AppGreen -> AppColorPalette.schemeFor(darkTheme)
        ThemeModel.AppRed -> AltColorPalette.schemeFor(darkTheme)
        ThemeModel.AppTeal -> TealSchemeProvider.schemeFor(darkTheme)
        ThemeModel.AppViolet -> PurpleSchemeProvider.schemeFor(darkTheme)
        ThemeModel.DefaultLight -> lightColorScheme
        ThemeModel.DefaultDark -> darkColorScheme
        null -> {
            // No built-in theme chosen: try the requested scheme, else fall back to the defaults
            val requestedUserName = settings().currentRequestedThemeUserName
            val requestedFourColors = settings().currentRequestedThemeFourColors
            val extSchemeProvider =
                if (requestedUserName != null && requestedFourColors != null) {
                    // filterNotNull drops null color entries, and toSet removes duplicates and
                    // order before the registry lookup.
                    AccountRegistry.findAccount(requestedUserName, requestedFourColors.filterNotNull().toSet())
                } else {
                    null
                }
            val extScheme = extSchemeProvider?.schemeFor(darkTheme)
            // The default scheme for the mode is used when either requested value is null, when
            // the registry returns no provider, or when the provider returns null.
            extScheme ?: if (!darkTheme) lightColorScheme else darkColorScheme
        }
    }
}

/**
 * Uses isSystemInDarkTheme, not AppTheme's darkTheme argument, so an overridden mode in AppTheme
 * does not change these preview colors. The parameter is non-null, so no null branch is needed.
 */
@Composable
fun getThemePrimaryColor(themeModel: ThemeModel): Color =
    when (themeModel) {
        ThemeModel.Default -> { if (isSystemInDarkTheme()) darkColorScheme.primary else lightColorScheme.primary }
        ThemeModel.AppRose -> PinkSchemeProvider.colorFor(isDarkMode = isSystemInDarkTheme())
        ThemeModel.AppGreen -> AppColorPalette.getAccentColor(isSystemInDarkTheme())
        ThemeModel.AppRed -> AltColorPalette.getAccentColor(isSystemInDarkTheme())
        ThemeModel.AppTeal -> TealSchemeProvider.colorFor(isDarkMode = isSystemInDarkTheme())
        ThemeModel.AppViolet -> PurpleSchemeProvider.colorFor(isDarkMode = isSystemInDarkTheme())
        ThemeModel.DefaultLight -> lightColorScheme.primary
        ThemeModel.DefaultDark -> darkColorScheme.primary
    }

/**
 * calculateLuminance returns relative luminance from 0 (black) to 1 (white); anything above the
 * midpoint 0.5 counts as light.
 */
private fun Color.isLightColor() = ColorUtils.calculateLuminance(this.toArgb()) > 0.5
