/*
 * Keeps the sync login session and settings in the preferences store opened as "notavela".
 * getTokens returns tokens only when access, refresh and device id are all stored, so a partly
 * saved session reads as none. saveSession writes all three in one edit, and clearSession removes
 * them along with device name, sync cursor, sync format and setlists.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

public final class SessionStore {
    public final PreferenceStore prefs = PreferenceStore.open("notavela");

    public final String getServer() {
        String string = this.prefs.preferences.getString("server", null);
        // With no stored server, a fixed default address is returned.
        return string == null ? "https://sync.example" : string;
    }

    /** The sync server's host name (from getServer), or the address itself when it has none. */
    public final String getHost() {
        String server = getServer();
        String host = android.net.Uri.parse(server).getHost();
        // Example: a stored value "myserver" parses with no host, so "myserver" itself is
        // returned.
        return host == null ? server : host;
    }

    public final int getSyncFormat() {
        // Reads 0 when never set or after clearSession; setSyncFormatDefault stores 3.
        return this.prefs.preferences.getInt("sync_format", 0);
    }

    public final AuthTokens getTokens() {
        SharedPreferences preferences = this.prefs.preferences;
        String string = preferences.getString("access", null);
        if (string == null) {
            return null;
        }
        String string2 = preferences.getString("refresh", null);
        if (string2 == null) {
            return null;
        }
        String string3 = preferences.getString("device_id", null);
        if (string3 == null) {
            return null;
        }
        return new AuthTokens(string, string2, string3);
    }

    public final void saveSession(AuthTokens tokens) {
        // A single apply writes the three keys together; apply commits asynchronously.
        this.prefs.preferences.edit().putString("access", tokens.accessToken).putString("refresh", tokens.refreshToken).putString("device_id", tokens.deviceId).apply();
    }

    public final void clearSession() {
        // Each key gets its own edit and apply, so these are separate asynchronous commits rather
        // than one atomic change.
        for (String str : (List<String>) CoreUtils.asList(new String[]{"access", "refresh", "device_id", "device_name", "sync_cursor", "sync_format", "setlists"})) {
            this.prefs.preferences.edit().remove(str).apply();
        }
    }

    public final void setSetlists(String str) {
        this.prefs.putString("setlists", str);
    }

    public final void setSyncFormatDefault() {
        this.prefs.putInt(3, "sync_format");
    }
}
