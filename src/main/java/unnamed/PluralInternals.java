package unnamed;

import static unnamed.ReflectionAccess.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.AsyncCache;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.Resource;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.ResourceReader;
import org.jetbrains.compose.resources.StringItem;
import org.jetbrains.compose.resources.StringResourcesUtilsKt;
import org.jetbrains.compose.resources.plural.CLDRPluralRuleListsKt;
import org.jetbrains.compose.resources.plural.PluralCategory;
import org.jetbrains.compose.resources.plural.PluralRule;
import org.jetbrains.compose.resources.plural.PluralRuleList;

/**
 * Reaches compose-resources' Kotlin-internal plural pieces (loadPluralString's resource item, string
 * item, CLDR rule lists and their cache) for AppUtils.getQuantityString; each hands over to the library's own.
 */
public final class PluralInternals {
    private PluralInternals() {
    }

    /** The resource's item for the environment (getResourceItemByEnvironment). */
    public static Object resolveItem(Resource resource, ResourceEnvironment environment) {
        return ResourceEnvironmentKt.getResourceItemByEnvironment(resource, environment);
    }

    /** Reads the item's string entry (suspend getStringItem): the StringItem, or COROUTINE_SUSPENDED. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object stringItem(Object item, ResourceReader reader, Continuation continuation) {
        return StringResourcesUtilsKt.getStringItem((ResourceItem) item, reader, continuation);
    }

    /** A plurals entry's texts by category (StringItem.Plurals.items). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map<Object, String> pluralItems(Object plurals) {
        return (Map) ((StringItem.Plurals) plurals).getItems();
    }

    /** The environment's language qualifier (ResourceEnvironment.language, Kotlin-internal). */
    public static LanguageQualifier language(ResourceEnvironment environment) {
        return environment.getLanguage$library_release();
    }

    /** The environment's region qualifier (ResourceEnvironment.region, Kotlin-internal). */
    public static RegionQualifier region(ResourceEnvironment environment) {
        return environment.getRegion$library_release();
    }

    /** CLDR locale name to rule-list index (cldrPluralRuleListIndexByLocale). */
    public static Map<String, Integer> localeIndex() {
        return CLDRPluralRuleListsKt.getCldrPluralRuleListIndexByLocale();
    }

    /** PluralRuleList's cache of rule lists by index (private). */
    public static Object ruleCache() {
        return read(PluralRuleList.class, null, "cache");
    }

    /** PluralRuleList's rule list for locales CLDR doesn't know (emptyList, private). */
    public static Object emptyRules() {
        return read(PluralRuleList.class, null, "emptyList");
    }

    /** The cached rule list for key, loaded by the block on first use (suspend AsyncCache.getOrLoad). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object getOrLoad(Object cache, int key, Object block, Continuation continuation) {
        return ((AsyncCache) cache).getOrLoad(key, (Function1) block, continuation);
    }

    /** PluralRuleList.getInstance's load block for a rule-list index (creates the list's rules). */
    public static Object ruleLoader(int index, Continuation<?> completion) {
        try {
            Constructor<?> constructor = Class.forName(
                    "org.jetbrains.compose.resources.plural.PluralRuleList$Companion$getInstance$3")
                    .getDeclaredConstructor(int.class, Continuation.class);
            constructor.setAccessible(true);
            return constructor.newInstance(index, completion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A rule list's rules in order (PluralRuleList.rules, private). */
    public static List<Object> rules(Object ruleList) {
        return Arrays.asList((Object[]) read(PluralRuleList.class, ruleList, "rules"));
    }

    /** The rule's category. */
    public static Object category(Object rule) {
        return ((PluralRule) rule).getCategory();
    }

    /** Whether the rule's condition holds for the quantity (PluralRule.appliesTo = condition.isFulfilled). */
    public static boolean appliesTo(Object rule, int quantity) {
        return ((PluralRule) rule).appliesTo(quantity);
    }

    /** PluralCategory.OTHER. */
    public static Object otherCategory() {
        return PluralCategory.OTHER;
    }
}
