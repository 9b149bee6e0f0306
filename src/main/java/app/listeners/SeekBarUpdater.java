/*
 * Runs on a background thread for DjMixerActivity. It either mirrors one deck's position onto its
 * seek bar once a second, or keeps seeking a deck back while playback passes its loop end. Decks
 * live in the static sharedPlayers array. Loop bounds come from loopStart0 or loopStart1 plus the
 * loopOffsets entry found by looking up the deck label's text in sampleNames. Loop tasks run until
 * their loopActive flag becomes false.
 */
package app.listeners;

import android.media.MediaPlayer;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DjMixerActivity;

/**
 * Background runnable that updates seek bar progress or keeps a loop section of a deck repeating.
 * The channel field selects the task (0/1 = seek bar of deck 0/1, 2 and 4 = loop on deck 0, other values = loop on deck 1).
 */
public final class SeekBarUpdater implements Runnable {
    public final int channel;
    public final DjMixerActivity activity;

    public SeekBarUpdater(DjMixerActivity activity, int channel) {
        this.channel = channel;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (channel) {
            case 0: {
                // Deck 0: update seek bar until song ends
                MediaPlayer player = DjMixerActivity.sharedPlayers[0];
                // Position and duration are read once up front, so slot 0 must be non-null when
                // run starts. The null test in the loop applies only from then on.
                int currentPos = player.getCurrentPosition();
                int totalDuration = player.getDuration();
                // The loop ends when the slot is nulled or the last position read reaches the
                // duration. For example, with a 200000 ms track at 199400 ms, it sleeps once more,
                // sets the bar to the new position, and then stops.
                while (DjMixerActivity.sharedPlayers[0] != null && currentPos < totalDuration) {
                    try {
                        Thread.sleep(1000L);
                        currentPos = DjMixerActivity.sharedPlayers[0].getCurrentPosition();
                        // ProgressBar accepts setProgress from a non-UI thread, and the value
                        // passed is the player position in milliseconds. Any exception, such as
                        // the slot turning null between the check and the read, ends the updates.
                        activity.seekBar0.setProgress(currentPos);
                    } catch (Exception e) { break; }
                }
                break;
            }
            case 1: {
                // Deck 1: update seek bar until song ends
                MediaPlayer player = DjMixerActivity.sharedPlayers[1];
                int currentPos = player.getCurrentPosition();
                int totalDuration = player.getDuration();
                while (DjMixerActivity.sharedPlayers[1] != null && currentPos < totalDuration) {
                    try {
                        Thread.sleep(1000L);
                        currentPos = DjMixerActivity.sharedPlayers[1].getCurrentPosition();
                        activity.seekBar1.setProgress(currentPos);
                    } catch (Exception e) { break; }
                }
                break;
            }
            case 2: {
                // Deck 0: loop audio section continuously
                while (activity.loopActive0) {
                    // The loop has no sleep, so it spins continuously while loopActive0 is true.
                    // The index is recomputed on each pass, so relabelling deck 0 switches which
                    // offset applies. A label not found in sampleNames gives -1, the array access
                    // throws, and the empty catch simply retries.
                    int index = activity.sampleNames.indexOf(activity.deck0Label.getText().toString());
                    try {
                        // Worked example: a loopStart0 of 10000 with an offset of 2000 gives a
                        // loopEnd of 12000. Once playback reaches 12000 ms, it seeks to 8000 ms,
                        // so the repeated window runs from 8000 to 12000 ms around loopStart0.
                        int loopEnd = activity.loopStart0 + activity.loopOffsets[index];
                        if (loopEnd <= DjMixerActivity.sharedPlayers[0].getCurrentPosition()) {
                            DjMixerActivity.sharedPlayers[0].seekTo(activity.loopStart0 - activity.loopOffsets[index]);
                        }
                    } catch (Exception e) { }
                }
                break;
            }
            // Same as case 2, applied to deck 1 with loopActive1, deck1Label and loopStart1.
            case 3: {
                // Deck 1: loop audio section continuously
                while (activity.loopActive1) {
                    int index = activity.sampleNames.indexOf(activity.deck1Label.getText().toString());
                    try {
                        int loopEnd = activity.loopStart1 + activity.loopOffsets[index];
                        if (loopEnd <= DjMixerActivity.sharedPlayers[1].getCurrentPosition()) {
                            DjMixerActivity.sharedPlayers[1].seekTo(activity.loopStart1 - activity.loopOffsets[index]);
                        }
                    } catch (Exception e) { }
                }
                break;
            }
            // Behaves exactly like case 2 on deck 0.
            case 4: {
                // Deck 0: loop audio section continuously
                while (activity.loopActive0) {
                    int index = activity.sampleNames.indexOf(activity.deck0Label.getText().toString());
                    try {
                        int loopEnd = activity.loopStart0 + activity.loopOffsets[index];
                        if (loopEnd <= DjMixerActivity.sharedPlayers[0].getCurrentPosition()) {
                            DjMixerActivity.sharedPlayers[0].seekTo(activity.loopStart0 - activity.loopOffsets[index]);
                        }
                    } catch (Exception e) { }
                }
                break;
            }
            // Unlike case 3, the index lookup sits inside the try, and any exception returns from
            // run. The first failure, such as an unknown label or a null player, therefore ends
            // the loop even while loopActive1 is still true.
            default: {
                // Deck 1: loop audio section until loop is turned off or an error occurs
                while (activity.loopActive1) {
                    try {
                        int index = activity.sampleNames.indexOf(activity.deck1Label.getText().toString());
                        int loopEnd = activity.loopStart1 + activity.loopOffsets[index];
                        if (loopEnd <= DjMixerActivity.sharedPlayers[1].getCurrentPosition()) {
                            DjMixerActivity.sharedPlayers[1].seekTo(activity.loopStart1 - activity.loopOffsets[index]);
                        }
                    } catch (Exception e) { return; }
                }
                break;
            }
        }
    }
}
