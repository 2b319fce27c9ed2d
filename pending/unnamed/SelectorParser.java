/*
 * Parses a selector string into a normalized tree. Terms read by parseAndChain are joined by the
 * word "or", and each join builds a ChainNode. Blank input gives EmptyNode. After the last term,
 * expect requires that only whitespace remains.
 */
package unnamed;

public final class SelectorParser {
    public final ParserContext source;
    public final ParseNode parsedTree;

    public SelectorParser(ParserContext source, String input) {
        ParseNode parseNode;
        // Both getClass calls throw NullPointerException when source or input is null.
        source.getClass();
        input.getClass();
        boolean z = true;
        JsonParser jsonParser = new JsonParser(input, (byte) 1);
        jsonParser.skipWhitespace();
        if (jsonParser.position < input.length()) {
            ParseNode parseAndChain = jsonParser.parseAndChain();
            while (true) {
                jsonParser.skipWhitespace();
                int i = jsonParser.position;
                String str = jsonParser.input;
                Character current = StringsKt.getOrNull(str, i);
                // The loop continues only when the next non-space character is 'o'.
                if (current == null || current.charValue() != 'o') {
                    // no further "or": the rest of the input must be consumed
                    jsonParser.skipWhitespace();
                    if (jsonParser.position < str.length()) {
                        z = false;
                    }
                    jsonParser.expect(z);
                    break;
                }
                jsonParser.nextChar();
                // Consumes 'o' and then requires 'r'. For example, "a or b or c" nests leftward as
                // ChainNode(ChainNode(a, b), c).
                jsonParser.expect(jsonParser.nextChar() == 'r');
                parseAndChain = new ChainNode(parseAndChain, jsonParser.parseAndChain());
            }
            parseNode = parseAndChain;
        } else {
            parseNode = EmptyNode.INSTANCE;
        }
        // Normalization runs on parsed and empty results alike.
        parseNode = parseNode.normalize();
        this.source = source;
        this.parsedTree = parseNode;
    }
}
