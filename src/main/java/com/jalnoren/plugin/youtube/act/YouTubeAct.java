package com.jalnoren.plugin.youtube.act;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.jalnoren.plugin.youtube.PluginYouTube;
import com.jalnoren.plugin.youtube.R;

/**
 * YouTube播放: plays the uploads of the language's channel in the YouTube player.
 */
public class YouTubeAct extends BBYouTubeAct {
    /** The app's YouTube Data API key. */
    private static final String DEVELOPER_KEY = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_youtube;
    }

    @Override
    protected void initView() {
        ImageView back = findViewById(R.id.iv_back);
        back.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("BACK_PATH")));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void load() {
        YouTubePlayerView player = findViewById(R.id.player);
        player.initialize(DEVELOPER_KEY, this);
    }

    @Override
    protected void initYouTubePlayer(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        youTubePlayer.loadPlaylist(uploadsList());
    }

    /**
     * The uploads list of the language's channel: the channel id with UU in place of UC.
     */
    static String uploadsList() {
        return "UU" + PluginYouTube.getChannelId().substring(2);
    }
}
