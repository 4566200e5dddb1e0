// Stand-in for the Material icons cache fields (short name G1.a_2): d = Filled.CheckCircle, e = Filled.Send, set by the app once built.
package G1

import h0.e_2

object a_2 {
    @JvmField var d: e_2? = null
    @JvmField var e: e_2? = null
}
