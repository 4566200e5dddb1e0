// Stand-in for ComposeUiNode.Constructor's type (short name s0.n_2): a Function0 handing on to the real node factory.
package s0

class n_2(private val factory: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = factory()
}
