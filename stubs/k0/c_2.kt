// Stand-in for the Material icons getter holder (short name k0.c_2): K() = Icons.Filled.Refresh.
package k0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import h0.e_2

object c_2 {
    private val refresh by lazy { e_2(Icons.Filled.Refresh) }

    @JvmStatic fun K(): e_2 = refresh
}
