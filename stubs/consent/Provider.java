// Stand-in for the UMP consent SDK's provider of one of its parts (not served).
package consent;

public interface Provider<T> {
    T get();
}
