// Stand-in for Play Billing's empty unchangeable list (not served).
package billingsupport;

import java.util.Collections;
import java.util.List;

public class ArrayFixedList {
    public static final List EMPTY = Collections.emptyList();
}
