package playlist;

/**
 * The recordings shown in one tab of CreationActivity: the screen, the list of paths and the
 * subfolder they come from. A row's share and delete buttons act on it.
 */
public class RecordingsTab {
    public final Object activity;
    public final Object items;
    public final Object folder;

    /** kind tells which holder this is (28: a recordings tab); nothing reads it. */
    public RecordingsTab(Object activity, Object items, Object folder, int kind) {
        this.activity = activity;
        this.items = items;
        this.folder = folder;
    }
}
