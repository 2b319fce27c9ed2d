package unnamed;

/**
 * A log line of the upload server before it is put into words: a string resource or a plural
 * resource with its format arguments. UploadServer hands these to its sender
 * (WebServerManager.log), which loads the text in the current language and appends it to the
 * log.
 */
public sealed interface StatusMessage permits ResourceMessage, PluralResourceMessage {
}
