// Stand-in for Compose's SnapshotStateList as the chat holds it (invented name state.ChatSession).
package state

import androidx.compose.runtime.snapshots.SnapshotStateList

// current() = its readable record, whose `messages` is the list as it is now.
class ChatSession<T>(private val list: SnapshotStateList<T>) : MutableList<T> by list {
    fun current(): Record<T> = Record(list.toList())

    class Record<T>(@JvmField val messages: List<T>)
}
