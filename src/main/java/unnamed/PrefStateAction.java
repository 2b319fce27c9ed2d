/*
 * A zero-argument action over one MutableState, with kind choosing what to do. It can read the
 * value with or without a null check, reset it to a marker, null, false or a default value, or
 * flip, toggle or increment it. It can also build lazy-list content from the value, or set a sort
 * order and persist it to preferences.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrefStateAction implements Thunk {
    public final byte kind;
    public final MutableState state;

    public PrefStateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /** Runs the action; SuspendDispatch case 5 calls it so from the coroutine it launches. */
    public final void apply() {
        invoke();
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object empty = EmptyMarker.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object result = null;
        switch (kind) {
            case 0: {
                // Kinds 0, 1 and 19 require a non-null DataItem; a null goes to failIllegalState,
                // with Unreachable.fail after it.
                DataItem item = (DataItem)state.getValue();
                if (item != null) {
                    result = item;
                } else {
                    Preconditions.failIllegalState("Required value was null.");
                    Unreachable.fail();
                }

                return result;
            }
            case 1: {
                DataItem item = (DataItem)state.getValue();
                if (item != null) {
                    result = item;
                } else {
                    Preconditions.failIllegalState("Required value was null.");
                    Unreachable.fail();
                }

                return result;
            }
            case 2:
                // Only kind 2 tolerates a null state, returning null; every other kind
                // dereferences state.
                return state != null ? (List)state.getValue() : null;
            case 3:
                // Kinds 3, 5 and 6 store the shared EmptyMarker instance, while kind 4 stores
                // DefaultValue.
                state.setValue(empty);
                return unit;
            case 4:
                state.setValue(DefaultValue.INSTANCE);
                return unit;
            case 5:
                state.setValue(empty);
                return unit;
            case 6:
                state.setValue(empty);
                return unit;
            case 7: {
                Boolean flag = (Boolean)state.getValue();
                // Unboxing makes a null value throw NullPointerException before it is returned.
                flag.booleanValue();
                return flag;
            }
            case 8:
                // The stored value must be a Thunk; the provider comes from invoking it on each
                // call, and kind 9 likewise builds new content on each call.
                return (LazyLayoutItemProvider)((Thunk)state.getValue()).invoke();
            case 9:
                return new LazyListIntervalContent((Function1)state.getValue());
            case 10:
                state.setValue("name");
                // After "name" is set, the state's current value is written under "sort_by" in
                // "pdf_viewer_prefs", so memory and storage agree; kind 11 does the same with
                // "time".
                PreferenceStore.open("pdf_viewer_prefs").putString("sort_by", (String)state.getValue());
                return unit;
            case 11:
                state.setValue("time");
                PreferenceStore.open("pdf_viewer_prefs").putString("sort_by", (String)state.getValue());
                return unit;
            case 12:
                // Flips the stored boolean; a null value throws NullPointerException.
                state.setValue(((Boolean)state.getValue()).booleanValue() ^ true);
                return unit;
            case 13:
                state.setValue(null);
                return unit;
            case 14:
                state.setValue(null);
                return unit;
            case 15:
                // Toggles between "meter" and null: "meter" becomes null, and anything else, null
                // included, becomes "meter"; kind 16 does the same with "tempo".
                state.setValue(!ObjectUtils.areEqual((String)state.getValue(), "meter") ? "meter" : null);
                return unit;
            case 16:
                state.setValue(!ObjectUtils.areEqual((String)state.getValue(), "tempo") ? "tempo" : null);
                return unit;
            case 17:
                // Increments by one, so 4 becomes 5, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                state.setValue(((Number)state.getValue()).intValue() + 1);
                return unit;
            case 18:
                // Kinds 18, 24, 27 and any kind above 27 store false; kinds 13, 14, 20, 23, 25 and
                // 26 store null.
                state.setValue(false);
                return unit;
            case 19: {
                DataItem item = (DataItem)state.getValue();
                if (item != null) {
                    result = item;
                } else {
                    Preconditions.failIllegalState("Required value was null.");
                    Unreachable.fail();
                }

                return result;
            }
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                // Kinds 21 and 22 return the value unchecked, so null is allowed.
                return (String)state.getValue();
            case 22:
                return (DataItem)state.getValue();
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(false);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                state.setValue(false);
                return unit;
            default:
                state.setValue(false);
                return unit;
        }
    }
}
