package unnamed;

import java.util.ArrayList;

/** 간단한 마크업 파서. */
public final class MarkupParser {

    public final ArrayList openTags;
    public final String source;
    public XmlElement lastTag;
    public int position;

    public MarkupParser(String source) {
        this.source = source;
        this.openTags = new ArrayList();
    }

    /**
     * Checks that the innermost open tag matches the name and closes it: it leaves the open-tag
     * list (the XML parser's self-closing elements are pushed and popped through here).
     */
    public final void expectClosingTag(String name) {
        XmlElement last = (XmlElement) CollectionAddKt.lastOrNull(this.openTags);
        if (last == null) {
            fail("여는 태그 없는 </" + name + ">");
            // fail always throws, so this throw is never reached and only ends the branch for the
            // compiler.
            throw null;
        } else if (!last.name.equals(name)) {
            fail("<" + last.name + "> 를 </" + name + "> 로 닫음");
            throw null;
        }
        this.openTags.remove(this.openTags.size() - 1);
    }

    /**
     * Always throws a MarkupException whose message ends with the current position; the checked
     * type passes through without a throws clause.
     */
    public final void fail(String message) {
        try {
            StringBuilder builder = new StringBuilder(message);
            int position = this.position;
            message = builder.append(" (위치 " + position + ")").toString();
            throw new MarkupException(message);
        } catch (Throwable thrown) {
            throw MarkupParser.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** 현재 위치에서부터 이름을 읽는다. */
    public final String readName() {
        int start = this.position;
        int end = this.source.length();

        // Names are letters, digits and any of underscore, hyphen, dot and colon; stops at the
        // first other character or end of input.
        while (this.position < end && (Character.isLetterOrDigit(this.source.charAt(this.position)) || TextOps.containsChar("_-.:", this.source.charAt(this.position)))) {
            ++this.position;
        }

        if (this.position == start) {
            this.fail("이름이 없다");
            throw null;
        } else {
            return this.source.substring(start, this.position);
        }
    }

    /** 지정된 문자열을 찾아 그 뒤로 이동하거나, 실패한다. */
    public final void expectLiteral(String literal) {
        // The search starts at the current position, so text before it is never matched; on
        // failure the position is left unchanged.
        int index = TextOps.indexOf(this.source, literal, this.position, false, 4);
        if (index < 0) {
            fail(literal.concat(" 없음"));
            throw null;
        } else {
            this.position = index + literal.length();
        }
    }

    /** 여러개의 공백 문자를 소비한다. */
    public final void skipWhitespace() {
        int length = this.source.length();

        while (this.position < length && PartNameKt.isBlank(this.source.charAt(this.position))) {
            ++this.position;
        }

    }

    /** 검사 예외를 선언 없이 그대로 던진다. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
