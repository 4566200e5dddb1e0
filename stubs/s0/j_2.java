// Stand-in for the ComposeUiNode.Companion instance holder (short name s0.j_2).
package s0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    private j_2() {
    }

    public static final Object c = ComposeUiNode.Companion;
}
