package unnamed

/**
 * IntArrays' cases ensureNonEmpty and buildNode, which nothing in the app calls; they wait here
 * unbuilt.
 * - ensureNonEmpty (kotlin-stdlib copy: kotlin.collections.builders.SetBuilder.build(), which
 *   buildSet {} ends with: backing.build(), then this set when size > 0 else SetBuilder.Empty;
 *   IndexedSet = SetBuilder, storage = its backing MapBuilder, compact() = MapBuilder.build(),
 *   EMPTY = Empty): SetBuilder is internal to the stdlib and its backing and Empty are private, so
 *   joining needs a wrapper type and reflection.
 * - buildNode (ktor-server-core copy: RoutingPathTree.Companion's node registration, which turns a
 *   RoutingNode's children into the fast path tree - constant segments by normalized key, one plain
 *   parameter, HTTP-method leaves as RoutingResolveResult.Success(route, Parameters.Empty, 1.0), a
 *   wildcard, a tailcard without prefix; anything else AmbiguousNode): ktor's node classes
 *   (ElementNode/ParameterNode/WildcardNode/TailcardNode/AmbiguousNode) are private (reflection
 *   only), the copy's node set differs from 3.6.1's, and the route selectors would need about 14
 *   wrapper types under their decompiled names (ParseNode, NodeShape and its 5 shapes, 6 selector
 *   kinds, NodeBuilder, KeyNormalizer, WeightedNode, Units, NamedEntry).
 */
class IntArraysLibraryCases {
    companion object {
        @JvmStatic
        fun ensureNonEmpty(worker: IndexedSet): IndexedSet {
            val storage = worker.storage
            // count is read only after compact(). An empty result maps to the shared EMPTY
            // instance.
            storage.compact()
            if (storage.count > 0) {
                return worker
            }
            return IndexedSet.EMPTY
        }

        /** 자식 노드의 종류에 따라 노드 구조를 만듦. 지원하지 않는 구성이면 UnsupportedShape. */
        @JvmStatic
        fun buildNode(j1: ParseNode): NodeShape {
            val cs = j1.children
            val builder = NodeBuilder(j1)
            // At most one plain child without qualifier or alias is allowed. A second one makes
            // the node unsupported.
            val plainCount = cs.count { child ->
                val kind = child.kind
                kind is PlainKind && kind.qualifier == null && kind.alias == null
            }
            if (plainCount <= 1) {
                for (child in cs) {
                    val kind = child.kind
                    // Keyed children go into named under the normalized key. A repeated key keeps
                    // the last child.
                    if (kind is KeyedKind) {
                        (builder.named as LinkedHashMap<Any?, Any?>).put(
                            KeyNormalizer.normalize(2, kind.key),
                            buildNode(child)
                        )
                    } else if (kind is PlainKind || kind is OtherKind) {
                        // An OtherKind child, or a plain child with a qualifier or alias, makes
                        // the whole node unsupported, whatever the other children are.
                        if (kind !is PlainKind) {
                            return UnsupportedShape.INSTANCE
                        }
                        if (kind.qualifier != null || kind.alias != null) {
                            return UnsupportedShape.INSTANCE
                        }
                        val name = (kind as NamedEntry).name
                        builder.positional = Pair(name, buildNode(child))
                    } else if (kind is AttributeKind) {
                        // Attributes come only from leaf children that carry tokens. Any other
                        // attribute child is dropped.
                        if (!child.tokens.isEmpty() && child.children.isEmpty()) {
                            (builder.attributes as LinkedHashMap<Any?, Any?>).put(
                                kind.attribute,
                                WeightedNode(child, Units.DEFAULT, 1.0)
                            )
                        }
                    } else if (kind is NestedKind) {
                        // A later nested child replaces an earlier one, and the same holds for
                        // labeled children.
                        builder.nested = buildNode(child)
                    } else {
                        if (kind !is LabeledKind) {
                            return UnsupportedShape.INSTANCE
                        }
                        // Only labels with an empty suffix are supported.
                        if (kind.suffix.length != 0) {
                            return UnsupportedShape.INSTANCE
                        }
                        val label = kind.label
                        builder.labeled = Pair(label, buildNode(child))
                    }
                }
                val named = builder.named as LinkedHashMap<*, *>
                val attributes = builder.attributes as LinkedHashMap<*, *>
                val positional = builder.positional as Pair?
                val spec = builder.spec
                val node = builder.node
                // When several are set, the priority is positional, then nested, then labeled,
                // then plain.
                if (positional != null) {
                    return PositionalShape(named, node as ParseNode, spec as WeightedNode, attributes, positional)
                }
                val nested = builder.nested as NodeShape?
                if (nested != null) {
                    return NestedShape(named, node as ParseNode, spec as WeightedNode, attributes, nested)
                }
                val labeled = builder.labeled as Pair?
                if (labeled != null) {
                    return LabeledShape(named, node as ParseNode, spec as WeightedNode, attributes, labeled)
                }
                return PlainShape(named, node as ParseNode, spec as WeightedNode, attributes)
            }
            return UnsupportedShape.INSTANCE
        }
    }
}
