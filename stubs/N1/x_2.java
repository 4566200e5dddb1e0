// Stand-in for kotlinx.coroutines.CoroutineScope (short name N1.x_2); S1.c_2 wraps a real scope into one.
package N1;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
