// Stand-in for Compose's State (short name I.Q0_2), the raw super-type of MutableState.
package I;

@SuppressWarnings("rawtypes")
public interface Q0_2 extends androidx.compose.runtime.State {
}
