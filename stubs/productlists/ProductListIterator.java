// Stand-in for Play Billing's iterator over an unchangeable list (not served).
package productlists;

import java.util.Iterator;

public class ProductListIterator {
    private final Iterator<?> items;

    public ProductListIterator(Iterator<?> items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
