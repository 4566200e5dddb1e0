// Stand-in for a ComposeUiNode setter (short name s0.h_2): a Function2 handing on to the real setter.
package s0

class h_2(private val setter: Function2<*, *, Unit>) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?, value: Any?) = (setter as (Any?, Any?) -> Unit)(node, value)
}
