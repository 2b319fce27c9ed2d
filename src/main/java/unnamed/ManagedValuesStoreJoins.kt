package unnamed

import androidx.compose.runtime.retain.ManagedRetainedValuesStore

/*
 * The members of compose runtime-retain's ManagedRetainedValuesStore that Typeface2 kind 13 inlines
 * from onContentEnteredComposition (the library keeps them private, so they are reached by reflection
 * on the library's own store): isAbandoned = isDisposed, isEntered = isContentComposed,
 * enter() = purgeUnusedExitedValues.
 */

private fun storeField(name: String) =
    ManagedRetainedValuesStore::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Whether the store was disposed (its isDisposed). */
internal val ManagedRetainedValuesStore.isAbandoned: Boolean
    get() = storeField("isDisposed").getBoolean(this)

/** Whether the store's content is in composition (its isContentComposed). */
internal var ManagedRetainedValuesStore.isEntered: Boolean
    get() = storeField("isContentComposed").getBoolean(this)
    set(value) = storeField("isContentComposed").setBoolean(this, value)

/** Drops the kept exited values no longer retained (its purgeUnusedExitedValues). */
internal fun ManagedRetainedValuesStore.enter() {
    ManagedRetainedValuesStore::class.java.getDeclaredMethod("purgeUnusedExitedValues")
        .apply { isAccessible = true }.invoke(this)
}
