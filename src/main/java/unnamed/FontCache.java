/*
 * Wraps a resource dictionary and hands out its fonts and font descriptors, caching each in a soft
 * reference so it can be dropped under memory pressure. Entries stored as indirect references are
 * cached in the shared store, keyed by that reference, but only when a store was given. Fonts
 * stored directly are cached by name in this object's own map, while directly stored descriptors
 * are not cached. addResource registers a resource under a fresh name in the sub-dictionary for
 * its kind, or returns the name it already has. All lookups read the sub-dictionaries through
 * getDictionaryValue and lookupName.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Resource dictionary with cached lookups of fonts and font descriptors.
 */
public final class FontCache implements DocumentResources {

    /**
     * Maps a name to a SoftReference of a PdfFont, and is used only for fonts stored directly
     * rather than through a reference.
     */
    public final HashMap fontCache;
    public final PdfDictionary resources;
    /**
     * Shared cache of fonts and descriptors keyed by reference; it is null with the no-argument
     * constructor, which turns that caching off.
     */
    public final FontCacheStore fontStore;

    public FontCache(PdfDictionary resources, FontCacheStore fontStore) {
        this.fontCache = new HashMap<>();
        this.resources = resources;
        this.fontStore = fontStore;
    }

    /**
     * Starts from an empty resource dictionary and no shared store.
     */
    public FontCache() {
        this.fontCache = new HashMap<>();
        this.resources = new PdfDictionary();
        this.fontStore = null;
    }

    @Override
    public final ResponseElement getBaseObject() {
        return resources;
    }

    /**
     * Returns the name under which resource is stored in the kind's sub-dictionary. An existing
     * name is reused when the same object, or the object behind its reference, is already there;
     * otherwise an unused name is chosen and the resource is stored under it.
     */
    public final ScoreFilterType addResource(ScoreFilterType kind, String resourceName, DocumentResources resource) {
        ScoreFilterType available;
        PdfDictionary dictionary = resources.getDictionary(kind);
        if (dictionary != null) {
            ResponseElement object = resource.getBaseObject();
            boolean containsValue = dictionary.items.containsValue(object);
            // the resource also counts as present when only the object it refers to is stored
            if (!containsValue && object instanceof PdfReference ? dictionary.items.containsValue(((PdfReference) object).object) : containsValue) {
                // The search target is the referenced object when only that matched, otherwise the
                // base object itself; a stored value matches if it equals the target or is a
                // reference to it.
                Object target = !containsValue && object instanceof PdfReference ? ((PdfReference) object).object : resource.getBaseObject();
                for (Map.Entry entry2 : (Set<Map.Entry>) dictionary.items.entrySet()) {
                    Object value = entry2.getValue();
                    if (!value.equals(target) && (!(value instanceof PdfReference) || !((PdfReference) value).object.equals(target))) {
                        continue;
                    }
                    return (ScoreFilterType) entry2.getKey();
                }
                return null;
            }
        }
        // For fonts, a stored reference also matches when its object is the very same instance as
        // the resource's base object, compared by identity rather than equals.
        if (dictionary != null && ScoreFilterType.FONT.equals(kind)) {
            for (Map.Entry entry : (Set<Map.Entry>) dictionary.items.entrySet()) {
                if ((entry.getValue() instanceof PdfReference) && resource.getBaseObject() == ((PdfReference) entry.getValue()).object) {
                    return (ScoreFilterType) entry.getKey();
                }
            }
        }
        PdfDictionary dictionary2 = resources.getDictionary(kind);
        // With no sub-dictionary yet, the first name is the resource name followed by 1, for
        // example F becomes F1.
        if (dictionary2 == null) {
            available = ScoreFilterType.of(resourceName.concat("1"));
        } else {
            // The counter starts at the current entry count plus one and rises until appendNumber
            // gives a name that is not yet a key; with 2 entries it tries 3, then 4, and so on.
            int size = dictionary2.items.keySet().size();
            String str;
            ScoreFilterType r;
            do {
                size++;
                str = StringUtils.appendNumber(size, resourceName);
                r = ScoreFilterType.of(str);
            } while (dictionary2.items.containsKey(r));
            available = ScoreFilterType.of(str);
        }
        PdfDictionary dictionary3 = resources.getDictionary(kind);
        // The sub-dictionary is created and attached only when a resource is actually added.
        if (dictionary3 == null) {
            PdfDictionary pdfDictionary = new PdfDictionary();
            resources.setItem(kind, pdfDictionary);
            dictionary3 = pdfDictionary;
        }
        dictionary3.setResource(available, resource);
        return available;
    }

    /**
     * Returns null when the sub-dictionary is absent; otherwise returns whatever getObject yields
     * for key.
     */
    public final ResponseElement getDictionaryValue(ScoreFilterType dictName, ScoreFilterType key) {
        PdfDictionary dict = resources.getDictionary(dictName);
        if (dict == null) {
            return null;
        }
        return dict.getObject(key);
    }

    public final PdfFont getFont(ScoreFilterType name) {
        PdfFont font;
        ScoreFilterType fontKey = ScoreFilterType.FONT;
        PdfReference lookupName = lookupName(fontKey, name);
        HashMap hashMap = this.fontCache;

        FontCacheStore store = this.fontStore;
        // A direct entry checks the local map, and a referenced entry checks the store; a
        // referenced entry with no store is not cached and is parsed on every call.
        if (store == null || lookupName == null) {
            if (lookupName == null) {
                PdfFont val;
                // A cleared soft reference reads as null and falls through to parsing.
                SoftReference reference = (SoftReference) hashMap.get(name);
                if (reference != null) {
                    val = (PdfFont) reference.get();
                } else {
                    val = null;
                }
                if (val != null) {
                    return val;
                }
            }
        } else {
            SoftReference reference = (SoftReference) ((HashMap) store.fonts).get(lookupName);
            PdfFont val;
            if (reference != null) {
                val = (PdfFont) reference.get();
            } else {
                val = null;
            }

            if (val != null) {
                return val;
            }
        }

        // Anything other than a dictionary gives a null font; that null is still stored, but it
        // reads back as null, so the next call parses again.
        ResponseElement v = getDictionaryValue(fontKey, name);
        if (!(v instanceof PdfDictionary)) {
            font = null;
        } else {
            PdfDictionary pdfDictionary = (PdfDictionary) v;
            ResponseElement type = pdfDictionary.getObject(ScoreFilterType.TYPE);
            // A missing or non-name Type defaults to Font, so only an explicit different Type is
            // logged, and the dictionary is still parsed.
            ScoreFilterType scoreFilterType = type instanceof ScoreFilterType ? (ScoreFilterType) type : fontKey;
            if (!fontKey.equals(scoreFilterType)) {
                Log.e("PdfBox-Android", "Expected 'Font' dictionary but found '" + ((PdfName) scoreFilterType).name + "'");
            }
            ScoreFilterType subtype = pdfDictionary.getName(ScoreFilterType.SUBTYPE);
            // Standard and variant subtypes become an embedded font when their details dictionary
            // holds an embedded-file entry.
            if (ScoreFilterType.STANDARD_SUBTYPE.equals(subtype)) {
                ResponseElement v2 = pdfDictionary.getObject(ScoreFilterType.FONT_DETAILS);
                if (v2 instanceof PdfDictionary && ((PdfDictionary) v2).items.containsKey(ScoreFilterType.EMBEDDED_FILE)) {
                    font = new EmbeddedFont(pdfDictionary);
                } else {
                    font = new StandardFont(pdfDictionary);
                }

            } else if (ScoreFilterType.VARIANT_SUBTYPE.equals(subtype)) {
                ResponseElement v3 = pdfDictionary.getObject(ScoreFilterType.FONT_DETAILS);
                if (v3 instanceof PdfDictionary && ((PdfDictionary) v3).items.containsKey(ScoreFilterType.EMBEDDED_FILE)) {
                    font = new EmbeddedFont(pdfDictionary);
                } else {
                    font = new VariantFont(pdfDictionary);
                }
            } else if (ScoreFilterType.OUTLINE_SUBTYPE.equals(subtype)) {
                font = new OutlineFont(pdfDictionary);
            } else if (ScoreFilterType.PROCEDURE_SUBTYPE.equals(subtype)) {
                // The procedure font is initialized before it is cached and returned.
                ProcedureFont procedureFont = new ProcedureFont(pdfDictionary);
                font = procedureFont;
                procedureFont.initialize();
            } else if (ScoreFilterType.COMPOSITE_SUBTYPE.equals(subtype)) {
                font = new CompositeFont(pdfDictionary);
            } else if (ScoreFilterType.DESCENDANT_TYPE0.equals(subtype)) {
                // Descendant subtypes return null before the caching step, so they are never
                // cached.
                Assertions.warn("Type 0 descendant font not allowed");
                return null;
            } else if (ScoreFilterType.DESCENDANT_TYPE2.equals(subtype)) {
                Assertions.warn("Type 2 descendant font not allowed");
                return null;
            } else {
                // An unknown subtype is logged and then read as a standard font.
                Log.w("PdfBox-Android", "Invalid font subtype '" + subtype + "'");
                font = new StandardFont(pdfDictionary);
            }
        }

        FontCacheStore fontCacheStore = this.fontStore;
        // The target cache matches the one read above: the store for references when a store is
        // present, and the local map for direct entries.
        if (fontCacheStore != null && lookupName != null) {
            ((HashMap) fontCacheStore.fonts).put(lookupName, new SoftReference(font));
        } else if (lookupName == null) {
            hashMap.put(name, new SoftReference(font));
        }

        return font;
    }

    /**
     * Returns the entry only when it is stored as an indirect reference; direct values and absent
     * entries give null, which steers the caching choices in getFont and getFontDescriptor.
     */
    public final PdfReference lookupName(ScoreFilterType dictionary, ScoreFilterType key) {
        PdfDictionary dictionary2 = resources.getDictionary(dictionary);
        if (dictionary2 != null) {

            ResponseElement object = dictionary2.getItem(key);
            if (object instanceof PdfReference) {
                return (PdfReference) object;

            }
        }
        return null;
    }

    /**
     * Descriptors are read from the store cache only for referenced entries when a store exists;
     * direct entries are created anew on each call.
     */
    public final ScoreFilterBase getFontDescriptor(ScoreFilterType name) {
        ScoreFilterType scoreFilterType = ScoreFilterType.FONT_DESCRIPTORS;
        PdfReference lookupName = lookupName(scoreFilterType, name);
        ScoreFilterBase scoreFilterBase = null;
        FontCacheStore fontCacheStore = this.fontStore;
        if (fontCacheStore != null && lookupName != null) {
            SoftReference softReference = (SoftReference) ((HashMap) fontCacheStore.descriptors).get(lookupName);
            ScoreFilterBase val;
            if (softReference != null) {
                val = (ScoreFilterBase) softReference.get();
            } else {
                val = null;
            }
            if (val != null) {
                return val;
            }
        }
        ResponseElement v = getDictionaryValue(scoreFilterType, name);
        if (v != null) {
            // A reference is resolved to its object before the descriptor is created.
            if (v instanceof PdfReference) {
                scoreFilterBase = ScoreFilterBase.create(((PdfReference) v).object, this);
            } else {
                scoreFilterBase = ScoreFilterBase.create(v, this);
            }
        }

        FontCacheStore fontCacheStore2 = this.fontStore;

        if (fontCacheStore2 != null && lookupName != null) {
            // entries whose named entry can be resolved here are not cached
            if (scoreFilterBase instanceof PdfImage) {
                ResponseElement information = scoreFilterBase.stream.dict.getObject(ScoreFilterType.NAMED_ENTRIES);
                if (information instanceof ScoreFilterType) {
                    ScoreFilterType scoreFilterType2 = (ScoreFilterType) information;


                    // For example, an entry naming FIRST_ALIAS is returned uncached when
                    // FIRST_OVERRIDE is present among the named entries, and so is any entry whose
                    // own name is present there.
                    if (scoreFilterType2.equals(ScoreFilterType.FIRST_ALIAS) && hasEntry(ScoreFilterType.FIRST_OVERRIDE) || scoreFilterType2.equals(ScoreFilterType.SECOND_ALIAS) && hasEntry(ScoreFilterType.SECOND_OVERRIDE) || scoreFilterType2.equals(ScoreFilterType.THIRD_ALIAS) && hasEntry(ScoreFilterType.THIRD_OVERRIDE) || hasEntry(scoreFilterType2)) {
                        return scoreFilterBase;
                    }

                }

            }
            ((HashMap) fontCacheStore2.descriptors).put(lookupName, new SoftReference(scoreFilterBase));
        }
        return scoreFilterBase;
    }

    /**
     * True when the named-entries sub-dictionary has a value for the given key.
     */
    public final boolean hasEntry(ScoreFilterType scoreFilterType) {
        return getDictionaryValue(ScoreFilterType.NAMED_ENTRIES, scoreFilterType) != null;
    }
}
