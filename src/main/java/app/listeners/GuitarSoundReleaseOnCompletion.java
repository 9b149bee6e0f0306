/*
 * Frees a MediaPlayer when it finishes: set as the player's completion listener, it resets and
 * then releases the player once playback ends, so the code that started a one-shot clip does not
 * need to keep a reference to it.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class GuitarSoundReleaseOnCompletion implements MediaPlayer.OnCompletionListener {

    public final int soundIndex;
    public GuitarSoundReleaseOnCompletion(int soundIndex) { this.soundIndex = soundIndex; }

    public void onCompletion(MediaPlayer mp) {
        // Every case, default included, does the same reset and release, so the indices 0 to 10
        // passed by GuitarDStringClick all end the same way.
        switch (soundIndex) {
            // reset returns the player to idle before release frees it; after this the MediaPlayer
            // must not be used again.
            case 1: mp.reset(); mp.release(); break;
            case 2: mp.reset(); mp.release(); break;
            case 3: mp.reset(); mp.release(); break;
            case 4: mp.reset(); mp.release(); break;
            case 5: mp.reset(); mp.release(); break;
            case 6: mp.reset(); mp.release(); break;
            case 7: mp.reset(); mp.release(); break;
            case 8: mp.reset(); mp.release(); break;
            case 9: mp.reset(); mp.release(); break;
            default: mp.reset(); mp.release(); break;
        }
    }

}
