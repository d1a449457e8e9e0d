/*
 * Defines fixed Compose colors in two matching sets, light and dark, where each constant is named
 * by its set and a color role, plus one extra seed color. The values are plain top-level constants
 * with no logic or shared state, so any code that reads them only ever sees fixed colors. Several
 * roles reuse another role's exact value, which keeps paired roles in step only as long as both
 * are edited together.
 */
package com.telvoto.triviaapp.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the literal as 0xAARRGGBB, so the leading FF makes every color here fully
 * opaque.
 */
val md_theme_light_primary = Color(0xFF00687B)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFAFECFF)
val md_theme_light_onPrimaryContainer = Color(0xFF001F27)
val md_theme_light_secondary = Color(0xFF006A64)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFF71F7ED)
val md_theme_light_onSecondaryContainer = Color(0xFF00201E)
val md_theme_light_tertiary = Color(0xFF556500)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFD7ED7C)
val md_theme_light_onTertiaryContainer = Color(0xFF181E00)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFFFBFF)
val md_theme_light_onBackground = Color(0xFF1E1C00)
/**
 * Light surface equals light background, and light onSurface equals light onBackground, so content
 * looks the same on either.
 */
val md_theme_light_surface = Color(0xFFFFFBFF)
val md_theme_light_onSurface = Color(0xFF1E1C00)
val md_theme_light_surfaceVariant = Color(0xFFDBE4E7)
val md_theme_light_onSurfaceVariant = Color(0xFF40484B)
val md_theme_light_outline = Color(0xFF70787C)
val md_theme_light_inverseOnSurface = Color(0xFFFCF579)
val md_theme_light_inverseSurface = Color(0xFF343200)
/**
 * Light inversePrimary is the same value as dark primary, and dark inversePrimary below mirrors
 * light primary.
 */
val md_theme_light_inversePrimary = Color(0xFF57D6F6)
val md_theme_light_shadow = Color(0xFF000000)
/**
 * surfaceTint repeats primary in both sets, so changing one primary without its tint makes them
 * differ.
 */
val md_theme_light_surfaceTint = Color(0xFF00687B)
val md_theme_light_outlineVariant = Color(0xFFBFC8CB)
val md_theme_light_scrim = Color(0xFF000000)
/**
 * The dark set follows the same role order as the light set above.
 */
val md_theme_dark_primary = Color(0xFF57D6F6)
val md_theme_dark_onPrimary = Color(0xFF003641)
val md_theme_dark_primaryContainer = Color(0xFF004E5D)
val md_theme_dark_onPrimaryContainer = Color(0xFFAFECFF)
val md_theme_dark_secondary = Color(0xFF4FDBD1)
val md_theme_dark_onSecondary = Color(0xFF003734)
val md_theme_dark_secondaryContainer = Color(0xFF00504B)
val md_theme_dark_onSecondaryContainer = Color(0xFF71F7ED)
val md_theme_dark_tertiary = Color(0xFFBBD064)
val md_theme_dark_onTertiary = Color(0xFF2B3400)
val md_theme_dark_tertiaryContainer = Color(0xFF3F4C00)
val md_theme_dark_onTertiaryContainer = Color(0xFFD7ED7C)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
val md_theme_dark_background = Color(0xFF1E1C00)
val md_theme_dark_onBackground = Color(0xFFEEE76C)
val md_theme_dark_surface = Color(0xFF1E1C00)
val md_theme_dark_onSurface = Color(0xFFEEE76C)
val md_theme_dark_surfaceVariant = Color(0xFF40484B)
val md_theme_dark_onSurfaceVariant = Color(0xFFBFC8CB)
val md_theme_dark_outline = Color(0xFF899295)
/**
 * Dark inverseOnSurface reuses dark background, and dark inverseSurface reuses dark onBackground.
 */
val md_theme_dark_inverseOnSurface = Color(0xFF1E1C00)
val md_theme_dark_inverseSurface = Color(0xFFEEE76C)
val md_theme_dark_inversePrimary = Color(0xFF00687B)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF57D6F6)
val md_theme_dark_outlineVariant = Color(0xFF40484B)
val md_theme_dark_scrim = Color(0xFF000000)
/**
 * seed sits outside both sets and carries no light or dark prefix.
 */
val seed = Color(0xFF4F8696)
