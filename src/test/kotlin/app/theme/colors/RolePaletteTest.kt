/*
 * Checks every theme palette against the ColorScheme it builds in light and dark mode: the ones
 * registered in AccountRegistry plus five named ones. Each non-static field of the palette's
 * SchemeRoles must equal the scheme role of the same name. Roles are read from the scheme's
 * toString text, so the names must match exactly.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color
import app.registry.AccountRegistry
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

class RolePaletteTest {
    // ColorScheme.toString() names each role beside its colour.
    private val roleColour = Regex("(\\w+)=(Color\\([^)]*\\))")

    @Test
    fun everySchemeRoleOfEachThemeTakesThePaletteColourOfThatRoleInBothModes() {
        // Every registered provider must be a RolePalette; any other type fails the cast.
        val palettes = AccountRegistry.providers.map { it as RolePalette } +
            listOf(AltColorPalette, AppColorPalette, PinkSchemeProvider, PurpleSchemeProvider, TealSchemeProvider)
        for (palette in palettes) for (dark in listOf(false, true)) {
            val scheme = roleColour.findAll(palette.schemeFor(dark).toString()).associate { it.groupValues[1] to it.groupValues[2] }
            val roles = if (dark) palette.dark else palette.light
            // Static fields are skipped, so only per-instance role colours are compared.
            for (field in SchemeRoles::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }) {
                field.isAccessible = true
                // Compose Color is a value class over a ULong, so reflection sees the field as a
                // long, and wrapping it back gives the same text as the scheme. A role missing
                // from the scheme compares against null and fails with the field's name.
                assertEquals(field.name, Color(field.getLong(roles).toULong()).toString(), scheme[field.name])
            }
        }
    }
}
