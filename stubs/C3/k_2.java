// Stand-in for the ads SDK's full-screen content callback (not served): m when the ad is
// dismissed, n when it fails to show, o when it shows.
package C3;

public abstract class k_2 {
    public void m() {
    }

    public void n() {
    }

    public void o() {
    }
}
