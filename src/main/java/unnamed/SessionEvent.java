package unnamed;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * What the ensemble session reports to the screens through {@code EnsembleSession.events}: what a
 * performer receives from its conductor, who is connected, and errors.
 */
public interface SessionEvent {

    /** A page turn sent by the conductor ("page_change"). */
    final class PageChange {
        public final int page;
        public final String file;
        public final long timestamp;
        /** When the turn is due (the conductor's clock, ms), or null to turn at once. */
        public final Long turnAt;
        public final boolean roll;
        public final boolean rollStart;

        public PageChange(int page, String file, long timestamp, Long turnAt, boolean roll, boolean rollStart) {
            this.page = page;
            this.file = file;
            this.timestamp = timestamp;
            this.turnAt = turnAt;
            this.roll = roll;
            this.rollStart = rollStart;
        }

        @Override
        public String toString() {
            return "PageChange(page=" + page + ", file=" + file + ", timestamp=" + timestamp + ", turnAt=" + turnAt
                    + ", roll=" + roll + ", rollStart=" + rollStart + ")";
        }
    }

    /** A score the conductor opened ("file_change"), with where to download it when missing. */
    final class FileChange {
        public final String file;
        public final int page;
        public final long timestamp;
        /** "http://&lt;conductor&gt;:8090", or null when the conductor serves no files. */
        public final String fileServerUrl;
        public final String sha256;

        public FileChange(String file, int page, long timestamp, String fileServerUrl, String sha256) {
            this.file = file;
            this.page = page;
            this.timestamp = timestamp;
            this.fileServerUrl = fileServerUrl;
            this.sha256 = sha256;
        }

        @Override
        public String toString() {
            return "FileChange(file=" + file + ", page=" + page + ", fileServerUrl=" + fileServerUrl + ")";
        }
    }

    final class MessageReceived implements SessionEvent {
        public final String message;

        public MessageReceived(String message) {
            this.message = message;
        }
    }

    final class PageChanged implements SessionEvent {
        public final PageChange page;

        public PageChanged(PageChange page) {
            this.page = page;
        }

        @Override
        public String toString() {
            return "PageChanged(" + page + ")";
        }
    }

    final class FollowPosition implements SessionEvent {
        public final int measure;

        public FollowPosition(int measure) {
            this.measure = measure;
        }
    }

    final class FileOffered implements SessionEvent {
        public final FileChange file;

        public FileOffered(FileChange file) {
            this.file = file;
        }
    }

    final class ModeChanged implements SessionEvent {
        public final String mode;

        public ModeChanged(String mode) {
            this.mode = mode;
        }
    }

    final class Error implements SessionEvent {
        public final String error;

        public Error(String error) {
            this.error = error;
        }
    }

    final class PerformersChanged implements SessionEvent {
        public final List<String> performers;

        public PerformersChanged(List<String> performers) {
            this.performers = performers;
        }
    }

    /** A notice for the user from the session (for instance that the ensemble versions differ), sent once per distinct notice. */
    final class ItemEvent implements SessionEvent {
        public final UiText item;

        public ItemEvent(UiText item) {
            this.item = item;
        }
    }

    /**
     * A "metronome_run" message from the conductor, as received; the metronome reads the run from
     * it (run_id, state, anchor_beat, anchor_ns, bpm, ...).
     */
    final class MetronomeRunReceived implements SessionEvent {
        public final JsonObject run;

        public MetronomeRunReceived(JsonObject run) {
            this.run = run;
        }
    }
}
