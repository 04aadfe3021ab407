// Stand-in for the NetEase IM UI kit picture viewer
// (com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity): shows the message's picture
// file full screen; a tap closes it.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class WatchMessagePictureActivity extends Activity {

    private static final String EXTRA_PATH = "path";

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra(EXTRA_PATH, ((FileAttachment) message.getAttachment()).getPath());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // The picture is only read from the local path, with no download as the UI kit viewer
        // does; a failed decode leaves the view blank.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH)));
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
    }
}
