package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import provider.ProviderConfig;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.CreationActivity;

import playlist.PlaylistState;

import text.Strings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shares the recording at the bound position as a content URI built from the provider's configured
 * roots and authority.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final LocalSongAdapter adapter;
    public final int position;

    public ShareClickListener(LocalSongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PlaylistState s = adapter.playlistState;
        CreationActivity activity = (CreationActivity) s.activity;
        File file = new File((String) ((ArrayList) s.items).get(position));

        ProviderConfig config = FileProvider.a(activity, "renritra.learnguitar.djmixer.guitartuner.provider");
        HashMap<String, File> roots = config.roots;

        String relativePath;

        String path;
        // The canonical form resolves ".", ".." and symbolic links, so the prefix match against
        // roots compares real paths.
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        // Picks the longest matching root, so for /a/b/c.mp3 a root /a/b wins over /a.
        Map.Entry<String, File> mostSpecific = null;
        for (Map.Entry<String, File> root : roots.entrySet()) {
            String rootPath = root.getValue().getPath();
            if (path.startsWith(rootPath) && (mostSpecific == null || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                mostSpecific = root;
            }
        }

        if (mostSpecific == null) {
            throw new IllegalArgumentException(Strings.concat("Failed to find configured root that contains ", path));
        }

        String rootPath = mostSpecific.getValue().getPath();
        // The separator is skipped only when the root has no trailing slash; otherwise the first
        // character of the relative path would be lost.
        if (rootPath.endsWith("/")) {
            relativePath = path.substring(rootPath.length());
        } else {
            relativePath = path.substring(rootPath.length() + 1);
        }

        // Example: root key "music" and relative path "x/y z.mp3" give "music/x/y%20z.mp3", with
        // slashes left unescaped.
        String uriPath = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(relativePath, "/");

        Uri uri =  new Uri.Builder().scheme("content").authority(config.authority).encodedPath(uriPath).build();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        activity.startActivity(Intent.createChooser(shareIntent, "Share Audio"));
    }
}
