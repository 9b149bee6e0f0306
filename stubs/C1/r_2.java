// Stand-in for the ads SDK's holder of a full-screen content callback (not served).
package C1;

import C3.k_2;

public class r_2 {
    public k_2 callback;

    public r_2(k_2 callback) {
        this.callback = callback;
    }
}
