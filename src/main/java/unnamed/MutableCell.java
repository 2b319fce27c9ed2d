package unnamed;

import androidx.compose.runtime.MutableState;

/** A remembered state cell as LazyLoadState and ActionHandler cast it: the runtime's MutableState (AppUtils2.createState makes one). */
public interface MutableCell extends MutableState<Object> {
}
