/*
 * ThreadFactory that wraps each command in X_2 with argument 1, creates the thread through the
 * default factory, and names it "GAC_Transform" with a running index.
 */
package concurrent;

import com.google.android.gms.common.api.internal.X_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TransformThreadFactory implements ThreadFactory
{
  public final AtomicInteger counter;
  public final ThreadFactory factory;
  public final String name;

  public TransformThreadFactory()
  {
    this.counter = new AtomicInteger();
    this.factory = Executors.defaultThreadFactory();
    this.name = "GAC_Transform";
  }

  @Override
  public Thread newThread(Runnable command)
  {
    X_2 attached = new X_2(command, 1);
    Thread result = factory.newThread(attached);
    // getAndIncrement gives each thread its own index even when threads are created at once, so
    // the first is "GAC_Transform[0]" and the next "GAC_Transform[1]".
    int index = counter.getAndIncrement();
    result.setName(name + "[" + index + "]");
    return result;
  }
}
