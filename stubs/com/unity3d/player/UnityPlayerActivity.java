package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player activity (the engine is not rebuilt here): a plain Activity for
 * MainActivity to extend. Unity's part, calling MainActivity's methods, is done by the example in
 * src/example.
 */
public class UnityPlayerActivity extends Activity {
}
