/*
 * Holds the splash ad settings in static fields shared by the whole process. Each setConfig
 * overload funnels into the full one, which overwrites every field and passes the timeout on to
 * FullScreenAdState. The shorter overloads fill in limit -1, and the shortest also uses timeout 0
 * and type 12.
 */
package com.telsavio.handler;

import androidx.annotation.LayoutRes;
import androidx.annotation.IntRange;

import com.telsavio.handler.hotsplash.FullScreenAdState;

/**开屏广告配置类*/
public class AdConfig {

  public static @LayoutRes int minCount;
  public static @LayoutRes int maxCount;
  /** 广告类型 */
  public static int type;
  public static int limit;
  /**广告位名称*/
  public static String name;
  public static String[] keywords;

  public AdConfig() {

  }

  /**保存配置并设置超时*/
  public static void setConfig(long timeout,int type,@IntRange(from = -1) int limit,@LayoutRes int minCount,@LayoutRes int maxCount, String name, String[] keywords){
    AdConfig.minCount = minCount;
    AdConfig.type = type;
    AdConfig.limit = limit;
    AdConfig.maxCount = maxCount;
    AdConfig.name = name;
    AdConfig.keywords = keywords;
    FullScreenAdState.setSplashTimeout(timeout);
  }

  public static void setConfig(long timeout,int type,@LayoutRes int minCount,@LayoutRes int maxCount, String name, String[] keywords){
    // Omitting limit means -1, the lowest value the full overload's annotation allows.
    setConfig(timeout,type,-1,minCount,maxCount,name,keywords);
  }

  /**
   * 广告配置，超时为0，类型为12
   */
  public static void setConfig(@LayoutRes int minCount, @LayoutRes int maxCount, String name, String[] keywords){
    setConfig(0,12,-1,minCount,maxCount,name,keywords);
  }
}
