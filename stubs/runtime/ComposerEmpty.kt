// Stand-in for Compose's Composer.Empty under the invented name runtime.ComposerEmpty.Empty.
package runtime

object ComposerEmpty {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
