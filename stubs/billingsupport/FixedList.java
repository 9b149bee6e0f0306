// Stand-in for Play Billing's unchangeable lists (not served): copies, and the empty iterator.
package billingsupport;

import java.util.Collections;
import java.util.List;

import productlists.ProductList;

public class FixedList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(Collections.emptyIterator());

    public static List copyOf(ProductList list) {
        return list.items;
    }
}
