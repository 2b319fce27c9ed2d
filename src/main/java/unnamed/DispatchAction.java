/*
 * Kind 2 turns a picked list index into a language change: unless the pick equals biasIndex, it
 * saves the tag under app_language in the pdf_viewer_prefs store, sets the JVM default Locale,
 * runs the view model's onSave hook and posts an ActivityTask of kind 7 for the referenced
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback whose behaviour is chosen by kind. Kind 2 applies the chosen app language; kinds 0, 1
 * and 3 (the RowSpec constructor) wait in DispatchActionLibraryCases, and any other kind throws.
 */
public final class DispatchAction implements Function1 {
    public final byte kind;
    public final Object metadata;
    public final int biasIndex;
    public final Object normalizer;

    public DispatchAction(
            byte kind, int biasIndex, Object metadata, Object normalizer) {
        this.kind = kind;
        this.metadata = metadata;
        this.biasIndex = biasIndex;
        this.normalizer = normalizer;
    }

    public DispatchAction(int biasIndex, LanguageList metadata, ScoreViewModel normalizer) {
        this.kind = 2;
        this.biasIndex = biasIndex;
        this.metadata = metadata;
        this.normalizer = normalizer;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                LanguageList languages = (LanguageList) metadata;
                ScoreViewModel viewModel = (ScoreViewModel) normalizer;
                int selectedIndex = ((Integer) value).intValue();
                // Picking the index held in biasIndex does nothing and returns Unit; every other
                // index goes through the whole update below.
                if (selectedIndex != biasIndex) {
                    Language selectedLanguage = (Language) languages.get(selectedIndex);
                    PreferenceStore editor = PreferenceStore.open("pdf_viewer_prefs");
                    String tag = selectedLanguage.getTag();
                    // An empty tag is stored as null rather than as an empty string.
                    editor.putString("app_language", tag.length() == 0 ? null : tag);

                    String languageTag = selectedLanguage.getTag();
                    Locale systemLocale = DeviceUtils.systemLocale;
                    // An empty tag falls back to the system locale; e.g. the tag "fr" becomes
                    // Locale.forLanguageTag("fr") instead.
                    if (languageTag.length() != 0) {
                        systemLocale = Locale.forLanguageTag(languageTag);
                    }
                    Locale.setDefault(systemLocale);

                    viewModel.onSave.run();
                    // The activity is reached through a Reference that may be unset or cleared,
                    // and either null case skips the post.
                    Reference reference = ColorConverter.activityRef;
                    Activity activity = reference != null ? (Activity) reference.get() : null;
                    if (activity != null) {
                        // The task runs later on the main looper, after invoke has returned and
                        // the default locale is already set.
                        new Handler(Looper.getMainLooper()).post(new ActivityTask((byte) 7, activity));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Kinds 0, 1 and 3 (compose-runtime and layout copies nothing creates) wait in DispatchActionLibraryCases.
                throw new IllegalStateException("DispatchAction has no case " + this.kind);
        }
    }
}
