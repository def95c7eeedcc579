/*
 * Executor that passes each command to the post method of a zzh handler built from the Looper
 * given at construction.
 */
package concurrent;

import android.os.Looper;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor
{
  public final zzh handler;

  public MainThreadExecutor(Looper loop)
  {
    this.handler = new zzh(loop);
  }

  @Override
  public void execute(Runnable command)
  {
    handler.post(command);
  }
}
