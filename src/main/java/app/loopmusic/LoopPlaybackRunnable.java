/*
 * Loads an asset into a new MediaPlayer and starts it looping once a per-index countdown held on
 * the host finishes. Each run bumps a host counter; while the counter is below 5, it reposts the
 * task held in a host field through a host handler. At 5, the counter is reset, the old player is
 * released, a new one is prepared from the asset descriptor and started, and counter23 or
 * counter24 records which index group played. The button is then re-enabled. Indexes 0 and 1 drive
 * trackPlayer2; every other value drives trackPlayer3.
 */
package app.loopmusic;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

public final class LoopPlaybackRunnable implements Runnable {
    /**
     * Selects the counter, handler, task field, player and marker used by run(). Indexes 0 and 1
     * share one set, as do 2 and 3, 4 and 5, and 6 and 7; 8 shares its set with every other value.
     */
    public final int index;
    public final LoopMixerFragment host;
    public final String path;
    /**
     * Pad re-enabled when a start attempt ends, whether loading succeeded or threw.
     */
    public final LinearLayout button;

    public LoopPlaybackRunnable(LoopMixerFragment host, String path, LinearLayout button, int index) {
        this.index = index;
        this.host = host;
        this.path = path;
        this.button = button;
    }

    // Reposts itself until five 300 ms ticks have passed, then starts the asset at path as a looping track.
    @Override
    public final void run() {
        AssetFileDescriptor assetFileDescriptor;
        // Within each pair of indexes the two cases run the same code; only the pairs differ.
        switch (index) {
            case 0:
                // counter8 counts ticks. Starting from 0, runs one to four raise it to 1 through 4
                // and repost. The fifth run raises it to 5 and loads the track, four reposts or
                // 1200 ms after the first run. A counter already at 4 or more loads on the next
                // run.
                int n = host.counter8;
                host.counter8 = n + 1;
                if (n + 1 < 5) {
                    // Reposts whatever host.trackTask17 holds rather than this object. The
                    // countdown therefore continues this instance only while that field refers to
                    // it; a newer task stored there takes over the remaining ticks.
                    host.trackHandler4.postDelayed(host.trackTask17, 300L);
                    return;
                }
                // Cleared before loading so the next countdown starts at 0. The same counter is
                // advanced by StopPlayerRunnable index 15.
                host.counter8 = 0;
                // A null trackPlayer2 or a missing asset throws inside this try. The exception is
                // printed, counter23 keeps its old value, and the button is still re-enabled
                // below.
                try {
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    // The previous player is released in any state (playing, paused, stopped)
                    // before the field lets go of it, so no native player is left behind.
                    host.trackPlayer2.release();
                    // A released MediaPlayer cannot be reused, so a fresh instance takes the field
                    // before any data is set.
                    host.trackPlayer2 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    // Passing the descriptor's offset and length limits playback to this asset's
                    // bytes within the APK that openFd points into.
                    host.trackPlayer2.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    // The asset descriptor is closed once setDataSource has returned, before
                    // prepare.
                    assetFileDescriptor.close();
                    // prepare() is synchronous, so the track is ready by the time looping is set
                    // and start() runs.
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    // counter23 becomes 4 only after start() returned without throwing.
                    host.counter23 = 4;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Reached after success or a caught failure, so the pad disabled for the countdown
                // never stays disabled once loading ends.
                button.setEnabled(true);
                return;
            // Runs exactly as index 0: same counter, handler, task field, player and marker value.
            case 1:
                int n2 = host.counter8;
                host.counter8 = n2 + 1;
                if (n2 + 1 < 5) {
                    host.trackHandler4.postDelayed(host.trackTask17, 300L);
                    return;
                }
                host.counter8 = 0;
                try {
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    host.trackPlayer2.release();
                    host.trackPlayer2 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer2.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    host.counter23 = 4;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            case 2:
                // Indexes 2 and 3 tick counter9, which StopPlayerRunnable index 16 also uses. They
                // repost host.trackTask18 on trackHandler5.
                int n3 = host.counter9;
                host.counter9 = n3 + 1;
                if (n3 + 1 < 5) {
                    host.trackHandler5.postDelayed(host.trackTask18, 300L);
                    return;
                }
                host.counter9 = 0;
                try {
                    // Every case from 2 onward reloads trackPlayer3. Starting any one of them
                    // releases whatever another of them left playing there.
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    // Marks group 2 to 3 with counter24 = 1. Groups 4 to 5, 6 to 7, and 8 or
                    // default write 2, 3 and 4, each only after start() succeeded.
                    host.counter24 = 1;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            // Same as index 2 in every step, including counter24 = 1.
            case 3:
                int n4 = host.counter9;
                host.counter9 = n4 + 1;
                if (n4 + 1 < 5) {
                    host.trackHandler5.postDelayed(host.trackTask18, 300L);
                    return;
                }
                host.counter9 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    host.counter24 = 1;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            case 4:
                // Indexes 4 and 5 tick counter10, which StopPlayerRunnable index 17 also uses.
                // They repost host.trackTask1 on trackHandler6.
                int n5 = host.counter10;
                host.counter10 = n5 + 1;
                if (n5 + 1 < 5) {
                    host.trackHandler6.postDelayed(host.trackTask1, 300L);
                    return;
                }
                host.counter10 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    // counter24 = 2 records that group 4 to 5 started its track.
                    host.counter24 = 2;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            // Same as index 4, including counter24 = 2.
            case 5:
                int n6 = host.counter10;
                host.counter10 = n6 + 1;
                if (n6 + 1 < 5) {
                    host.trackHandler6.postDelayed(host.trackTask1, 300L);
                    return;
                }
                host.counter10 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    host.counter24 = 2;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            case 6:
                // Indexes 6 and 7 tick counter11, shared with StopPlayerRunnable index 18. They
                // repost host.trackTask2 on trackHandler7.
                int n7 = host.counter11;
                host.counter11 = n7 + 1;
                if (n7 + 1 < 5) {
                    host.trackHandler7.postDelayed(host.trackTask2, 300L);
                    return;
                }
                host.counter11 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    // counter24 = 3 records that group 6 to 7 started its track.
                    host.counter24 = 3;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            // Same as index 6, including counter24 = 3.
            case 7:
                int n8 = host.counter11;
                host.counter11 = n8 + 1;
                if (n8 + 1 < 5) {
                    host.trackHandler7.postDelayed(host.trackTask2, 300L);
                    return;
                }
                host.counter11 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    host.counter24 = 3;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            case 8:
                // Index 8 ticks counter13, shared with StopPlayerRunnable's default branch. It
                // reposts host.trackTask4 on trackHandler9.
                int n9 = host.counter13;
                host.counter13 = n9 + 1;
                if (n9 + 1 < 5) {
                    host.trackHandler9.postDelayed(host.trackTask4, 300L);
                    return;
                }
                host.counter13 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    // counter24 = 4 records that group 8 or default started its track.
                    host.counter24 = 4;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                button.setEnabled(true);
                return;
            // Taken by 9 and by any value outside 0 to 8, including negatives. It behaves exactly
            // like index 8.
            default:
                int n10 = host.counter13;
                host.counter13 = n10 + 1;
                if (n10 + 1 < 5) {
                    host.trackHandler9.postDelayed(host.trackTask4, 300L);
                    return;
                }
                host.counter13 = 0;
                try {
                    if (host.trackPlayer3.isPlaying()) {
                        host.trackPlayer3.stop();
                        host.trackPlayer3.reset();
                    }
                    host.trackPlayer3.release();
                    host.trackPlayer3 = new MediaPlayer();
                    assetFileDescriptor = host.loopMakerActivity.getAssets().openFd(this.path);
                    host.trackPlayer3.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    host.trackPlayer3.prepare();
                    host.trackPlayer3.setLooping(true);
                    host.trackPlayer3.start();
                    host.counter24 = 4;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Re-enabled on both success and caught failure, as in the cases above.
                button.setEnabled(true);
        }
    }
}
