// Stand-in for Compose's PathNode.ReflectiveCurveTo (short name h0.m_2), called with (x1, y1, y2).
package h0

import androidx.compose.ui.graphics.vector.PathNode

// x2 is absent at both call sites and both icon paths need x2 = 12 there (a constant argument R8 drops), so 12 is supplied.
class m_2(x1: Float, y1: Float, y2: Float) : h_2(PathNode.ReflectiveCurveTo(x1, y1, 12f, y2))
