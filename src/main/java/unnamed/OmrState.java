package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The settings screen's score-recognition (OMR) state, as the settings actions read it: the chosen
 * model's name, the last benchmark's result and error, and whether a benchmark is running.
 */
public class OmrState {
    /** The chosen model's ModelInfo.name; null until one is picked (the first model then counts). */
    public final MutableState selectedModel = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The last benchmark run's result, cleared when the model changes or a run starts. */
    public final MutableState result = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The last run's failure text, shown as settings_omr_failed. */
    public final MutableState error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** True from the omr_bench tap until the benchmark task ends. */
    public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final boolean isRunning() {
        return ((Boolean) this.running.getValue()).booleanValue();
    }
}
