/*
 * Talks to a server for device pairing, token handling, account data and sync downloads. Pairing
 * starts with requestDeviceCode and pollToken, which post without credentials through postPublic;
 * a successful poll saves the tokens in sessionStore, and every later call reads them from there.
 * Authenticated calls go through request or download, and both pass through sendWithAuth. On a
 * 401, sendWithAuth calls refreshAccessToken once and retries, and refreshMutex makes concurrent
 * refreshes run one at a time. Status codes are turned into ApiException, SessionExpiredException,
 * QuotaException or null, and JSON bodies become model objects through the private JsonBuilder
 * parsers at the bottom.
 */
package unnamed

import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.Res.string as StringResource

class ApiClient(val sessionStore: SessionStore) {
    /**
     * Held for the whole of refreshAccessToken. Coroutines that hit a 401 at the same moment queue
     * here, and the later ones find the already-updated tokens instead of sending the refresh
     * token again.
     */
    val refreshMutex = Mutex()

    /**
     * Inputs are truncated to 100, 100 and 50 characters before sending. A 429 gets its own
     * rate-limit message, and any other non-200 status is reported with its code. A body that is
     * not an object, or that lacks a required field, raises invalidResponse.
     */
    suspend fun requestDeviceCode(
        name: String,
        model: String,
        application: String,
    ): DeviceCodeInfo {
        val body = JsonBuilder().apply {
            put("name", name.take(100))
            put("model", model.take(100))
            put("app_version", application.take(50))
            put("client", "notavela")
        }.toString()

        val response = postPublic("/api/v1/device/code", body)
        if (response.code == 429) throw ApiException(UiText(StringResource.rateLimited))
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.deviceCodeFailed, response.code))
        }

        return parseJsonObject(response.body)
            ?.parseDeviceCode()
            ?: throw ApiException(UiText(StringResource.invalidResponse))
    }

    /**
     * An ApiException from the post itself is returned as a FailedState rather than thrown, so
     * each poll yields a PollResult value.
     */
    suspend fun pollToken(deviceCode: String): PollResult {
        val body = JsonBuilder().apply {
            put("device_code", deviceCode)
            put("grant_type", "urn:ietf:params:oauth:grant-type:device_code")
        }.toString()

        val response = try {
            postPublic("/api/v1/device/token", body)
        } catch (e: ApiException) {
            return FailedState(e.uiText)
        }
        val payload = parseJsonObject(response.body)

        // A 200 counts as connected only when access_token, refresh_token and device_id are all
        // present. For a 400, the error string picks the state, and an unknown error is shown
        // as-is, or as "HTTP 400" when absent. A 429 is treated the same as slow_down.
        val status: PollResult = when (response.code) {
            HttpURLConnection.HTTP_OK -> {
                val access = payload?.getString("access_token")
                val refresh = payload?.getString("refresh_token")
                val deviceId = payload?.getString("device_id")
                if (access == null || refresh == null || deviceId == null) {
                    FailedState(UiText(StringResource.missingTokens))
                } else {
                    ConnectedState(AuthTokens(access, refresh, deviceId))
                }
            }

            HttpURLConnection.HTTP_BAD_REQUEST -> when (payload?.getString("error")) {
                "authorization_pending" -> ConnectionStatus.Pending
                "slow_down" -> WaitingState
                "access_denied" -> ConnectionStatus.Denied
                "expired_token" -> ConnectionStatus.Timeout
                "invalid_grant" -> ConnectionStatus.Expired
                else -> FailedState(UiText(StringResource.pollFailed, payload?.getString("error") ?: "HTTP 400"))
            }

            429 -> WaitingState
            else -> FailedState(UiText(StringResource.requestFailed, response.code))
        }

        // Only a connected result stores tokens; without this, sendWithAuth would find no session
        // and throw SessionExpiredException.
        if (status is ConnectedState) {
            sessionStore.saveSession(status.session)
        }

        return status
    }

    suspend fun fetchDevice(): PairingInfo {
        val response = request("GET", "/api/v1/devices/me/")
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.deviceFailed, response.code))
        }

        // The raw body is handed to parseDevice; a null result becomes invalidResponse.
        return response.body.parseDevice()
            ?: throw ApiException(UiText(StringResource.invalidResponse))
    }

    suspend fun fetchMembership(): MembershipInfo? {
        val response = request("GET", "/api/v1/membership/")
        // A 404 means no membership and returns null instead of failing. A 200 whose body cannot
        // be parsed also ends up as null.
        if (response.code == HttpURLConnection.HTTP_NOT_FOUND) return null
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.requestFailed, response.code))
        }
        return parseJsonObject(response.body)?.parseMembership()
    }

    suspend fun sendHeartbeat(
        application: String,
        model: String,
    ): PairingInfo? {
        val body = JsonBuilder().apply {
            put("app_version", application.take(50))
            put("model", model.take(100))
            put("client", "notavela")
        }.toString()

        val response = request("POST", "/api/v1/devices/me/heartbeat/", body)
        // A rate-limited heartbeat is dropped quietly with null, while every other non-200 status
        // throws.
        if (response.code == 429) return null
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.requestFailed, response.code))
        }
        return response.body.parseDevice()
    }

    suspend fun fetchSetlists(): String {
        val response = request("GET", "/api/v1/sync/setlists/")
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.setlistsFailed, response.code))
        }
        // The raw JSON text is returned unparsed, for the caller to interpret.
        return response.body
    }

    suspend fun fetchNotes(): String? {
        val response = request("GET", "/api/v1/sync/notes/")
        // Missing notes (404) are a normal null result rather than an error.
        if (response.code == HttpURLConnection.HTTP_NOT_FOUND) return null
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.notesFailed, response.code))
        }
        return response.body
    }

    suspend fun fetchScores(cursor: String?): ScoresPage {
        // A null or empty cursor requests the first page with no query string; otherwise the
        // cursor is URL-encoded into ?cursor=.
        val query = if (cursor.isNullOrEmpty()) "" else "?cursor=${cursor.encodeUrl()}"
        val response = request("GET", "/api/v1/sync/scores/$query")

        // This runs before the generic checks, so a 400 whose body mentions a "cursor" key
        // surfaces as QuotaException rather than scoresFailed.
        if (response.code == HttpURLConnection.HTTP_BAD_REQUEST && response.body.contains("\"cursor\"")) {
            throw QuotaException(UiText(StringResource.invalidCursor))
        }
        if (response.code == 429) throw ApiException(UiText(StringResource.scoresRateLimited))
        if (response.code != HttpURLConnection.HTTP_OK) {
            throw ApiException(UiText(StringResource.scoresFailed, response.code))
        }

        // Strict parsing is used, so trailing text after the object rejects the whole page.
        return parseStrictJsonObject(response.body)?.parseScoresPage()
            ?: throw ApiException(UiText(StringResource.badScoresPayload))
    }

    suspend fun download(path: String, destination: PathFile) {
        // Absolute URLs are reduced to their path part
        val firstPath = if (path.startsWith("/")) {
            path
        } else {
            val withoutScheme = path.substringAfter("://", path)
            val slash = withoutScheme.indexOf('/')
            if (slash < 0) "/" else withoutScheme.substring(slash)
        }
        var response = sendWithAuth { token ->
            withContext(Dispatchers.IO) { HttpRequest("GET", firstPath, null, token).download(destination) }
        }
        // Exactly one redirect is followed. A relative Location is prefixed with the stored server
        // minus any trailing '/', so a server ending in '/' plus "/f" yields a single slash.
        if (response.code in 300 until 400) {
            val location = response.location
                ?: throw ApiException(UiText(StringResource.statusRedirect, response.code))
            val redirectedPath = if (location.startsWith("/")) {
                sessionStore.getServer().trimEnd('/') + location
            } else {
                location
            }
            // The request is built without the token argument and is not sent through
            // sendWithAuth, so a 401 here gets no refresh.
            val redirect = HttpRequest("GET", redirectedPath, null)
            response = withContext(Dispatchers.IO) { redirect.download(destination) }
        }
        // Any final status outside 200..299, a second redirect included, removes the partly
        // written file before throwing.
        if (response.code !in HttpURLConnection.HTTP_OK..299) {
            destination.deleteFile()
            throw ApiException(UiText(StringResource.downloadFailed, response.code))
        }
    }

    /**
     * Returns true when there is no stored session, on a 204 or 404, or when the session has
     * already expired, and false otherwise. Every outcome handled here clears the local session,
     * so the device is signed out locally even when the server delete fails.
     */
    suspend fun deleteCurrentDevice(): Boolean {
        val session = sessionStore.getTokens() ?: return true
        return try {
            val response = request("DELETE", "/api/v1/devices/${session.deviceId}/")
            if (response.code == HttpURLConnection.HTTP_NO_CONTENT || response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                sessionStore.clearSession()
                true
            } else {
                sessionStore.clearSession()
                false
            }
        } catch (_: SessionExpiredException) {
            sessionStore.clearSession()
            true
        } catch (_: ApiException) {
            sessionStore.clearSession()
            false
        }
    }

    /**
     * The response is returned unchecked; callers must inspect its status code themselves.
     */
    suspend fun fetchScoreNotes(scoreId: Long, format: String): HttpResponse =
        request("GET", "/api/v1/scores/$scoreId/notes/$format/")

    suspend fun refreshAccessToken(failedToken: String): String = refreshMutex.withLock {
        val session = sessionStore.getTokens() ?: throw SessionExpiredException()
        // A differing stored token means another coroutine already refreshed while this one waited
        // on the mutex, so that token is reused without a network call.
        if (session.accessToken != failedToken) return session.accessToken

        val body = JsonBuilder().apply { put("refresh", session.refreshToken) }.toString()
        val response = postPublic("/api/v1/auth/token/refresh/", body)
        if (response.code != HttpURLConnection.HTTP_OK) {
            // A 400 or 401 from the refresh endpoint means the refresh token is no longer
            // accepted, so the session ends. Other failures keep the session and throw a retryable
            // error.
            if (response.code == HttpURLConnection.HTTP_BAD_REQUEST || response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionStore.clearSession()
                throw SessionExpiredException()
            }
            throw ApiException(UiText(StringResource.refreshFailed, response.code))
        }

        val payload = parseJsonObject(response.body)
        val nextAccess = payload?.getString("access")
            ?: throw ApiException(UiText(StringResource.missingAccess))
        // The old refresh token is kept when the server does not rotate it, and the device id is
        // always carried over.
        val nextRefresh = payload.getString("refresh") ?: session.refreshToken
        sessionStore.saveSession(AuthTokens(nextAccess, nextRefresh, session.deviceId))
        nextAccess
    }

    suspend fun request(
        method: String,
        path: String,
        body: String? = null,
    ): HttpResponse = sendWithAuth { token ->
        withContext(Dispatchers.IO) { HttpRequest(method, path, body, token).execute() }
    }

    /**
     * Sends no token and never retries; used for pairing and for refresh itself, which must not
     * recurse into sendWithAuth.
     */
    suspend fun postPublic(path: String, body: String): HttpResponse =
        withContext(Dispatchers.IO) { HttpRequest("POST", path, body).execute() }

    /**
     * send runs at most twice: first with the stored token, then once with the refreshed one. A
     * second 401 after a successful refresh is treated as a dead session and clears it.
     */
    suspend fun sendWithAuth(
        send: suspend (String?) -> HttpResponse,
    ): HttpResponse {
        val session = sessionStore.getTokens() ?: throw SessionExpiredException()
        var response = send(session.accessToken)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val refreshed = refreshAccessToken(session.accessToken)
            response = send(refreshed)
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                sessionStore.clearSession()
                throw SessionExpiredException()
            }
        }
        return response
    }

    /**
     * Only verification_uri, device_code and user_code are required. verification_uri_complete
     * falls back to verification_uri, expires_in defaults to 600, and interval defaults to 5 with
     * a floor of 1, so a server interval of 0 becomes 1.
     */
    private fun JsonBuilder.parseDeviceCode(): DeviceCodeInfo? {
        val verificationUri = getString("verification_uri") ?: return null
        val deviceCode = getString("device_code") ?: return null
        val userCode = getString("user_code") ?: return null
        val verificationUriComplete = getString("verification_uri_complete") ?: verificationUri
        val expiresIn = getInt("expires_in") ?: 600
        val interval = (getInt("interval") ?: 5).coerceAtLeast(1)
        return DeviceCodeInfo(deviceCode, userCode, verificationUri, verificationUriComplete, expiresIn, interval)
    }

    /**
     * A missing tier rejects the whole record. The name falls back to tier, a blank until becomes
     * null, and missing limits or omr objects give zero quotas and usage.
     */
    private fun JsonBuilder.parseMembership(): MembershipInfo? {
        val limits = (get("limits") as? JsonBuilder)?.asObject()
        val omr = (get("omr") as? JsonBuilder)?.asObject()
        val tier = getString("tier") ?: return null
        val displayName = getString("name") ?: getString("tier")!!
        val until = getString("until")?.takeUnless { it.isBlank() }
        val quotaMb = limits?.getInt("quota_mb") ?: 0
        val omrUsed = omr?.getInt("used") ?: 0
        val omrPagesPerMonth = limits?.getInt("omr_pages_month") ?: 0
        val source = getString("source")
        return MembershipInfo(tier, displayName, until, quotaMb, omrUsed, omrPagesPerMonth, source)
    }

    // The whole text must be a single JSON object; anything else yields null
    private fun parseStrictJsonObject(text: String): JsonBuilder? = try {
        val reader = JsonParser(text, 0)
        reader.skipWhitespace()
        // Empty or whitespace-only text becomes JsonNull, which is not an object, so the function
        // returns null.
        val element = if (reader.atEnd()) {
            JsonNull.INSTANCE
        } else {
            val value = reader.parseValue()
            reader.skipWhitespace()
            if (!reader.atEnd()) reader.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00")
            value
        }
        (element as? JsonBuilder)?.asObject()
    } catch (_: RuntimeException) {
        null
    }

    /**
     * The scores and ids arrays are both required. cursor and has_more are read only when their
     * value casts to JsonBoolean, and has_more defaults to false.
     */
    private fun JsonBuilder.parseScoresPage(): ScoresPage? {
        val scores = (get("scores") as? JsonList)?.asArray() ?: return null
        val ids = (get("ids") as? JsonList)?.asArray() ?: return null
        val cursor = (get("cursor") as? JsonBoolean)?.asString()
        val hasMore = (get("has_more") as? JsonBoolean)?.asBoolean() ?: false
        // Entries that are not objects, or that parseScore rejects, are dropped rather than
        // failing the page.
        val entries = scores.mapNotNull { element -> (element as? JsonBuilder)?.asObject()?.parseScore() }
        // Ids that fail asLong are skipped, and duplicates collapse in the set.
        val knownIds = ids.mapNotNull { runCatching { it.asLong() }.getOrNull() }.toSet()
        return ScoresPage(cursor, hasMore, entries, knownIds)
    }

    // Malformed entries are skipped
    private fun JsonBuilder.parseScore(): RemoteScore? = try {
        val version = getObject("version")
        val ensemble = (get("ensemble") as? JsonBuilder)?.asObject()
        val id = get("id")!!.asLong()
        val title = getString("title") ?: ""
        val composer = getString("composer") ?: ""
        val arranger = getString("arranger") ?: ""
        val partName = getString("part_name") ?: ""
        val ensembleId = ensemble?.get("id")?.asLong()
        val ensembleName = ensemble?.getString("name")
        val versionNumber = (version?.get("number") as? JsonBoolean)?.asInt() ?: 1
        val sha256 = version?.getString("sha256")?.takeUnless { it.isBlank() }
        val sizeBytes = (version?.get("size_bytes") as? JsonBoolean)?.asLong() ?: 0L
        val downloadUrl = getString("download_url")
            ?: "/api/v1/scores/${get("id")!!.asLong()}/download/"
        val musicXml = assetOrNull("musicxml")
        val layout = assetOrNull("layout")
        // Only the exact retention value "session" sets sessionOnly; any other value or a missing
        // one leaves it false.
        val sessionOnly = getString("retention") == "session"
        RemoteScore(
            id,
            title,
            composer,
            partName,
            ensembleId,
            ensembleName,
            versionNumber,
            arranger,
            sha256,
            sizeBytes,
            downloadUrl,
            musicXml,
            layout,
            sessionOnly,
        )
    } catch (_: RuntimeException) {
        null
    }
}
