// Stand-in for the piano view library's tune reader (com.chengtao.pianoview, not served).
package pianoutils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class TrackReader {
    /**
     * Reads a tune, one note a line. Slot 2 of the result holds the lines; slots 0 and 1 (the
     * track's header in the library) are left empty.
     */
    public static Object[] readTracks(InputStream in) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            lines.add(line);
        }
        return new Object[] {null, null, lines};
    }
}
