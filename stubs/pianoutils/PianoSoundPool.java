// Stand-in for the piano view library's sound pool (com.chengtao.pianoview, not served): one
// tone for each of the 88 keys, made here as a short WAV file and loaded into a SoundPool.
package pianoutils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import pianolisteners.LoadAudioListener;

public final class PianoSoundPool {
    private static final int RATE = 11025;

    public LoadAudioListener callback;
    public SoundPool soundPool;
    /** Key (0 = A0 ... 87 = C8) to its sound in soundPool. */
    public SparseIntArray loadedSounds = new SparseIntArray();
    /** Key to the stream that last played it, stopped when the key is struck again. */
    public SparseIntArray streamIds = new SparseIntArray();

    public PianoSoundPool(Context context, int maxStreams) {
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        for (int key = 0; key < 88; key++) {
            File file = new File(context.getCacheDir(), "piano_key_" + key + ".wav");
            try {
                if (!file.exists()) {
                    // Equal temperament from A4 = 440 Hz, which is key 48.
                    writeTone(file, 440.0 * Math.pow(2, (key - 48) / 12.0));
                }
                loadedSounds.put(key, soundPool.load(file.getPath(), 1));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Plays a key's tone. */
    public void play(int key) {
        soundPool.stop(streamIds.get(key));
        streamIds.put(key, soundPool.play(loadedSounds.get(key), 1f, 1f, 1, 0, 1f));
    }

    /** A quarter second of the pitch, fading out: 8-bit mono PCM. */
    private static void writeTone(File file, double hz) throws IOException {
        int n = RATE / 4;
        ByteBuffer wav = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            wav.put((byte) (128 + 100 * Math.sin(2 * Math.PI * hz * i / RATE) * (n - i) / n));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
    }
}
