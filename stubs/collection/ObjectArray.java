// Stands in for the ads SDK's support code (Google Mobile Ads, not served): an array of objects that grows.
package collection;

public class ObjectArray {
    public Object[] elements = new Object[16];
    public int size;
}
