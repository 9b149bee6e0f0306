// Stand-in for Play Billing's unchangeable list of products (not served).
package productlists;

import java.util.List;

public class ProductList {
    public final List<Object> items;

    public ProductList(List<Object> items) {
        this.items = items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public ProductListIterator listIterator(int index) {
        return new ProductListIterator(items.listIterator(index));
    }
}
