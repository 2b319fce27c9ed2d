package unnamed;

import androidx.compose.runtime.MutableState;

/** A snapshot state cell as LazyLoadState types its flags: the runtime's MutableState (AppUtils2.createState makes one). */
public interface SnapshotCell extends MutableState<Object> {
}
