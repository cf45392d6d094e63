/*
 * Draws an image resource inside a circular white surface, cropped to fill it, with no content
 * description.
 */
package aboutapp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A round white badge holding the image, clipped to a circle and inset by 4 dp.
 */
@Composable
fun SocialMediaImage(modifier: Modifier = Modifier, imageRes: Int) {
    // The caller's modifier sets the badge size and clickable area; this surface adds only its
    // shape and colour.
    Surface(modifier = modifier, shape = CircleShape, color = Color.White) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .fillMaxSize()
                .padding(4.dp),
            contentScale = ContentScale.Crop
        )
    }
}
