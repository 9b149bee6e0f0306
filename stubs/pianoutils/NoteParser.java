// Stand-in for the piano view library's note parser (com.chengtao.pianoview, not served).
package pianoutils;

import autoplay.layout.AutoPlayEntity;

import java.util.ArrayList;
import java.util.List;

public final class NoteParser {
    /** Turns lines of "position breakMs" into the notes of a tune (white keys of group 4). */
    public static ArrayList parseNotes(List lines) {
        ArrayList<AutoPlayEntity> notes = new ArrayList<>();
        for (Object line : lines) {
            String[] parts = line.toString().trim().split("\\s+");
            notes.add(new AutoPlayEntity(Integer.parseInt(parts[0]), Long.parseLong(parts[1])));
        }
        return notes;
    }
}
