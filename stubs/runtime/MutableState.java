// Stand-in for Compose's MutableState under the invented name runtime.MutableState: the raw real interface (I.c0_2 implements it).
package runtime;

@SuppressWarnings("rawtypes")
public interface MutableState extends androidx.compose.runtime.MutableState {
}
