/*
 * Implements two unrelated two-argument functions chosen by kind, and both read the patterns list.
 * Kind 0 treats patterns as composable content lambdas and emits one node per lambda; each node
 * gets the composer's key hash before its content runs. Any other kind treats patterns as strings
 * and finds the first position at or after startIndex where one of them occurs. It returns a pair
 * of that index and the match length, or null.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TextMatcher implements Function2 {
  public final byte kind;
  public final List patterns;

  public TextMatcher(List patterns, byte kind) {
    this.kind = kind;
    this.patterns = patterns;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // Bits of the flags argument decide whether the group runs. When shouldExecute refuses,
        // the whole group is skipped instead of being emitted again.
        boolean changed = (flags & 3) != 2;
        if (composer.shouldExecute(flags & 1, changed)) {
          int size = this.patterns.size();

          for (int index = 0; index < size; ++index) {
            Function2 content = (Function2) this.patterns.get(index);
            int keyHash = Long.hashCode(composer.keyHash);
            Defaults.INSTANCE.getClass();
            Function0 factory = ContextKey.CurrentRecomposeScopeID;
            // Each lambda gets its own node, created with the factory while the composer is
            // inserting and reused otherwise. The node is always closed by end(true) after its
            // content is invoked.
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }

            Integer boxedValue = keyHash;
            PackUtil.updateAndInvoke(composer, ContextKey.SetKeyHash, boxedValue);
            content.invoke(composer, 0);
            composer.end(true);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        CharSequence text = (CharSequence) first;
        int startIndex = (Integer) second;
        text.getClass();
        int size = this.patterns.size();
        Pair result = null;
        Pair match;
        search:
        {
          // A single pattern takes the indexOf shortcut. An empty list falls through to the scan
          // below, which finds nothing and returns null.
          if (size == 1) {
            String single = (String) CollectionSortKt.single(this.patterns);
            int found = StringsKt.indexOf(text, single, startIndex, false, 4);
            if (found >= 0) {
              Integer position = found;
              match = new Pair(position, single);
            } else {
              match = null;
            }
          } else {
            // A negative start is clamped to 0. The scan runs up to and including text.length(),
            // so only an empty pattern can match at that last position.
            IntRange range = new IntRangeImpl(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
            boolean isString = text instanceof String;
            int step = range.step;
            int last = range.last;
            if (isString) {
              if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                while (true) {
                  String hit = null;
                  for (Object candidate : this.patterns) {
                    String pattern = (String) candidate;
                    // At each position the patterns are tried in list order, and the first that
                    // matches wins, not the longest. For text "abcab" with patterns ["ca", "b"]
                    // from 0, nothing matches at 0 and "b" matches at 1, giving (1, 1).
                    if (pattern.regionMatches(0, (String) text, startIndex, pattern.length())) {
                      hit = pattern;
                      break;
                    }
                  }

                  if (hit != null) {
                    Integer position = startIndex;
                    match = new Pair(position, hit);
                    break search;
                  }
                  if (startIndex == last) {
                    break;
                  }
                  startIndex += step;
                }
                match = null;
              } else {
                match = null;
              }
            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
              while (true) {
                String hit = null;
                for (Object candidate : this.patterns) {
                  String pattern = (String) candidate;
                  if (StringsKt.regionMatches(pattern, 0, text, startIndex, pattern.length(), false)) {
                    hit = pattern;
                    break;
                  }
                }

                if (hit != null) {
                  Integer position = startIndex;
                  match = new Pair(position, hit);
                  break search;
                }
                if (startIndex == last) {
                  break;
                }
                startIndex += step;
              }
              match = null;
            } else {
              match = null;
            }
          }
        }

        // Turn (index, matched string) into (index, match length)
        if (match != null) {
          Object position = match.key;
          Integer length = ((String) match.value).length();
          result = new Pair(position, length);
        }

        return result;
      }
    }
  }
}
