/*
 * ThreadFactory that wraps each command in X_2 with argument 1 and builds the thread through the
 * default factory.
 */
package concurrent;

import com.google.android.gms.common.api.internal.X_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
  public final ThreadFactory factory;
  public final String name;

  public NamedThreadFactory(String value)
  {
    this.factory = Executors.defaultThreadFactory();
    this.name = value;
  }

  @Override
  public Thread newThread(Runnable command)
  {
    X_2 runnable = new X_2(command, 1);
    Thread result = factory.newThread(runnable);
    // Threads get no index, so every thread from one factory carries the same name.
    result.setName(name);
    return result;
  }
}
