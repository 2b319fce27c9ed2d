package unnamed;

/**
 * The notes editor's load callbacks, picked by kind. Kind 15 receives one notes file read by
 * NoteStore.transfer (on NoteStore's scope) and hands it to the editor's own scope, where
 * CoroutineBlock case 1 applies it to the session, provided the editor still shows path.
 */
public final class LoadCallback implements FileTask {
    public final NotesEditorController controller;
    public final String path;
    public final NoteSession session;
    public final byte kind;

    public LoadCallback(NotesEditorController controller, String path, NoteSession session, byte kind) {
        this.controller = controller;
        this.path = path;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void invoke(PathFile scoreFile, NoteState state) {
        switch (this.kind) {
            case 15: {
                NotesResult result = NotesResult.of(scoreFile, state);
                BuildersKt2.launch(this.controller.scope, null, null,
                        new CoroutineBlock(this.controller, this.path, this.session, result, null, (byte) 1), 3);
                return;
            }
            default:
                throw new IllegalStateException("LoadCallback: no case " + this.kind);
        }
    }
}
