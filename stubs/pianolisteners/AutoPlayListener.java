// Stand-in for the piano view library's AutoPlayListener (com.chengtao.pianoview, not served). The app's
// piano screen implements it without writing a callback, so it declares none.
package pianolisteners;

public interface AutoPlayListener {
}
