// Stand-in for Compose's PaddingValues (short name s.K_2): wraps the Scaffold's real PaddingValues.
package s

import androidx.compose.foundation.layout.PaddingValues

class K_2(@JvmField val values: PaddingValues) : PaddingValues by values {
    override fun equals(other: Any?): Boolean = other is K_2 && other.values == values

    override fun hashCode(): Int = values.hashCode()
}
