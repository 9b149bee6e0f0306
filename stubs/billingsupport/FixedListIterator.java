// Stand-in for Play Billing's iterator over an unchangeable list (not served).
package billingsupport;

import java.util.Iterator;

import productlists.ProductListIterator;

public class FixedListIterator extends ProductListIterator {
    public FixedListIterator(Iterator<?> items) {
        super(items);
    }
}
