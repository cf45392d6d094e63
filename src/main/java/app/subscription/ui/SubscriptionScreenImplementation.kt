/*
 * Composes the subscription screen from SubscriptionViewModel state. Five flows are collected and
 * drive the layout: the benefits feed the card, and the loading flag and purchase error choose
 * what fills the bottom slot. The plans and the billing client go to the activity's purchase flow
 * when a plan is tapped. On entry a DisposableEffect switches premium mode off, and the result of
 * SubscriptionEffect serves as its disposal. ProductList draws the plan buttons, each with its
 * trial note.
 */
package app.subscription.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing.DisplayProduct
import app.media5.FileShareHelper
import app.messaging.PremiumStateController
import app.nav.LocalNavController
import app.resources.DrawableRes
import app.resources.StringRes
import billing.subscription.SubscriptionViewModel
import chat.SwitchState
import com.taldelia.nobluetick.activities.ComposeMainActivity
import app.ui.commons.FirebaseTrackScreen
import org.koin.compose.viewmodel.koinViewModel
import ui.indicators.DotSize
import ui.indicators.LoadingDots

/**
 * The subscription screen: the pro benefits, the plans that billing returned (or why there are
 * none) and the button that opens the pro app's store page. Premium mode is off while it shows.
 */
@Composable
fun SubscriptionScreen() {
    FirebaseTrackScreen(screenName = "Subscription screen")
    val navController = LocalNavController.current
    // Assumes the screen is hosted by ComposeMainActivity; any other host makes this cast throw
    // ClassCastException.
    val activity = LocalActivity.current as ComposeMainActivity
    val subscriptionViewModel = koinViewModel<SubscriptionViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
    // the last value meanwhile.
    val plans by subscriptionViewModel.productListFlow.collectAsStateWithLifecycle()
    val billingClient by subscriptionViewModel.billingClientFlow.collectAsStateWithLifecycle()
    // purchaseFlow is read as the error text, with null meaning no error.
    val errorText by subscriptionViewModel.purchaseFlow.collectAsStateWithLifecycle()
    val subscriptions by subscriptionViewModel.featuresFlow.collectAsStateWithLifecycle()
    // proFlow is read as the loading flag that picks the bottom slot below.
    val isLoading by subscriptionViewModel.proFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once when the screen enters composition. The value that
    // SubscriptionEffect returns is what runs when the screen leaves.
    DisposableEffect(Unit) {
        PremiumStateController.INSTANCE.setMode(SwitchState.OFF)
        SubscriptionEffect()
    }

    // The Scaffold's content padding is not applied; the column fills the whole screen.
    Scaffold(modifier = Modifier.fillMaxSize()) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(rememberScrollState())
        ) {
            // Closing navigates up the back stack. The 16dp end padding sits inside the centred
            // slot, moving the icon 8dp left of centre.
            IconButton(
                onClick = { navController.navigateUp() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp, end = 16.dp)
                    .alpha(0.7f),
                colors = IconButtonDefaults.iconButtonColors()
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
            Spacer(Modifier.height(8.dp))
            Icon(
                painterResource(DrawableRes.headerIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(StringRes.subscriptionTitle),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(56.dp))
            // The lambda reads the collected state, so the card shows changed benefits on
            // recomposition.
            SubscriptionBenefitsUI { subscriptions }
            Spacer(Modifier.height(112.dp))
            // Buys the pro app through the view model. The plan buttons below go through the
            // activity instead.
            SubscriptionButton(
                text = stringResource(StringRes.buyProApp),
                onClick = { subscriptionViewModel.launchProPurchase() }
            )
            Spacer(Modifier.height(24.dp))
            // The store's name, from FileShareHelper, is put into the storeNotice string.
            Text(
                text = stringResource(StringRes.storeNotice, FileShareHelper.getStoreName(LocalContext.current)),
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .alpha(0.8f),
                style = MaterialTheme.typography.bodyMedium
            )
            // Loading wins over an error, and an error over the plans.
            val error = errorText
            // error is a local copy, so the null check can smart-cast it; the delegated errorText
            // cannot be smart-cast.
            if (isLoading) {
                LoadingDots(modifier = Modifier.padding(top = 64.dp), dotSize = DotSize.Medium)
            } else if (error != null) {
                Text(
                    text = error.format(),
                    modifier = Modifier
                        .padding(top = 64.dp)
                        .align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                // A tap passes the current billing client and the plan's product details to the
                // activity, which starts the purchase.
                ProductList(plans) { product: DisplayProduct ->
                    activity.startPurchaseFlow(billingClient, product.productDetails)
                }
            }
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * One button a plan, its price and period on the button and its trial below it.
 */
@Composable
fun ProductList(plans: List<DisplayProduct>, onProductClick: (DisplayProduct) -> Unit) {
    // Plans are laid out in list order, each preceded by a 16dp gap. An empty list draws only the
    // empty column.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        plans.forEach { product ->
            Spacer(Modifier.height(16.dp))
            SubscriptionButton(text = product.displayText, onClick = { onProductClick(product) })
            // extraText shows only when non-empty, so plans without a trial take less height.
            if (product.extraText.isNotEmpty()) {
                Text(text = product.extraText, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
