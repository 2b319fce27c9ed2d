package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

/**
 * Adapts a reflected Field to MemberHandle; getMember returns that same Field.
 */
public final class FieldMember extends MemberHandle {

    public final Field field;

    public FieldMember(Field field) {
        this.field = field;
    }

    @Override
    public Member getMember() {
        return field;
    }

}
