/*
 * FilenameFilter that leaves every accept decision for dir and name to InstrumentUtility.a.
 */
package instrument.filter;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter
  implements FilenameFilter
{
  @Override
  public boolean accept(File dir, String name)
  {
    return InstrumentUtility.a(dir, name);
  }
}
