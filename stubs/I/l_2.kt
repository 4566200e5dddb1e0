// Stand-in for Compose's Composer.Companion (short name I.l_2): `a` is the Empty marker that I.p_2.G() gives for Composer.Empty.
package I

object l_2 {
    @JvmField val a: W_2 = W_2()
}
