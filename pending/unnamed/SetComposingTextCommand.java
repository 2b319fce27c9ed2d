/*
 * Editing command that carries a string and a relative cursor position. Applying it passes the
 * string to the buffer's d method over a range starting at field d, or at field b when d is -1.
 * For non-empty text it then calls e over the span the string occupies from that start. Finally it
 * collapses the cursor with f at a position derived from newCursorPosition. Equality, hashing and
 * toString all use the string value and the position.
 */
package unnamed;

public final class SetComposingTextCommand implements uw0 {

    public final AnnotatedText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String s, int newCursorPosition) {
        AnnotatedText annotated = new AnnotatedText(s);
        this.text = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void a(vw0 buffer) {
        String value = text.value;
        int compositionStart = buffer.d;
        int cursor = -1;

        int rawCursor;
        if (compositionStart != -1) {
            buffer.d(value, compositionStart, buffer.e);
            if (value.length() > 0) {
                buffer.e(compositionStart, value.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.b;
            buffer.d(value, selectionStart, buffer.c);
            if (value.length() > 0) {
                buffer.e(selectionStart, value.length() + selectionStart);
            }
        }

        int selectionStart = buffer.b;
        int selectionEnd = buffer.c;
        // cursor stays -1 unless the two selection fields are equal after the edit.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }

        int position = newCursorPosition;
        // A positive position is added to cursor minus one, and any other position to cursor minus
        // the text length. With cursor 10 and text "abc", position 1 gives 10, 0 gives 7 and -2
        // gives 5.
        if (position > 0) {
            rawCursor = (cursor + position) - 1;
        } else {
            rawCursor = (cursor + position) - value.length();
        }

        // The result is clamped into [0, buffer.a.k()], so a cursor of -1 never yields a negative
        // position.
        int cursorPos = MathClamp.clamp(rawCursor, 0, buffer.a.k());
        buffer.f(cursorPos, cursorPos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }

        String value = text.value;
        SetComposingTextCommand otherCmd = (SetComposingTextCommand) other;

        return ObjectUtils.equal(value, otherCmd.text.value) &&
                newCursorPosition == otherCmd.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (text.value.hashCode() * 31) + newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + text.value + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
