package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The stop predicate of a character-tree search: given a character and its code, true ends the
 * search at that character.
 */
public interface CharFilter extends Function2<Character, Integer, Boolean> {
}
