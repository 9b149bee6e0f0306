package callbacks;

/**
 * Holds the object that a listener acts for, such as the song list fragment whose rows pick a
 * song.
 */
public class FragmentHost {
    public final Object fragment;

    public FragmentHost(Object fragment) {
        this.fragment = fragment;
    }
}
