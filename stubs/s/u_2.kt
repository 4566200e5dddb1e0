// Stand-in for Compose's ColumnMeasurePolicy (short name s.u_2).
package s

import androidx.compose.ui.layout.MeasurePolicy

class u_2(policy: MeasurePolicy) : q0.F_2(policy)
