package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The contract of the library's import launcher: the system document picker
 * (ACTION_OPEN_DOCUMENT, several files at once) opened for the MIME types it is launched with,
 * giving the picked content:// URIs (an empty list when the user cancels). androidx's
 * OpenMultipleDocuments does the work; kind 0, the only one callers make, is the document picker.
 */
public final class ResultContract extends ActivityResultContracts.OpenMultipleDocuments {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}
