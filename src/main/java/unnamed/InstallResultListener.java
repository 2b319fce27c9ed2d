package unnamed;

/** Receives a profile installer result code and its extra data (an exception for failures). */
public interface InstallResultListener {

    void emit(int code, Object data);
}
