package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The score notes files: a score "a.pdf" keeps its own notes in "a.notes.json" and the
 * conductor's shared notes in "a.conductor.notes.json" beside it. Every read and write of a
 * notes file holds lock; the editor's loads and saves run in scope.
 *
 * A file is one JSON object: "score_name", "notes" (strokes {"type":"stroke", "id", "page",
 * "color", "width", "points":[x0,y0,x1,y1,...], "staff"} and text notes {"type":"text", "id",
 * "page", "color", "size", "x", "y", "text", "staff"}, bottom-most first) and "sync"
 * ({"revision", "content_keys", "conductor"}), which never leaves the device.
 */
public final class NoteStore {
    public static final Object lock = new Object();
    public static final CoroutineScope scope =
        CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private NoteStore() {
    }

    public static PathFile personalNotesFile(PathFile scoreFile) {
        return new PathFile(scoreFile.parent(), scoreFile.stem() + ".notes.json");
    }

    public static PathFile conductorNotesFile(PathFile scoreFile) {
        return new PathFile(scoreFile.parent(), scoreFile.stem() + ".conductor.notes.json");
    }

    /**
     * The file's state, or null when it is missing or can't be read or parsed. Callers hold lock.
     */
    public static NoteState readState(PathFile file) {
        if (!file.isFile()) {
            return null;
        }
        try {
            return parseState(file.readText());
        } catch (Exception e) {
            // readText throws I/O errors unchecked; parse errors are runtime exceptions.
            return null;
        }
    }

    /**
     * Writes through a temporary file that then replaces the old one, so a failed write never
     * leaves a half-written notes file. Callers hold lock.
     */
    public static void writeState(PathFile file, NoteState state) {
        PathFile parent = file.parent();
        if (parent != null) {
            parent.mkdirs();
        }
        PathFile temp = new PathFile(file.path + ".tmp");
        temp.writeText(toJson(state, true).toString());
        if (!temp.renameTo(file)) {
            temp.copyTo(file, true);
            temp.deleteFile();
        }
    }

    /**
     * Throws when the text is not a notes object.
     */
    public static NoteState parseState(String text) {
        JsonParser parser = new JsonParser(text, (byte) 0);
        parser.skipWhitespace();
        JsonBuilder root = parser.parseValue().asObject();
        ArrayList<Object> notes = new ArrayList<>();
        JsonValue list = root.get("notes");
        if (list instanceof JsonList) {
            for (JsonValue item : (JsonList) list) {
                notes.add(noteFromJson(item.asObject()));
            }
        }
        SyncState sync = null;
        JsonBuilder syncJson = root.getObject("sync");
        if (syncJson != null) {
            LinkedHashSet<String> keys = new LinkedHashSet<>();
            JsonValue keyList = syncJson.get("content_keys");
            if (keyList instanceof JsonList) {
                for (JsonValue key : (JsonList) keyList) {
                    keys.add(key.asString());
                }
            }
            Integer revision = syncJson.getInt("revision");
            JsonValue conductor = syncJson.get("conductor");
            sync = new SyncState(revision != null ? revision : 0, keys, conductor != null && conductor.asBoolean());
        }
        return new NoteState(notes, root.getString("score_name"), sync);
    }

    /**
     * With includeSync false the sync block is left out, as in the body sent to the server.
     */
    public static JsonBuilder toJson(NoteState state, boolean includeSync) {
        JsonBuilder json = new JsonBuilder();
        if (state.scoreName != null) {
            json.putString("score_name", state.scoreName);
        }
        JsonList notes = new JsonList();
        for (Object note : state.notes) {
            notes.add(noteToJson(note));
        }
        json.put("notes", notes);
        SyncState sync = state.sync;
        if (includeSync && sync != null) {
            JsonBuilder syncJson = new JsonBuilder();
            syncJson.putNumber("revision", sync.revision);
            JsonList keys = new JsonList();
            for (Object key : sync.baseIds) {
                keys.add(new JsonBoolean((String) key));
            }
            syncJson.put("content_keys", keys);
            syncJson.put("conductor", new JsonBoolean(sync.writable));
            json.put("sync", syncJson);
        }
        return json;
    }

    public static JsonBuilder noteToJson(Object note) {
        JsonBuilder json = new JsonBuilder();
        if (note instanceof InkStroke) {
            InkStroke stroke = (InkStroke) note;
            json.putString("type", "stroke");
            json.putString("id", stroke.id);
            json.putNumber("page", stroke.page);
            json.putNumber("color", stroke.color);
            json.putNumber("width", stroke.width);
            JsonList points = new JsonList();
            for (Float point : stroke.points) {
                points.add(new JsonBoolean(point));
            }
            json.put("points", points);
            json.putNumber("staff", stroke.staffIndex);
            return json;
        }
        if (note instanceof TextNote) {
            TextNote text = (TextNote) note;
            json.putString("type", "text");
            json.putString("id", text.id);
            json.putNumber("page", text.page);
            json.putNumber("color", text.color);
            json.putNumber("size", text.fontSize);
            json.putNumber("x", text.x);
            json.putNumber("y", text.y);
            json.putString("text", text.text);
            json.putNumber("staff", text.staffIndex);
            return json;
        }
        throw new IllegalArgumentException("not a note: " + note);
    }

    public static Object noteFromJson(JsonBuilder json) {
        String type = json.getString("type");
        String id = json.get("id").asString();
        int page = json.get("page").asInt();
        int color = json.get("color").asInt();
        Integer staff = json.getInt("staff");
        if ("stroke".equals(type)) {
            ArrayList<Float> points = new ArrayList<>();
            for (JsonValue point : json.get("points").asArray()) {
                points.add(Float.parseFloat(point.asString()));
            }
            return new InkStroke(id, page, color, floatOf(json, "width"), points, staff);
        }
        if ("text".equals(type)) {
            return new TextNote(id, page, color, floatOf(json, "size"), floatOf(json, "x"), floatOf(json, "y"),
                json.get("text").asString(), staff, null);
        }
        throw new IllegalStateException("unknown note type: " + type);
    }

    private static float floatOf(JsonBuilder json, String key) {
        return Float.parseFloat(json.get(key).asString());
    }

    /**
     * Three-way merge of note content, with base the content keys of the last synced content:
     * remote notes stay unless this device deleted them since (in base, gone from local), and
     * notes this device added since (not in base) are appended unless remote has them already.
     * The score name comes from remote when it has one; the sync block is local's.
     */
    public static NoteState merge(NoteState remote, NoteState local, Set base) {
        Set<String> localKeys = local.getContentKeys();
        LinkedHashMap<String, Object> merged = new LinkedHashMap<>();
        for (Object note : remote.notes) {
            String key = noteToJson(note).toString();
            if (!base.contains(key) || localKeys.contains(key)) {
                merged.put(key, note);
            }
        }
        for (Object note : local.notes) {
            String key = noteToJson(note).toString();
            if (!base.contains(key) && !merged.containsKey(key)) {
                merged.put(key, note);
            }
        }
        String scoreName = remote.scoreName != null ? remote.scoreName : local.scoreName;
        return new NoteState(new ArrayList<>(merged.values()), scoreName, local.sync);
    }

    /**
     * Loads the notes file for the editor and hands its state to callback (an empty state when
     * there is no file yet, null when it can't be read). Callers hold lock.
     */
    public static void transfer(PathFile notesFile, PathFile scoreFile, FileTask callback) {
        NoteState state = notesFile.exists() ? readState(notesFile) : new NoteState();
        callback.invoke(scoreFile, state);
    }

    /**
     * Replaces the notes in the file with notes (InkStroke and TextNote, bottom-most first) under
     * lock, keeping its sync block, and names the score it belongs to.
     */
    public static void saveNotes(PathFile notesFile, List notes, PathFile scoreFile) {
        synchronized (lock) {
            NoteState current = notesFile.exists() ? readState(notesFile) : null;
            SyncState sync = current != null ? current.sync : null;
            writeState(notesFile, new NoteState(new ArrayList<Object>(notes), scoreFile.stem(), sync));
        }
    }
}
