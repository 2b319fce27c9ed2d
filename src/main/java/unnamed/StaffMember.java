/*
 * Token whose identity is its staffName alone: equals compares names through ObjectUtils.areEqual
 * and hashCode uses the name's hash, so equal-named instances collapse in hash sets and maps.
 * toString prints it as Person(staffName=...).
 */
package unnamed;

public final class StaffMember extends Token {

    public final String staffName;

    public StaffMember(String str) {
        super();
        this.staffName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffMember)) {
            return false;
        }
        StaffMember person = (StaffMember) obj;

        if (!ObjectUtils.areEqual(this.staffName, person.staffName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.staffName.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.surround("Person(staffName=", this.staffName, ")");
    }
}
