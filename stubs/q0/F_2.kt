// Stand-in for Compose's MeasurePolicy (short name q0.F_2): wraps the real policy (I.d_2.O hands on the real one).
package q0

import androidx.compose.ui.layout.MeasurePolicy

open class F_2(@JvmField val policy: MeasurePolicy)
