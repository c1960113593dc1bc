// Stand-in for the YouTube Android Player API's YouTubePlayerView (the API and the YouTube app
// are not here): initialize reports success with a player that keeps what it was asked to play;
// nothing is rendered.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {
    /** The playlist that the player was last asked to play. */
    public String playlistId;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, id -> playlistId = id, false);
    }
}
