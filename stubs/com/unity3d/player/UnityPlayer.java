package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Unity's player: UnitySendMessage prints each message that reaches Unity and keeps
 * it in messages, in arrival order, as "object|method|text".
 */
public class UnityPlayer {
    public static final List<String> messages = new ArrayList<>();

    /**
     * Unlike this stub, Unity's own version calls the named GameObject's method with the text on
     * Unity's main thread.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("Unity <- " + gameObject + " " + methodName + " \"" + message + "\"");
        messages.add(gameObject + "|" + methodName + "|" + message);
    }
}
