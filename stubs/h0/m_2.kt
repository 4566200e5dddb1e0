// Stand-in for Compose's PathNode.ReflectiveCurveTo (short name h0.m_2).
package h0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x1: Float, y1: Float, x2: Float, y2: Float) : h_2(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
