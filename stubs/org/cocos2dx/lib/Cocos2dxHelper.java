/*
 * Stand-in for the cocos2d-x engine's Cocos2dxHelper (the engine is not in this repository):
 * only terminateProcess, which ends the app's own process.
 */
package org.cocos2dx.lib;

import android.os.Process;

public class Cocos2dxHelper {
    public static void terminateProcess() {
        Process.killProcess(Process.myPid());
    }
}
