/*
 * A closed set of icon origins. Only a drawable resource id exists here.
 */
package app.ui.icon

import androidx.annotation.DrawableRes

/**
 * Where an action button's icon comes from.
 */
sealed interface IconSource {
    data class Resource(@DrawableRes val resId: Int) : IconSource
}
