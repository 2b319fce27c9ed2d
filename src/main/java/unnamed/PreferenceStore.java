package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * One SharedPreferences file of the app ("pdf_viewer_prefs", "notavela", "ensemble_sheet_prefs",
 * "session"), opened through the application context, with the small write helpers the callers
 * use. Every write is applied at once with its own edit.
 */
public final class PreferenceStore {
    /**
     * The preferences file. The callers read the same object under several field names
     * ({@code prefs}, {@code preferences}, {@code shared}, {@code a}).
     */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences shared;
    public final SharedPreferences a;

    public PreferenceStore(String name) {
        name.getClass();
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        SharedPreferences file = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.sharedPreferences = file;
        this.prefs = file;
        this.preferences = file;
        this.shared = file;
        this.a = file;
    }

    /** Opens the named preferences file ("pdf_viewer_prefs", "notavela", "session", ...). */
    public static PreferenceStore open(String name) {
        return new PreferenceStore(name);
    }

    /** The same as {@link #open}, under the name some callers use. */
    public static PreferenceStore q(String name) {
        return open(name);
    }

    /** The stored string for key, or null when it is unset. */
    public static String side(PreferenceStore store, String key) {
        return store.sharedPreferences.getString(key, null);
    }

    /** A null value removes the key. */
    public final void putString(String key, String value) {
        this.sharedPreferences.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        this.sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /** The same as {@link #putBoolean}, under the name some callers use. */
    public final void c(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Takes the value first and the key second, as every caller passes them. */
    public final void putInt(int value, String key) {
        this.sharedPreferences.edit().putInt(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        this.sharedPreferences.edit().putFloat(key, value).apply();
    }

    /** The same as {@link #putFloat}, under the name some callers use. */
    public final void put(String key, float value) {
        putFloat(key, value);
    }

    /** Spacer(modifier). */
    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
