// Stand-in for the YouTube Android Player API's YouTubePlayer (the API is not served).
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadPlaylist(String playlistId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
