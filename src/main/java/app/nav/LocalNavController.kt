package app.nav

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController

/** Kotlin name of [NavHostProvider.LocalNavController], the one local that the screens read. */
val LocalNavController: ProvidableCompositionLocal<NavHostController> = NavHostProvider.LocalNavController
