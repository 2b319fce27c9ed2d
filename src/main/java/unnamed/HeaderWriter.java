package unnamed;

/** Reports a diagnostic of the profile installer once its output is complete. */
public interface HeaderWriter {

    void flush();
}
