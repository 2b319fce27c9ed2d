/*
 * Runs an embedded Ktor CIO server that lets a browser list, upload and delete PDF files in one
 * directory. start builds the engine from the route table in routes, starts it off the caller's
 * thread and records the port it really bound. Each handler then works on uploadDir directly and
 * reports progress through the sender callback as resource messages. After a change to the
 * directory it calls reporter.create so the file list is rebuilt. Replies are plain text or HTML,
 * in Korean or English according to the request's Accept-Language.
 */
package unnamed

import android.util.Log
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.http.withCharset
import io.ktor.server.application.ApplicationCall
import io.ktor.server.cio.CIO
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.utils.io.toByteArray
import unnamed.FileSizes.formatFileSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.UUID

class UploadServer(
    private val uploadDir: FileHandle,
    private val port: Int,
    private val sender: suspend (StatusMessage) -> Unit,
    private val reporter: FileListReporter,
) {

    /**
     * Stays null until start has started the engine; it is assigned only after start(wait = false)
     * returns.
     */
    var engine: EmbeddedServer<CIOApplicationEngine, CIOApplicationEngine.Configuration>? = null
    /**
     * Starts as the requested port and is replaced by the connector's resolved port in start, so a
     * requested port of 0 ends up holding the number the system actually assigned.
     */
    var boundPort: Int = port
        private set

    suspend fun start(){

        val startedServer = embeddedServer(CIO, port = port, host = NetworkInfo.bindHost(), module = {
            routing { routes(this) }
        })
        // Starting binds the listening socket, which blocks, so it runs on the IO dispatcher; wait
        // = false returns once the server is up instead of blocking until shutdown.
        withContext(Dispatchers.IO) {
            startedServer.start(wait = false)
        }
        engine = startedServer
        // If no connector is resolved, the requested port is kept.
        boundPort = startedServer.engine.resolvedConnectors().firstOrNull()?.port ?: port



    }

    // The server's one route table; TaskRunner case 25 (the compiled routing block) installs it too.
    fun routes(routing: Routing) {
        with(routing) {
                get("/") {page(call)}
                post("/upload") {handleUpload(call)}
                // A missing fileName becomes an empty string rather than null, so deleteFile
                // always receives a String.
                post("/deleteFile/{fileName}"){deleteFile(call, call.parameters["fileName"].orEmpty())}
                post("/deleteAllFiles"){deleteAllFiles(call)}
        }
    }

    /**
     * Deletes every regular file in uploadDir, not only PDFs, counting successes and failures; if
     * listFiltered returns null the loop is skipped and the reply is "Deleted 0 files
     * successfully".
     */
    private suspend fun deleteAllFiles(scope: RoutingCall){
        var deleted = 0
        var failed = 0
        (uploadDir.listFiltered{it.isFile})?.forEach {
            if(it.deleteFile()) {
                it.deleteRecursively()
                deleted ++
            } else {
                failed++
            }
        }

        // Runs even when some deletions failed, since the directory may still have changed.
        reporter.create()
        // Any failure makes the whole request answer 500 with both counts, e.g. 3 deleted and 1
        // failed gives "Deleted 3 files, failed to delete 1 files".
        if (failed != 0) {
            sender(ResourceMessage(Res.string.delete_all_partial, listOf(deleted, failed)))
            scope.respondText("Deleted $deleted files, failed to delete $failed files", ContentType.Text.Plain, HttpStatusCode.InternalServerError)
        }
        else{
            sender(PluralResourceMessage(Res.plurals.files_deleted, deleted, listOf(deleted)))
            scope.respondText("Deleted $deleted files successfully", ContentType.Text.Plain)
        }
    }
    private suspend fun deleteFile(scope: RoutingCall, fileName: String){
        var fileToDelete = FileHandle(uploadDir,fileName)

        // Only a name with no '/' or '\\' that names an existing regular file ending in .pdf in
        // any case is deleted; a directory, a non-PDF or a missing file all get 404 "File not
        // found".
        if (
            !(fileName.contains('/') || fileName.contains('\\')) &&
            fileToDelete.isFile &&
            fileToDelete.name().endsWith(".pdf", ignoreCase = true)
        ){
            if (fileToDelete.deleteFile()) {
                fileToDelete.deleteRecursively()
                sender(ResourceMessage(Res.string.file_deleted, listOf(fileName)))
                // The file list is rebuilt only after a successful delete.
                reporter.create()
                scope.respondText("File deleted successfully", ContentType.Text.Plain)


            } else {
                sender(ResourceMessage(Res.string.file_delete_failed, listOf(fileName)))
                scope.respondText("Failed to delete file", ContentType.Text.Plain, HttpStatusCode.InternalServerError)

            }
        }
        else{
            sender(ResourceMessage(Res.string.file_not_found, listOf(fileName)))
            scope.respondText("File not found", ContentType.Text.Plain, HttpStatusCode.NotFound)
        }



    }
    // Picks KO or EN from Accept-Language, honouring q-weights and the order of equal weights
    private fun detectLanguage(scope: ApplicationCall): Language {
        val acceptLanguage = scope.request.headers["Accept-Language"]
        // No header, or a blank one, defaults to Korean.
        if (acceptLanguage.isNullOrBlank()) return Language.KO

        // Each comma-separated entry becomes (primary tag, q, position), e.g. "en-US;q=0.8" at
        // position 1 gives ("en", 0.8, 1); a missing or unparsable q counts as 1.0, and q of 0 or
        // below drops the entry.
        val languages = acceptLanguage.split(",").mapIndexedNotNull { index, token ->
            val parts = token.split(";")
            val language = parts[0].trim().lowercase()
            if (language.isEmpty()) return@mapIndexedNotNull null
            val q = parts.drop(1)
                .map { it.trim() }
                .firstOrNull { it.startsWith("q=") }
                ?.removePrefix("q=")
                ?.trim()
                ?.toDoubleOrNull() ?: 1.0
            if (q <= 0.0) return@mapIndexedNotNull null
            Triple(language.substringBefore('-'), q, index)
        }
            .sortedWith(compareByDescending<Triple<String, Double, Int>> { it.second }.thenBy { it.third })
            .map { it.first }

        // Tags are sorted by q descending, ties by header order; Korean wins unless English ranks
        // above it, and without Korean the answer is English even if English is absent too.
        // "ko;q=0.5, en;q=0.9" gives EN, "en, ko" gives EN, "ko, en" gives KO, "fr" gives EN.
        val koIndex = languages.indexOf("ko")
        if (koIndex < 0) return Language.EN

        val enIndex = languages.indexOf("en")
        if (enIndex != -1 && enIndex < koIndex) return Language.EN
        return Language.KO
    }

    // GET /: the page over UploadMessages in the request's language: the PDFs here with their sizes
    // (by name, or newest first with ?sort=time), a delete button each and delete all, each asking
    // its confirmation, and a form that posts the chosen PDFs to /upload, whose reply the browser shows.
    private suspend fun page(scope: RoutingCall) {
        sender(ResourceMessage(Res.string.page_opened, emptyList()))
        val messages = if (detectLanguage(scope) == Language.KO) ResponseTexts.ko else ResponseTexts.en
        // & is replaced first so the entities added by the later replacements are not escaped a
        // second time.
        fun html(plain: String) = plain.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        fun text(key: String) = html(messages.getValue(key))
        // The text sits in a JavaScript single-quoted string inside a double-quoted onsubmit
        // attribute: HTML escaping covers the attribute, then backslashes, quotes and newlines are
        // escaped for the script string, backslashes first so the ones added afterwards stay
        // single.
        fun confirm(key: String) = "return confirm('" + text(key).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n") + "')"
        val byTime = scope.request.queryParameters["sort"] == "time"
        // Only PDFs are listed; any sort value other than "time", or none, sorts by name ignoring
        // case, while "time" sorts newest lastModified first.
        val files = uploadDir.listFiltered { it.isFile && it.name().endsWith(".pdf", ignoreCase = true) }.orEmpty()
            .sortedWith(if (byTime) compareByDescending { it.lastModified() } else compareBy(String.CASE_INSENSITIVE_ORDER) { it.name() })
        // URLEncoder encodes for forms and turns spaces into '+', so '+' is rewritten to %20 to
        // make the path segment decode back to a space; a literal '+' in a name is already %2B and
        // is unaffected.
        val list = files.joinToString("") { file ->
            "<li>${html(file.name())} (${formatFileSize(file.length())}) <form method=\"post\" action=\"/deleteFile/${URLEncoder.encode(file.name(), "UTF-8").replace("+", "%20")}\" " +
                "onsubmit=\"${confirm("confirm_delete")}\" style=\"display:inline\"><button>${text("delete")}</button></form></li>"
        }
        // The delete-all form appears only when at least one PDF is listed.
        scope.respondText(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${text("title")}</title></head><body><h1>${text("heading")}</h1>" +
                "<h2>${text("current_files")}</h2><p><a href=\"/?sort=name\">${text("sort_by_name")}</a> | <a href=\"/?sort=time\">${text("sort_by_time")}</a></p>" +
                (if (files.isEmpty()) "<p>${text("no_files")}</p>" else "<ul>$list</ul><form method=\"post\" action=\"/deleteAllFiles\" onsubmit=\"${confirm("confirm_delete_all")}\"><button>${text("delete_all")}</button></form>") +
                "<h2>${text("upload_files")}</h2><form method=\"post\" action=\"/upload\" enctype=\"multipart/form-data\"><label>${text("choose_files")} " +
                "<input type=\"file\" name=\"file\" accept=\".pdf,application/pdf\" multiple></label> <button>${text("upload")}</button></form></body></html>",
            ContentType.Text.Html.withCharset(Charsets.UTF_8)
        )
    }

    private suspend fun handleUpload(scope: RoutingCall) {
        val messages = when (detectLanguage(scope)) {
            Language.KO -> ResponseTexts.ko
            Language.EN -> ResponseTexts.en
        }

        // savedFiles collects the final names written, tempFiles holds the file parts in arrival
        // order, and originalNames maps an index in tempFiles to the client's filename, which may
        // be null.
        val savedFiles = mutableListOf<String>()
        val tempFiles = mutableListOf<FileHandle>()
        val originalNames = HashMap<Int, String?>()
        try {
            // Created before receiving, since temp files are written into uploadDir.
            uploadDir.mkdirs()

            val multipart = scope.receiveMultipart()

            // Each file part is read fully into memory and written to a uniquely named temp file
            // before any final name is chosen; form fields and other parts are only disposed.
            multipart.forEachPart { part ->
                when (part) {
                    is PartData.FormItem -> {
                        part.dispose()
                    }

                    is PartData.FileItem -> {
                        val tmp = FileHandle(uploadDir, "tmp_${System.currentTimeMillis()}_${UUID.randomUUID()}.bin")
                        tmp.writeBytes(part.provider().toByteArray())
                        // The key is taken before add, so it equals the index the temp file
                        // receives in tempFiles.
                        originalNames[tempFiles.size] = part.originalFileName
                        tempFiles.add(tmp)
                        part.dispose()
                    }

                    else -> part.dispose()
                }

            }

            // The client's filename is used, or uploaded_<index>.pdf when it is null or blank, and
            // .pdf is appended if missing: "report" becomes "report.pdf", "a.PDF" stays as it is.
            tempFiles.forEachIndexed { index, tmp ->
                val rawName = originalNames[index]?.ifBlank { null }
                val fallback = "uploaded_$index.pdf"
                var finalName = rawName ?: fallback
                if (!finalName.endsWith(".pdf", ignoreCase = true)) {
                    finalName = "$finalName.pdf"
                }
                sender(ResourceMessage(Res.string.file_receiving, listOf(finalName)))
                // Path separators and parent references must not reach the stored file name
                val safeName = finalName.replace("/", "_").replace("\\", "_").replace("..", "_")

                val target = FileHandle(uploadDir, safeName)
                val ok = tmp.copyTo(target)

                if (ok) {
                    // Messages and the reply carry finalName, not safeName, so "a/b.pdf" is
                    // reported under that name but stored as "a_b.pdf".
                    savedFiles.add(finalName)
                    sender(ResourceMessage(Res.string.file_saved, listOf(finalName, formatFileSize(target.length()))))

                } else {
                    sender(ResourceMessage(Res.string.file_save_failed, listOf(finalName)))

                }
            }

            // Any saved file gives 200 with the names; otherwise 400, including a request that had
            // no file parts at all.
            if (savedFiles.isNotEmpty()) {
                sender(PluralResourceMessage(Res.plurals.files_uploaded, savedFiles.size, listOf(savedFiles.size, savedFiles.joinToString(", "))))
                reporter.create()
                scope.respondText(messages.getValue("resp_uploaded") + savedFiles.joinToString(", "), ContentType.Text.Plain.withCharset(Charsets.UTF_8))
            } else {
                sender(ResourceMessage(Res.string.no_pdf_uploaded, emptyList()))
                scope.respondText(messages.getValue("resp_no_pdf"), ContentType.Text.Plain.withCharset(Charsets.UTF_8), HttpStatusCode.BadRequest)

            }
        } catch (e: Exception) {

            // If Log.e itself throws a RuntimeException, the error is printed to standard output
            // instead, so the 500 reply below is still sent.
            try {
                Log.e("UploadServer", "Error handling upload", e)
            } catch (logEx: RuntimeException) {
                println("E/UploadServer: Error handling upload — $e")
            }

            // A null exception message is appended as the text "null".
            scope.respondText(messages.getValue("resp_upload_error") + e.message, ContentType.Text.Plain.withCharset(Charsets.UTF_8), HttpStatusCode.InternalServerError)

        } finally {
            // Runs after success, failure or an exception midway, so every temp file that still
            // exists is removed and only final names remain in uploadDir.
            for (f in tempFiles) {
                if (f.exists()) f.deleteFile()
            }
        }
    }

    // The two languages the replies come in, picked from Accept-Language.
    private enum class Language { KO, EN }

    companion object {
        /**
         * Builds an unresolved address from the peer's host and port and returns its host name, or
         * "unknown" when that comes out empty.
         */
        fun RoutingCall.getRemoteHost(): String {
            val inetSocketAddress: InetSocketAddress? = InetSocketAddress.createUnresolved(request.local.remoteHost, request.local.remotePort)
            return (inetSocketAddress?.hostName ?: inetSocketAddress?.address?.hostName ?: "").ifEmpty { "unknown" }
        }
    }

    }
