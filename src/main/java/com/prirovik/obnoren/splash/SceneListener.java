/*
 * Implements the MobLink scene-restore callbacks by printing each scene's path and every parameter
 * key and value to standard output. willRestoreScene returns null, so it names no activity to
 * open, and notFoundScene does nothing.
 */
package com.prirovik.obnoren.splash;

import android.app.Activity;

import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

/**
 * MobLink场景还原回调，只打印场景路径和参数
 */
public class SceneListener implements RestoreSceneListener {

	@Override
	public Class<? extends Activity> willRestoreScene(Scene scene) {
		scene.getPath();
		scene.getParams();
		System.out.println("mob"+scene.getPath());
		for (String s : scene.getParams().keySet()) {
			System.out.println("mob key:" + s + ", value:" + scene.getParams().get(s));
		}
		return  null;
	}

	@Override
	public void completeRestore(Scene scene) {
		System.out.println("mob2"+scene.getPath());
		for (String s : scene.getParams().keySet()) {
			System.out.println("mob2 key:" + s + ", value:" + scene.getParams().get(s));
		}
	}

	@Override
	public void notFoundScene(Scene scene) {

	}
}
