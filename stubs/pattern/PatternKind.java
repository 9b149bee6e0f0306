// Stand-in for the piano view library's white-key shape (com.chengtao.pianoview, not served): an
// enum that the build turned into the ints 1..3; ButtonRectLayout switches on its index.
package pattern;

public final class PatternKind {
    /** A white key with a black key over its left edge (E, B). */
    public static final int LEFT = 1;
    /** Black keys over both edges (D, G, A). */
    public static final int BOTH = 2;
    /** A black key over its right edge (C, F). */
    public static final int RIGHT = 3;

    /** The kind's place in the order above: 0, 1 or 2. */
    public static int index(int kind) {
        return kind - 1;
    }
}
