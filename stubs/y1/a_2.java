// Stand-in for the ads SDK's ad load callback (not served): u hears of a failed load, v gets the
// loaded ad.
package y1;

public abstract class a_2 {
    public abstract void u(w1.m_2 error);

    public abstract void v(Object ad);
}
