package model;

/**
 * One song from the device's audio library. id is its album's id, from which the album art URI
 * is built.
 */
public class SongInfo {
    public final long id;
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final String path;

    public SongInfo(long id, String title, String artist, String album, long duration, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.path = path;
    }
}
