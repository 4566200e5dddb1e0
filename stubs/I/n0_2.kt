// Stand-in for Compose's CompositionLocalMap (short name I.n0_2): wraps the real map (I.d_2.O hands on the real one).
package I

import androidx.compose.runtime.CompositionLocalMap

class n0_2(@JvmField val map: CompositionLocalMap)
