package com.prironix.timecenter.content;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays one media uri at a time: a new one stops the one playing.
 */
@Singleton
public class MediaPlaybackManager {
    private final Context _context;
    private MediaPlayer _mediaPlayer;

    @Inject
    public MediaPlaybackManager(Context context) {
        _context = context;
    }

    public synchronized void play(Uri uri) {
        if (_mediaPlayer != null) {
            _mediaPlayer.release();
        }
        // create gives null when the uri can't be played
        _mediaPlayer = MediaPlayer.create(_context, uri);
        if (_mediaPlayer != null) {
            _mediaPlayer.start();
        }
    }
}
