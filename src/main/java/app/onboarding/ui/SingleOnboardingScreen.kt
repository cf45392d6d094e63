/*
 * Lays out one info page from top to bottom inside a vertical scroll: a spacer, a square Lottie
 * animation sized from the screen width, a spacer, the centred title, a spacer, then the subtitle
 * lines. The scroll keeps tall content reachable on short screens. subtitleText and lottieUi are
 * the leaf helpers the page uses for each text line and the animation.
 */
package app.onboarding.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding2.OnBoardingPage.OnBoardingItem
import app.ui.commons.VerticalSpace
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Renders one onboarding page. The image height is taken as about the screen width divided by
 * 1.3.
 */
@Composable
fun singleOnboardingScreen(item: OnBoardingItem) {
    // LocalConfiguration supplies both screenWidthDp and the orientation used as the remember key
    // below.
    val config = LocalConfiguration.current
    // The cached height is recomputed only when the orientation changes, not on every width
    // change. For example, a width of 390dp gives 390 / 1.3 = 300dp, truncated to an int.
    val imageHeight = remember(config.orientation) { (config.screenWidthDp / 1.3).toInt() }
    // Surface fills the screen and draws the theme's surface colour behind the scrolling column.
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 24dp vertical padding on the animation sits inside its square. A 300dp square
            // therefore leaves 300 by 252dp for the drawing itself.
            VerticalSpace(height = 48.dp)
            // Width and height both equal imageHeight, so the animation area is square.
            lottieUi(
                Modifier.width(imageHeight.dp).height(imageHeight.dp).padding(vertical = 24.dp),
                item.animationRes,
            )
            VerticalSpace(height = 48.dp)
            Text(
                stringResource(item.titleRes),
                Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            VerticalSpace(height = 64.dp)
            // An empty subtitle list also reaches this branch, and it then draws an empty column.
            // Exactly one subtitle takes the else branch.
            if (item.subtitleRes.size != 1) {
                // Several subtitle lines stack with 16dp between them, each centred through
                // subtitleText.
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    item.subtitleRes.forEach { subtitleText(stringResource(it), TextAlign.Center) }
                }
            } else {
                // Index 0 always exists here, because this branch runs only when the list size is
                // exactly 1.
                subtitleText(stringResource(item.subtitleRes[0]), TextAlign.Center)
            }
        }
    }
}

/** Draws the text at 0.7 alpha, inset 36dp on each side horizontally. */
@Composable
fun subtitleText(text: String, fontSize: TextAlign) {
    // The fontSize parameter is used as the text alignment. Width is filled before padding, so
    // each line can span the screen width minus 72dp.
    Text(
        text,
        Modifier.fillMaxWidth().padding(horizontal = 36.dp).alpha(0.7f),
        textAlign = fontSize,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** Loops the raw Lottie animation for as long as it is shown. */
@Composable
fun lottieUi(modifier: Modifier = Modifier, rawResId: Int) {
    // rememberLottieComposition loads and parses the raw resource asynchronously and keeps the
    // result across recompositions. composition.value stays null until parsing finishes, and
    // LottieAnimation draws nothing while it is null.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawResId))
    LottieAnimation(composition.value, modifier, iterations = Int.MAX_VALUE)
}
