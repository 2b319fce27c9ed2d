/*
 * Matches words of the form prefix plus decimal number against rules grouped by kind. The
 * constructor buckets rules by ruleKind in a LinkedHashMap and keeps each bucket in input order.
 * findMatch walks the rules of one kind in that order and returns the first rule whose prefix
 * starts the word and leaves only digits after it, together with the parsed number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixMatcher {
    /**
     * The four default rules are grouped by whatever ruleKind each one carries.
     */
    public static final PrefixMatcher DEFAULT = new PrefixMatcher(CoreUtils.listOf(new Kind[]{FirstPrefixRule.INSTANCE, SecondPrefixRule.INSTANCE, ThirdPrefixRule.INSTANCE, FourthPrefixRule.INSTANCE}));
    public final LinkedHashMap rulesByKind;

    public PrefixMatcher(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RuleKind ruleKind = ((Kind) next).ruleKind;
            Object arrayList = linkedHashMap.get(ruleKind);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(ruleKind, arrayList);
            }
            ((List) arrayList).add(next);
        }
        this.rulesByKind = linkedHashMap;
    }

    public final KindWithArity findMatch(RuleKind ruleKind, String word) {
        // A null kind or word throws NullPointerException here.
        ruleKind.getClass();
        word.getClass();
        List<Kind> list = (List) this.rulesByKind.get(ruleKind);
        if (list == null) {
            // A kind with no rules yields null.
            return null;
        }
        for (Kind prefixRule : list) {
            // A prefix that matches but leaves an empty or non-numeric remainder does not end the
            // search; later rules still get tried. Example: with prefix "p", "p12" returns arity
            // 12, while "p" and "p1a" move on to the next rule.
            if (StringUtils.startsWith(word, prefixRule.prefix, false)) {
                String rest = word.substring(prefixRule.prefix.length());
                // The remainder must be a non-empty run of decimal digits.
                Integer arity = null;
                if (rest.length() != 0) {
                    int value = 0;
                    boolean digitsOnly = true;
                    for (int i = 0; i < rest.length(); i++) {
                        int digit = rest.charAt(i) - '0';
                        if (digit < 0 || digit >= 10) {
                            digitsOnly = false;
                            break;
                        }
                        value = value * 10 + digit;
                    }
                    if (digitsOnly) {
                        arity = value;
                    }
                }
                if (arity != null) {
                    return new KindWithArity(prefixRule, arity);
                }
            }
        }
        return null;
    }
}
