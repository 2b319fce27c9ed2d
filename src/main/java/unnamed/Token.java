package unnamed;

/**
 * One piece of a voice command transcript, as the parsers read it: a command word (KindToken), a
 * number (NumberToken), an ordinal (OrdinalToken), an instrument name (NameToken), a staff name
 * (StaffMember) or left-over free text (TextToken).
 */
public abstract class Token {
}
