package unnamed;

/**
 * What a voice command parser makes of one transcript: a checked command (ParsedSuccess), a lone
 * number (BareNumber) or a rejection with its reason (UnrecognizedResult).
 */
public abstract class ParseResult {
}
