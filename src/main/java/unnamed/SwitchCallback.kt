package unnamed

/**
 * The upload server's two small callbacks, chosen by kind: 24 is WebServerManager's default
 * listener, which does nothing; 25 is the file-list reporter given to UploadServer, which passes
 * each change of the library directory on to whatever listener WebServerManager holds then.
 */
internal class SwitchCallback(private val kind: Int) : FileListReporter {
    override fun create() {
        if (kind == 25) {
            WebServerManager.listener.create()
        }
    }
}
