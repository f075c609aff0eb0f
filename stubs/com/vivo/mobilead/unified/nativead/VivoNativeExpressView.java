// Stand-in for the vivo ad service (the service is not rebuilt here): the view of a template native ad, a plain
// coloured view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private MediaListener mediaListener;
    public boolean playing;

    public VivoNativeExpressView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0, 150, 136));
        setMinimumHeight(300);
        setMinimumWidth(300);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void pause() {
        if (playing && mediaListener != null) {
            mediaListener.onVideoPause();
        }
        playing = false;
    }

    public void resume() {
        if (!playing && mediaListener != null) {
            mediaListener.onVideoPlay();
        }
        playing = true;
    }
}
