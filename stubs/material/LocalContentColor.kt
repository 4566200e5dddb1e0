// Stand-in for Material 3's LocalContentColor under the invented name material.LocalContentColor; runtime.Composer.consume reads it.
package material

/**
 * An empty object here, unlike Material 3's LocalContentColor, which is a CompositionLocal.
 */
object LocalContentColor
