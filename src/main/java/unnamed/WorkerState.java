package unnamed;

import kotlin.enums.EnumEntries;

/**
 * Six worker lifecycle states; ENTRIES wraps one values() copy, so getEntries returns the same
 * list object on every call.
 */
public enum WorkerState {
  ShutDown,
  ShuttingDown,
  Inactive,
  InactivePendingWork,
  Idle,
  PendingWork;

  public static final LanguageList ENTRIES = new LanguageList(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
