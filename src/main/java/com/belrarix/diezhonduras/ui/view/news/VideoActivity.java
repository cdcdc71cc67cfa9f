/*
 * Plays the video at the URL passed through newIntent in a VideoView with a MediaController; the
 * view is built in code, without a layout file.
 */
package com.belrarix.diezhonduras.ui.view.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belrarix.diezhonduras.App;

public class VideoActivity extends AppCompatActivity {
    private static String URL_KEY = "urlKEY";

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(URL_KEY, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);

        // Reproduce el video a pantalla completa
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(URL_KEY)));
        // start may run before the video is prepared; VideoView begins playback once preparation
        // finishes.
        videoView.start();
    }
}
