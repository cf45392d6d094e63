/*
 * Draws the subscription benefits card. The public composable sets up a rounded, bordered,
 * shadowed surface and hands the benefit provider to a private body. That body paints a radial
 * gradient from the onSurface colour and lists one row per benefit. The provider lambda is invoked
 * only inside the body, so the list is read where it is drawn. SubscriptionPointRow lays out each
 * row.
 */
package app.subscription.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.SubscriptionBenefit

/**
 * The pro benefits on a rounded card; the list is read through the provider when drawn.
 */
@Composable
fun SubscriptionBenefitsUI(getBenefits: () -> List<SubscriptionBenefit>) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The onSurface colour serves twice, as the border and as the gradient's base, so outline
        // and fill match.
        val onSurface = MaterialTheme.colorScheme.onSurface
        // contentColor is set to surface, so text and icons inside default to the surface colour
        // against the onSurface-based gradient.
        Surface(
            shape = RoundedCornerShape(24.dp),
            contentColor = MaterialTheme.colorScheme.surface,
            shadowElevation = 8.dp,
            border = BorderStroke(1.dp, onSurface)
        ) {
            SubscriptionBenefitsContent(onSurface, getBenefits)
        }
    }
}

@Composable
private fun SubscriptionBenefitsContent(backgroundColor: Color, getBenefits: () -> List<SubscriptionBenefit>) {
    // The gradient runs from the full colour at the centre out to 75% alpha at its edge.
    Box(
        modifier = Modifier.background(
            Brush.radialGradient(listOf(backgroundColor, backgroundColor.copy(alpha = 0.75f)))
        )
    ) {
        // spacedBy puts 16dp between rows only, not before the first row or after the last.
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each title is turned into its shown String by format() before it reaches the row.
            getBenefits().forEach { benefit ->
                SubscriptionPointRow(benefit.title.format(), benefit.iconRes)
            }
        }
    }
}

/**
 * One benefit row: an icon, a 16dp gap, then medium-weight bodyLarge text, centred vertically.
 */
@Composable
fun SubscriptionPointRow(text: String, iconRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Decorative icon with a null description; the text carries the meaning.
        Icon(painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.width(16.dp))
        Text(text = text, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
    }
}
