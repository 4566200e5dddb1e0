// Stand-in for Compose's ComposableLambdaImpl (short name Q.a_2): a real ComposableLambda running a Java piece via Q.f_2.
package Q

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

// Its arity is the piece's, so Kotlin casts to composable function types (checked by arity) pass.
class a_2(@JvmField val lambda: ComposableLambda, override val arity: Int) : ComposableLambda by lambda, FunctionBase<Any?> {
    /** composableLambdaInstance(key, tracked, block), with the arguments in the order the Java code passes them. */
    constructor(key: Int, block: Any, tracked: Boolean) : this(f_2(block), key, tracked)

    private constructor(adapter: f_2, key: Int, tracked: Boolean) : this(composableLambdaInstance(key, tracked, adapter), adapter.arity)

    override fun equals(other: Any?): Boolean = other is a_2 && other.lambda == lambda

    override fun hashCode(): Int = lambda.hashCode()
}
