/*
 * Character cursor over one input string, shared by two recursive-descent parsers that both
 * advance pos. parseValue reads JSON text into JsonValue objects, uses skipSpaces, and reports
 * problems through fail as JsonParseError with the current position. parseAndChain, parseTerm and
 * parseRange read a filter expression of field terms joined by "and", use skipWhitespace and
 * readInt, and report problems through error. pos starts at 0 and each parse leaves it just past
 * what it consumed, so trailing text is not checked here.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.ranges.IntRange;

public final class JsonParser {
    public int pos;
    public final String input;

    /**
     * Both branches store input the same way, so kind does not change behaviour.
     */
    public JsonParser(String input, byte kind) {
        switch (kind) {
            case 1:
                this.input = input;
                return;
            default:
                this.input = input;
                return;
        }
    }

    public final void expect(boolean condition) {
        if (!condition) {
            this.error();
            // error always throws, so this throw null is never reached; it only ends the branch
            // for Java's flow rules, as elsewhere in this class.
            throw null;
        }
    }

    public final boolean atEnd() {
        return this.pos >= this.input.length();
    }

    public final char nextChar() {
        char current = this.peekChar();
        ++this.pos;
        return current;
    }

    public final int readInt() {
        // A digit is required at pos, so signs and leading spaces are rejected. Digits are folded
        // in decimal, so "42," gives 42 and leaves pos on the comma; values past Integer.MAX_VALUE
        // wrap around as int arithmetic does.
        this.expect(Character.isDigit(this.peekChar()));

        int value;
        for(value = 0; this.pos < this.input.length() && Character.isDigit(this.input.charAt(this.pos)); ++this.pos) {
            // 48 is the code of '0', so subtracting it turns a digit character into its value.
            value = value * 10 + (this.input.charAt(this.pos) - 48);
        }

        return value;
    }

    public final void skipWhitespace() {
        // Uses Kotlin's broad whitespace test, unlike skipSpaces, which accepts only space,
        // newline, carriage return and tab.
        while(this.pos < this.input.length() && kotlin.text.CharsKt.isWhitespace(this.input.charAt(this.pos))) {
            ++this.pos;
        }

    }

    public final void fail(String message) {
        // The current pos is appended to the message, so the report points where parsing stopped.
        throw (new JsonParseError(message + " (위치 " + this.pos + ")"));
    }

    public final void expectWord(String word, JsonValue value) {
        // Case-sensitive prefix test at pos; only the word itself is checked, and whatever follows
        // it is left for the caller.
        if (!kotlin.text.StringsKt.startsWith(this.input, word, this.pos, false)) {
            this.fail("'" + word + "' 가 아니다");
            throw null;
        } else {
            this.pos += word.length();
        }
    }

    public final FilterNode parseAndChain() {
        // Terms joined by "and" nest to the left, so "n = 1 and v = 0 and w = 2" builds
        // AndNode(AndNode(n term, v term), w term).
        FilterNode node = this.parseTerm();

        while(true) {
            while(true) {
                this.skipWhitespace();
                Character next = TextScan.charAtOrNull(this.input, this.pos);
                // Only a lowercase 'a' after spaces continues the chain; any other character ends
                // it and stays at pos for the caller.
                if (next != null && next == 'a') {
                    this.nextChar();
                    // 'n' and 'd' must follow directly, and the space before the next term is
                    // skipped inside parseTerm.
                    boolean matched = this.nextChar() == 'n';
                    this.expect(matched);
                    matched = this.nextChar() == 'd';
                    this.expect(matched);
                    node = new AndNode(node, this.parseTerm());
                } else {
                    return node;
                }
            }
        }
    }

    /**
     * Reads one number or an inclusive pair, so "3..7" gives 3..7 and "5" gives 5..5; the dots and
     * the second number must follow directly, with no spaces between them.
     */
    public final IntRange parseRange() {
        this.skipWhitespace();
        int start = this.readInt();
        Character next = TextScan.charAtOrNull(this.input, this.pos);
        if (next != null && next == '.') {
            this.nextChar();
            this.expect(this.nextChar() == '.');
            int end = this.readInt();
            return new IntRange(start, end);
        } else {
            return new IntRange(start, start);
        }
    }

    /**
     * Reads a field letter, an optional "% n" identifier, "=" or "!=", and a comma-separated list
     * of ranges; "n % 10 != 1,3..4" gives field N, identifier 10, negation true and ranges 1..1
     * and 3..4.
     */
    public final FilterTerm parseTerm() {
        this.skipWhitespace();
        FilterField field;
        switch(this.nextChar()) {
            // 'c' and 'e' both map to field C, while 'd' and every letter not listed go to error.
            case 'c':
            case 'e':
                field = FilterField.C;
                break;
            case 'd':
            default:
                this.error();
                throw null;
            case 'f':
                field = FilterField.F;
                break;
            case 'i':
                field = FilterField.I;
                break;
            case 'n':
                field = FilterField.N;
                break;
            case 't':
                field = FilterField.T;
                break;
            case 'v':
                field = FilterField.V;
                break;
            case 'w':
                field = FilterField.W;
        }

        this.skipWhitespace();
        Integer identifier;
        if (this.peekChar() == '%') {
            this.nextChar();
            this.skipWhitespace();
            identifier = this.readInt();
        } else {
            identifier = null;
        }

        this.skipWhitespace();
        boolean negation;
        // peekChar fails at end of input, and any operator other than "=" or "!=" goes to error.
        switch(this.peekChar()) {
            case '!':
                this.nextChar();
                negation = this.nextChar() == '=';
                this.expect(negation);
                negation = true;
                break;
            case '=':
                this.nextChar();
                negation = false;
                break;
            default:
                this.error();
                throw null;
        }

        ArrayList ranges = CoreUtils.arrayListOf(new IntRange[]{this.parseRange()});

        while(true) {
            Character next = TextScan.charAtOrNull(this.input, this.pos);
            // The comma must follow the previous range directly, because no spaces are skipped
            // before this check; a space ends the list.
            if (next == null || next.charValue() != ',') {
                return new FilterTerm(field, identifier, negation, (IntRange[])ranges.toArray(new IntRange[0]));
            }

            this.nextChar();
            ranges.add(this.parseRange());
        }
    }

    public final char peekChar() {
        // Returns the character at pos without advancing, and reports a null from
        // TextScan.charAtOrNull through error.
        Character current = TextScan.charAtOrNull(this.input, this.pos);
        if (current == null) {
            this.error();
            throw null;
        } else {
            return (char)current.charValue();
        }
    }

    public final void error() {
        try {
            // The reported position is one-based, so pos 0 is shown as 1.
            int position = this.pos + 1;
            String message = "Invalid syntax at position " + position + ": " + this.input;
            // The catch receives this same exception and rethrows it unchanged through
            // sneakyThrow, so error never returns normally.
            throw (new org.jetbrains.compose.resources.plural.PluralRuleParseException(this.input, position));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void skipSpaces() {
        while(this.pos < this.input.length() && (this.input.charAt(this.pos) == ' ' || this.input.charAt(this.pos) == '\n' || this.input.charAt(this.pos) == '\r' || this.input.charAt(this.pos) == '\t')) {
            ++this.pos;
        }

    }

    public final String parseString() {
        // Expects pos on the opening quote and skips it without checking; pos ends just past the
        // closing quote.
        ++this.pos;
        StringBuilder sb = new StringBuilder();

        while(!this.atEnd()) {
            int index = this.pos++;
            char c = this.input.charAt(index);
            switch(c) {
                case '"':
                    return sb.toString();
                case '\\':
                    // A backslash as the last character cannot start an escape.
                    if (this.atEnd()) {
                        this.fail("이스케이프");
                        throw null;
                    }

                    char e = this.input.charAt(this.pos++);
                    switch(e) {
                        case '"':
                            sb.append('"');
                            break;
                        case '\\':
                            sb.append('\\');
                            break;
                        case '/':
                            sb.append('/');
                            break;
                        case 'b':
                            sb.append('\b');
                            break;
                        case 'f':
                            sb.append('\f');
                            break;
                        case 'n':
                            sb.append('\n');
                            break;
                        case 'r':
                            sb.append('\r');
                            break;
                        case 't':
                            sb.append('\t');
                            break;
                        case 'u':
                            if (this.pos + 4 > this.input.length()) {
                                this.fail("\\u");
                                throw null;
                            }

                            int start = this.pos;
                            Integer code = StringHelpers.toIntOrNull(16, this.input.substring(start, start + 4));
                            if (code == null) {
                                this.fail("\\u");
                                throw null;
                            }

                            sb.append((char)code.intValue());
                            this.pos += 4;
                            break;
                        default:
                            this.fail("이스케이프 \\" + e);
                            throw null;
                    }
                    break;
                default:
                    sb.append(c);
            }
        }

        // Reached when input ends before a closing quote.
        this.fail("글이 닫히지 않음");
        throw null;
    }

    public final JsonValue parseValue() {
        this.skipSpaces();
        // Empty or all-space input fails here.
        if (this.atEnd()) {
            this.fail("값이 없다");
            throw null;
        } else {
            switch(this.input.charAt(this.pos)) {
                case '"':
                    return (JsonValue)(new JsonBoolean(this.parseString()));
                case '-':
                default:
                    char first = this.input.charAt(this.pos);
                    // Only '-' or a digit can start a number, so a leading '+' or '.' fails.
                    if (first != '-' && !Character.isDigit(first)) {
                        this.fail("뜻밖의 글자 '" + first + '\'');
                        throw null;
                    } else {
                        int start = this.pos;
                        if (this.input.charAt(start) == '-') {
                            ++this.pos;
                        }

                        while(this.pos < this.input.length() && (Character.isDigit(this.input.charAt(this.pos)) || TextScan.containsChar(".eE+-", this.input.charAt(this.pos))))
                            ++this.pos;

                        String number = this.input.substring(start, this.pos);
                        if (NumberParsingKt.toDoubleOrNull(number) == null) {
                            this.fail("숫자 '" + number + '\'');
                            throw null;
                        } else {
                            return (JsonValue)(new JsonBoolean(new LazyNumber(number)));
                        }
                    }
                case 'f':
                    JsonBoolean falseValue = new JsonBoolean(false);
                    // Only the letters of the word are checked, so "falsey" reads false and leaves
                    // "y" at pos.
                    this.expectWord("false", falseValue);
                    return (JsonValue)falseValue;
                case 'n':
                    JsonNull nullValue = JsonNull.INSTANCE;
                    this.expectWord("null", nullValue);
                    return (JsonValue)nullValue;
                case 't':
                    JsonBoolean trueValue = new JsonBoolean(true);
                    this.expectWord("true", trueValue);
                    return (JsonValue)trueValue;
                case '[':
                    ++this.pos;
                    final JsonList arr = new JsonList();
                    this.skipSpaces();
                    Character next = TextScan.charAtOrNull(this.input, this.pos);
                    // An empty array needs ']' right after optional spaces.
                    if (next != null && next == ']') {
                        ++this.pos;
                        return (JsonValue)arr;
                    } else {
                        while(true) {
                            // Each element recurses into parseValue, so nesting depth is bounded
                            // by the call stack.
                            arr.add(this.parseValue());
                            this.skipSpaces();
                            next = TextScan.charAtOrNull(this.input, this.pos);
                            // After each element only ',' or ']' may follow; a trailing comma such
                            // as "[1,]" fails when parseValue meets ']'.
                            if (next == null || next.charValue() != ',') {
                                if (next != null && next.charValue() == ']') {
                                    ++this.pos;
                                    return (JsonValue)arr;
                                }

                                this.fail(", 나 ] 가 없다");
                                throw null;
                            }

                            ++this.pos;
                        }
                    }
                case '{':
                    ++this.pos;
                    final JsonBuilder obj = new JsonBuilder();
                    this.skipSpaces();
                    next = TextScan.charAtOrNull(this.input, this.pos);
                    if (next != null && next == '}') {
                        ++this.pos;
                        return (JsonValue)obj;
                    } else {
                        while(true) {
                            this.skipSpaces();
                            next = TextScan.charAtOrNull(this.input, this.pos);
                            if (next == null || next.charValue() != '"') {
                                this.fail("이름이 없다");
                                throw null;
                            }

                            String key = this.parseString();
                            this.skipSpaces();
                            next = TextScan.charAtOrNull(this.input, this.pos);
                            if (next == null || next.charValue() != ':') {
                                this.fail(": 가 없다");
                                throw null;
                            }

                            ++this.pos;
                            obj.put(key, this.parseValue());
                            this.skipSpaces();
                            next = TextScan.charAtOrNull(this.input, this.pos);
                            // Members follow the same ',' or '}' rule as array elements.
                            if (next == null || next.charValue() != ',') {
                                if (next != null && next.charValue() == '}') {
                                    ++this.pos;
                                    return (JsonValue)obj;
                                }

                                this.fail(", 나 } 가 없다");
                                throw null;
                            }

                            ++this.pos;
                        }
                    }
            }
        }
    }

    /**
     * The unchecked cast to an inferred T lets a checked exception leave without being declared or
     * wrapped; the RuntimeException return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
