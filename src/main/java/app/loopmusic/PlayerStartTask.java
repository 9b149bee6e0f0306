/*
 * Defers and then carries out the swap of one looping audio track in a LoopMixerFragment. Each run
 * either reposts a runnable on one of the host's handlers or, on the fifth call, replaces one of
 * the host's MediaPlayer fields with a new player looping an asset. The int action decides
 * everything: which host counter gates the retries, which handler and runnable are reposted, which
 * player field is rebuilt and which host field records the result. Actions 0 to 7 rebuild
 * trackPlayer1, 8 to 15 trackPlayer4, 16 to 23 trackPlayer5, and every other value trackPlayer2.
 * All mutable state lives on the host, so tasks sharing a counter or player field affect each
 * other's progress.
 */
package app.loopmusic;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

/**
 * Holds only final references set once in the constructor. Every value it changes lives on the
 * host, so the same instance can be posted again and again without its own state drifting.
 */
public final class PlayerStartTask implements Runnable {
    /**
     * Selects the switch branch in run(). Values 0 to 26 and 28 have their own case, while 27,
     * anything above 28 and any negative value run the default branch, which behaves exactly like
     * 28.
     */
    public final int action;

    /**
     * Owner of the counters, handlers, reposted runnables, player fields and state fields this
     * task reads and writes. It must be non-null because every branch of run() dereferences it
     * before doing anything else.
     */
    public final LoopMixerFragment host;

    /**
     * Path inside the app's assets handed to AssetManager.openFd when the swap happens. openFd
     * throws an IOException if the asset is missing or stored compressed, and the catch in run()
     * absorbs it.
     */
    public final String assetName;

    /**
     * Control that run() re-enables after a swap attempt. The calls that only repost never touch
     * it, so it keeps whatever enabled state it had until the loading call.
     */
    public final LinearLayout button;

    /**
     * The parameter order (host, asset name, button, action) differs from the field order. Nothing
     * is checked here, so an unknown action code only shows up later as the default branch in
     * run().
     */
    public PlayerStartTask(LoopMixerFragment host, String name, LinearLayout button, int action) {
        this.action = action;
        this.host = host;
        this.assetName = name;
        this.button = button;
    }

    // Each action waits for up to five 300 ms retries before swapping in a new looping player for its track.
    @Override
    public final void run() {
        LoopMixerFragment host = this.host;
        // The branch is chosen once per run. Every branch ends in break, so no case falls into the
        // next even where neighbouring cases hold identical code.
        switch (this.action) {
            // Actions 0 to 7 rebuild trackPlayer1 and record 1 to 4 in counter21. Actions 0 and 1
            // gate on counter1, repost host.trackTask10 through trackHandler16 and record 1.
            case 0:
                // The pre-increment makes the fifth call do the work. Starting from 0, calls one
                // to four bring the counter to 1, 2, 3 and 4 and only repost host.trackTask10
                // after 300 ms. The call that brings it to 5 falls through and loads. Any other
                // caller that touches counter1 shifts this count.
                if (++host.counter1 < 5) {
                    host.trackHandler16.postDelayed(host.trackTask10, 300L);
                    // Leaving the switch here skips both the load and the button, so the reposted
                    // runnable decides when the fifth call comes.
                    break;
                }
                // The reset comes before the try, so it happens even if loading fails. The next
                // sequence therefore again needs five calls, counting from 0.
                host.counter1 = 0;
                // Any exception from the steps below is printed and swallowed, for example an
                // IOException from openFd or an IllegalStateException from a player call in the
                // wrong state. The steps after the failing one are skipped, so counter21 keeps its
                // previous value.
                try {
                    // stop() and reset() run only for a player that is currently playing; a paused
                    // or already stopped player goes straight to release().
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    // The previous player is released in any state (playing, paused, stopped)
                    // before the field lets go of it, so no native player is left behind.
                    host.trackPlayer1.release();
                    // From this point the field holds a new idle player. If a later step throws,
                    // the field keeps this unprepared player rather than the released one.
                    host.trackPlayer1 = new MediaPlayer();
                    // The asset is opened through the host's activity, so host.loopMakerActivity
                    // must be set before this branch runs.
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    // The offset and length limit playback to this asset's bytes inside the
                    // package file, so the file descriptor alone would not locate the track.
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // The descriptor can be closed once setDataSource has returned; the player
                    // does not need it open afterwards.
                    afd.close();
                    // prepare() is the synchronous form, so the calling thread is held until the
                    // asset is ready to play.
                    host.trackPlayer1.prepare();
                    // Looping is set before start, so playback repeats from the end of the very
                    // first pass.
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    // counter21 is written only after start() returns without throwing. Actions 0
                    // and 1 record 1, 2 and 3 record 2, 4 and 5 record 3, and 6 and 7 record 4.
                    host.counter21 = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs whether the try succeeded or failed, but only on the loading call.
                // setEnabled changes a view, so the handler that runs this task must run on the
                // thread that owns the button.
                this.button.setEnabled(true);
                break;
            // Same path as action 0 except for the asset the constructor supplied. Because both
            // share counter1, one call for 0 and one for 1 add up toward the same five.
            case 1:
                if (++host.counter1 < 5) {
                    host.trackHandler16.postDelayed(host.trackTask10, 300L);
                    break;
                }
                host.counter1 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    host.counter21 = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 2 and 3 gate on counter12 and repost host.trackTask3 through trackHandler8.
            // They still rebuild trackPlayer1, so a load here replaces whatever actions 0 to 7 had
            // playing, and counter21 becomes 2.
            case 2:
                // Example: with counter12 at 3, this call makes it 4 and reposts. The next call
                // makes it 5, skips the repost and loads.
                if (++host.counter12 < 5) {
                    host.trackHandler8.postDelayed(host.trackTask3, 300L);
                    break;
                }
                host.counter12 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    // A value of 2 here tells the host that one of actions 2 and 3 started
                    // trackPlayer1 last.
                    host.counter21 = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 2 with its own asset. It shares counter12 and the same reposted
            // runnable, so mixing calls for 2 and 3 still triggers just one load per five calls.
            case 3:
                if (++host.counter12 < 5) {
                    host.trackHandler8.postDelayed(host.trackTask3, 300L);
                    break;
                }
                host.counter12 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    host.counter21 = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 4 and 5 gate on counter14, repost host.trackTask5 through trackHandler10,
            // rebuild trackPlayer1 and record 3 in counter21.
            case 4:
                if (++host.counter14 < 5) {
                    host.trackHandler10.postDelayed(host.trackTask5, 300L);
                    break;
                }
                host.counter14 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    // The old trackPlayer1 has already been released above; the field now points
                    // to a fresh player that nothing has started.
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    host.counter21 = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 4; it shares counter14, trackHandler10 and trackTask5, and also
            // records 3.
            case 5:
                if (++host.counter14 < 5) {
                    host.trackHandler10.postDelayed(host.trackTask5, 300L);
                    break;
                }
                host.counter14 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    host.counter21 = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 6 and 7 gate on counter15, repost host.trackTask6 through trackHandler11 and
            // record 4 in counter21, the highest value this group writes.
            case 6:
                if (++host.counter15 < 5) {
                    host.trackHandler11.postDelayed(host.trackTask6, 300L);
                    break;
                }
                host.counter15 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    host.counter21 = 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on success or failure alike; the four reposting calls before it leave
                // the button as it was.
                this.button.setEnabled(true);
                break;
            // Mirror of action 6 with its own asset; it shares counter15 and records 4 as well.
            case 7:
                if (++host.counter15 < 5) {
                    host.trackHandler11.postDelayed(host.trackTask6, 300L);
                    break;
                }
                host.counter15 = 0;
                try {
                    if (host.trackPlayer1.isPlaying()) {
                        host.trackPlayer1.stop();
                        host.trackPlayer1.reset();
                    }
                    host.trackPlayer1.release();
                    host.trackPlayer1 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer1.prepare();
                    host.trackPlayer1.setLooping(true);
                    host.trackPlayer1.start();
                    host.counter21 = 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 8 to 15 rebuild trackPlayer4 and record 1 to 4 in loopState. Actions 8 and 9
            // gate on counter16, repost host.trackTask7 through trackHandler12 and record 1.
            case 8:
                if (++host.counter16 < 5) {
                    host.trackHandler12.postDelayed(host.trackTask7, 300L);
                    break;
                }
                host.counter16 = 0;
                try {
                    // Only trackPlayer4 is stopped and replaced here. A loop started on
                    // trackPlayer1 by actions 0 to 7 keeps playing alongside it.
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    // loopState plays the same part for trackPlayer4 that counter21 plays for
                    // trackPlayer1. It is set only when start() returns normally.
                    host.loopState = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 8; it shares counter16, trackHandler12 and trackTask7, and records
            // 1.
            case 9:
                if (++host.counter16 < 5) {
                    host.trackHandler12.postDelayed(host.trackTask7, 300L);
                    break;
                }
                host.counter16 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    host.loopState = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 10 and 11 gate on counter17, repost host.trackTask8 through trackHandler13
            // and set loopState to 2 after a successful start.
            case 10:
                if (++host.counter17 < 5) {
                    host.trackHandler13.postDelayed(host.trackTask8, 300L);
                    break;
                }
                host.counter17 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    // If this open fails, trackPlayer4 is left as an unprepared player and
                    // loopState keeps the value from the previous successful load.
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    host.loopState = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 10; it shares counter17 and also sets loopState to 2.
            case 11:
                if (++host.counter17 < 5) {
                    host.trackHandler13.postDelayed(host.trackTask8, 300L);
                    break;
                }
                host.counter17 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    host.loopState = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 12 and 13 gate on counter18 and repost host.loopTask through trackHandler14,
            // then set loopState to 3.
            case 12:
                if (++host.counter18 < 5) {
                    // Example: starting from 0, four calls leave counter18 at 4 with a repost
                    // each, so about 1.2 seconds of 300 ms delays pass before the fifth call
                    // loads.
                    host.trackHandler14.postDelayed(host.loopTask, 300L);
                    break;
                }
                host.counter18 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    host.loopState = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 12; it shares counter18, trackHandler14 and loopTask, and sets
            // loopState to 3.
            case 13:
                if (++host.counter18 < 5) {
                    host.trackHandler14.postDelayed(host.loopTask, 300L);
                    break;
                }
                host.counter18 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    host.loopState = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 14 and 15 gate on counter19 and repost host.activeLoopTask through
            // loopHandler, then set loopState to 4.
            case 14:
                if (++host.counter19 < 5) {
                    host.loopHandler.postDelayed(host.activeLoopTask, 300L);
                    break;
                }
                host.counter19 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    // start() follows prepare(), which has returned, so the player is in the
                    // prepared state it needs to begin playback.
                    host.trackPlayer4.start();
                    host.loopState = 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 14; it shares counter19 and also sets loopState to 4.
            case 15:
                if (++host.counter19 < 5) {
                    host.loopHandler.postDelayed(host.activeLoopTask, 300L);
                    break;
                }
                host.counter19 = 0;
                try {
                    if (host.trackPlayer4.isPlaying()) {
                        host.trackPlayer4.stop();
                        host.trackPlayer4.reset();
                    }
                    host.trackPlayer4.release();
                    host.trackPlayer4 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer4.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer4.prepare();
                    host.trackPlayer4.setLooping(true);
                    host.trackPlayer4.start();
                    host.loopState = 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 16 to 23 rebuild trackPlayer5 and record 1 to 4 in counter22. Actions 16 and
            // 17 gate on counter20, repost host.trackTask9 through trackHandler15 and record 1.
            case 16:
                if (++host.counter20 < 5) {
                    host.trackHandler15.postDelayed(host.trackTask9, 300L);
                    break;
                }
                host.counter20 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    // Released in whatever state it was in, so only the newly created player below
                    // remains in the field.
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 16; it shares counter20, trackHandler15 and trackTask9, and records
            // 1.
            case 17:
                if (++host.counter20 < 5) {
                    host.trackHandler15.postDelayed(host.trackTask9, 300L);
                    break;
                }
                host.counter20 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 18 and 19 gate on counter2, repost host.trackTask11 through trackHandler4
            // and record 2 in counter22.
            case 18:
                if (++host.counter2 < 5) {
                    host.trackHandler4.postDelayed(host.trackTask11, 300L);
                    break;
                }
                host.counter2 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // The descriptor is closed only after setDataSource has returned; if
                    // setDataSource throws, the catch takes over before this line runs.
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 18 with its own asset; it shares counter2 and records 2.
            case 19:
                if (++host.counter2 < 5) {
                    host.trackHandler4.postDelayed(host.trackTask11, 300L);
                    break;
                }
                host.counter2 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 20 and 21 gate on counter3, repost host.trackTask12 through trackHandler5
            // and record 3 in counter22.
            case 20:
                if (++host.counter3 < 5) {
                    host.trackHandler5.postDelayed(host.trackTask12, 300L);
                    break;
                }
                host.counter3 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    // Like the other state writes, this is skipped when any earlier step in the
                    // try throws.
                    host.counter22 = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 20; it shares counter3, trackHandler5 and trackTask12, and records
            // 3.
            case 21:
                if (++host.counter3 < 5) {
                    host.trackHandler5.postDelayed(host.trackTask12, 300L);
                    break;
                }
                host.counter3 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 22 and 23 gate on counter4, repost host.trackTask13 through trackHandler6
            // and record 4 in counter22.
            case 22:
                if (++host.counter4 < 5) {
                    host.trackHandler6.postDelayed(host.trackTask13, 300L);
                    break;
                }
                host.counter4 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 22; it shares counter4 and also records 4.
            case 23:
                if (++host.counter4 < 5) {
                    host.trackHandler6.postDelayed(host.trackTask13, 300L);
                    break;
                }
                host.counter4 = 0;
                try {
                    if (host.trackPlayer5.isPlaying()) {
                        host.trackPlayer5.stop();
                        host.trackPlayer5.reset();
                    }
                    host.trackPlayer5.release();
                    host.trackPlayer5 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer5.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer5.prepare();
                    host.trackPlayer5.setLooping(true);
                    host.trackPlayer5.start();
                    host.counter22 = 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Actions 24 and above rebuild trackPlayer2 and record 1 to 3 in counter23. Actions 24
            // and 25 gate on counter5, repost host.trackTask14 through trackHandler1 and record 1.
            case 24:
                if (++host.counter5 < 5) {
                    host.trackHandler1.postDelayed(host.trackTask14, 300L);
                    break;
                }
                host.counter5 = 0;
                try {
                    // A loop on trackPlayer1, trackPlayer4 or trackPlayer5 is left running; only
                    // trackPlayer2 is stopped here.
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    host.trackPlayer2.release();
                    host.trackPlayer2 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    host.counter23 = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Mirror of action 24; it shares counter5, trackHandler1 and trackTask14, and records
            // 1.
            case 25:
                if (++host.counter5 < 5) {
                    host.trackHandler1.postDelayed(host.trackTask14, 300L);
                    break;
                }
                host.counter5 = 0;
                try {
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    host.trackPlayer2.release();
                    host.trackPlayer2 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    host.counter23 = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Action 26 gates on counter6, reposts host.trackTask15 through trackHandler2 and
            // records 2 in counter23. No other case shares counter6; action 27 goes to the default
            // branch instead.
            case 26:
                if (++host.counter6 < 5) {
                    host.trackHandler2.postDelayed(host.trackTask15, 300L);
                    break;
                }
                host.counter6 = 0;
                try {
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    host.trackPlayer2.release();
                    host.trackPlayer2 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    host.counter23 = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Action 28 gates on counter7, reposts host.trackTask16 through trackHandler3 and
            // records 3 in counter23.
            case 28:
                if (++host.counter7 < 5) {
                    host.trackHandler3.postDelayed(host.trackTask16, 300L);
                    break;
                }
                host.counter7 = 0;
                try {
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    host.trackPlayer2.release();
                    host.trackPlayer2 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    host.counter23 = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.button.setEnabled(true);
                break;
            // Reached by 27, by any value above 28 and by any negative value. It repeats case 28
            // step for step and shares counter7, so all these actions add up toward the same five
            // calls and record 3.
            default:
                if (++host.counter7 < 5) {
                    host.trackHandler3.postDelayed(host.trackTask16, 300L);
                    break;
                }
                host.counter7 = 0;
                try {
                    if (host.trackPlayer2.isPlaying()) {
                        host.trackPlayer2.stop();
                        host.trackPlayer2.reset();
                    }
                    host.trackPlayer2.release();
                    host.trackPlayer2 = new MediaPlayer();
                    AssetFileDescriptor afd = host.loopMakerActivity.getAssets().openFd(this.assetName);
                    host.trackPlayer2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    host.trackPlayer2.prepare();
                    host.trackPlayer2.setLooping(true);
                    host.trackPlayer2.start();
                    // Any action that reaches this branch ends with counter23 at 3 after a
                    // successful start, the same as action 28.
                    host.counter23 = 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As in every other branch, this runs only on the loading call, after the try has
                // either finished or been abandoned by an exception.
                this.button.setEnabled(true);
                break;
        }
    }
}
