// Stand-in for the ads SDK's ad load error (not served).
package w1;

public class m_2 {
    public final String message;

    public m_2(String message) {
        this.message = message;
    }
}
