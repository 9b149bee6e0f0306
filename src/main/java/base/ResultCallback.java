package base;

import java.util.List;

/**
 * Made with no owner, it collects the products of a product details request. Made with the
 * splash, it is the consent update's failure listener (the update never fails: consent is not
 * required). Made with the purchase screen, it receives the product details, which the screen
 * does not keep: it has no buy button to price.
 */
public class ResultCallback {
    public final Object owner;
    public List productList;

    public ResultCallback() {
        this(null);
    }

    public ResultCallback(Object owner) {
        this.owner = owner;
    }

    public void onResult(List productDetails) {
    }
}
