package com.flamingo.sdk.access;

/** Stand-in for the channel SDK's exit dialog result. */
public interface IGPExitObsv {
    void onExitFinish(GPExitResult gpExitResult);
}
