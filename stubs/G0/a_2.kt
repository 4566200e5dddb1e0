// Stand-in for Compose's Shape (short name G0.a_2): wraps a real Shape.
package G0

import androidx.compose.ui.graphics.Shape

class a_2(@JvmField val shape: Shape)
