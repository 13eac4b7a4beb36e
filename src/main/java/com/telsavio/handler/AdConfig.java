package com.telsavio.handler;

import androidx.annotation.ReTriAeroPsychoDesign_2;
import androidx.annotation.UltraHyperContent_2;

import com.telsavio.handler.hotsplash.InfraHydroList_2;

/**开屏广告配置类*/
public class AdConfig {

  public static @ReTriAeroPsychoDesign_2 int minCount;
  public static @ReTriAeroPsychoDesign_2 int maxCount;
  /** 广告类型 */
  public static int type;
  public static int limit;
  /**广告位名称*/
  public static String name;
  public static String[] keywords;

  public AdConfig() {

  }

  /**保存配置并设置超时*/
  public static void setConfig(long timeout,int type,@UltraHyperContent_2 int limit,@ReTriAeroPsychoDesign_2 int minCount,@ReTriAeroPsychoDesign_2 int maxCount, String name, String[] keywords){
    // Only timeout is passed on; the other values stay in static fields, and each call overwrites
    // them.
    AdConfig.minCount = minCount;
    AdConfig.type = type;
    AdConfig.limit = limit;
    AdConfig.maxCount = maxCount;
    AdConfig.name = name;
    AdConfig.keywords = keywords;
    InfraHydroList_2.MicroAbleTeraPoup(timeout);
  }

  public static void setConfig(long timeout,int type,@ReTriAeroPsychoDesign_2 int minCount,@ReTriAeroPsychoDesign_2 int maxCount, String name, String[] keywords){
    // When limit is omitted, -1 is passed.
    setConfig(timeout,type,-1,minCount,maxCount,name,keywords);
  }

  /**
   * 广告配置，超时为0，类型为12
   */
  public static void setConfig(@ReTriAeroPsychoDesign_2 int minCount, @ReTriAeroPsychoDesign_2 int maxCount, String name, String[] keywords){
    // limit is also -1 in this form.
    setConfig(0,12,-1,minCount,maxCount,name,keywords);
  }
}
