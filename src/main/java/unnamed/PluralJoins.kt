@file:OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceReader

// AppUtils.getQuantityString is compose-resources' loadPluralString with PluralRuleList.getInstance
// inlined; these join its pieces to the library's own (internal ones through PluralInternals).

/** Finds a resource's item for an environment (getResourceItemByEnvironment). */
object ResourceResolver {
    fun resolveItem(resource: Resource, environment: ResourceEnvironment): Any =
        PluralInternals.resolveItem(resource, environment)
}

/** Reads a plurals item's texts (getStringItem, as StringItem.Plurals). */
object PluralLoader {
    suspend fun load(item: Any, reader: ResourceReader): Any {
        val plurals = suspendCoroutineUninterceptedOrReturn<Any?> { PluralInternals.stringItem(item, reader, it) }
        return PluralStrings(PluralInternals.pluralItems(plurals))
    }
}

/** A plurals entry: its texts by plural category (StringItem.Plurals.items). */
class PluralStrings(val items: Map<Any, String>)

/** The plural categories the texts are keyed by (compose-resources' PluralCategory). */
object PluralCategory {
    val OTHER: Any = PluralInternals.otherCategory()
}

/** CLDR locale name ("en", "pt_PT") to its rule-list index (cldrPluralRuleListIndexByLocale). */
object PluralRuleIndex {
    val localeIndex: Map<String, Int> get() = PluralInternals.localeIndex()
}

/** A locale's CLDR plural rules in order (compose-resources' PluralRuleList). */
class PluralRules(list: Any) {
    val rules: List<PluralRuleEntry> = PluralInternals.rules(list).map { PluralRuleEntry(it) }

    companion object {
        /** The loaded rule lists by index (PluralRuleList.cache). */
        val cache = PluralRuleCache(PluralInternals.ruleCache())

        /** The rules for a locale CLDR doesn't know: none (PluralRuleList.emptyList). */
        val fallback: PluralRules get() = PluralRules(PluralInternals.emptyRules())
    }
}

/** One plural rule: a category and the condition that selects it (compose-resources' PluralRule). */
class PluralRuleEntry(private val rule: Any) {
    val category: Any get() = PluralInternals.category(rule)
    val condition: PluralCondition get() = PluralCondition(rule)
}

/** A plural rule's condition on the quantity (PluralRule.appliesTo = condition.isFulfilled). */
class PluralCondition(private val rule: Any) {
    fun matches(quantity: Int): Boolean = PluralInternals.appliesTo(rule, quantity)
}

/** PluralRuleList's AsyncCache of rule lists by index. */
class PluralRuleCache(private val cache: Any) {
    suspend fun getOrLoad(index: Int, loader: RuleLoader): PluralRules =
        PluralRules(suspendCoroutineUninterceptedOrReturn<Any?> { PluralInternals.getOrLoad(cache, index, loader.block, it) }!!)
}

/** PluralRuleList.getInstance's load block for a rule-list index. */
class RuleLoader(index: Int, completion: Continuation<*>?) {
    val block: Any = PluralInternals.ruleLoader(index, completion)
}

/** The environment's language (ResourceEnvironment.language, Kotlin-internal). */
val ResourceEnvironment.language: LanguageQualifier get() = PluralInternals.language(this)

/** The environment's region (ResourceEnvironment.region, Kotlin-internal). */
val ResourceEnvironment.region: RegionQualifier get() = PluralInternals.region(this)

/** The language code, e.g. "en". */
val LanguageQualifier.code: String get() = language

/** The region code, e.g. "US" ("" when none). */
val RegionQualifier.code: String get() = region
