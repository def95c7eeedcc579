/*
 * Wraps two typed platform calls: resolve flags limited to MATCH_DEFAULT_ONLY, and reading the
 * "KEY_SCENE_LIKE" bundle entry as a ChatBotDetailUpdate.
 */
package compat;

import android.content.pm.PackageManager;
import android.os.Bundle;

import app.chatbot.model2.ChatBotDetailUpdate;

import java.io.Serializable;

public final class CompatUtils
{
  public static PackageManager.ResolveInfoFlags defaultResolveFlags()
  {
    return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
  }
  
  public static Serializable getSceneLike(Bundle data)
  {
    return data.getSerializable("KEY_SCENE_LIKE", ChatBotDetailUpdate.class);
  }
}
