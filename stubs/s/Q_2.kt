// Stand-in for Compose's RowMeasurePolicy (short name s.Q_2).
package s

import androidx.compose.ui.layout.MeasurePolicy

class Q_2(policy: MeasurePolicy) : q0.F_2(policy)
