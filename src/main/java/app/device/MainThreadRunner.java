/*
 * Runs tasks either inline on the caller's thread or by posting them to the main looper, where
 * MessageCallback unwraps and runs them; the busy flag makes a dispatch issued from inside a
 * running task queue itself instead of recursing.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 메인 스레드 작업 러너입니다.
 */
public final class MainThreadRunner {

    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new MessageCallback());

    public boolean busy;

    public synchronized void dispatch(Task<?> taskHandler, boolean delay) {
        // Queued tasks run later on the main thread without touching busy, while inline ones run
        // under this object's lock, so other threads calling dispatch wait until the task ends.
        if (busy || delay) {
            mainHandler.obtainMessage(1, taskHandler).sendToTarget();
        } else {
            busy = true;
            try {
                taskHandler.run();
            } finally {
                busy = false;
            }
        }
    }

    public static final class MessageCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ((Task<?>) msg.obj).run();
                    return true;
            }
            return false;
        }
    }
}
