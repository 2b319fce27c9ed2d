package unnamed

/**
 * A merged two-field holder that TaggedHolder reads. For the Java type resolver (kind 14) it is
 * kotlin-reflect's resolver context: [content] its components (JavaResolverComponents) and
 * [extra] the LazyJavaResolverContext itself. For the emoji processor (kind 9) it is emoji2's
 * metadata repo: [extra] the root of its code-point trie.
 */
open class TaggedPair(@JvmField val content: Any?, @JvmField val extra: Any?) {

    /** Kind 14: a resolver context. */
    constructor(context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext) :
        this(context.components, context)
}
