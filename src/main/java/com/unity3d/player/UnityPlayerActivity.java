package com.unity3d.player;

import android.os.Bundle;

import app.core.ui.StartupActivity;

/**
 * Hosts the Unity player inside the start pages: the player goes into the game container, so the
 * consent, logo and soft-number pages still cover it until they are done.
 */
public class UnityPlayerActivity extends StartupActivity {
    protected UnityPlayer mUnityPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, so the start pages' game container is ready for
        // attachGameToWindows.
        mUnityPlayer = new UnityPlayer(this);
        attachGameToWindows(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the activity's own teardown.
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
