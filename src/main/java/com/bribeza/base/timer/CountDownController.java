/*
 * Counts a shared progress value up on a background timer and reports it to a listener on the
 * creating thread. Each timer run posts a message to a Handler that passes progress to the
 * listener, then sleeps a tick, keeps sleeping while paused, and adds 0.1.
 */
package com.bribeza.base.timer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownController {
	private String marker = "<<<";

	private static final int TICK_MS = 100;
	private static final int DELAY_MS = 1000;
	private static final float FULL_PROGRESS = 10 * 100;
	private static final int MSG_UPDATE = 0;

	private Timer timer = null;
	private TimerTask timerTask = null;
	private Handler handler = null;
	private Listener listener = null;
	private boolean paused = false;
	private boolean running = false;
	/**
	 * Static, so all controllers share it; reset on any one zeroes it for all.
	 */
	public static float progress = 0;

	/**
	 * 创建CountDownController
	 *
	 * @param listener
	 */
	@SuppressLint("HandlerLeak")
	public CountDownController(Listener listener) {
		this.listener = listener;
		// The no-argument Handler binds to the constructing thread's Looper, so listener calls run
		// on that thread.
		this.handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.what == MSG_UPDATE) {
					dispatchValue();
				}
			}
		};
	}

	private void dispatchValue() {
		//listener抛出progress进去
		if (listener != null) listener.onValueChanged(progress);
	}

	/**
	 * 重置进程.
	 */
	public void reset() {
		paused = false;
		progress = 0;
		start();
	}

	/**
	 * 清除TIMER中的STOP
	 */
	public void clearPaused() {
		paused = false;
	}

	/**
	 * 开始计时器.
	 */
	public void start() {
		// Only unpauses when already running, so reset restarts counting from zero without
		// rescheduling.
		if (running && (timer != null) && (timerTask != null)) {
			// already running
			clearPaused();
			return;
		}

		paused = false;
		if (timer == null) {
			timer = new Timer();
		}

		if (timerTask == null) {
			timerTask = new TimerTask() {
				@Override
				public void run() {
					sendMessage(MSG_UPDATE);

					// While paused the run never returns, so no further updates are posted.
					do {
						try {
							Thread.sleep(TICK_MS);
						} catch (InterruptedException e) {
						}
						//等待外来的值
					} while (paused);
					progress += 0.1f;
				}
			};
		}
		//定时器包装startTask
		if ((timer != null) && (timerTask != null)){
			// First run comes after one second, then one tick between runs.
			timer.schedule(timerTask, DELAY_MS, TICK_MS);
		}
		running = true;
	}

	/**
	 * 停止计时器.
	 */
	public void stop() {
		// running stays true here; start still rebuilds, since it also checks timer and task.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	/**
	 * Send a message to the HandlerListener.
	 *
	 * @param iWhat int that indicates what the message is.
	 */
	public void sendMessage(int iWhat) {
		if (handler != null) {
			Message message = Message.obtain(handler, iWhat);
			handler.sendMessage(message);
		}
	}

	/**
	 * 暂停计时器.
	 */
	public void pause() {
		paused = true;
	}

	public interface Listener {
		void onValueChanged(float progress);
	}

}
