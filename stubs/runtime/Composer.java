// Stand-in for Compose's Composer (invented name runtime.Composer, implemented by I.p_2).
package runtime;

import androidx.compose.material3.ContentColorKt;

// The real Composer plus the spellings VoiceInputBar and ConnectItemContent call.
public interface Composer extends androidx.compose.runtime.Composer {
    default boolean skipping() {
        return getSkipping();
    }

    /** endReplaceableGroup(), or endNode() when node is true. */
    default void endReplaceableGroup(boolean node) {
        // true ends a node rather than a group, and Compose's Composer has no such overload.
        if (node) endNode();
        else endReplaceableGroup();
    }

    /** LocalContentColor.current as a material.ContentColor. */
    default Object consume(material.LocalContentColor local) {
        return material.ContentColor.of(consume(ContentColorKt.getLocalContentColor()));
    }
}
