// Stand-in for kotlinx.coroutines.CoroutineScope (invented name scope.CoroutineScope); S1.c_2 wraps a real scope into one.
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
